// Stand-in for the app's backend server (not rebuilt): the public painting paths of the Draw tab and the painting
// viewer (user/painting/get/filter/list, user/painting/get/paint/list, user/painting/get/paint/info,
// user/painting/get/examine/list, user/painting/get/activity/news).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.str;

/**
 * Registers the Draw tab's painting endpoints on a Backend, reading "paintings", "painters",
 * "users", "categories" and "exhibitions" from the shared state. The wall lists only paintings
 * with status "1", filters them with is, year and keyword, and sorts them by the order parameter
 * before Social.page builds the reply. The single-painting calls go through painting, which
 * rejects unknown ids and paintings with status "-1". news builds the rows of the review and
 * exhibition lists, each with the painting's like, share and collection counts.
 */
class Draw {

    static void install(Backend b) {
        // The filter screen's choices: every painter, and the categories.
        b.on("user/painting/get/filter/list", r -> {
            JsonArray painters = new JsonArray();
            for (JsonElement e : b.list("painters")) {
                JsonObject u = b.find("users", "userId", str(e.getAsJsonObject(), "pId"));
                JsonObject o = new JsonObject();
                o.addProperty("pId", str(e.getAsJsonObject(), "pId"));
                o.addProperty("userName", u == null ? str(e.getAsJsonObject(), "artistName") : str(u, "userName"));
                painters.add(o);
            }
            JsonArray categories = new JsonArray();
            for (JsonElement e : b.list("categories")) {
                JsonObject o = new JsonObject();
                o.addProperty("name", e.getAsString());
                categories.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("painterList", painters);
            o.add("catagoryList", categories);
            return o;
        });

        // The painting wall: order 1 as stored, 2 newest first, 3 most liked and collected first; narrowed by
        // painter, category, size, years and keyword (an empty value narrows nothing).
        b.on("user/painting/get/paint/list", r -> {
            String viewer = Social.viewer(r);
            List<JsonObject> found = Social.where(b, "paintings", p -> "1".equals(str(p, "status"))
                    && is(r.p("pId"), str(p, "artistId")) && is(r.p("cName"), str(p, "category")) && is(r.p("size"), str(p, "size"))
                    && year(r.p("startTime"), p, 1) && year(r.p("endTime"), p, -1) && keyword(b, r.p("keyword"), p));
            if ("2".equals(r.p("order"))) {
                Social.newestFirst(found, "uploadTime");
            } else if ("3".equals(r.p("order"))) {
                found.sort((x, y) -> Integer.compare(hot(b, str(y, "hId")), hot(b, str(x, "hId"))));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : found) {
                rows.add(Social.paintingRow(b, p, viewer));
            }
            return Social.page(r, rows);
        });

        // One painting's details ("基本信息"); a painting its painter deleted is gone.
        b.on("user/painting/get/paint/info", r -> {
            JsonObject p = painting(b, r.need("pId"));
            JsonObject artist = b.find("users", "userId", str(p, "artistId"));
            JsonObject painter = b.find("painters", "pId", str(p, "artistId"));
            JsonObject o = new JsonObject();
            o.addProperty("name", str(p, "title"));
            o.addProperty("width", str(p, "width"));
            o.addProperty("height", str(p, "length"));
            o.addProperty("userName", artist == null ? "" : str(artist, "userName"));
            o.addProperty("rank", painter == null ? "" : str(painter, "rank"));
            o.addProperty("avatar", artist == null ? "" : str(artist, "avatar"));
            o.addProperty("baseInfo", str(p, "baseInfo"));
            return o;
        });

        // The painting's review record: its audit state as the painter sees it.
        b.on("user/painting/get/examine/list", r -> {
            JsonObject p = painting(b, r.need("pId"));
            JsonArray rows = new JsonArray();
            if (!"0".equals(str(p, "status"))) {
                rows.add(news(b, p, Social.viewer(r), str(p, "paintPicIcon"), p.get("uploadTime").getAsLong(), "《" + str(p, "title") + "》审核通过"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("page", 1);
            o.add("list", rows);
            return o;
        });

        // The painting's news: the exhibitions that show it, newest first.
        b.on("user/painting/get/activity/news", r -> {
            JsonObject p = painting(b, r.need("pId"));
            List<JsonObject> shows = Social.where(b, "exhibitions", e -> e.has("paintingIds") && Account.contains(e.getAsJsonArray("paintingIds"), str(p, "hId")));
            Social.newestFirst(shows, "startTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : shows) {
                rows.add(news(b, p, Social.viewer(r), str(e, "bannerImg"), e.get("startTime").getAsLong(), "《" + str(p, "title") + "》参展：" + str(e, "title")));
            }
            JsonObject o = Social.page(r, rows);
            o.addProperty("page", o.get("pages").getAsInt());
            return o;
        });
    }

    private static JsonObject painting(Backend b, String id) {
        JsonObject p = b.find("paintings", "hId", id);
        if (p == null || "-1".equals(str(p, "status"))) {
            throw new Backend.Fail(400, "画作不存在");
        }
        return p;
    }

    /** A news row about a painting (DrawActivityNewsBean): its painter, a picture, a time and a text. */
    private static JsonObject news(Backend b, JsonObject p, String viewer, String picture, long time, String text) {
        String id = str(p, "hId");
        JsonObject artist = b.find("users", "userId", str(p, "artistId"));
        JsonObject o = new JsonObject();
        o.addProperty("userName", artist == null ? "" : str(artist, "userName"));
        o.addProperty("avatar", artist == null ? "" : str(artist, "avatar"));
        o.addProperty("thumbImg", picture == null ? "" : picture);
        o.addProperty("publishTime", time);
        o.addProperty("ifFollow", Social.follows(b, viewer, str(p, "artistId")));
        o.addProperty("description", text);
        o.addProperty("likeCount", String.valueOf(Social.likeCount(b, "6", id)));
        o.addProperty("shareCount", String.valueOf(p.has("shareCount") ? p.get("shareCount").getAsInt() : 0));
        o.addProperty("collectionCount", String.valueOf(Social.collectCount(b, "6", id)));
        return o;
    }

    private static boolean is(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    /** The painting's year against a bound: sign 1 for "from", -1 for "until". */
    private static boolean year(String bound, JsonObject p, int sign) {
        if (bound == null || !bound.trim().matches("\\d+")) {
            return true;
        }
        String y = str(p, "paintYear");
        return y != null && y.matches("\\d+") && Integer.compare(Integer.parseInt(y), Integer.parseInt(bound.trim())) * sign >= 0;
    }

    private static boolean keyword(Backend b, String keyword, JsonObject p) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        JsonObject artist = b.find("users", "userId", str(p, "artistId"));
        return str(p, "title").contains(keyword) || keyword.equals(str(p, "category"))
                || (artist != null && str(artist, "userName").contains(keyword));
    }

    private static int hot(Backend b, String id) {
        return Social.likeCount(b, "6", id) + Social.collectCount(b, "6", id);
    }
}
