// Stand-in for the app's servers (see StubServer): activities, pop-ups and boxes (data/activities.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Campus activities of the learning platform (message/...): the student's list, detail, finishing,
 * joining its group or live group; pop-up frames per page location and their read marks; and the
 * activity boxes of overall-query.gzedu.com with their login and click records. An activity's
 * status is computed from its start and end against the current time; who finished, applied or
 * read is kept on the activity or frame.
 */
final class ActivityHandler extends Handler {
    private static final String[] BOXES = {"overall-query.gzedu.com"};

    @Override
    void register(StubServer server, Data data) {
        this.data = data;
        String[] learn = LearningHandler.LEARN;
        server.on("GET", learn, "/message/activity/newList", call -> overview(call.text("studentIMId")));
        server.on("GET", learn, "/message/activity/list", this::byDate);
        server.on("GET", learn, "/message/activity/detail", this::detail);
        server.on("POST", learn, "/message/activity/finish", call -> mark(call.text("msgId"), call.text("IMId"), "finished"));
        server.on("POST", learn, "/message/joinGroupOrNot", call -> mark(call.text("messageId"), call.text("studentId"), "applied"));
        server.on("POST", learn, "/message/live/group", call -> mark(call.text("msgId"), call.text("IMId"), "liveGroup"));
        server.on("GET", learn, "/message/frame", this::frame);
        server.on("POST", learn, "/message/frame/read", this::read);
        server.on("POST", BOXES, "/activityContents", this::boxes);
        server.on("POST", BOXES, "/recordUserLoginLogs", this::record);
    }

    private JsonObject file() {
        return data.file("activities");
    }

    /** The studentId of a studentId or chat id ("S" + studentId), or "" when no such student. */
    private String student(String id) {
        if (data.student(id) != null) {
            return str(data.student(id), "studentId");
        }
        return id.startsWith("S") && data.student(id.substring(1)) != null ? str(data.student(id.substring(1)), "studentId") : "";
    }

