// Stand-in for the app's servers (see StubServer): accounts (data/accounts.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * SMS codes, the logins (phone and code, account and password, WeChat openId and its link to a
 * phone), registration, password reset, phone check and change, profile and avatar, cancelling an
 * account. The app API (signed, {"status": ...}) and the account API of the base URL
 * ({"code": ...}) are one service on gkapi.oucnet.com / service.example; the member API is
 * member.example. A login answers the user payload (base_info, userInfo, type, timeout "0", link,
 * link_name, company) with a new session token (userInfo.accessUserToken, sent back by later calls
 * in the header accessUserToken). A phone unknown at a code login becomes a new visitor.
 */
final class AccountHandler extends Handler {
    static final String[] APP = {"gkapi.oucnet.com", "service.example"};
    static final String[] MEMBER = {"member.example"};
    private final Map<String, Call.Bytes> avatars = new HashMap<>();
    private int serial;

    @Override
    void register(StubServer server, Data data) {
        this.data = data;
        server.on("POST", APP, "/v1/sms/sentsms", signed(this::sendCode));
        server.on("POST", APP, "/api/app.phone/index", signed(this::phoneLogin));
        server.on("POST", APP, "/api/app.phone/wxLogin", signed(this::wxLogin));
        server.on("POST", APP, "/api/app.phone/wxBindPhone", signed(this::wxBindPhone));
        server.on("POST", APP, "/api/app.User/userIsCheck", signed(this::phoneChecked));
        server.on("POST", APP, "/api/app.phone/memberPhoneCheck", signed(this::checkPhone));
        server.on("POST", APP, "/api/app.Member/editMember", this::editMember);
        server.on("POST", APP, "/api/v1.weiba/webUploadAvatar", signed(this::photoAsAvatar));
        server.on("POST", APP, "/api/ajax.app_new/cancleAccount", this::cancel);
        server.on("POST", APP, "/api/v1/user/slogin_new", this::passwordLogin);
        server.on("POST", APP, "/api/register", this::register);
        server.on("GET", APP, "/api/sms/send/{phone}", this::resetCode);
        server.on("POST", APP, "/slogin/password/reset", this::resetPassword);
        server.on("POST", APP, "/api/v1/user/bindphone", this::bindPhone);
        server.on("POST", MEMBER, "/member/edit", this::memberEdit);
        server.on("POST", MEMBER, "/member/upload/avatar", this::uploadAvatar);
        server.on("GET", MEMBER, "/member/avatar/{file}", call -> avatars.get(call.pathParams.get(0)));
    }

    private static boolean isMobile(String phone) {
        return phone.matches("1\\d{10}");
    }

    private Object sendCode(Call call) {
        String phone = call.text("phone");
        if (!isMobile(phone)) {
            return status(400, "手机号码格式不正确", null);
        }
        data.sendCode(phone);
        return status(200, "验证码已发送", null);
    }

    private Object phoneLogin(Call call) {
        String phone = call.text("phone");
        if (!data.useCode(phone, call.text("code"))) {
            return status(400, "验证码错误", null);
        }
        JsonObject user = data.user("phone", phone);
        return session("status", user != null ? user : newVisitor(phone, ""));
    }

    private Object wxLogin(Call call) {
        JsonObject user = data.user("openId", call.text("openId"));
        return user == null ? status(220, "该微信账号尚未绑定手机号", null) : session("status", user);
    }

    private Object wxBindPhone(Call call) {
        String phone = call.text("phone");
        String openId = call.text("openId");
        if (openId.isEmpty()) {
            return status(400, "微信授权信息缺失", null);
        }
        if (!data.useCode(phone, call.text("code"))) {
            return status(400, "验证码错误", null);
        }
        JsonObject linked = data.user("openId", openId);
        if (linked != null) {
            linked.remove("openId");
        }
        JsonObject user = data.user("phone", phone);
        user = user != null ? user : newVisitor(phone, "");
        user.addProperty("openId", openId);
        return session("status", user);
    }

    /** is_check "1": the account's phone has been verified. */
    private Object phoneChecked(Call call) {
        String id = call.text("uid");
        JsonObject user = data.user("uid", id) != null ? data.user("uid", id) : data.user("phone", id);
        if (user == null) {
            return status(404, "用户不存在", null);
        }
        return status(200, "ok", obj("is_check", user.has("phoneChecked") && user.get("phoneChecked").getAsBoolean() ? "1" : "0"));
    }

