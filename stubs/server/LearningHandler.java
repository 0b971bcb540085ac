// Stand-in for the app's servers (see StubServer): the learning platform (data/learning.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The learning platform (study.oucapp.oucgz.cn and learning.example are one service;
 * pcourse.gzedu.com takes progress). Per student (studentId, or the sid of the course API): the
 * enrolment state and its audit, terms and their courses, each course's catalogue, homework and
 * lives, the timetable made from them, statistics, teachers, majors, school roll, certificates
 * and textbooks (their orders, delivery and address). What the student has done is the enrolment's "done" list (activities,
 * homework and lives), from which progress, counts and completion are computed; times (live
 * status, open homework, term status) are computed against the current time.
 */
final class LearningHandler extends Handler {
    static final String[] LEARN = {"study.oucapp.oucgz.cn", "learning.example"};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    void register(StubServer server, Data data) {
        this.data = data;
        server.on("GET", LEARN, "/api/getStatusByPC", call -> withStudent(call, s -> code(200, "ok", s.get("state"))));
        server.on("GET", LEARN, "/api/roll/confirm", call -> withStudent(call, this::confirm));
        server.on("GET", LEARN, "/api/roll/again", call -> withStudent(call, this::submitAgain));
        server.on("GET", LEARN, "/api/tbaConfirm", call -> withStudent(call, this::addressConfirm));
        server.on("GET", LEARN, "/api/textbook/queryDeliveryAddressPC", call -> withStudent(call, s -> code(200, "ok", s.get("addresses"))));
        server.on("GET", LEARN, "/api/textbook/queryTextbookOrderList", call -> withStudent(call, this::orders));
        server.on("POST", LEARN, "/api/textbook/submitTextbookOrder", call -> withStudent(call, s -> submitOrder(call, s)));
        server.on("GET", LEARN, "/api/textbook/checkGetBook", call -> withStudent(call, s -> receive(call, s)));
        server.on("GET", LEARN, "/api/textbook/queryLogistics", call -> withStudent(call, s -> logistics(call, s)));
        server.on("POST", LEARN, "/api/course/learningByTerm", call -> withStudent(call, this::terms));
        server.on("POST", LEARN, "/api/course/courseLearning", call -> withStudent(call, s -> termCourses(call, s)));
        server.on("GET", LEARN, "/api/course/learningRepair", call -> withStudent(call, s -> repair(call, s)));
        server.on("GET", LEARN, "/api/courseNew/courseStudyStatis", call -> withCourse(call, this::courseStatistics));
        server.on("GET", LEARN, "/api/courseInformation/courseCatalogInfo", call -> withCourse(call, this::catalogue));
        server.on("GET", LEARN, "/api/courseInformation/information", call -> withCourse(call,
                (s, e) -> code(200, "ok", obj("KHSM", str(course(e), "KHSM"), "KCJJ", str(course(e), "KCJJ")))));
        server.on("GET", LEARN, "/api/courseInformation/courseTeacherInfo", call -> withCourse(call, this::courseTeachers));
        server.on("GET", LEARN, "/api/courseNew/homeworkList", call -> withStudent(call, s -> homework(call, s)));
        server.on("GET", LEARN, "/api/courseNew/onlineLessonList", call -> withStudent(call, s -> lives(call, s)));
        server.on("GET", LEARN, "/api/courseNew/specialtyStudyStatis", call -> withStudent(call, s -> specialty(call, s)));
        server.on("GET", LEARN, "/api/kb/todayKbMsgList", call -> withStudent(call, s -> timetable(call, s)));
        server.on("GET", LEARN, "/api/course/getStudyMajor", call -> withStudent(call, s -> majors(call)));
        server.on("GET", LEARN, "/api/course/queryLiveVideoList", call -> withStudent(call, s -> replays(call, s)));
        server.on("GET", LEARN, "/api/headTeacherService/teacherMessege/getFudaoTeacherInfos", this::teacherPage);
        server.on("POST", LEARN, "/api/course/getGrantCoursePlan", call -> withStudent(call, s -> grants(call, s, true)));
        server.on("POST", LEARN, "/api/course/getGrantCourseCert", call -> withStudent(call, s -> grants(call, s, false)));
        server.on("GET", LEARN, "/api/roll/getBaseInfo", call -> withStudent(call, s -> code(200, "ok", s.get("roll"))));
        server.on("GET", LEARN, "/api/roll/getCertificateInfo", call -> withStudent(call,
                s -> code(200, "ok", str(s, "sign").isEmpty() ? null : obj("sign", str(s, "sign")))));
        server.on("GET", LEARN, "/teacher/findTeacher", call -> withStudent(call, this::instructors));
        server.on("POST", new String[]{"pcourse.gzedu.com"}, "/app/readlearn/student/dynaMogoTodb.do", this::syncTask);
    }

    private interface StudentAnswer {
        Object answer(JsonObject student);
    }

    private interface CourseAnswer {
        Object answer(JsonObject student, JsonObject enrolment);
    }

    private JsonObject students() {
        return data.file("learning").getAsJsonObject("students");
    }

