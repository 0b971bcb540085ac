// Stand-in for the app's servers (see StubServer): the chat service's class groups (data/im.json).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The chat service (im.example): each class group's members (letterId S… students, T… teachers,
 * Z… administrators) and its messages. Members come a page at a time, optionally those whose
 * nick name holds name; the records are one member's messages, optionally those holding keyword,
 * in time order.
 */
final class ImHandler extends Handler {
    private static final String[] IM = {"im.example"};

    @Override
    void register(StubServer server, Data data) {
        this.data = data;
        server.on("GET", IM, "/api/group/members", this::members);
        server.on("GET", IM, "/api/group/records", this::records);
    }

    private JsonObject group(Call call) {
        return data.file("im").getAsJsonObject("groups").getAsJsonObject(call.text("groupId"));
    }

    private Object members(Call call) {
        JsonObject group = group(call);
        if (group == null) {
            return code(404, "群不存在", null);
        }
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement m : arr(group, "members")) {
            if (str(m.getAsJsonObject(), "nickName").contains(call.text("name"))) {
                found.add(m);
            }
        }
        int size = Math.max(1, call.number("pageSize", 10));
        int page = Math.max(1, call.number("page", 1));
        return code(200, "ok", obj("total", found.size(), "userPictureMessageList",
                found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))));
    }

    private Object records(Call call) {
        JsonObject group = group(call);
        if (group == null) {
            return code(404, "群不存在", null);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement r : arr(group, "records")) {
            JsonObject record = r.getAsJsonObject();
            if ((call.text("letterId").isEmpty() || str(record, "letterId").equals(call.text("letterId")))
                    && str(record, "content").contains(call.text("keyword"))) {
                JsonObject bean = record.deepCopy();
                for (JsonElement m : arr(group, "members")) {
                    if (str(m.getAsJsonObject(), "letterId").equals(str(record, "letterId"))) {
                        bean.addProperty("nickName", str(m.getAsJsonObject(), "nickName"));
                    }
                }
                list.add(bean);
            }
        }
        list.sort(Comparator.comparing(r -> str(r, "sendTime")));
        return code(200, "ok", list);
    }
}