    /**
     * is_check "1": change the phone to n_phone (the code was sent to n_phone); otherwise verify
     * the phone (the code was sent to it). Either way the phone counts as verified after.
     */
    private Object checkPhone(Call call) {
        JsonObject user = data.userByToken(call) != null ? data.userByToken(call) : data.user("uid", call.text("uid"));
        if (user == null) {
            return status(401, "请先登录", null);
        }
        boolean change = "1".equals(call.text("is_check"));
        String phone = change ? call.text("n_phone") : call.text("phone");
        if (!isMobile(phone)) {
            return status(400, "手机号码格式不正确", null);
        }
        JsonObject holder = data.user("phone", phone);
        if (holder != null && holder != user) {
            return status(409, "该手机号已被其他账号使用", null);
        }
        if (!data.useCode(phone, call.text("code"))) {
            return status(400, "验证码错误", null);
        }
        user.addProperty("phone", phone);
        user.addProperty("phoneChecked", true);
        return status(200, change ? "手机号已更换" : "手机号已验证", null);
    }

    private Object editMember(Call call) {
        if (!data.signed(call)) {
            return code(401, "签名错误", null);
        }
        JsonObject user = data.userByToken(call);
        if (user == null) {
            return code(401, "请先登录", null);
        }
        for (String field : new String[]{"name", "sex", "birthday", "email"}) {
            if (call.param(field) != null) {
                user.addProperty(field, call.text(field));
            }
        }
        return code(200, "保存成功", null);
    }

    /** The avatar becomes the student's photo (base_info.zp), sent as zp. */
    private Object photoAsAvatar(Call call) {
        JsonObject user = data.userByToken(call);
        if (user == null) {
            return status(401, "请先登录", null);
        }
        if (call.text("zp").isEmpty()) {
            return status(400, "没有可用的照片", null);
        }
        user.addProperty("avatar", call.text("zp"));
        return status(200, "头像已更新", null);
    }

    private Object cancel(Call call) {
        JsonObject user = data.user("phone", call.text("phone"));
        if (user == null) {
            return status(404, "账号不存在", null);
        }
        data.users().remove(user);
        return status(200, "账号已注销", null);
    }

    /** username is the phone, a student number, the ID-card number or the account name. */
    private Object passwordLogin(Call call) {
        String name = call.text("username");
        String password = call.text("password");
        if (name.isEmpty() || password.isEmpty()) {
            return code(400, "请输入账号和密码", null);
        }
        JsonObject user = null;
        for (String field : new String[]{"phone", "idCard", "uname"}) {
            user = user != null ? user : data.user(field, name);
        }
        if (user == null) {
            for (JsonElement u : data.users()) {
                for (JsonElement s : arr(u.getAsJsonObject(), "students")) {
                    if (name.equalsIgnoreCase(str(s.getAsJsonObject(), "studentNo"))) {
                        user = u.getAsJsonObject();
                    }
                }
            }
        }
        if (user == null || !password.equals(str(user, "password"))) {
            return code(401, "账号或密码错误", null);
        }
        return session("code", user);
    }

    private Object register(Call call) {
        String phone = call.text("phone");
        String password = call.text("password");
        if (!isMobile(phone)) {
            return code(400, "手机号码格式不正确", null);
        }
        if (data.user("phone", phone) != null) {
            return code(409, "该手机号已注册", null);
        }
        if (password.length() < 6) {
            return code(400, "密码至少6位", null);
        }
        if (!data.useCode(phone, call.text("code"))) {
            return code(400, "验证码错误", null);
        }
        return code(200, "注册成功", obj("uid", str(newVisitor(phone, password), "uid")));
    }

    private Object resetCode(Call call) {
        String phone = call.pathParams.get(0);
        if (data.user("phone", phone) == null) {
            return code(404, "该手机号未注册", null);
        }
        data.sendCode(phone);
        return code(200, "验证码已发送", null);
    }

    private Object resetPassword(Call call) {
        String password = call.text("password");
        if (password.length() < 6) {
            return code(400, "密码至少6位", null);
        }
        if (!password.equals(call.text("npassword"))) {
            return code(400, "两次输入的密码不一致", null);
        }
        JsonObject user = data.user("phone", call.text("phone"));
        if (user == null) {
            return code(404, "该手机号未注册", null);
        }
        if (!data.useCode(call.text("phone"), call.text("code"))) {
            return code(400, "验证码错误", null);
        }
        user.addProperty("password", password);
        return code(200, "密码已重置", null);
    }

    private Object bindPhone(Call call) {
        JsonObject user = data.user("uid", call.text("uid"));
        String phone = call.text("phone");
        if (user == null) {
            return code(404, "用户不存在", null);
        }
        JsonObject holder = data.user("phone", phone);
        if (holder != null && holder != user) {
            return code(409, "该手机号已被其他账号绑定", null);
        }
        if (!data.useCode(phone, call.text("code"))) {
            return code(400, "验证码错误", null);
        }
        user.addProperty("phone", phone);
        user.addProperty("phoneChecked", true);
        return code(200, "绑定成功", null);
    }

