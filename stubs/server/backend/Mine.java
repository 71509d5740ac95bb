// Stand-in for the app's backend server (not rebuilt): the signed-in user's own lists — collections, followed
// painters, bookings, joined contests and entries, messages (user/mine/get/collection/list,
// user/mine/delete/collection, user/mine/get/follow/list, user/mine/get/exhibition/list, user/mine/join/activity/list,
// user/mine/get/activity/paints/list, user/mine/get/message/list, user/mine/get/message/detail).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Backend.str;

class Mine {

    static void install(Backend b) {
        b.on("user/mine/get/collection/list", r -> {
            String me = str(r.user(), "userId");
            List<JsonObject> mine = Social.where(b, "collections", c -> me.equals(str(c, "userId")));
            Social.newestFirst(mine, "updateTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mine) {
                JsonObject o = collectionRow(b, c, me);
                if (o != null) {
                    rows.add(o);
                }
            }
            return Social.page(r, rows);
        });
        b.on("user/mine/delete/collection", r -> {
            String me = str(r.user(), "userId");
            Set<String> ids = new LinkedHashSet<>();
            JsonArray list = r.json.getAsJsonArray("collectIdList");
            if (list == null || list.size() == 0) {
                throw new Backend.Fail(400, "请选择要删除的收藏");
            }
            for (JsonElement e : list) {
                ids.add(e.getAsString());
            }
            JsonArray all = b.list("collections");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                if (me.equals(str(c, "userId")) && ids.contains(str(c, "cId"))) {
                    all.remove(i);
                }
            }
            return null;
        });
        b.on("user/mine/get/follow/list", r -> {
            String me = str(r.user(), "userId");
            List<JsonObject> follows = Social.where(b, "follows", f -> me.equals(str(f, "userId")));
            Collections.reverse(follows);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : follows) {
                JsonObject u = b.find("users", "userId", str(f, "pId"));
                if (u == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("artistId", str(u, "userId"));
                o.addProperty("userName", str(u, "userName"));
                o.addProperty("userTitle", str(u, "userTitle"));
                o.addProperty("avatar", str(u, "avatar"));
                o.addProperty("type", 4);
                o.add("paintings", Social.thumbs(b, str(u, "userId"), 3));
                rows.add(o);
            }
            return Social.page(r, rows);
        });
        // exhibitionType "1": visit bookings (type "0"); "2": side-event bookings (type "1").
        b.on("user/mine/get/exhibition/list", r -> {
            String me = str(r.user(), "userId");
            String type = "1".equals(r.need("exhibitionType")) ? "0" : "1";
            List<JsonObject> bookings = Social.where(b, "bookings", k -> me.equals(str(k, "userId")) && type.equals(str(k, "type")));
            Social.newestFirst(bookings, "submitTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject k : bookings) {
                JsonObject target = "0".equals(type) ? b.find("exhibitions", "eId", str(k, "eId")) : b.find("exhibitionEvents", "aId", str(k, "eId"));
                if (target == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("bId", str(k, "bId"));
                o.addProperty("submitTime", k.get("submitTime").getAsLong());
                o.addProperty("apptName", str(target, "title"));
                o.addProperty("startTime", k.get("time").getAsLong());
                o.addProperty("joinNum", k.get("num").getAsInt());
                // A side event is over once it has started: it has no end time of its own.
                o.add("endTime", target.get("0".equals(type) ? "endTime" : "startTime"));
                rows.add(o);
            }
            return Social.page(r, rows);
        });
        b.on("user/mine/join/activity/list", r -> {
            String me = str(r.user(), "userId");
            Set<String> joined = new LinkedHashSet<>();
            for (JsonObject x : Social.where(b, "contestRegistrations", x -> me.equals(str(x, "userId")))) {
                joined.add(str(x, "aId"));
            }
            for (JsonObject x : Social.where(b, "contestEntries", x -> me.equals(str(x, "userId")))) {
                joined.add(str(x, "aId"));
            }
            long now = System.currentTimeMillis();
            List<JsonObject> rows = new ArrayList<>();
            for (String aId : joined) {
                JsonObject c = b.find("contests", "aId", aId);
                if (c == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                for (String k : new String[]{"aId", "title", "bannerImg", "startTime", "endTime"}) {
                    o.add(k, c.get(k));
                }
                // The contest's phase: 0 not started, 1 running, 2 ended.
                o.addProperty("checkStatus", now < c.get("startTime").getAsLong() ? 0 : now <= c.get("endTime").getAsLong() ? 1 : 2);
                rows.add(o);
            }
            return Social.page(r, rows);
        });
        b.on("user/mine/get/activity/paints/list", r -> {
            JsonObject u = r.user();
            String me = str(u, "userId");
            String aId = r.need("aId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : Social.where(b, "contestEntries", x -> me.equals(str(x, "userId")) && aId.equals(str(x, "aId")))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"name", "length", "width", "year", "thumbImg", "banner", "paintNo", "checkStatus"}) {
                    o.add(k, x.get(k));
                }
                o.addProperty("category", CATEGORIES.getOrDefault(str(x, "catogory"), str(x, "catogory")));
                o.addProperty("price", str(x, "valuation"));
                o.addProperty("baseInfo", str(x, "info"));
                o.addProperty("userName", str(u, "userName"));
                o.addProperty("avatar", str(u, "avatar"));
                rows.add(o);
            }
            return Social.page(r, rows);
        });
        b.on("user/mine/get/message/list", r -> {
            String me = str(r.user(), "userId");
            List<JsonObject> messages = Social.where(b, "messages", m -> forUser(m, me));
            Social.newestFirst(messages, "publishTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : messages) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"msgId", "title", "publishTime", "conver", "contentType", "msgType"}) {
                    o.add(k, m.get(k));
                }
                boolean read = Account.contains(m.getAsJsonArray("readBy"), me);
                o.addProperty("isRead", read);
                o.addProperty("IsRead", read);
                rows.add(o);
            }
            return Social.page(r, rows);
        });
        // Reading a message marks it read for this user, so the unread count falls.
        b.on("user/mine/get/message/detail", r -> {
            String me = str(r.user(), "userId");
            JsonObject m = b.find("messages", "msgId", r.need("msgId"));
            if (m == null || !forUser(m, me)) {
                throw new Backend.Fail(400, "消息不存在");
            }
            if (!m.has("readBy")) {
                m.add("readBy", new JsonArray());
            }
            if (!Account.contains(m.getAsJsonArray("readBy"), me)) {
                m.getAsJsonArray("readBy").add(me);
            }
            JsonObject o = new JsonObject();
            o.addProperty("msgId", str(m, "msgId"));
            o.addProperty("isDelete", m.get("isDelete").getAsInt());
            o.addProperty("msgTitle", str(m, "title"));
            o.addProperty("updateTime", str(m, "updateTime"));
            o.addProperty("msgContent", str(m, "msgContent"));
            return o;
        });
    }

    private static final Map<String, String> CATEGORIES = new HashMap<>();

    static {
        CATEGORIES.put("M", "山水");
        CATEGORIES.put("H", "人物");
        CATEGORIES.put("F", "花鸟");
        CATEGORIES.put("A", "动物");
        CATEGORIES.put("N", "现代");
    }

    /** A message sent to this user, or to everyone. */
    static boolean forUser(JsonObject m, String userId) {
        return str(m, "userId") == null || userId.equals(str(m, "userId"));
    }

    /** One collection as the collection list shows it (painting "6", article "5", course "3"); null when the target is gone. */
    static JsonObject collectionRow(Backend b, JsonObject c, String me) {
        String type = str(c, "type");
        String id = str(c, "hobbyId");
        JsonObject o = new JsonObject();
        o.addProperty("cId", c.get("cId").getAsInt());
        o.addProperty("type", Integer.parseInt(type));
        o.addProperty("hobbyId", id);
        o.addProperty("updateTime", c.get("updateTime").getAsLong());
        o.addProperty("shareCount", 0);
        String author;
        if ("6".equals(type)) {
            JsonObject p = b.find("paintings", "hId", id);
            if (p == null) {
                return null;
            }
            author = str(p, "artistId");
            o.addProperty("name", str(p, "title"));
            o.addProperty("title", str(p, "title"));
            o.addProperty("conver", str(p, "paintPicIcon"));
            o.addProperty("HDImg", str(p, "paintOrgIcon"));
            // The app reads "0" here as "kept in a library" (CollectAdapter, BigPainterActivity).
            o.addProperty("ifLibraryCollection", "1".equals(str(p, "ifLibraryCollection")) ? "0" : "1");
        } else if ("5".equals(type)) {
            JsonObject a = b.find("articles", "aId", id);
            if (a == null) {
                return null;
            }
            author = str(a, "pId");
            o.addProperty("name", str(a, "content"));
            o.addProperty("title", str(a, "newsTitle"));
            o.addProperty("conver", str(a, "thumbImg"));
            o.add("shareCount", a.get("shareCount"));
        } else if ("3".equals(type)) {
            JsonObject course = b.find("courses", "cId", id);
            if (course == null) {
                return null;
            }
            author = str(course, "artistId");
            o.addProperty("name", str(course, "title"));
            o.addProperty("title", str(course, "title"));
            o.addProperty("videoConver", str(course, "bannerImg"));
        } else {
            return null;
        }
        JsonObject u = b.find("users", "userId", author);
        o.addProperty("pId", author);
        o.addProperty("userName", u == null ? "" : str(u, "userName"));
        o.addProperty("avatar", u == null ? "" : str(u, "avatar"));
        o.addProperty("ifLike", Social.liked(b, me, type, id) ? 1 : 0);
        o.addProperty("ifCollection", Social.collected(b, me, type, id) ? 1 : 0);
        o.addProperty("parseNum", String.valueOf(Social.likeCount(b, type, id)));
        o.addProperty("collectNum", String.valueOf(Social.collectCount(b, type, id)));
        return o;
    }
}
