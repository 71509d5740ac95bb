// Stand-in for the app's backend server (not rebuilt): the follow / like / collect toggles, content reports and
// feedback (user/mine/follow/painter, user/mine/like, user/mine/add/collection, user/common/report/something),
// and the row and paging shapes that the list endpoints of every area share.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import static backend.Backend.str;

class Social {

    static void install(Backend b) {
        b.on("user/mine/follow/painter", r -> {
            String userId = str(r.user(), "userId");
            toggle(b, "follows", f -> userId.equals(str(f, "userId")) && r.need("id").equals(str(f, "pId")), () -> {
                JsonObject f = new JsonObject();
                f.addProperty("userId", userId);
                f.addProperty("pId", r.need("id"));
                return f;
            });
            return null;
        });
        b.on("user/mine/like", r -> {
            String userId = str(r.user(), "userId");
            toggle(b, "likes", l -> userId.equals(str(l, "userId")) && r.need("type").equals(str(l, "type"))
                    && r.need("id").equals(str(l, "id")), () -> {
                JsonObject l = new JsonObject();
                l.addProperty("userId", userId);
                l.addProperty("type", r.need("type"));
                l.addProperty("id", r.need("id"));
                return l;
            });
            return null;
        });
        b.on("user/mine/add/collection", r -> {
            String userId = str(r.user(), "userId");
            toggle(b, "collections", c -> userId.equals(str(c, "userId")) && r.need("type").equals(str(c, "type"))
                    && r.need("id").equals(str(c, "hobbyId")), () -> {
                JsonObject c = new JsonObject();
                c.addProperty("cId", b.nextId("collections", "cId"));
                c.addProperty("userId", userId);
                c.addProperty("type", r.need("type"));
                c.addProperty("hobbyId", r.need("id"));
                c.addProperty("updateTime", System.currentTimeMillis());
                return c;
            });
            return null;
        });
        // Reports (feedbackType "1") and feedback (feedbackType "2") alike; a guest may send feedback.
        b.on("user/common/report/something", r -> {
            JsonObject u = r.userOrNull();
            JsonObject report = r.json.deepCopy();
            report.addProperty("userId", u == null ? null : str(u, "userId"));
            report.addProperty("createdAt", System.currentTimeMillis());
            b.list("2".equals(r.p("feedbackType")) ? "feedbacks" : "contentReports").add(report);
            return null;
        });
    }