    /** The learning record of the request's studentId (or sid); code 404 when there is none. */
    private Object withStudent(Call call, StudentAnswer answer) {
        JsonObject record = data.student(call.text("studentId"));
        JsonObject student = record == null ? null : students().getAsJsonObject(str(record, "studentId"));
        if (student == null) {
            return code(404, "学生不存在", null);
        }
        student.addProperty("_id", str(record, "studentId"));
        return answer.answer(student);
    }

    /** The student's enrolment in courseId (the latest term's); code 404 when not enrolled. */
    private Object withCourse(Call call, CourseAnswer answer) {
        return withStudent(call, s -> {
            JsonObject enrolment = enrolment(s, call.text("courseId"));
            return enrolment == null ? code(404, "未选修该课程", null) : answer.answer(s, enrolment);
        });
    }

    /** The enrolment in a course: the current term's, else the latest other one. */
    private JsonObject enrolment(JsonObject student, String courseId) {
        JsonObject now = termAt(student, data.today);
        JsonObject found = null;
        for (JsonElement e : arr(student, "enrolments")) {
            JsonObject enrolment = e.getAsJsonObject();
            if (str(enrolment, "COURSE_ID").equals(courseId)) {
                if (now != null && str(enrolment, "term").equals(str(now, "TERM_ID"))) {
                    return enrolment;
                }
                found = found == null ? enrolment : found;
            }
        }
        return found;
    }

    private JsonObject course(JsonObject enrolment) {
        return data.file("learning").getAsJsonObject("courses").getAsJsonObject(str(enrolment, "COURSE_ID"));
    }

    private JsonObject teacher(String id) {
        JsonObject t = data.file("learning").getAsJsonObject("teachers").getAsJsonObject(id);
        return t == null ? new JsonObject() : t;
    }

    private JsonObject term(JsonObject student, String termId) {
        for (JsonElement t : arr(student, "terms")) {
            if (str(t.getAsJsonObject(), "TERM_ID").equals(termId) || str(t.getAsJsonObject(), "KKXQ").equals(termId)) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean within(JsonObject term, LocalDate date) {
        return !date.isBefore(LocalDate.parse(str(term, "start"))) && !date.isAfter(LocalDate.parse(str(term, "end")));
    }

    /** The term holding DATE, else the last begun before it, else the first. */
    private JsonObject termAt(JsonObject student, LocalDate date) {
        JsonObject best = null;
        for (JsonElement t : arr(student, "terms")) {
            JsonObject term = t.getAsJsonObject();
            if (within(term, date)) {
                return term;
            }
            LocalDate start = LocalDate.parse(str(term, "start"));
            if (!start.isAfter(date) && (best == null || start.isAfter(LocalDate.parse(str(best, "start"))))) {
                best = term;
            }
        }
        return best != null || arr(student, "terms").size() == 0 ? best : arr(student, "terms").get(0).getAsJsonObject();
    }

    private static boolean done(JsonObject enrolment, String id) {
        return contains(arr(enrolment, "done"), id);
    }

    // ---- enrolment state ----

    /** Confirms the audited school-roll information: only after the audit passed. */
    private Object confirm(JsonObject student) {
        JsonObject content = student.getAsJsonObject("state").getAsJsonObject("content");
        if (!"1".equals(str(content, "auditState"))) {
            return code(400, "学籍信息尚未审核通过", null);
        }
        content.addProperty("isConfirm", "1");
        return code(200, "确认成功", null);
    }

    /** A rejected audit may be submitted again: the information is then to be completed anew. */
    private Object submitAgain(JsonObject student) {
        JsonObject content = student.getAsJsonObject("state").getAsJsonObject("content");
        if (!"0".equals(str(content, "auditState"))) {
            return code(400, "当前状态不能重新提交", null);
        }
        content.addProperty("auditState", "");
        content.addProperty("perfectStatus", "0");
        return code(200, "可以重新提交", null);
    }

    /** Confirms the textbook address (state type 6 = not confirmed) when there is a default one. */
    private Object addressConfirm(JsonObject student) {
        JsonObject state = student.getAsJsonObject("state");
        if (!"6".equals(str(state, "type"))) {
            return code(400, "无需确认教材地址", null);
        }
        boolean hasDefault = false;
        for (JsonElement a : arr(student.getAsJsonObject("addresses"), "addressList")) {
            hasDefault |= "1".equals(str(a.getAsJsonObject(), "isDefualt"));
        }
        if (!hasDefault) {
            return code(400, "请先填写收货地址", null);
        }
        state.addProperty("type", "0");
        return code(200, "确认成功", null);
    }

    // ---- terms and courses ----

    /** TERMINDEX: the KKXQ of the term holding today (else the latest begun). */
    private Object terms(JsonObject student) {
        JsonArray terms = new JsonArray();
        for (JsonElement t : arr(student, "terms")) {
            JsonObject term = t.getAsJsonObject();
            terms.add(obj("KKXQ", str(term, "KKXQ"), "TERM_ID", str(term, "TERM_ID"), "TERM_NAME", str(term, "TERM_NAME"),
                    "IS_OPEN", str(term, "IS_OPEN")));
        }
        JsonObject current = termAt(student, data.today);
        return code(200, "ok", obj("TERMS", terms, "TERMINDEX", current == null ? "" : str(current, "KKXQ")));
    }

    /** A course of the term plan, with its name, credit and progress (done activities / all). */
    private JsonObject planCourse(JsonObject enrolment) {
        JsonObject course = course(enrolment);
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"ID", "CHOOSE_ID", "CLASS_ID", "COURSE_ID", "COURSE_TYPE", "COURSE_STYLE", "LEARNING_STYLE",
                "SCHOOL_MODEL", "STUDY_STATUS", "EXAM_STATUS", "STUDY_SCORE", "STUDY_RATIO", "EXAM_SCORE", "EXAM_RATIO",
                "TOTAL_SCORE", "START_DATE", "END_DATE", "TEACH_PLAN_ID", "NOT_OPEN"}) {
            if (enrolment.has(key)) {
                bean.add(key, enrolment.get(key));
            }
        }
        int all = 0;
        int finished = 0;
        for (String id : activityIds(course)) {
            all++;
            finished += done(enrolment, id) ? 1 : 0;
        }
        bean.addProperty("COURSE_NAME", str(course, "name"));
        bean.addProperty("CREDIT", str(course, "credit"));
        bean.addProperty("COURSE_PROGRESS", String.valueOf(all == 0 ? 0 : finished * 100 / all));
        bean.addProperty("EMPLOYEE_ID", str(course, "teacher"));
        bean.addProperty("TEACH_NAME", str(teacher(str(course, "teacher")), "tutorshipTeacherName"));
        return bean;
    }

