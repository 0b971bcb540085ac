// Stand-in for the app's servers (see StubServer): the study module's learning activities (data/study_acts.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity pages of the study module on study.oucapp.oucgz.cn, beside StudyHandler: a
 * discussion's topic, videos with their in-video questions, readings, case analyses, e-boards,
 * questionnaires, an activity's introduction, the teacher Q&A of a term course and study notes.
 * Requests name the student (userId: studentId or sid) and the term course (termCourseId, the
 * enrolment's ID in learning.json). An activity the student completes here is added to the
 * enrolment's "done" list, which the course pages and StudyHandler read too. What a student does
 * (video and e-board positions, answers, released analyses, questions, notes) stays in memory in
 * the "_state" and the lists of study_acts.json for the life of the server.
 */
final class StudyActHandler extends Handler {
    private static final String[] STUDY = StudyHandler.STUDY;

    @Override
    void register(StubServer server, Data data) {
        this.data = data;
        server.on("GET", STUDY, "/api/study/discussion/info", this::discussion);
        server.on("GET", STUDY, "/api/study/video/info", this::videoInfo);
        server.on("POST", STUDY, "/api/study/video/updateTime", this::videoTime);
        server.on("GET", STUDY, "/api/study/video/result", this::videoResult);
        server.on("POST", STUDY, "/api/study/video/submitTopic", this::videoTopic);
        server.on("GET", STUDY, "/api/study/read/info", this::readInfo);
        server.on("POST", STUDY, "/api/study/read/update", this::readDone);
        server.on("GET", STUDY, "/api/study/case/info", this::caseInfo);
        server.on("GET", STUDY, "/api/study/case/studentList", this::caseStudents);
        server.on("POST", STUDY, "/api/study/case/release", this::caseRelease);
        server.on("GET", STUDY, "/api/study/eboard/info", this::eboardInfo);
        server.on("POST", STUDY, "/api/study/eboard/updateTime", this::eboardTime);
        server.on("POST", STUDY, "/api/study/eboard/updateProgress", this::eboardProgress);
        server.on("GET", STUDY, "/api/study/eboard/result", this::eboardResult);
        server.on("GET", STUDY, "/api/study/questionnaire/info", this::naireInfo);
        server.on("POST", STUDY, "/api/study/questionnaire/submit", this::naireSubmit);
        server.on("GET", STUDY, "/api/study/questionnaire/result", this::naireResult);
        server.on("GET", STUDY, "/api/study/act/introduction", this::introduction);
        server.on("GET", STUDY, "/api/study/question/list", this::questions);
        server.on("GET", STUDY, "/api/study/question/replyList", this::questionReplies);
        server.on("POST", STUDY, "/api/study/question/reply", this::questionReply);
        server.on("POST", STUDY, "/api/study/question/add", this::questionAdd);
        server.on("POST", STUDY, "/api/study/note/add", this::noteAdd);
        server.on("POST", STUDY, "/api/study/note/update", this::noteUpdate);
    }

    // ---- students, enrolments and state ----

    private JsonObject acts() {
        return data.file("study_acts");
    }

    /** The studentId of the request's userId (a studentId or sid), or "". */
    private String studentId(Call call) {
        JsonObject record = data.student(call.text("userId"));
        return record == null ? "" : str(record, "studentId");
    }

    /** The student's enrolment in the request's term course, or null. */
    private JsonObject enrolment(String studentId, String termCourseId) {
        JsonObject student = data.file("learning").getAsJsonObject("students").getAsJsonObject(studentId);
        for (JsonElement e : arr(student, "enrolments")) {
            if (str(e.getAsJsonObject(), "ID").equals(termCourseId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean done(JsonObject enrolment, String actId) {
        return enrolment != null && contains(arr(enrolment, "done"), actId);
    }

    private void markDone(JsonObject enrolment, String actId) {
        if (enrolment != null) {
            addOnce(list(enrolment, "done"), actId);
        }
    }

    /** What the student has done at an activity (positions, answers), added when absent. */
    private JsonObject state(String studentId, String actId) {
        JsonObject all = acts().getAsJsonObject("_state");
        if (!all.has(studentId)) {
            all.add(studentId, new JsonObject());
        }
        JsonObject mine = all.getAsJsonObject(studentId);
        if (!mine.has(actId)) {
            mine.add(actId, new JsonObject());
        }
        return mine.getAsJsonObject(actId);
    }

    /** The activity of a section ("videos", "cases" ...) by id, or null. */
    private JsonObject act(String section, String actId) {
        JsonObject all = acts().getAsJsonObject(section);
        return all == null ? null : all.getAsJsonObject(actId);
    }

    private String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    private static JsonObject notFound(String what) {
        return code(404, what + "不存在", null);
    }

    private static JsonObject ok(Object payload) {
        return code(200, "ok", payload);
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- discussion: the topic (its replies are StudyHandler's) ----

    /** The topic and the counts: all replies, the student's own posts and his answers below others' posts. */
    private Object discussion(Call call) {
        String actId = call.text("actId");
        JsonObject topic = act("discussions", actId);
        String studentId = studentId(call);
        if (topic == null) {
            return notFound("讨论");
        }
        if (studentId.isEmpty()) {
            return notFound("学生");
        }
        JsonObject discussions = data.file("study").getAsJsonObject("discussions");
        JsonArray replies = discussions != null && discussions.has(actId) ? arr(discussions.getAsJsonObject(actId), "replies") : new JsonArray();
        int mine = 0;
        int myAnswers = 0;
        for (JsonElement r : replies) {
            JsonObject reply = r.getAsJsonObject();
            if (str(reply, "USER_ID").equals(studentId)) {
                mine++;
            }
            for (JsonElement a : arr(reply, "REPLY_LIST")) {
                if (str(a.getAsJsonObject().getAsJsonObject("map"), "USER_ID").equals(studentId)) {
                    myAnswers++;
                }
            }
        }
        JsonObject info = bean(topic);
        info.addProperty("PRO_OVER", done(enrolment(studentId, call.text("termCourseId")), actId) ? "Y" : "N");
        return ok(obj("forumInfo", obj("FORUMINFO", info, "FORUM_COUNT", String.valueOf(replies.size()),
                "MY_COUNT", String.valueOf(mine), "MY_REPLAY_COUNT", String.valueOf(myAnswers))));
    }

    // ---- videos ----

    private JsonObject topicOf(JsonObject video, String topicId) {
        for (JsonElement t : arr(video, "topics")) {
            if (str(t.getAsJsonObject(), "QASTORE_ID").equals(topicId)) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The video, where the student stopped (VIDEO_TIME, ms), and its questions marked with the
     * student's answers ("Y" right, "N" wrong, "" not answered). Seeking is free once done.
     */
    private Object videoInfo(Call call) {
        String actId = call.text("actId");
        JsonObject video = act("videos", actId);
        String studentId = studentId(call);
        if (video == null) {
            return notFound("视频");
        }
        if (studentId.isEmpty()) {
            return notFound("学生");
        }
        JsonObject state = state(studentId, actId);
        boolean done = done(enrolment(studentId, call.text("termCourseId")), actId);
        JsonObject map = obj("VIDEO_NAME", str(video, "VIDEO_NAME"), "VIDEO_URL", str(video, "VIDEO_URL"),
                "ALL_TIME", str(video, "ALL_TIME"), "FINISH_TIME", str(video, "FINISH_TIME"), "NEED_POINT", str(video, "NEED_POINT"),
                "VIDEO_TIME", state.has("VIDEO_TIME") ? str(state, "VIDEO_TIME") : "0", "IS_VIDEO_SUCCESS", done ? "Y" : "N");
        JsonArray marks = new JsonArray();
        JsonObject answers = state.has("topics") ? state.getAsJsonObject("topics") : new JsonObject();
        for (JsonElement t : arr(video, "topics")) {
            JsonObject topic = t.getAsJsonObject();
            JsonObject answer = answers.getAsJsonObject(str(topic, "QASTORE_ID"));
            marks.add(obj("qastore_id", str(topic, "QASTORE_ID"), "qa_time", str(topic, "qa_time"),
                    "is_right", answer == null ? "" : str(answer, "isRight")));
        }
        JsonArray videoList = new JsonArray();
        videoList.add(obj("map", map));
        return ok(obj("VIDEO_USER_ID", studentId + "-" + actId, "videoList", videoList, "videoQaHtml", marks));
    }

    /**
     * Keeps the position reached (curTime, ms). Watching up to FINISH_TIME (seconds), or to the
     * end (curTime at least totalTime), completes the video.
     */
    private Object videoTime(Call call) {
        String actId = call.text("actId");
        JsonObject video = act("videos", actId);
        String studentId = studentId(call);
        JsonObject enrolment = enrolment(studentId, call.text("termCourseId"));
        if (video == null) {
            return notFound("视频");
        }
        if (enrolment == null) {
            return code(404, "未选修该课程", null);
        }
        double cur = number(call.text("curTime"));
        double total = number(call.text("totalTime"));
        JsonObject state = state(studentId, actId);
        state.addProperty("VIDEO_TIME", String.valueOf((long) cur));
        double finish = number(str(video, "FINISH_TIME")) * 1000;
        if ((finish > 0 && cur >= finish) || (total > 0 && cur >= total)) {
            markDone(enrolment, actId);
        }
        return code(200, "上传成功", null);
    }

    /** Whether the video is complete, and each of its questions as answered. */
    private Object videoResult(Call call) {
        String actId = call.text("actId");
        JsonObject video = act("videos", actId);
        String studentId = studentId(call);
        if (video == null) {
            return notFound("视频");
        }
        JsonObject state = state(studentId, actId);
        JsonObject answers = state.has("topics") ? state.getAsJsonObject("topics") : new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement t : arr(video, "topics")) {
            JsonObject topic = t.getAsJsonObject();
            JsonObject answer = answers.getAsJsonObject(str(topic, "QASTORE_ID"));
            items.add(obj("ITEM_NAME", str(topic, "TITLE"), "ITEM_TYPE_NAME", "视频题",
                    "PRO_OVER", answer != null && "Y".equals(str(answer, "isRight")) ? "Y" : "N"));
        }
        boolean done = done(enrolment(studentId, call.text("termCourseId")), actId);
        return ok(obj("isSuccess", done ? "Y" : "N", "items", items));
    }

    /** An answer to an in-video question: the option ids (comma separated), checked here against IS_ANSWER. */
    private Object videoTopic(Call call) {
        String actId = call.text("actId");
        JsonObject video = act("videos", actId);
        String studentId = studentId(call);
        if (video == null) {
            return notFound("视频");
        }
        JsonObject topic = topicOf(video, call.text("topicId"));
        if (topic == null) {
            return notFound("题目");
        }
        if (call.text("answer").isEmpty()) {
            return code(400, "请先选择答案", null);
        }
        List<String> rights = new ArrayList<>();
        for (JsonElement o : arr(topic, "options")) {
            if ("Y".equals(str(o.getAsJsonObject(), "IS_ANSWER"))) {
                rights.add(str(o.getAsJsonObject(), "OPTION_ID"));
            }
        }
        List<String> mine = Arrays.asList(call.text("answer").split(","));
        boolean right = mine.size() == rights.size() && mine.containsAll(rights);
        JsonObject state = state(studentId, actId);
        if (!state.has("topics")) {
            state.add("topics", new JsonObject());
        }
        state.getAsJsonObject("topics").add(str(topic, "QASTORE_ID"), obj("answer", call.text("answer"), "isRight", right ? "Y" : "N"));
        return code(200, "提交成功", null);
    }

    // ---- readings ----

    private Object readInfo(Call call) {
        JsonObject read = act("reads", call.text("actId"));
        if (read == null) {
            return notFound("阅读材料");
        }
        if (studentId(call).isEmpty()) {
            return notFound("学生");
        }
        return ok(bean(read));
    }

    /** Reading the material completes it. */
    private Object readDone(Call call) {
        String actId = call.text("actId");
        JsonObject enrolment = enrolment(studentId(call), call.text("termCourseId"));
        if (act("reads", actId) == null) {
            return notFound("阅读材料");
        }
        if (enrolment == null) {
            return code(404, "未选修该课程", null);
        }
        markDone(enrolment, actId);
        return code(200, "更新成功", null);
    }

    // ---- case analyses ----

    private Object caseInfo(Call call) {
        String actId = call.text("actId");
        JsonObject c = act("cases", actId);
        String studentId = studentId(call);
        if (c == null) {
            return notFound("案例");
        }
        if (studentId.isEmpty()) {
            return notFound("学生");
        }
        JsonObject info = bean(c);
        info.remove("analyses");
        JsonArray essence = new JsonArray();
        for (JsonElement a : arr(c, "analyses")) {
            if ("Y".equals(str(a.getAsJsonObject(), "_essence"))) {
                essence.add(bean(a.getAsJsonObject()));
            }
        }
        info.add("essenceList", essence);
        info.addProperty("PRO_OVER", done(enrolment(studentId, call.text("termCourseId")), actId) ? "Y" : "N");
        return ok(info);
    }

    /** All analyses of the case, the newest first. */
    private Object caseStudents(Call call) {
        JsonObject c = act("cases", call.text("actId"));
        if (c == null) {
            return notFound("案例");
        }
        JsonArray all = arr(c, "analyses");
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            list.add(bean(all.get(i).getAsJsonObject()));
        }
        return ok(obj("dataList", list));
    }

    /** The student's analysis of the case; title and content are required. Releasing completes the activity. */
    private Object caseRelease(Call call) {
        String actId = call.text("actId");
        JsonObject c = act("cases", actId);
        String studentId = studentId(call);
        if (c == null) {
            return notFound("案例");
        }
        if (studentId.isEmpty()) {
            return notFound("学生");
        }
        if (call.text("replyTitle").isEmpty() || call.text("replyContent").isEmpty()) {
            return code(400, "请填写题目和内容", null);
        }
        JsonObject user = data.userOfStudent(studentId);
        list(c, "analyses").add(obj("REPLY_ID", "ca" + System.nanoTime(), "REPLY_TITLE", call.text("replyTitle"),
                "REPLY_CONTENT", call.text("replyContent"), "REALNAME", str(user, "name"), "IMG_PATH", str(user, "avatar"),
                "CREATED_DT", now(), "IS_RECOMMEND", "", "SCORE_POINT", "", "TCHR_COMMENTS", "", "_student", studentId));
        markDone(enrolment(studentId, call.text("termCourseId")), actId);
        return code(200, "发布成功", null);
    }

    // ---- e-boards ----

    /** The e-board with each sub-activity's PRO_OVER from the student's done list, and where he stopped (milliseconds). */
    private Object eboardInfo(Call call) {
        String actId = call.text("actId");
        JsonObject board = act("eboards", actId);
        String studentId = studentId(call);
        if (board == null) {
            return notFound("电子板块");
        }
        if (studentId.isEmpty()) {
            return notFound("学生");
        }
        JsonObject enrolment = enrolment(studentId, call.text("termCourseId"));
        JsonObject state = state(studentId, actId);
        JsonObject info = bean(board);
        JsonArray list = new JsonArray();
        for (JsonElement a : arr(board, "ACT_LIST")) {
            JsonObject sub = a.getAsJsonObject().deepCopy();
            sub.addProperty("PRO_OVER", done(enrolment, str(sub, "ACT_ID")) ? "Y" : "N");
            list.add(sub);
        }
        info.add("ACT_LIST", list);
        info.addProperty("BOARD_TIME", state.has("BOARD_TIME") ? str(state, "BOARD_TIME") : "0");
        info.addProperty("PRO_OVER", done(enrolment, actId) ? "Y" : state.has("PROGRESS") ? str(state, "PROGRESS") : "N");
        return ok(info);
    }

    private Object eboardTime(Call call) {
        String actId = call.text("actId");
        String studentId = studentId(call);
        if (act("eboards", actId) == null) {
            return notFound("电子板块");
        }
        if (studentId.isEmpty()) {
            return notFound("学生");
        }
        state(studentId, actId).addProperty("BOARD_TIME", String.valueOf((long) number(call.text("boardTime"))));
        return code(200, "上传成功", null);
    }

    /** Keeps the progress (a percentage); 100 or more completes the e-board. */
    private Object eboardProgress(Call call) {
        String actId = call.text("actId");
        String studentId = studentId(call);
        JsonObject enrolment = enrolment(studentId, call.text("termCourseId"));
        if (act("eboards", actId) == null) {
            return notFound("电子板块");
        }
        if (enrolment == null) {
            return code(404, "未选修该课程", null);
        }
        double progress = number(call.text("progress"));
        state(studentId, actId).addProperty("PROGRESS", String.valueOf(Math.round(progress)));
        if (progress >= 100) {
            markDone(enrolment, actId);
        }
        return code(200, "上传成功", null);
    }

    private Object eboardResult(Call call) {
        String actId = call.text("actId");
        JsonObject board = act("eboards", actId);
        if (board == null) {
            return notFound("电子板块");
        }
        JsonObject enrolment = enrolment(studentId(call), call.text("termCourseId"));
        JsonArray items = new JsonArray();
        for (JsonElement a : arr(board, "ACT_LIST")) {
            JsonObject sub = a.getAsJsonObject();
            items.add(obj("ITEM_NAME", str(sub, "ACT_NAME"), "ITEM_TYPE_NAME", str(sub, "ACT_TYPE_NAME"),
                    "PRO_OVER", done(enrolment, str(sub, "ACT_ID")) ? "Y" : "N"));
        }
        return ok(obj("isSuccess", done(enrolment, actId) ? "Y" : "N", "items", items));
    }

    // ---- questionnaires ----

    private Object naireInfo(Call call) {
        String actId = call.text("actId");
        JsonObject naire = act("questionnaires", actId);
        String studentId = studentId(call);
        if (naire == null) {
            return notFound("问卷");
        }
        if (studentId.isEmpty()) {
            return notFound("学生");
        }
        JsonObject info = bean(naire);
        if (state(studentId, actId).has("answers")) {
            info.addProperty("ERROR_MSG", "你已提交过本问卷");
        }
        return ok(info);
    }

    /** The answers ({question id: answer}); every question must be answered, once per student. */
    private Object naireSubmit(Call call) {
        String actId = call.text("actId");
        JsonObject naire = act("questionnaires", actId);
        String studentId = studentId(call);
        JsonObject enrolment = enrolment(studentId, call.text("termCourseId"));
        if (naire == null) {
            return notFound("问卷");
        }
        if (enrolment == null) {
            return code(404, "未选修该课程", null);
        }
        JsonObject state = state(studentId, actId);
        if (state.has("answers")) {
            return code(400, "你已提交过本问卷", null);
        }
        JsonObject answers;
        try {
            answers = JsonParser.parseString(call.text("answers")).getAsJsonObject();
        } catch (RuntimeException e) {
            return code(400, "答案格式错误", null);
        }
        for (JsonElement t : arr(naire, "topicList")) {
            if (str(answers, str(t.getAsJsonObject(), "QUESTION_ID")).isEmpty()) {
                return code(400, "请完成全部题目", null);
            }
        }
        state.add("answers", answers);
        state.addProperty("SUBMIT_DT", now());
        markDone(enrolment, actId);
        return code(200, "提交成功", null);
    }

    /** The student's answers, with how many of all who answered (the data's counts plus him) chose each option. */
    private Object naireResult(Call call) {
        String actId = call.text("actId");
        JsonObject naire = act("questionnaires", actId);
        String studentId = studentId(call);
        if (naire == null) {
            return notFound("问卷");
        }
        JsonObject state = state(studentId, actId);
        if (!state.has("answers")) {
            return code(404, "尚未提交问卷", null);
        }
        JsonObject answers = state.getAsJsonObject("answers");
        JsonArray topics = new JsonArray();
        for (JsonElement t : arr(naire, "topicList")) {
            JsonObject topic = t.getAsJsonObject().deepCopy();
            String answer = str(answers, str(topic, "QUESTION_ID"));
            List<String> chosen = Arrays.asList(answer.split(","));
            for (JsonElement o : arr(topic, "options")) {
                JsonObject option = o.getAsJsonObject();
                int count = (int) number(str(option, "count")) + (chosen.contains(str(option, "OPTION_ID")) ? 1 : 0);
                option.addProperty("count", String.valueOf(count));
            }
            topic.addProperty("answer", answer);
            topics.add(topic);
        }
        int total = (int) number(str(naire, "_answered")) + 1;
        return ok(obj("ACT_NAME", str(naire, "ACT_NAME"), "SUBMIT_DT", str(state, "SUBMIT_DT"), "TOTAL", String.valueOf(total),
                "topicList", topics));
    }

    // ---- introductions ----

    /** The introduction of a video, e-board or any activity listed in "introductions". */
    private Object introduction(Call call) {
        String actId = call.text("actId");
        for (String section : new String[]{"introductions", "videos", "eboards"}) {
            JsonObject a = act(section, actId);
            if (a != null && a.has("ACT_DESC")) {
                return ok(obj("ACT_NAME", str(a, "ACT_NAME").isEmpty() ? str(a, "VIDEO_NAME") : str(a, "ACT_NAME"),
                        "ACT_TYPE_NAME", str(a, "ACT_TYPE_NAME"), "ACT_DESC", str(a, "ACT_DESC"),
                        "ACT_REQUIRE_MESSAGE", str(a, "ACT_REQUIRE_MESSAGE"), "NEED_POINT", str(a, "NEED_POINT")));
            }
        }
        return notFound("活动简介");
    }

    // ---- teacher Q&A ----

    private JsonArray questionList(String termCourseId) {
        return list(acts().getAsJsonObject("questions"), termCourseId);
    }

    /** A question as the app reads it: REPLY_COUNT and IS_SOLVE (a teacher has answered) worked out. */
    private JsonObject questionBean(JsonObject q) {
        JsonObject b = bean(q);
        b.remove("replies");
        boolean solved = false;
        for (JsonElement r : arr(q, "replies")) {
            if ("Y".equals(str(r.getAsJsonObject(), "_teacher"))) {
                solved = true;
            }
        }
        b.addProperty("REPLY_COUNT", String.valueOf(arr(q, "replies").size()));
        b.addProperty("IS_SOLVE", solved ? "Y" : "N");
        return b;
    }

    /** type 1 answered, 2 not answered yet, 3 the student's own questions; the newest first. */
    private Object questions(Call call) {
        String studentId = studentId(call);
        if (studentId.isEmpty()) {
            return notFound("学生");
        }
        String type = call.text("type");
        JsonArray all = questionList(call.text("termCourseId"));
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject q = all.get(i).getAsJsonObject();
            JsonObject b = questionBean(q);
            boolean keep = type.equals("1") ? "Y".equals(str(b, "IS_SOLVE"))
                    : type.equals("2") ? "N".equals(str(b, "IS_SOLVE"))
                    : str(q, "_student").equals(studentId);
            if (keep) {
                list.add(b);
            }
        }
        return ok(obj("dataList", list));
    }

    private JsonObject question(String subjectId) {
        for (java.util.Map.Entry<String, JsonElement> tc : acts().getAsJsonObject("questions").entrySet()) {
            for (JsonElement q : tc.getValue().getAsJsonArray()) {
                if (str(q.getAsJsonObject(), "SUBJECT_ID").equals(subjectId)) {
                    return q.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private Object questionReplies(Call call) {
        JsonObject q = question(call.text("subjectId"));
        if (q == null) {
            return notFound("问题");
        }
        JsonArray list = new JsonArray();
        for (JsonElement r : arr(q, "replies")) {
            list.add(bean(r.getAsJsonObject()));
        }
        return ok(list);
    }

    /** A reply to the question, or (parentId naming a reply) to that reply. */
    private Object questionReply(Call call) {
        JsonObject q = question(call.text("subjectId"));
        String studentId = studentId(call);
        if (q == null) {
            return notFound("问题");
        }
        if (studentId.isEmpty()) {
            return notFound("学生");
        }
        if (call.text("content").isEmpty()) {
            return code(400, "回复内容不能为空", null);
        }
        String parentName = "";
        for (JsonElement r : arr(q, "replies")) {
            if (str(r.getAsJsonObject(), "id").equals(call.text("parentId"))) {
                parentName = str(r.getAsJsonObject(), "real_name");
            }
        }
        list(q, "replies").add(obj("id", "qr" + System.nanoTime(), "subject_id", str(q, "SUBJECT_ID"), "content", call.text("content"),
                "real_name", str(data.userOfStudent(studentId), "name"), "created_dt", now(), "parent_name", parentName));
        return code(200, "回复成功", null);
    }

    /** A new question of the student in the term course; title and content are required. */
    private Object questionAdd(Call call) {
        String studentId = studentId(call);
        if (studentId.isEmpty()) {
            return notFound("学生");
        }
        if (call.text("title").isEmpty() || call.text("content").isEmpty()) {
            return code(400, "标题和内容不能为空", null);
        }
        questionList(call.text("termCourseId")).add(obj("SUBJECT_ID", "q" + System.nanoTime(), "SUBJECT_TITLE", call.text("title"),
                "SUBJECT_CONTENT", call.text("content"), "REALNAME", str(data.userOfStudent(studentId), "name"),
                "CREATED_DT", now(), "_student", studentId, "replies", new JsonArray()));
        return code(200, "提问成功", null);
    }

    // ---- notes ----

    private JsonArray notes(String studentId) {
        return list(acts().getAsJsonObject("notes"), studentId);
    }

    private Object noteAdd(Call call) {
        String studentId = studentId(call);
        if (studentId.isEmpty()) {
            return notFound("学生");
        }
        if (call.text("noteTitle").isEmpty() || call.text("noteContent").isEmpty()) {
            return code(400, "标题和内容不能为空", null);
        }
        JsonObject note = obj("NOTE_ID", "n" + System.nanoTime(), "NOTE_TITLE", call.text("noteTitle"),
                "NOTE_CONTENT", call.text("noteContent"), "IS_COMMUNION", "N".equals(call.text("isCommunion")) ? "N" : "Y",
                "CREATED_DT", now(), "TERMCOURSE_ID", call.text("termCourseId"));
        notes(studentId).add(note);
        return code(200, "保存成功", note);
    }

    /** Changes one of the student's own notes. */
    private Object noteUpdate(Call call) {
        String studentId = studentId(call);
        if (studentId.isEmpty()) {
            return notFound("学生");
        }
        for (JsonElement n : notes(studentId)) {
            JsonObject note = n.getAsJsonObject();
            if (str(note, "NOTE_ID").equals(call.text("noteId"))) {
                if (call.text("noteTitle").isEmpty() || call.text("noteContent").isEmpty()) {
                    return code(400, "标题和内容不能为空", null);
                }
                note.addProperty("NOTE_TITLE", call.text("noteTitle"));
                note.addProperty("NOTE_CONTENT", call.text("noteContent"));
                note.addProperty("IS_COMMUNION", "N".equals(call.text("isCommunion")) ? "N" : "Y");
                return code(200, "保存成功", note.deepCopy());
            }
        }
        return notFound("笔记");
    }
}