    /**
     * code = Base64 of "uid|time|md5(uid + source)" (the old encoder may wrap lines): the uid must
     * be the one edited and the digest must match.
     */
    private Object memberEdit(Call call) {
        JsonObject user = data.user("uid", call.text("uid"));
        String[] parts;
        try {
            parts = new String(Data.base64(call.text("code")), StandardCharsets.UTF_8).split("\\|");
        } catch (IllegalArgumentException e) {
            parts = new String[0];
        }
        if (user == null || parts.length != 3 || !parts[0].equals(call.text("uid"))
                || !parts[2].equals(md5(call.text("uid") + call.text("source")))) {
            return code(401, "校验失败", null);
        }
        if (call.text("name").isEmpty()) {
            return code(400, "请填写昵称", null);
        }
        user.addProperty("name", call.text("name"));
        return code(200, "保存成功", null);
    }

    /** Multipart atid (the uid), type and the image "avatar"; answers the image's address. */
    private Object uploadAvatar(Call call) {
        JsonObject user = data.user("uid", call.text("atid"));
        Call.Bytes image = call.file("avatar");
        if (user == null) {
            return code(404, "用户不存在", null);
        }
        if (image == null || image.bytes.length == 0) {
            return code(400, "请选择图片", null);
        }
        String name = str(user, "uid") + "-" + (++serial) + ".jpg";
        avatars.put(name, image);
        String url = "http://member.example/member/avatar/" + name;
        user.addProperty("avatar", url);
        JsonArray urls = new JsonArray();
        urls.add(url);
        return code(200, "上传成功", urls);
    }

    private JsonObject newVisitor(String phone, String password) {
        int n = 8000 + data.users().size();
        while (data.user("uid", "u" + n) != null) {
            n++;
        }
        String uid = "u" + n;
        JsonObject user = obj("uid", uid, "uname", phone, "phone", phone,
                "password", password, "type", "visitor", "phoneChecked", true, "name", "", "sex", "0");
        user.addProperty("atid", "at" + str(user, "uid"));
        data.users().add(user);
        return user;
    }

    /** A login's answer: 200 with the user payload; timeout "1" (and why) when the account is locked. */
    private JsonObject session(String key, JsonObject user) {
        boolean locked = user.has("locked") && user.get("locked").getAsBoolean();
        return reply(key, 200, locked ? "账号已被冻结，请联系客服" : "登录成功", login(user));
    }

    /** The login payload (UserHostBean) of a user, with a new session token. */
    private JsonObject login(JsonObject user) {
        String uid = str(user, "uid");
        String token = data.openSession(user);
        JsonObject student = arr(user, "students").size() > 0 ? arr(user, "students").get(0).getAsJsonObject() : new JsonObject();
        JsonObject base = obj("sid", str(student, "sid"), "studentId", str(student, "studentId"),
                "studentNo", str(student, "studentNo"), "username", str(user, "uname"), "atid", str(user, "atid"),
                "major", str(student, "major"), "termName", str(student, "termName"), "pycc", str(student, "pycc"),
                "schoolName", str(student, "schoolName"), "charge", str(student, "charge"), "idNo", str(user, "idCard"),
                "zp", str(student, "zp"), "name", str(user, "name"), "sex", str(user, "sex"),
                "phone", str(user, "phone"), "birthday", str(user, "birthday"), "header", str(user, "avatar"));
        JsonObject info = obj("uid", uid, "eeuid", str(user, "eeuid"), "uname", str(user, "uname"),
                "accessUserToken", token, "isBindPhone", str(user, "phone").isEmpty() ? "0" : "1",
                "isRecommend", str(user, "isRecommend").isEmpty() ? "0" : str(user, "isRecommend"), "source", "oucnet",
                "oauthToken", md5("oauth" + token), "oauthTokenSecret", md5("secret" + token),
                "idCard", str(user, "idCard"), "isUnion", str(user, "isUnion").isEmpty() ? "0" : str(user, "isUnion"),
                "name", str(user, "name"), "sex", str(user, "sex"), "phone", str(user, "phone"),
                "birthday", str(user, "birthday"), "avatar", str(user, "avatar"),
                "is_avatar", str(user, "avatar").isEmpty() ? "0" : "1");
        JsonObject company = PortalHandler.company(data, str(user, "company"));
        boolean locked = user.has("locked") && user.get("locked").getAsBoolean();
        return obj("base_info", base, "userInfo", info,
                "type", str(data.file("accounts").getAsJsonObject("userTypes"), str(user, "type")),
                "timeout", locked ? "1" : "0", "link", str(company, "site"), "link_name", str(company, "title"),
                "company", str(company, "title"));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