    /** The catalogue's activities and the homework of a course. */
    private List<String> activityIds(JsonObject course) {
        List<String> ids = new ArrayList<>();
        for (JsonElement c : arr(course, "chapters")) {
            for (JsonElement s : arr(c.getAsJsonObject(), "sections")) {
                for (JsonElement a : arr(s.getAsJsonObject(), "acts")) {
                    ids.add(str(a.getAsJsonObject(), "actId"));
                }
            }
        }
        for (JsonElement h : arr(course, "homework")) {
            ids.add(str(h.getAsJsonObject(), "actId"));
        }
        return ids;
    }

    /** The courses of the term TERM_ID (or KKXQ) with their counts; passed = EXAM_STATUS "1". */
    private Object termCourses(Call call, JsonObject student) {
        JsonObject term = term(student, call.text("TERM_ID").isEmpty() ? call.text("KKXQ") : call.text("TERM_ID"));
        if (term == null) {
            return code(404, "学期不存在", null);
        }
        JsonArray plan = new JsonArray();
        int credit = 0;
        int passCredit = 0;
        int passed = 0;
        for (JsonElement e : arr(student, "enrolments")) {
            JsonObject enrolment = e.getAsJsonObject();
            if (str(enrolment, "term").equals(str(term, "TERM_ID"))) {
                plan.add(planCourse(enrolment));
                int c = Integer.parseInt(str(course(enrolment), "credit"));
                credit += c;
                if ("1".equals(str(enrolment, "EXAM_STATUS"))) {
                    passCredit += c;
                    passed++;
                }
            }
        }
        return code(200, "ok", obj("TOTALCOURSE", plan.size(), "TOTALCREDIT", credit, "PASSCREDIT", passCredit,
                "PASSCOURSECOUNT", passed, "PLANLIST", plan));
    }

    /** Applies to retake a failed course (EXAM_STATUS "0"): it is learning again. */
    private Object repair(Call call, JsonObject student) {
        for (JsonElement e : arr(student, "enrolments")) {
            JsonObject enrolment = e.getAsJsonObject();
            if (str(enrolment, "CHOOSE_ID").equals(call.text("CHOOSE_ID"))) {
                if (!"0".equals(str(enrolment, "EXAM_STATUS"))) {
                    return code(400, "该课程无需重修", null);
                }
                enrolment.addProperty("EXAM_STATUS", "2");
                enrolment.addProperty("STUDY_STATUS", "1");
                enrolment.addProperty("TOTAL_SCORE", "学习中");
                return code(200, "重修申请成功", obj("CHOOSE_ID", call.text("CHOOSE_ID")));
            }
        }
        return code(404, "选课记录不存在", null);
    }

    // ---- one course ----

    private Object courseStatistics(JsonObject student, JsonObject enrolment) {
        JsonObject course = course(enrolment);
        int finished = 0;
        for (JsonElement h : arr(course, "homework")) {
            finished += done(enrolment, str(h.getAsJsonObject(), "actId")) ? 1 : 0;
        }
        JsonObject user = data.userOfStudent(str(student, "_id"));
        return code(200, "ok", obj("studentId", str(student, "_id"), "studentName", str(user, "name"),
                "recId", str(enrolment, "recId"), "courseId", str(enrolment, "COURSE_ID"), "courseName", str(course, "name"),
                "studyBehavior", str(enrolment, "studyBehavior"), "studyBehaviorRequire", str(enrolment, "studyBehaviorRequire"),
                "onlineAchieve", str(enrolment, "onlineAchieve"), "onlineRequire", str(enrolment, "onlineRequire"),
                "homeworkAchieve", String.valueOf(finished), "homeworkRequire", String.valueOf(arr(course, "homework").size()),
                "groupAnswerAchieve", str(enrolment, "groupAnswerAchieve"), "groupAnserRequire", str(enrolment, "groupAnserRequire"),
                "studyScore", str(enrolment, "STUDY_SCORE"), "examScore", str(enrolment, "EXAM_SCORE"),
                "totalScore", str(enrolment, "TOTAL_SCORE"), "studyVideoNum", str(enrolment, "studyVideoNum"),
                "termcourseId", str(enrolment, "ID"), "chooseId", str(enrolment, "CHOOSE_ID"), "classId", str(enrolment, "CLASS_ID")));
    }