    private JsonObject activity(String id) {
        for (JsonElement a : file().getAsJsonArray("activities")) {
            if (str(a.getAsJsonObject(), "ID").equals(id)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> activitiesOf(String studentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement a : file().getAsJsonArray("activities")) {
            if (contains(arr(a.getAsJsonObject(), "students"), studentId)) {
                list.add(a.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparing(a -> str(a, "start")));
        return list;
    }

    /** 0 before it starts, 1 running, 2 ended. */
    private static int phase(JsonObject a) {
        LocalDateTime now = LocalDateTime.now();
        return now.isBefore(time(str(a, "start"))) ? 0 : now.isAfter(time(str(a, "end"))) ? 2 : 1;
    }

    /** Starts within a day. */
    private static boolean soon(JsonObject a) {
        return phase(a) == 0 && LocalDateTime.now().plusDays(1).isAfter(time(str(a, "start")));
    }

    private static String finished(JsonObject a, String studentId) {
        return contains(arr(a, "finished"), studentId) ? "Y" : "N";
    }

    /** The banner (activities not ended) and my tasks; myActSize counts the tasks still to do. */
    private Object overview(String imId) {
        String studentId = student(imId);
        if (studentId.isEmpty()) {
            return code(404, "学生不存在", null);
        }
        JsonArray recent = new JsonArray();
        JsonArray mine = new JsonArray();
        int open = 0;
        for (JsonObject a : activitiesOf(studentId)) {
            int phase = phase(a);
            if (phase < 2) {
                recent.add(obj("ID", str(a, "ID"), "TITLE", str(a, "TITLE"), "PIC_URL", str(a, "PIC_URL"),
                        "SEND_USER", str(a, "SEND_USER"), "START_TIME", str(a, "start"), "STUDY_TYPE", str(a, "STUDY_TYPE"),
                        "TYPE", a.get("TYPE"), "ACTIVITY_STATUS", phase));
            }
            String done = finished(a, studentId);
            open += phase < 2 && "N".equals(done) && "1".equals(str(a, "STUDY_TYPE")) ? 1 : 0;
            mine.add(obj("ID", str(a, "ID"), "TITLE", str(a, "TITLE"), "INTRO", str(a, "INTRO"),
                    "TIME", str(a, phase == 0 ? "start" : "end"), "IS_FINISH", done, "TYPE", a.get("TYPE"), "ACTIVITY_STATUS", phase));
        }
        return obj("code", 200, "message", "ok", "content",
                obj("myActSize", String.valueOf(open), "recentAct", recent, "myAct", mine));
    }

    /** The student's activities running on the date (all without one), one page; status 1 not begun, 2 soon, 3 running, 4 ended. */
    private Object byDate(Call call) {
        String studentId = student(call.text("studentId"));
        if (studentId.isEmpty()) {
            return code(404, "学生不存在", null);
        }
        LocalDate date = day(call.text("date"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : activitiesOf(studentId)) {
            if (date == null || !date.isBefore(time(str(a, "start")).toLocalDate()) && !date.isAfter(time(str(a, "end")).toLocalDate())) {
                int status = soon(a) ? 2 : phase(a) == 0 ? 1 : phase(a) == 1 ? 3 : 4;
                all.add(obj("ID", str(a, "ID"), "TITLE", str(a, "TITLE"), "PIC_URL", str(a, "PIC_URL"),
                        "LEADERTEACHERNAME", str(a, "SEND_USER"), "CREATE_DT", str(a, "CREATE_DT"),
                        "START_TIME", str(a, "start"), "END_TIME", str(a, "end"),
                        "ONLINE_START_TIME", str(a, "start"), "ONLINE_END_TIME", str(a, "end"),
                        "STUDY_TYPE", str(a, "STUDY_TYPE"), "TYPE", a.get("TYPE"), "status", status, "onlinestatus", status,
                        "IS_FINISH", finished(a, studentId)));
            }
        }
        int size = Math.max(1, call.number("pageSize", 10));
        int page = Math.max(1, call.number("pageNumber", 1));
        List<JsonObject> list = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return obj("code", 200, "message", "ok", "content", list);
    }

    /** ACTIVITY_STATUS 0 not begun, 1 starting within a day, 2 running, 3 ended; IS_APPLY/IS_FINISH for IMId. */
    private Object detail(Call call) {
        JsonObject a = activity(call.text("msgId"));
        if (a == null) {
            return obj("code", 404, "message", "活动不存在");
        }
        String studentId = student(call.text("IMId"));
        int phase = phase(a);
        JsonObject content = bean(a);
        for (String key : new String[]{"start", "end", "students", "finished", "applied", "liveGroup", "INTRO"}) {
            content.remove(key);
        }
        content.addProperty("ACTIVITY_START_TIME", str(a, "start"));
        content.addProperty("ACTIVITY_END_TIME", str(a, "end"));
        content.addProperty("CREATED_DT", str(a, "CREATE_DT"));
        content.remove("CREATE_DT");
        content.addProperty("ACTIVITY_STATUS", phase == 0 ? (soon(a) ? 1 : 0) : phase == 1 ? 2 : 3);
        content.addProperty("LIVE_STATUS", String.valueOf(phase));
        content.addProperty("IS_APPLY", contains(arr(a, "applied"), studentId) ? "1" : "0");
        content.addProperty("IS_FINISH", finished(a, studentId));
        return obj("code", 200, "message", "ok", "content", content);
    }

    /** Finishing (any), joining the group (one with GROUP_ID) or the live group (a live, TYPE 9): kept under LIST. */
    private Object mark(String activityId, String id, String list) {
        JsonObject a = activity(activityId);
        String studentId = student(id);
        if (a == null) {
            return obj("code", 404, "message", "活动不存在");
        }
        if (!contains(arr(a, "students"), studentId)) {
            return obj("code", 403, "message", "你不在该活动的参与名单中");
        }
        if (!"finished".equals(list) && str(a, "GROUP_ID").isEmpty() || "liveGroup".equals(list) && a.get("TYPE").getAsInt() != 9) {
            return obj("code", 400, "message", "该活动没有可加入的群组");
        }
        if ("finished".equals(list) && phase(a) == 2) {
            return obj("code", 400, "message", "活动已结束");
        }
        addOnce(list(a, list), studentId);
        return obj("code", 200, "message", "finished".equals(list) ? "已完成" : "已加入");
    }

    /** The first unread frame of the location for the student; no content when there is none. */
    private Object frame(Call call) {
        String studentId = student(call.text("studentId"));
        for (JsonElement f : file().getAsJsonArray("frames")) {
            JsonObject frame = f.getAsJsonObject();
            if (str(frame, "location").equals(call.text("location")) && contains(arr(frame, "students"), studentId)
                    && !contains(arr(frame, "read"), studentId)) {
                JsonObject content = bean(frame);
                content.remove("location");
                content.remove("students");
                content.remove("read");
                content.addProperty("MESSAGE_USER_ID", str(frame, "MESSAGE_INFO_ID") + "_" + studentId);
                return obj("code", 200, "message", "ok", "content", content);
            }
        }
        return obj("code", 200, "message", "没有弹框");
    }

    /** messageUserId = frame id + "_" + studentId; answers "ok" or "fail". */
    private Object read(Call call) {
        String[] ids = call.text("messageUserId").split("_", 2);
        for (JsonElement f : file().getAsJsonArray("frames")) {
            JsonObject frame = f.getAsJsonObject();
            if (ids.length == 2 && str(frame, "MESSAGE_INFO_ID").equals(ids[0]) && contains(arr(frame, "students"), ids[1])) {
                addOnce(list(frame, "read"), ids[1]);
                return new JsonPrimitive("ok");
            }
        }
        return new JsonPrimitive("fail");
    }

    /** The boxes of the system and platform (student boxes need a studentId); a big box once clicked by atid is left out. */
    private Object boxes(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement b : file().getAsJsonArray("boxes")) {
            JsonObject box = b.getAsJsonObject();
            boolean wanted = str(box, "triggerSystem").equals(call.text("triggerSystem"))
                    && str(box, "triggerPlatform").equals(call.text("triggerPlatform"))
                    && (!"student".equals(str(box, "audience")) || !call.text("studentId").isEmpty())
                    && !("大图".equals(str(box, "triggerForm")) && contains(arr(box, "clicks"), call.text("atid")));
            if (wanted) {
                JsonObject bean = bean(box);
                for (String key : new String[]{"triggerSystem", "triggerPlatform", "audience", "clicks"}) {
                    bean.remove(key);
                }
                list.add(bean);
            }
        }
        return code(200, "ok", obj("list", list));
    }

    /** A login record (atid, studentId, userName, major) or, with actiContentId, a click on that box. */
    private Object record(Call call) {
        if (call.text("atid").isEmpty()) {
            return code(400, "缺少用户标识", null);
        }
        if (call.param("actiContentId") == null) {
            list(file(), "logins").add(obj("atid", call.text("atid"), "studentId", call.text("studentId"),
                    "userName", call.text("userName"), "major", call.text("major")));
            return code(200, "ok", null);
        }
        for (JsonElement b : file().getAsJsonArray("boxes")) {
            if (str(b.getAsJsonObject(), "actiContenId").equals(call.text("actiContentId"))) {
                addOnce(list(b.getAsJsonObject(), "clicks"), call.text("atid"));
                return code(200, "ok", null);
            }
        }
        return code(404, "活动内容不存在", null);
    }
}
