// Stand-in for the app's servers (see StubServer): the study module's services (data/study.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The course learning of the study module (com.ixlavia.study) on study.oucapp.oucgz.cn: a term
 * course's learning periods and their activities, a chapter and its progress, the activity log,
 * exams and practices (graded here from the answers sent), and a discussion's replies. Requests
 * name the student (userId, the studentId or sid) and the term course (termCourseId, the
 * enrolment's ID in learning.json). What the student has done is the enrolment's "done" list in
 * learning.json, shared with the course pages; the attempts of exams and practices are the
 * "records" of study.json (by studentId, then activity id).
 */
final class StudyHandler extends Handler {
    static final String[] STUDY = {"study.oucapp.oucgz.cn"};
    private static final List<String> SUBJECTIVE = Arrays.asList("question", "attachment", "file");

    @Override
    void register(StubServer server, Data data) {
        this.data = data;
        server.on("GET", STUDY, "/api/study/course/period", call -> withEnrolment(call, (s, e) -> code(200, "ok", periods(call))));
        server.on("GET", STUDY, "/api/study/course/periodAct", call -> withEnrolment(call, (s, e) -> code(200, "ok", periodActs(call, e))));
        server.on("GET", STUDY, "/api/study/section/info", call -> withEnrolment(call, (s, e) -> section(call, e, false)));
        server.on("GET", STUDY, "/api/study/section/progress", call -> withEnrolment(call, (s, e) -> section(call, e, true)));
        server.on("GET", STUDY, "/api/study/monitor/act", call -> new JsonPrimitive("ok"));
        server.on("GET", STUDY, "/api/study/exam/info", call -> withEnrolment(call, (s, e) -> examInfo(call, s)));
        server.on("POST", STUDY, "/api/study/exam/submit", call -> withEnrolment(call, (s, e) -> examSubmit(call, s, e)));
        server.on("GET", STUDY, "/api/study/practice/info", call -> withEnrolment(call, (s, e) -> practiceInfo(call, s)));
        server.on("POST", STUDY, "/api/study/practice/submit", call -> withEnrolment(call, (s, e) -> practiceSubmit(call, s, e)));
        // The reply list is raw JSON text that the app parses itself, so it travels as a JSON string.
        server.on("GET", STUDY, "/api/study/discussion/replyList", call -> new JsonPrimitive(replies(call).toString()));
        server.on("POST", STUDY, "/api/study/discussion/release", this::release);
    }

    private interface EnrolmentAnswer {
        Object answer(String studentId, JsonObject enrolment);
    }

    private JsonObject study() {
        return data.file("study");
    }

    /** The studentId of the request's userId (or studentId), or "". */
    private String studentId(Call call) {
        String id = call.param("userId") != null ? call.text("userId") : call.text("studentId");
        JsonObject record = data.student(id);
        return record == null ? "" : str(record, "studentId");
    }

    /** The student's enrolment in the request's termCourseId; code 404 for an unknown student or term course. */
    private Object withEnrolment(Call call, EnrolmentAnswer answer) {
        String studentId = studentId(call);
        JsonObject student = data.file("learning").getAsJsonObject("students").getAsJsonObject(studentId);
        if (student == null) {
            return code(404, "学生不存在", null);
        }
        for (JsonElement e : arr(student, "enrolments")) {
            if (str(e.getAsJsonObject(), "ID").equals(call.text("termCourseId"))) {
                return answer.answer(studentId, e.getAsJsonObject());
            }
        }
        return code(404, "未选修该课程", null);
    }

    private JsonObject termCourse(Call call) {
        JsonObject courses = study().getAsJsonObject("termCourses");
        JsonObject tc = courses.getAsJsonObject(call.text("termCourseId"));
        return tc == null ? new JsonObject() : tc;
    }

    private JsonArray periods(Call call) {
        return arr(termCourse(call), "periods").deepCopy();
    }

    /** The activities of the period, each with ACT_STATUS "Y" when the student has done it. */
    private JsonArray periodActs(Call call, JsonObject enrolment) {
        JsonArray acts = new JsonArray();
        for (JsonElement a : arr(termCourse(call), "acts")) {
            JsonObject act = a.getAsJsonObject();
            if (str(act, "period").equals(call.text("periodId"))) {
                JsonObject bean = bean(act);
                bean.remove("period");
                bean.addProperty("ACT_STATUS", contains(arr(enrolment, "done"), str(act, "ACT_ID")) ? "Y" : "N");
                acts.add(bean);
            }
        }
        return acts;
    }

    /** A chapter of the enrolled course (sectionId is the chapterId), or its progress: a one-item list, empty when unknown. */
    private JsonArray section(Call call, JsonObject enrolment, boolean progress) {
        JsonArray list = new JsonArray();
        JsonObject course = data.file("learning").getAsJsonObject("courses").getAsJsonObject(str(enrolment, "COURSE_ID"));
        for (JsonElement c : arr(course, "chapters")) {
            JsonObject chapter = c.getAsJsonObject();
            if (!str(chapter, "chapterId").equals(call.text("sectionId"))) {
                continue;
            }
            int all = 0;
            int over = 0;
            for (JsonElement s : arr(chapter, "sections")) {
                for (JsonElement a : arr(s.getAsJsonObject(), "acts")) {
                    all++;
                    if (contains(arr(enrolment, "done"), str(a.getAsJsonObject(), "actId"))) {
                        over++;
                    }
                }
            }
            list.add(progress ? obj("OVER_COUNT", String.valueOf(over), "ALL_COUNT", String.valueOf(all))
                    : obj("CHAPTER_ID", str(chapter, "chapterId"), "CHAPTER_NAME", str(chapter, "chapterName"),
                    "ACT_COUNT", String.valueOf(all)));
        }
        return list;
    }

    // ---- exams and practices ----

    /** The attempts of a student at an activity, added when absent. */
    private JsonObject record(String studentId, String actId) {
        JsonObject records = study().getAsJsonObject("records");
        if (!records.has(studentId)) {
            records.add(studentId, new JsonObject());
        }
        return records.getAsJsonObject(studentId).getAsJsonObject(actId);
    }

    private void saveRecord(String studentId, String actId, JsonObject record) {
        record(studentId, actId);
        study().getAsJsonObject("records").getAsJsonObject(studentId).add(actId, record);
    }

    /** The topics as the app reads them: {"map": topic, "options": [{"map": option}]}. */
    private static JsonArray topicBeans(JsonArray topics, String type) {
        JsonArray list = new JsonArray();
        for (JsonElement t : topics) {
            JsonObject topic = t.getAsJsonObject();
            if (type != null && !type.equals(str(topic, "QASTORE_TYPE"))) {
                continue;
            }
            JsonObject map = topic.deepCopy();
            map.remove("options");
            JsonArray options = new JsonArray();
            for (JsonElement o : arr(topic, "options")) {
                options.add(obj("map", o.getAsJsonObject().deepCopy()));
            }
            list.add(obj("map", map, "options", options));
        }
        return list;
    }

    private static JsonObject answerOf(JsonArray answers, String topicId) {
        for (JsonElement a : answers) {
            if (a.isJsonObject() && str(a.getAsJsonObject(), "topicId").equals(topicId)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** True when an objective topic is answered right: the right option ids, or each blank of RIGHT_ANS. */
    private static boolean right(JsonObject topic, String answer) {
        if (answer.isEmpty()) {
            return false;
        }
        String type = str(topic, "QASTORE_TYPE");
        if (type.equals("fill") || type.equals("pull")) {
            String[] rights = str(topic, "RIGHT_ANS").split("\\|", -1);
            String[] mine = answer.split("\\|", -1);
            if (rights.length != mine.length) {
                return false;
            }
            for (int i = 0; i < rights.length; i++) {
                if (!rights[i].trim().equalsIgnoreCase(mine[i].trim())) {
                    return false;
                }
            }
            return true;
        }
        List<String> rights = new ArrayList<>();
        for (JsonElement o : arr(topic, "options")) {
            if ("Y".equals(str(o.getAsJsonObject(), "IS_ANSWER"))) {
                rights.add(str(o.getAsJsonObject(), "OPTION_ID"));
            }
        }
        List<String> mine = new ArrayList<>(Arrays.asList(answer.split(",")));
        return mine.size() == rights.size() && mine.containsAll(rights);
    }

    /**
     * The result of each answered topic (integrated stems left out): an objective topic gets its
     * SUBJECT_POINT when right; a subjective one its self-assessed point, else nothing yet.
     */
    private static JsonObject grade(JsonArray topics, JsonArray answers) {
        JsonObject result = new JsonObject();
        for (JsonElement t : topics) {
            JsonObject topic = t.getAsJsonObject();
            String type = str(topic, "QASTORE_TYPE");
            if (type.equals("integrated")) {
                continue;
            }
            JsonObject a = answerOf(answers, str(topic, "QASTORE_ID"));
            String answer = a == null ? "" : str(a, "answer");
            String point = "";
            if (SUBJECTIVE.contains(type)) {
                point = a == null ? "" : str(a, "selfPoint");
            } else if (right(topic, answer)) {
                point = str(topic, "SUBJECT_POINT");
            }
            result.add(str(topic, "QASTORE_ID"), obj("QASTORE_ID", str(topic, "QASTORE_ID"), "QASTORE_TYPE", type,
                    "SUBJECT_POINT", str(topic, "SUBJECT_POINT"), "CATCH_POINT", point, "STUD_ANS", answer));
        }
        return result;
    }

    private static double score(JsonObject result) {
        double total = 0;
        for (String id : result.keySet()) {
            String point = str(result.getAsJsonObject(id), "CATCH_POINT");
            total += point.isEmpty() ? 0 : Double.parseDouble(point);
        }
        return total;
    }

    /** unchecked while a subjective topic has no point yet, else complete at QUALIFIED or more, else unpass. */
    private static String examStatus(JsonObject exam, JsonObject result) {
        for (String id : result.keySet()) {
            JsonObject r = result.getAsJsonObject(id);
            if (SUBJECTIVE.contains(str(r, "QASTORE_TYPE")) && str(r, "CATCH_POINT").isEmpty()) {
                return "unchecked";
            }
        }
        String qualified = str(exam.getAsJsonObject("workList"), "QUALIFIED");
        return score(result) >= (qualified.isEmpty() ? 0 : Double.parseDouble(qualified)) ? "complete" : "unpass";
    }

    private static int maxTimes(JsonObject exam) {
        String times = str(exam.getAsJsonObject("workList"), "WORK_EXAMINE_TIMES");
        return times.isEmpty() ? 0 : Integer.parseInt(times);
    }

    /** An exam: a fresh paper (doWork) before the first attempt or on a redo with attempts left, else its result. */
    private Object examInfo(Call call, String studentId) {
        JsonObject exam = study().getAsJsonObject("exams").getAsJsonObject(call.text("actId"));
        if (exam == null) {
            return code(404, "测验不存在", null);
        }
        JsonObject record = record(studentId, call.text("actId"));
        int attempts = record == null ? 0 : record.get("attempts").getAsInt();
        boolean redo = "Y".equals(call.text("isGetDo")) && (maxTimes(exam) == 0 || attempts < maxTimes(exam));
        JsonObject bean = obj("workList", obj("map", exam.getAsJsonObject("workList")),
                "topicInfoMapBeanList", topicBeans(arr(exam, "topics"), null),
                "WorkCount", String.valueOf(attempts), "HELP_FLG", "N", "rating", study().get("rating"));
        if (record == null || redo) {
            bean.addProperty("ReturnApp", "doWork");
        } else {
            JsonObject result = grade(arr(exam, "topics"), arr(record, "answers"));
            bean.addProperty("ReturnApp", "workResult");
            bean.add("RESULT", result);
            bean.addProperty("WORK_STUD_STATUS", examStatus(exam, result));
        }
        return code(200, "ok", bean);
    }

    /**
     * Hands in an exam (isSelf "N": one more attempt, refused when none is left) or the self
     * assessment of the last attempt (isSelf "Y": only the selfPoint of each answer is taken).
     * A complete exam counts as done.
     */
    private Object examSubmit(Call call, String studentId, JsonObject enrolment) {
        String actId = call.text("actId");
        JsonObject exam = study().getAsJsonObject("exams").getAsJsonObject(actId);
        if (exam == null) {
            return code(404, "测验不存在", null);
        }
        JsonArray answers = parseAnswers(call.text("answers"));
        JsonObject record = record(studentId, actId);
        if ("Y".equals(call.text("isSelf"))) {
            if (record == null) {
                return code(400, "尚未交卷", null);
            }
            for (JsonElement a : answers) {
                JsonObject mine = answerOf(arr(record, "answers"), str(a.getAsJsonObject(), "topicId"));
                if (mine != null && !str(a.getAsJsonObject(), "selfPoint").isEmpty()) {
                    mine.addProperty("selfPoint", str(a.getAsJsonObject(), "selfPoint"));
                }
            }
        } else {
            int attempts = record == null ? 0 : record.get("attempts").getAsInt();
            if (maxTimes(exam) > 0 && attempts >= maxTimes(exam)) {
                return code(400, "作答次数已用完", null);
            }
            JsonArray kept = new JsonArray();
            for (JsonElement a : answers) {
                JsonObject o = a.getAsJsonObject();
                kept.add(obj("topicId", str(o, "topicId"), "answer", str(o, "answer"), "selfPoint", str(o, "selfPoint")));
            }
            record = obj("attempts", attempts + 1, "answers", kept);
            saveRecord(studentId, actId, record);
        }
        if (examStatus(exam, grade(arr(exam, "topics"), arr(record, "answers"))).equals("complete")) {
            addOnce(list(enrolment, "done"), actId);
        }
        return code(200, "提交成功", null);
    }

    private static JsonArray parseAnswers(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** A practice: the topics by type (integrated stems with their sub-topics together); its result once done. */
    private Object practiceInfo(Call call, String studentId) {
        JsonObject practice = study().getAsJsonObject("practices").getAsJsonObject(call.text("actId"));
        if (practice == null) {
            return code(404, "练习不存在", null);
        }
        JsonArray topics = arr(practice, "topics");
        JsonArray plain = new JsonArray();
        JsonArray integrated = new JsonArray();
        for (JsonElement t : topics) {
            JsonObject topic = t.getAsJsonObject();
            boolean inIntegrated = str(topic, "QASTORE_TYPE").equals("integrated") || !str(topic, "PARENT_ID").isEmpty();
            (inIntegrated ? integrated : plain).add(topic);
        }
        JsonObject bean = obj("testList", obj("map", practice.getAsJsonObject("testList")),
                "radioList", topicBeans(plain, "radio"), "whetherList", topicBeans(plain, "whether"),
                "checkBoxList", topicBeans(plain, "checkbox"), "attachmentList", topicBeans(plain, "attachment"),
                "questionList", topicBeans(plain, "question"), "fillList", topicBeans(plain, "fill"),
                "pullList", topicBeans(plain, "pull"), "integratedList", topicBeans(integrated, null));
        JsonObject record = record(studentId, call.text("actId"));
        if (record == null || "Y".equals(call.text("isGetDo"))) {
            bean.addProperty("ReturnApp", "doWork");
        } else {
            bean.addProperty("ReturnApp", "workResult");
            bean.add("RESULT", grade(topics, arr(record, "answers")));
        }
        return code(200, "ok", bean);
    }

    /** Keeps the answers of a practice (the latest attempt); a handed-in practice counts as done. */
    private Object practiceSubmit(Call call, String studentId, JsonObject enrolment) {
        String actId = call.text("actId");
        if (study().getAsJsonObject("practices").getAsJsonObject(actId) == null) {
            return code(404, "练习不存在", null);
        }
        JsonObject record = record(studentId, actId);
        int attempts = record == null ? 0 : record.get("attempts").getAsInt();
        JsonArray kept = new JsonArray();
        for (JsonElement a : parseAnswers(call.text("answers"))) {
            JsonObject o = a.getAsJsonObject();
            kept.add(obj("topicId", str(o, "topicId"), "answer", str(o, "answer")));
        }
        saveRecord(studentId, actId, obj("attempts", attempts + 1, "answers", kept));
        addOnce(list(enrolment, "done"), actId);
        return code(200, "提交成功", null);
    }

    // ---- discussions ----

    private JsonArray replyList(String topicId) {
        JsonObject discussions = study().getAsJsonObject("discussions");
        if (!discussions.has(topicId)) {
            discussions.add(topicId, obj("replies", new JsonArray()));
        }
        return list(discussions.getAsJsonObject(topicId), "replies");
    }

    /** One page (pageNo from 1, pageSize) of a topic's replies, newest first: {dataList, totalCount}. */
    private JsonObject replies(Call call) {
        JsonArray all = replyList(call.text("bbsTopicId"));
        int pageNo = Math.max(1, call.number("pageNo", 1));
        int pageSize = Math.max(1, call.number("pageSize", 10));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < all.size() && page.size() < pageSize; i++) {
            page.add(all.get(all.size() - 1 - i).deepCopy());
        }
        return code(200, "ok", obj("dataList", page, "totalCount", String.valueOf(all.size())));
    }

    /**
     * A new reply to the topic, or (topicParentId naming a reply) an answer below that reply. The
     * student's participation counts the discussion as done for the term course.
     */
    private Object release(Call call) {
        String studentId = studentId(call);
        if (studentId.isEmpty()) {
            return code(404, "学生不存在", null);
        }
        String content = call.text("bbsContent").isEmpty() ? call.text("commentContent") : call.text("bbsContent");
        if (content.trim().isEmpty()) {
            return code(400, "内容不能为空", null);
        }
        JsonObject user = data.userOfStudent(studentId);
        String id = "r" + System.nanoTime();
        JsonObject reply = obj("FORUM_REPLY_ID", id, "REPLY_TITLE", call.text("bbsTitle"), "FORUM_CONTENT", content,
                "USER_ID", studentId, "USER_NAME", str(user, "name"), "CREATED_DT", LocalDateTime.now().format(DATE_TIME),
                "IMG_PATH", str(user, "avatar"));
        JsonArray replies = replyList(call.text("bbsTopicId"));
        JsonObject parent = null;
        for (JsonElement r : replies) {
            if (!call.text("topicParentId").isEmpty() && str(r.getAsJsonObject(), "FORUM_REPLY_ID").equals(call.text("topicParentId"))) {
                parent = r.getAsJsonObject();
            }
        }
        if (parent != null) {
            list(parent, "REPLY_LIST").add(obj("map", reply));
        } else {
            reply.add("REPLY_LIST", new JsonArray());
            replies.add(reply);
        }
        JsonObject student = data.file("learning").getAsJsonObject("students").getAsJsonObject(studentId);
        for (JsonElement e : arr(student, "enrolments")) {
            if (str(e.getAsJsonObject(), "ID").equals(call.text("termCourseId"))) {
                addOnce(list(e.getAsJsonObject(), "done"), call.text("bbsTopicId"));
            }
        }
        return code(200, "发表成功", obj("FORUM_REPLY_ID", id));
    }
}
