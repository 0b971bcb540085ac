// Stand-in for the app's servers (see StubServer): the app portal (data/portal.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * What the app shows around the study itself, per app (gsign) and per user (header
 * accessUserToken): page addresses, the bottom menu, interest labels, discount icons; the advisers
 * a non-student follows and their trial course; gifts, coupons and subsidies; course questions;
 * companies (company.example); the newest app version (store.example).
 */
final class PortalHandler extends Handler {
    private static final String[] APP = AccountHandler.APP;

    @Override
    void register(StubServer server, Data data) {
        this.data = data;
        server.on("GET", APP, "/api/app.tags/getUrl", signed(this::urls));
        server.on("GET", APP, "/api/app.tags/getFootMenu", signed(this::footMenu));
        server.on("GET", APP, "/api/app.tags/index", signed(this::labels));
        server.on("POST", APP, "/api/app.tags/addTags", signed(this::saveLabels));
        server.on("GET", APP, "/api/app.tags/getIcon", signed(this::icons));
        server.on("GET", APP, "/app/teacherList", signed(this::advisers));
        server.on("POST", APP, "/app/follow", signed(this::follow));
        server.on("POST", APP, "/app/customer", signed(this::followDone));
        server.on("POST", APP, "/app/getUser", signed(this::userFlags));
        server.on("POST", APP, "/app/createUserCourse", signed(this::trialCourse));
        server.on("POST", APP, "/app/teacherInfo", signed(this::adviserCard));
        server.on("GET", APP, "/app/getGift", signed(this::gifts));
        server.on("GET", APP, "/api/ajax.User/getSubsidyList", signed(this::subsidies));
        server.on("GET", APP, "/api/v1.new_weiba/getWeibaTeacher", signed(this::questions));
        server.on("GET", new String[]{"zsy.api.oucnet.com"}, "/adapi.php", this::agentCoupons);
        server.on("GET", new String[]{"company.example"}, "/api.php", this::companies);
        server.on("POST", new String[]{"store.example"}, "/appstore/getnewapp.do", this::version);
    }

    private JsonObject portal() {
        return data.file("portal");
    }