    /** Chapters, sections (mSubItems) and activities (mSubItems); complete "Y" for what is done. */
    private Object catalogue(JsonObject student, JsonObject enrolment) {
        JsonObject course = course(enrolment);
        JsonArray chapters = new JsonArray();
        for (JsonElement c : arr(course, "chapters")) {
            JsonObject chapter = c.getAsJsonObject();
            JsonArray sections = new JsonArray();
            boolean chapterDone = true;
            for (JsonElement s : arr(chapter, "sections")) {
                JsonArray acts = new JsonArray();
                for (JsonElement a : arr(s.getAsJsonObject(), "acts")) {
                    boolean finished = done(enrolment, str(a.getAsJsonObject(), "actId"));
                    chapterDone &= finished;
                    acts.add(obj("activityName", str(a.getAsJsonObject(), "activityName"), "complete", finished ? "Y" : "N"));
                }
                sections.add(obj("sectionName", str(s.getAsJsonObject(), "sectionName"), "mSubItems", acts));
            }
            chapters.add(obj("chapterId", str(chapter, "chapterId"), "chapterName", str(chapter, "chapterName"),
                    "complete", chapterDone ? "Y" : "N", "mSubItems", sections));
        }
        JsonObject stage = obj("bjmc", str(course, "className"), "classId", str(enrolment, "CLASS_ID"),
                "kcmc", str(course, "name"), "courseId", str(enrolment, "COURSE_ID"), "termcourseId", str(enrolment, "ID"),
                "recId", str(enrolment, "recId"), "courseStatus", str(enrolment, "STUDY_STATUS"));
        return code(200, "ok", obj("courseStage", stage, "resultList", chapters));
    }

    private Object courseTeachers(JsonObject student, JsonObject enrolment) {
        JsonObject course = course(enrolment);
        JsonObject head = data.file("learning").getAsJsonObject("headTeachers").getAsJsonObject(str(student, "headTeacher"));
        return code(200, "ok", obj("tutorshipTeacher", teacher(str(course, "teacher")), "headTeacher", head,
                "courseInfo", obj("courseId", str(enrolment, "COURSE_ID"), "courseName", str(course, "name")),
                "speakerTeacher", course.get("speaker")));
    }

    /** A homework entry of the student: open from its openDate, overdue after its date when not done. */
    private JsonObject homeworkBean(JsonObject enrolment, JsonObject h) {
        JsonObject course = course(enrolment);
        JsonObject teacher = teacher(str(course, "teacher"));
        boolean finished = done(enrolment, str(h, "actId"));
        boolean open = !data.today.isBefore(LocalDate.parse(str(h, "openDate")));
        JsonObject bean = bean(h);
        bean.addProperty("openStatus", open ? "1" : "0");
        bean.addProperty("proOver", finished ? "Y" : "N");
        bean.addProperty("overDue", !finished && data.today.isAfter(LocalDate.parse(str(h, "scheduleDate"))) ? "1" : "0");
        bean.addProperty("obtainScore", enrolment.has("scores") ? str(enrolment.getAsJsonObject("scores"), str(h, "actId")) : "");
        bean.addProperty("action", open ? (finished ? "查看" : "去完成") : "未开放");
        bean.addProperty("courseId", str(enrolment, "COURSE_ID"));
        bean.addProperty("courseName", str(course, "name"));
        bean.addProperty("classId", str(enrolment, "CLASS_ID"));
        bean.addProperty("termcourseId", str(enrolment, "ID"));
        bean.addProperty("chooseId", str(enrolment, "CHOOSE_ID"));
        bean.addProperty("tutorshipTeacherId", str(teacher, "tutorshipTeacherId"));
        bean.addProperty("tutorshipTeacherName", str(teacher, "tutorshipTeacherName"));
        bean.addProperty("tutorshipTeacherPic", str(teacher, "tutorshipTeacherPic"));
        return bean;
    }