    /** Removes the records that match, or adds a new one when none does. */
    static void toggle(Backend b, String list, Predicate<JsonObject> match, Supplier<JsonObject> make) {
        JsonArray a = b.list(list);
        boolean removed = false;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (match.test(a.get(i).getAsJsonObject())) {
                a.remove(i);
                removed = true;
            }
        }
        if (!removed) {
            a.add(make.get());
        }
    }

    /** The signed-in caller's id, or null for a guest or an unknown token. */
    static String viewer(Backend.Req r) {
        JsonObject u = r.userOrNull();
        return u == null ? null : str(u, "userId");
    }

    static boolean liked(Backend b, String userId, String type, String id) {
        return userId != null && b.count("likes", l -> userId.equals(str(l, "userId")) && type.equals(str(l, "type")) && id.equals(str(l, "id"))) > 0;
    }

    static boolean collected(Backend b, String userId, String type, String id) {
        return userId != null && b.count("collections", c -> userId.equals(str(c, "userId")) && type.equals(str(c, "type")) && id.equals(str(c, "hobbyId"))) > 0;
    }

    static boolean follows(Backend b, String userId, String painterId) {
        return userId != null && b.count("follows", f -> userId.equals(str(f, "userId")) && painterId.equals(str(f, "pId"))) > 0;
    }

    /** The records of a state list that pass the test, in list order. */
    static List<JsonObject> where(Backend b, String list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.list(list)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** How many likes a target (type "5" article, "6" painting) has. */
    static int likeCount(Backend b, String type, String id) {
        return b.count("likes", l -> type.equals(str(l, "type")) && id.equals(str(l, "id")));
    }

    /** How many collections a target (type "3" course, "5" article, "6" painting) has. */
    static int collectCount(Backend b, String type, String id) {
        return b.count("collections", c -> type.equals(str(c, "type")) && id.equals(str(c, "hobbyId")));
    }

    /** Sorts records newest first by a time field (ms). */
    static void newestFirst(List<JsonObject> records, String timeKey) {
        records.sort((x, y) -> Long.compare(y.get(timeKey).getAsLong(), x.get(timeKey).getAsLong()));
    }

    /** Approved paintings (status 1) of a painter, newest first. */
    static List<JsonObject> approvedPaintings(Backend b, String painterId) {
        List<JsonObject> out = where(b, "paintings", p -> "1".equals(str(p, "status")) && (painterId == null || painterId.equals(str(p, "artistId"))));
        newestFirst(out, "uploadTime");
        return out;
    }

    /** Up to n of a painter's approved paintings as the thumbnail rows {thumbImg} of the painter lists. */
    static JsonArray thumbs(Backend b, String painterId, int n) {
        JsonArray paintings = new JsonArray();
        for (JsonObject p : approvedPaintings(b, painterId)) {
            if (paintings.size() < n) {
                JsonObject t = new JsonObject();
                t.addProperty("thumbImg", str(p, "paintPicIcon"));
                paintings.add(t);
            }
        }
        return paintings;
    }

    /** One page of rows as {pageNum, pageSize, pages, total, list}; pageNum from 1, a missing size means all. */
    static JsonObject page(Backend.Req r, List<? extends JsonElement> rows) {
        int size = r.p("pageSize") == null ? Math.max(rows.size(), 1) : Math.max(Integer.parseInt(r.p("pageSize")), 1);
        int num = r.p("pageNum") == null ? 1 : Math.max(Integer.parseInt(r.p("pageNum")), 1);
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) {
            list.add(rows.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("pageNum", num);
        o.addProperty("pageSize", size);
        o.addProperty("pages", (rows.size() + size - 1) / size);
        o.addProperty("total", rows.size());
        o.add("list", list);
        return o;
    }

    /** A painting as the lists show it (painting wall, search, a painter's works, collections, exhibitions). */
    static JsonObject paintingRow(Backend b, JsonObject p, String viewer) {
        String id = str(p, "hId");
        JsonObject artist = b.find("users", "userId", str(p, "artistId"));
        JsonObject o = new JsonObject();
        o.addProperty("pId", id);
        o.addProperty("paintingId", id);
        o.addProperty("artistId", str(p, "artistId"));
        o.addProperty("name", str(p, "title"));
        o.addProperty("userName", artist == null ? "" : str(artist, "userName"));
        o.addProperty("avatar", artist == null ? "" : str(artist, "avatar"));
        o.addProperty("thumbImg", str(p, "paintPicIcon"));
        o.addProperty("iconImg", str(p, "paintPicIcon"));
        o.addProperty("hdimg", str(p, "paintOrgIcon"));
        o.addProperty("HDImg", str(p, "paintOrgIcon"));
        o.addProperty("HDWidth", p.get("HDImgWidth").getAsInt());
        o.addProperty("HDHeigtht", p.get("HDImgHeight").getAsInt());
        o.addProperty("HDImgWidth", p.get("HDImgWidth").getAsInt());
        o.addProperty("HDImgHeight", p.get("HDImgHeight").getAsInt());
        o.addProperty("ifLibraryCollection", "1".equals(str(p, "ifLibraryCollection")));
        o.addProperty("libraryName", str(p, "libraryName"));
        o.addProperty("ifLike", liked(b, viewer, "6", id));
        o.addProperty("ifCollection", collected(b, viewer, "6", id));
        o.addProperty("parseNum", likeCount(b, "6", id));
        o.addProperty("collectNum", collectCount(b, "6", id));
        return o;
    }

    /** A painter row of the home feed and the painter tab: {pId, userName, rank, avatar, ifFollow, paintings}. */
    static JsonObject painterRow(Backend b, JsonObject painter, String viewer, int thumbs) {
        String pId = str(painter, "pId");
        JsonObject u = b.find("users", "userId", pId);
        JsonObject o = new JsonObject();
        o.addProperty("pId", pId);
        o.addProperty("userName", str(u, "userName"));
        o.addProperty("rank", str(painter, "rank"));
        o.addProperty("avatar", str(u, "avatar"));
        o.addProperty("ifFollow", follows(b, viewer, pId) ? 1 : 0);
        o.add("paintings", thumbs(b, pId, thumbs));
        return o;
    }
}