    /** The company with this ID (users[].company), or an empty object. */
    static JsonObject company(Data data, String id) {
        for (JsonElement c : data.file("portal").getAsJsonArray("companies")) {
            if (str(c.getAsJsonObject(), "ID").equals(id)) {
                return c.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The kind of caller: the session user's type, or "guest" without a session. */
    private String kind(JsonObject user) {
        return user == null ? "guest" : str(user, "type");
    }

    private Object urls(Call call) {
        JsonObject urls = portal().getAsJsonObject("urls").getAsJsonObject(call.text("gsign"));
        return urls == null ? status(404, "未知的应用", null) : status(200, "ok", urls);
    }

    private Object footMenu(Call call) {
        String kind = kind(data.userByToken(call));
        JsonArray menu = new JsonArray();
        for (JsonElement item : arr(portal().getAsJsonObject("footMenus"), call.text("gsign"))) {
            if (contains(arr(item.getAsJsonObject(), "types"), kind)) {
                menu.add(obj("name", str(item.getAsJsonObject(), "name")));
            }
        }
        return menu.size() == 0 ? status(404, "未知的应用", null) : status(200, "ok", menu);
    }

    /**
     * is_show 1 for all but students; is_tags 1 once the user has saved labels, else 2; each tag's
     * check is the user's choice.
     */
    private Object labels(Call call) {
        JsonObject user = data.userByToken(call);
        JsonArray groups = arr(portal().getAsJsonObject("labels"), call.text("gsign"));
        if (groups.size() == 0) {
            return status(404, "未知的应用", null);
        }
        JsonArray chosen = arr(user, "tags");
        JsonArray list = groups.deepCopy();
        for (JsonElement group : list) {
            for (JsonElement tag : arr(group.getAsJsonObject(), "tags")) {
                tag.getAsJsonObject().addProperty("check", contains(chosen, str(tag.getAsJsonObject(), "id")));
            }
        }
        return status(200, "ok", obj("is_show", "student".equals(kind(user)) ? 2 : 1,
                "is_tags", chosen.size() > 0 ? 1 : 2, "list", list));
    }

    /** json: the chosen tags by question ({"list": [{"tags": [{"id", "check"}]}]}); known, checked ids are kept. */
    private Object saveLabels(Call call) {
        JsonObject user = data.userByToken(call);
        if (user == null) {
            return status(401, "请先登录", null);
        }
        JsonArray known = new JsonArray();
        for (JsonElement group : arr(portal().getAsJsonObject("labels"), call.text("gsign"))) {
            for (JsonElement tag : arr(group.getAsJsonObject(), "tags")) {
                known.add(str(tag.getAsJsonObject(), "id"));
            }
        }
        JsonArray chosen = new JsonArray();
        try {
            for (JsonElement group : arr(JsonParser.parseString(call.text("json")).getAsJsonObject(), "list")) {
                for (JsonElement tag : arr(group.getAsJsonObject(), "tags")) {
                    JsonObject t = tag.getAsJsonObject();
                    if ("true".equals(str(t, "check")) && contains(known, str(t, "id"))) {
                        addOnce(chosen, str(t, "id"));
                    }
                }
            }
        } catch (RuntimeException e) {
            return status(400, "标签数据有误", null);
        }
        if (chosen.size() == 0) {
            return status(400, "请至少选择一个标签", null);
        }
        user.add("tags", chosen);
        return status(200, "保存成功", null);
    }

    private Object icons(Call call) {
        String kind = kind(data.userByToken(call));
        JsonArray list = new JsonArray();
        for (JsonElement icon : arr(portal().getAsJsonObject("icons"), call.text("gsign"))) {
            JsonObject i = icon.getAsJsonObject();
            if (str(i, "position").equals(call.text("position")) && contains(arr(i, "types"), kind)) {
                list.add(obj("img", str(i, "img"), "url", str(i, "url")));
            }
        }
        return status(200, "ok", obj("is_show", list.size() > 0 ? 1 : 2, "list", list));
    }

    private JsonObject adviser(String id) {
        for (JsonElement a : portal().getAsJsonArray("advisers")) {
            if (str(a.getAsJsonObject(), "id").equals(id)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** count: the adviser's likes plus the users who follow the adviser. */
    private Object advisers(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement a : portal().getAsJsonArray("advisers")) {
            JsonObject adviser = a.getAsJsonObject();
            int followers = 0;
            for (JsonElement u : data.users()) {
                followers += str(u.getAsJsonObject(), "adviser").equals(str(adviser, "id")) ? 1 : 0;
            }
            list.add(obj("id", adviser.get("id"), "name", str(adviser, "name"), "avatar", str(adviser, "avatar"),
                    "video_url", str(adviser, "video_url"), "back_url", str(adviser, "back_url"),
                    "count", adviser.get("likes").getAsInt() + followers, "list", arr(adviser, "list")));
        }
        return status(200, "ok", list);
    }

    /** Binds the user (uid) to the adviser (teacher_id); followDone then completes the choice. */
    private Object follow(Call call) {
        JsonObject user = data.user("uid", call.text("uid"));
        if (user == null) {
            return status(401, "请先登录", null);
        }
        if (adviser(call.text("teacher_id")) == null) {
            return status(404, "老师不存在", null);
        }
        user.addProperty("adviser", call.text("teacher_id"));
        return status(200, "已选择老师", null);
    }

    private Object followDone(Call call) {
        JsonObject user = data.user("uid", call.text("uid"));
        if (user == null) {
            return status(401, "请先登录", null);
        }
        if (str(user, "adviser").isEmpty()) {
            return status(400, "请先选择老师", null);
        }
        user.addProperty("followed", true);
        return status(200, "关注成功", null);
    }

    /**
     * CheckGiftBean: is_reg 1 for an agent-registered user (else 2), is_gift 1 when a gift is
     * valid, is_customer 1 once an adviser is followed (else 2), is_teacher 1 for a student (who
     * has school teachers) else 2, and the user's chat identity.
     */
    private Object userFlags(Call call) {
        JsonObject user = data.user("uid", call.text("uid"));
        if (user == null) {
            return status(404, "用户不存在", null);
        }
        JsonArray students = arr(user, "students");
        String imId = students.size() > 0 ? "S" + str(students.get(0).getAsJsonObject(), "studentId") : "V" + str(user, "phone");
        boolean gift = false;
        for (JsonElement g : validGifts()) {
            gift |= g.getAsJsonObject().get("is_valid").getAsInt() == 1;
        }
        return status(200, "ok", obj("is_reg", "true".equals(str(user, "agent")) ? 1 : 2, "is_gift", gift ? 1 : 2,
                "is_customer", "true".equals(str(user, "followed")) ? 1 : 2, "is_teacher", students.size() > 0 ? 1 : 2,
                "ee_no", str(user, "eeuid"), "user_sig", AccountHandler.md5(imId + "/sig"), "im_userid", imId,
                "user_id", str(user, "uid")));
    }

    /** The trial course of the adviser the user follows; my_progress is the user's. */
    private Object trialCourse(Call call) {
        JsonObject user = data.user("uid", call.text("uid"));
        if (user == null) {
            return status(401, "请先登录", null);
        }
        JsonObject adviser = adviser(str(user, "adviser"));
        if (adviser == null || !"true".equals(str(user, "followed"))) {
            return status(400, "请先选择老师", null);
        }
        JsonObject course = adviser.getAsJsonObject("course").deepCopy();
        course.addProperty("choose_id", "ch-" + str(user, "uid") + "-" + str(course, "course_id"));
        course.addProperty("student_id", str(user, "uid"));
        course.addProperty("teacher_id", str(adviser, "id"));
        course.addProperty("my_progress", str(user, "trialProgress").isEmpty() ? "0" : str(user, "trialProgress"));
        return status(200, "ok", course);
    }

    private Object adviserCard(Call call) {
        JsonObject adviser = adviser(call.text("teacher_id"));
        if (adviser == null) {
            return status(404, "老师不存在", null);
        }
        return status(200, "ok", obj("name", str(adviser, "name"), "avatar", str(adviser, "avatar"),
                "phone", str(adviser, "phone"), "comment", str(adviser, "comment")));
    }

    /** A coupon as CouponBean: is_valid 1 while today lies in its dates; coupon_status 1 usable, 2 used up or banned, 3 expired. */
    private JsonObject coupon(JsonObject c) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = time(str(c, "start_time"));
        LocalDateTime end = time(str(c, "end_time"));
        boolean valid = start != null && end != null && !now.isBefore(start) && now.isBefore(end.plusDays(1));
        boolean banned = "1".equals(str(c, "is_ban"));
        return obj("is_exist", 1, "is_valid", valid ? 1 : 0, "is_ban", banned ? 1 : 0,
                "coupon_status", banned ? 2 : valid ? 1 : 3, "policy_name", str(c, "policy_name"),
                "coupons_money", c.get("coupons_money").getAsInt(), "start_time", str(c, "start_time"),
                "end_time", str(c, "end_time"), "explain", str(c, "explain"));
    }

    private JsonArray validGifts() {
        JsonArray list = new JsonArray();
        for (JsonElement g : portal().getAsJsonArray("gifts")) {
            list.add(coupon(g.getAsJsonObject()));
        }
        return list;
    }

    /** The gifts of the app whose code begins the device id (did = app code + Android ID). */
    private Object gifts(Call call) {
        String did = call.header("did") == null ? "" : call.header("did");
        JsonArray list = new JsonArray();
        for (JsonElement g : portal().getAsJsonArray("gifts")) {
            if (did.startsWith(str(g.getAsJsonObject(), "app"))) {
                list.add(coupon(g.getAsJsonObject()));
            }
        }
        return status(200, "ok", list.size() == 0 ? null : list);
    }

    /** The coupons of an agent-registered user (c=coupon, m=getCouponList, phone). */
    private Object agentCoupons(Call call) {
        if (!"coupon".equals(call.text("c")) || !"getCouponList".equals(call.text("m"))) {
            return status(404, "未知的接口", null);
        }
        JsonArray list = new JsonArray();
        for (JsonElement c : portal().getAsJsonArray("agentCoupons")) {
            if (str(c.getAsJsonObject(), "phone").equals(call.text("phone"))) {
                list.add(coupon(c.getAsJsonObject()));
            }
        }
        return status(200, "ok", list.size() == 0 ? null : list);
    }

    private Object subsidies(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement s : portal().getAsJsonArray("subsidies")) {
            if (str(s.getAsJsonObject(), "phone").equals(call.text("phone"))) {
                list.add(bean(s.getAsJsonObject()));
            }
        }
        return status(200, "ok", list);
    }

    /** A page (page from 1, size) of a class's questions; isAdd 1 when the phone answered, total the answers. */
    private Object questions(Call call) {
        int size = Math.max(1, call.number("size", 20));
        int first = (Math.max(1, call.number("page", 1)) - 1) * size;
        JsonArray all = new JsonArray();
        for (JsonElement p : portal().getAsJsonArray("weiba")) {
            if (str(p.getAsJsonObject(), "classId").equals(call.text("classId"))) {
                all.add(p);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = first; i < Math.min(all.size(), first + size); i++) {
            JsonObject p = all.get(i).getAsJsonObject();
            JsonArray answers = arr(p, "answers");
            page.add(obj("post_id", str(p, "post_id"), "title", str(p, "title"),
                    "post_time", time(str(p, "post_time")).atZone(ZoneId.systemDefault()).toEpochSecond(),
                    "isAdd", contains(answers, call.text("phone")) ? 1 : 0, "total", answers.size()));
        }
        return status(200, "ok", obj("list", page));
    }

    /** The first COUNT companies (all when count is 0 or absent) of mod=company, act=list. */
    private Object companies(Call call) {
        if (!"company".equals(call.text("mod")) || !"list".equals(call.text("act"))) {
            return code(404, "未知的接口", null);
        }
        int count = call.number("count", 0);
        JsonArray list = new JsonArray();
        for (JsonElement c : portal().getAsJsonArray("companies")) {
            if (count <= 0 || list.size() < count) {
                list.add(c);
            }
        }
        return code(200, "ok", list);
    }

    /** UPDATE "Yes" when the store holds a newer version than formMap.version; CONSTRAINT when the sent one is below minVersion. */
    private Object version(Call call) {
        JsonObject app = portal().getAsJsonObject("versions").getAsJsonObject(call.text("formMap.appcode"));
        String sent = call.text("formMap.version");
        if (app == null || compare(str(app, "VERSION"), sent) <= 0) {
            return obj("UPDATE", "No", "VERSION", sent);
        }
        return obj("UPDATE", "Yes", "VERSION", str(app, "VERSION"), "URL", str(app, "URL"),
                "UPDATE_LOG", str(app, "UPDATE_LOG"), "SIZE", str(app, "SIZE"),
                "CONSTRAINT", compare(sent, str(app, "minVersion")) < 0);
    }

    /** Compares dotted versions by their numbers. */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