    /** The enrolment in courseId when given, else those of the current term. */
    private List<JsonObject> enrolments(JsonObject student, String courseId) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject now = termAt(student, data.today);
        if (!courseId.isEmpty()) {
            if (enrolment(student, courseId) != null) {
                list.add(enrolment(student, courseId));
            }
            return list;
        }
        for (JsonElement e : arr(student, "enrolments")) {
            if (now != null && str(e.getAsJsonObject(), "term").equals(str(now, "TERM_ID"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** Homework of courseId (all current courses when empty), on kbDate when given; with its counts. */
    private Object homework(Call call, JsonObject student) {
        LocalDate on = day(call.text("kbDate"));
        JsonArray list = new JsonArray();
        int finished = 0;
        boolean anyOpen = false;
        for (JsonObject enrolment : enrolments(student, call.text("courseId"))) {
            if (!call.text("gradeId").isEmpty() && !call.text("gradeId").equals(str(enrolment, "gradeId"))) {
                continue;
            }
            for (JsonElement h : arr(course(enrolment), "homework")) {
                if (on != null && !on.toString().equals(str(h.getAsJsonObject(), "scheduleDate"))) {
                    continue;
                }
                JsonObject bean = homeworkBean(enrolment, h.getAsJsonObject());
                finished += "Y".equals(str(bean, "proOver")) ? 1 : 0;
                anyOpen |= "1".equals(str(bean, "openStatus"));
                list.add(bean);
            }
        }
        return code(200, "ok", obj("openStatus", anyOpen ? "1" : "0", "homeworkTotal", list.size(),
                "homeworkUnfinished", list.size() - finished, "homeworkAchieve", finished, "homeworkList", list));
    }

    /** A live lesson: liveStatus "0" not started, "1" on air, "2" ended; joinState "1" once joined. */
    private JsonObject liveBean(JsonObject enrolment, JsonObject live) {
        JsonObject course = course(enrolment);
        JsonObject teacher = teacher(str(course, "teacher"));
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = time(str(live, "start"));
        LocalDateTime finish = time(str(live, "finish"));
        JsonObject bean = bean(live);
        bean.remove("start");
        bean.remove("finish");
        bean.addProperty("onlinetutorStart", start.format(DATE_TIME));
        bean.addProperty("onlinetutorFinish", finish.format(DATE_TIME));
        bean.addProperty("liveStatus", now.isBefore(start) ? "0" : now.isAfter(finish) ? "2" : "1");
        bean.addProperty("joinState", done(enrolment, str(live, "lessonId")) ? "1" : "0");
        bean.addProperty("tutorshipTeacherId", str(teacher, "tutorshipTeacherId"));
        bean.addProperty("tutorshipTeacherName", str(teacher, "tutorshipTeacherName"));
        bean.addProperty("tutorshipTeacherPic", str(teacher, "tutorshipTeacherPic"));
        bean.addProperty("courseId", str(enrolment, "COURSE_ID"));
        bean.addProperty("courseName", str(course, "name"));
        return bean;
    }

    /**
     * The lives of courseId, or of a month (lessonMonth yyyyMM), or around a day (lessonDate with
     * dayBefore/dayAfter), in time order.
     */
    private Object lives(Call call, JsonObject student) {
        LocalDate month = day(call.text("lessonMonth"));
        LocalDate date = day(call.text("lessonDate"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject enrolment : enrolments(student, call.text("courseId"))) {
            for (JsonElement l : arr(course(enrolment), "lives")) {
                LocalDate on = time(str(l.getAsJsonObject(), "start")).toLocalDate();
                boolean wanted = month != null ? on.getYear() == month.getYear() && on.getMonth() == month.getMonth()
                        : date == null || !on.isBefore(date.minusDays(call.number("dayBefore", 0)))
                        && !on.isAfter(date.plusDays(call.number("dayAfter", 0)));
                if (wanted) {
                    list.add(liveBean(enrolment, l.getAsJsonObject()));
                }
            }
        }
        list.sort(Comparator.comparing(l -> str(l, "onlinetutorStart")));
        return code(200, "ok", obj("lessonList", list));
    }

    /** The ended lives of the current courses, newest first, one page (pageNumber from 1). */
    private Object replays(Call call, JsonObject student) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject enrolment : enrolments(student, "")) {
            for (JsonElement l : arr(course(enrolment), "lives")) {
                JsonObject live = liveBean(enrolment, l.getAsJsonObject());
                if ("2".equals(str(live, "liveStatus"))) {
                    all.add(live);
                }
            }
        }
        all.sort(Comparator.comparing((JsonObject l) -> str(l, "onlinetutorStart")).reversed());
        int size = Math.max(1, call.number("pageSize", 10));
        int page = Math.max(1, call.number("pageNumber", 1));
        List<JsonObject> list = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return code(200, "ok", obj("pageInfo", obj("pageNum", page, "pageSize", size, "total", all.size(),
                "pages", (all.size() + size - 1) / size, "list", list)));
    }

    /** The specialty figures of the term holding lessonMonth (a day yyyyMMdd or a month yyyyMM). */
    private Object specialty(Call call, JsonObject student) {
        LocalDate date = day(call.text("lessonMonth"));
        JsonObject term = termAt(student, date == null ? data.today : date);
        int behavior = 0;
        int homework = 0;
        int finished = 0;
        for (JsonElement e : arr(student, "enrolments")) {
            JsonObject enrolment = e.getAsJsonObject();
            if (term != null && str(enrolment, "term").equals(str(term, "TERM_ID"))) {
                behavior += str(enrolment, "studyBehavior").isEmpty() ? 0 : Integer.parseInt(str(enrolment, "studyBehavior"));
                for (JsonElement h : arr(course(enrolment), "homework")) {
                    homework++;
                    finished += done(enrolment, str(h.getAsJsonObject(), "actId")) ? 1 : 0;
                }
            }
        }
        JsonObject bean = student.getAsJsonObject("specialty").deepCopy();
        bean.addProperty("kkxqName", term == null ? "" : str(term, "KKXQ"));
        bean.addProperty("behaviorCount", String.valueOf(behavior));
        bean.addProperty("homeworkTotal", String.valueOf(homework));
        bean.addProperty("homeworkAchieve", String.valueOf(finished));
        return code(200, "ok", bean);
    }

    /**
     * The timetable from kbDate for dayAfter more days: each course's weekly sessions (studyType
     * "1"), its lives ("0") and its homework due ("2"). semesterStatus "1" before the first term,
     * "2" after the last (no entries then), else "0".
     */
    private Object timetable(Call call, JsonObject student) {
        LocalDate from = day(call.text("kbDate"));
        from = from == null ? data.today : from;
        LocalDate to = from.plusDays(Math.max(0, call.number("dayAfter", 0)));
        boolean before = true;
        boolean after = true;
        for (JsonElement t : arr(student, "terms")) {
            before &= from.isBefore(LocalDate.parse(str(t.getAsJsonObject(), "start")));
            after &= from.isAfter(LocalDate.parse(str(t.getAsJsonObject(), "end")));
        }
        List<JsonObject> entries = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to) && !before && !after; d = d.plusDays(1)) {
            for (JsonElement e : arr(student, "enrolments")) {
                JsonObject enrolment = e.getAsJsonObject();
                JsonObject term = term(student, str(enrolment, "term"));
                if (term != null && within(term, d)) {
                    addEntries(entries, enrolment, d);
                }
            }
        }
        entries.sort(Comparator.comparing((JsonObject k) -> str(k, "_day") + str(k, "studyBeginDate")));
        JsonArray list = new JsonArray();
        for (JsonObject entry : entries) {
            list.add(bean(entry));
        }
        return code(200, "ok", obj("semesterStatus", before ? "1" : after ? "2" : "0", "kbList", list));
    }

    private void addEntries(List<JsonObject> entries, JsonObject enrolment, LocalDate d) {
        JsonObject course = course(enrolment);
        JsonArray session = arr(course, "session");
        if (contains(arr(course, "weekdays"), String.valueOf(d.getDayOfWeek().getValue()))) {
            entries.add(entry(enrolment, d, "1", str(course, "name"), session.get(0).getAsString(), session.get(1).getAsString()));
        }
        for (JsonElement l : arr(course, "lives")) {
            JsonObject live = l.getAsJsonObject();
            LocalDateTime start = time(str(live, "start"));
            if (start.toLocalDate().equals(d)) {
                JsonObject k = entry(enrolment, d, "0", str(live, "onlinetutorName"), start.toLocalTime().toString(),
                        time(str(live, "finish")).toLocalTime().toString());
                k.addProperty("lessonId", str(live, "lessonId"));
                entries.add(k);
            }
        }
        for (JsonElement h : arr(course, "homework")) {
            JsonObject hw = h.getAsJsonObject();
            if (str(hw, "scheduleDate").equals(d.toString())) {
                JsonObject k = entry(enrolment, d, "2", str(hw, "homeworkName"), "", "23:59");
                for (String key : new String[]{"actId", "actName", "actTypeId", "taskId"}) {
                    k.addProperty(key, str(hw, key));
                }
                k.addProperty("proOver", done(enrolment, str(hw, "actId")) ? "Y" : "N");
                entries.add(k);
            }
        }
    }

    private JsonObject entry(JsonObject enrolment, LocalDate d, String type, String title, String begin, String end) {
        JsonObject course = course(enrolment);
        JsonObject teacher = teacher(str(course, "teacher"));
        return obj("_day", d.toString(), "scheduleMonthDay", d.format(DateTimeFormatter.ofPattern("MM月dd日")),
                "week", WEEK[d.getDayOfWeek().getValue() - 1], "title", title, "studyType", type,
                "studyBeginDate", begin, "studyEndDate", end, "tutorshipTeacherId", str(teacher, "tutorshipTeacherId"),
                "tutorshipTeacherName", str(teacher, "tutorshipTeacherName"), "tutorshipTeacherPic", str(teacher, "tutorshipTeacherPic"),
                "courseId", str(enrolment, "COURSE_ID"), "courseName", str(course, "name"), "classId", str(enrolment, "CLASS_ID"),
                "termcourseId", str(enrolment, "ID"), "chooseId", str(enrolment, "CHOOSE_ID"), "gradeId", str(enrolment, "gradeId"));
    }

    // ---- textbooks ----

    /** A textbook of the catalogue (each the book of one course), or null. */
    private JsonObject textbook(String id) {
        return data.file("learning").getAsJsonObject("textbooks").getAsJsonObject(id);
    }

    /**
     * An order as the app reads it: its term's name, its textbooks and their total. status: "0"
     * waiting for delivery, "1" in delivery, "2" received.
     */
    private JsonObject orderBean(JsonObject student, JsonObject order) {
        JsonArray books = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement id : arr(order, "textbooks")) {
            JsonObject book = textbook(id.getAsString());
            JsonObject course = data.file("learning").getAsJsonObject("courses").getAsJsonObject(str(book, "course"));
            books.add(obj("textbookId", id.getAsString(), "textbookName", str(book, "textbookName"),
                    "courseName", str(course, "name"), "price", str(book, "price"), "isBuy", "1"));
            total = total.add(new BigDecimal(str(book, "price")));
        }
        return obj("distributeId", str(order, "distributeId"), "orderSn", str(order, "orderSn"),
                "termName", str(term(student, str(order, "term")), "TERM_NAME"), "status", str(order, "status"),
                "createDate", str(order, "createDate"), "totalPrice", total.setScale(2).toPlainString(), "textbooks", books);
    }

    /** The student's textbook orders, newest first. */
    private Object orders(JsonObject student) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement o : arr(student, "textbookOrders")) {
            list.add(orderBean(student, o.getAsJsonObject()));
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "createDate")).reversed());
        return code(200, "ok", list);
    }

    private JsonObject order(Call call, JsonObject student) {
        for (JsonElement o : arr(student, "textbookOrders")) {
            if (str(o.getAsJsonObject(), "distributeId").equals(call.text("distributeId"))) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Orders textbookIds (comma-separated) for the term termId: each must be the book of a course
     * the student takes that term and not ordered yet; confirming the school's order (isConfirm
     * "1") takes all such books. The new order waits for delivery ("0").
     */
    private Object submitOrder(Call call, JsonObject student) {
        JsonObject term = term(student, call.text("termId"));
        if (term == null) {
            return code(404, "学期不存在", null);
        }
        String termId = str(term, "TERM_ID");
        JsonArray ordered = new JsonArray();
        for (JsonElement o : arr(student, "textbookOrders")) {
            if (str(o.getAsJsonObject(), "term").equals(termId)) {
                ordered.addAll(arr(o.getAsJsonObject(), "textbooks"));
            }
        }
        List<String> open = new ArrayList<>();
        for (Map.Entry<String, JsonElement> t : data.file("learning").getAsJsonObject("textbooks").entrySet()) {
            for (JsonElement e : arr(student, "enrolments")) {
                JsonObject enrolment = e.getAsJsonObject();
                if (str(enrolment, "term").equals(termId) && str(enrolment, "COURSE_ID").equals(str(t.getValue().getAsJsonObject(), "course"))
                        && !contains(ordered, t.getKey()) && !open.contains(t.getKey())) {
                    open.add(t.getKey());
                }
            }
        }
        JsonArray books = new JsonArray();
        for (String id : call.text("textbookIds").split(",")) {
            if (contains(ordered, id.trim())) {
                return code(400, "教材已购买：" + str(textbook(id.trim()), "textbookName"), null);
            } else if (!open.contains(id.trim())) {
                return code(400, "教材不属于本学期：" + id.trim(), null);
            }
            addOnce(books, id.trim());
        }
        if ("1".equals(call.text("isConfirm")) && books.size() < open.size()) {
            return code(400, "请确认全部教材", null);
        }
        JsonArray orders = list(student, "textbookOrders");
        String n = String.format("%03d", orders.size() + 1);
        orders.add(obj("distributeId", str(student, "_id") + "-" + n, "orderSn", "TB" + data.today.format(DateTimeFormatter.BASIC_ISO_DATE) + n,
                "term", termId, "status", "0", "createDate", LocalDateTime.now().format(DATE_TIME), "textbooks", books));
        return code(200, "下单成功", null);
    }

    /** Confirms receipt of an order in delivery ("1"): it is received ("2"), signed for now. */
    private Object receive(Call call, JsonObject student) {
        JsonObject order = order(call, student);
        if (order == null) {
            return code(404, "订单不存在", null);
        }
        if (!"1".equals(str(order, "status"))) {
            return code(400, "订单不在配送中", null);
        }
        order.addProperty("status", "2");
        list(order.getAsJsonObject("logistics"), "traces").add(obj("time", LocalDateTime.now().format(DATE_TIME), "content", "已签收，签收人：本人"));
        return code(200, "确认收货成功", null);
    }

    /** The delivery of a sent order: company, waybill and its traces, newest first. */
    private Object logistics(Call call, JsonObject student) {
        JsonObject order = order(call, student);
        if (order == null) {
            return code(404, "订单不存在", null);
        }
        JsonObject delivery = order.getAsJsonObject("logistics");
        if (delivery == null) {
            return code(400, "订单尚未发货", null);
        }
        List<JsonObject> traces = new ArrayList<>();
        for (JsonElement t : arr(delivery, "traces")) {
            traces.add(t.getAsJsonObject());
        }
        traces.sort(Comparator.comparing((JsonObject t) -> str(t, "time")).reversed());
        return code(200, "ok", obj("logisticsCompany", str(delivery, "logisticsCompany"), "waybillNumber", str(delivery, "waybillNumber"),
                "traces", traces));
    }

    // ---- people ----

    /** The majors (student records) of the person: the user of studentId, when SFZH (if sent) is theirs. */
    private Object majors(Call call) {
        JsonObject user = data.userOfStudent(call.text("studentId"));
        if (!call.text("SFZH").isEmpty() && !call.text("SFZH").equalsIgnoreCase(str(user, "idCard"))) {
            return code(403, "身份证号与学生不符", null);
        }
        JsonArray list = new JsonArray();
        for (JsonElement s : arr(user, "students")) {
            String id = str(s.getAsJsonObject(), "studentId");
            JsonObject record = students().getAsJsonObject(id);
            list.add(obj("STUDENT_ID", id, "XH", str(s.getAsJsonObject(), "studentNo"), "ZYMC", str(s.getAsJsonObject(), "major"),
                    "XJZT", str(record, "rollStatus"), "XJZT_NAME", str(record, "rollStatusName")));
        }
        return code(200, "ok", obj("majorList", list));
    }

    /** A course teacher's page, by employeeId or phone (sjh); studyNum counts the students enrolled. */
    private Object teacherPage(Call call) {
        JsonObject found = null;
        for (Map.Entry<String, JsonElement> t : data.file("learning").getAsJsonObject("teachers").entrySet()) {
            JsonObject teacher = t.getValue().getAsJsonObject();
            if (str(teacher, "tutorshipTeacherId").equals(call.text("employeeId"))
                    || !call.text("sjh").isEmpty() && str(teacher, "sjh").equals(call.text("sjh"))) {
                found = teacher;
            }
        }
        if (found == null) {
            return code(404, "老师不存在", null);
        }
        JsonArray courses = new JsonArray();
        for (Map.Entry<String, JsonElement> c : data.file("learning").getAsJsonObject("courses").entrySet()) {
            JsonObject course = c.getValue().getAsJsonObject();
            if (str(course, "teacher").equals(str(found, "tutorshipTeacherId"))) {
                int students = 0;
                String grade = "";
                for (Map.Entry<String, JsonElement> s : students().entrySet()) {
                    JsonObject enrolment = enrolment(s.getValue().getAsJsonObject(), c.getKey());
                    students += enrolment == null ? 0 : 1;
                    grade = enrolment == null ? grade : str(s.getValue().getAsJsonObject().getAsJsonObject("specialty"), "gradeName");
                }
                courses.add(obj("kcmc", str(course, "name"), "credit", str(course, "credit"), "studyNum", String.valueOf(students),
                        "kcfm", str(course, "cover"), "kcxz", str(course, "nature"), "gradeName", grade));
            }
        }
        return code(200, "ok", obj("xm", str(found, "tutorshipTeacherName"), "zp", str(found, "tutorshipTeacherPic"),
                "graduationSchool", str(found, "graduationSchool"), "education", str(found, "eduation"),
                "personIntroduction", str(found, "personIntroduction"), "courseList", courses));
    }

    /** The head teacher (group owner) and the tutors of the current courses, each once. */
    private Object instructors(JsonObject student) {
        JsonObject head = data.file("learning").getAsJsonObject("headTeachers").getAsJsonObject(str(student, "headTeacher"));
        JsonArray list = new JsonArray();
        JsonArray seen = new JsonArray();
        if (head != null) {
            list.add(obj("NICKNAME", str(head, "headTeacherName"), "TEACHER_ID", str(student, "headTeacher"), "isGroupOwner", true,
                    "GROUP_OWNER_ID", str(student, "headTeacher"), "TEACHERHXID", str(head, "hxAccount")));
        }
        for (JsonObject enrolment : enrolments(student, "")) {
            String id = str(course(enrolment), "teacher");
            if (!contains(seen, id)) {
                seen.add(id);
                list.add(obj("NICKNAME", str(teacher(id), "tutorshipTeacherName"), "TEACHER_ID", id, "isGroupOwner", false,
                        "GROUP_OWNER_ID", str(student, "headTeacher"), "TEACHERHXID", "T_" + id));
            }
        }
        return obj("code", 200, "message", "ok", "content", list);
    }

    /**
     * The grants (face-to-face sessions) of TEACH_PLAN_ID with their certificate status ("0" none
     * uploaded, "1" session on, "2" uploaded), or the certificate images of GRANT_ID.
     */
    private Object grants(Call call, JsonObject student, boolean plan) {
        JsonArray list = new JsonArray();
        for (JsonElement g : arr(student, "grants")) {
            JsonObject grant = g.getAsJsonObject();
            if (plan && str(grant, "TEACH_PLAN_ID").equals(call.text("TEACH_PLAN_ID"))) {
                JsonObject bean = bean(grant);
                bean.remove("certs");
                LocalDateTime start = time(str(grant, "START_DATE"));
                LocalDateTime end = time(str(grant, "ENT_DATE"));
                boolean on = start != null && end != null && !LocalDateTime.now().isBefore(start) && LocalDateTime.now().isBefore(end);
                bean.addProperty("CERTIFICATE_STATUS", arr(grant, "certs").size() > 0 ? "2" : on ? "1" : "0");
                list.add(bean);
            } else if (!plan && str(grant, "GRANT_ID").equals(call.text("GRANT_ID"))) {
                for (JsonElement image : arr(grant, "certs")) {
                    list.add(obj("IMAGE", image.getAsString()));
                }
            }
        }
        return code(200, "ok", obj(plan ? "grantList" : "certList", list));
    }

    /** Records that the student (USER_ID) opened the task TASK_ID of a course (TERMCOURSE_ID); answers "ok" or "fail". */
    private Object syncTask(Call call) {
        JsonObject record = data.student(call.text("formMap.USER_ID"));
        JsonObject student = record == null ? null : students().getAsJsonObject(str(record, "studentId"));
        for (JsonElement e : arr(student, "enrolments")) {
            JsonObject enrolment = e.getAsJsonObject();
            if (str(enrolment, "ID").equals(call.text("formMap.TERMCOURSE_ID"))) {
                for (JsonElement h : arr(course(enrolment), "homework")) {
                    if (str(h.getAsJsonObject(), "taskId").equals(call.text("formMap.TASK_ID"))) {
                        addOnce(list(enrolment, "opened"), call.text("formMap.TASK_ID"));
                        return new JsonPrimitive("ok");
                    }
                }
            }
        }
        return new JsonPrimitive("fail");
    }
}
