// Stand-in for the app's backend server (not rebuilt): the painter tab and the public painter page
// (user/painter/get/list, user/painter/get/baseinfo, user/painter/get/painting/list, user/painter/get/article/list,
// user/painter/get/course/list, user/painter/get/article/detail). Follows, likes and collections are the state
// that Social's toggles keep.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.str;

class Painter {

    static void install(Backend b) {
        b.on("user/painter/get/list", r -> {
            String viewer = Social.viewer(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject painter : Social.where(b, "painters", p -> b.find("users", "userId", str(p, "pId")) != null)) {
                rows.add(Social.painterRow(b, painter, viewer, 3));
            }
            return Social.page(r, rows);
        });
        b.on("user/painter/get/baseinfo", r -> {
            JsonObject painter = painter(b, r.need("pId"));
            String pId = str(painter, "pId");
            String viewer = Social.viewer(r);
            JsonObject u = b.find("users", "userId", pId);
            JsonObject o = new JsonObject();
            o.addProperty("userName", str(u, "userName"));
            o.addProperty("avatar", str(u, "avatar"));
            o.addProperty("rank", str(painter, "rank"));
            o.addProperty("certificatInfo", str(painter, "certificatInfo"));
            o.addProperty("introduction", str(painter, "shortIntro"));
            o.addProperty("ifFollow", Social.follows(b, viewer, pId) ? 1 : 0);
            o.addProperty("ifSelf", pId.equals(viewer) ? "1" : "0");
            o.addProperty("paintingCount", Social.approvedPaintings(b, pId).size());
            o.addProperty("fansCount", b.count("follows", f -> pId.equals(str(f, "pId"))));
            o.addProperty("likeCount", Account.paintingLikes(b, pId));
            o.add("chronology", painter.has("chronology") ? painter.get("chronology") : new JsonArray());
            return o;
        });
        b.on("user/painter/get/painting/list", r -> {
            String viewer = Social.viewer(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : Social.approvedPaintings(b, str(painter(b, r.need("pId")), "pId"))) {
                rows.add(Social.paintingRow(b, p, viewer));
            }
            return Social.page(r, rows);
        });
        b.on("user/painter/get/article/list", r -> {
            JsonObject u = b.find("users", "userId", str(painter(b, r.need("pId")), "pId"));
            String viewer = Social.viewer(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : articles(b, str(u, "userId"))) {
                String aId = str(a, "aId");
                JsonObject o = new JsonObject();
                o.addProperty("aId", aId);
                o.addProperty("newsTitle", str(a, "newsTitle"));
                o.addProperty("userName", str(u, "userName"));
                o.addProperty("avatar", str(u, "avatar"));
                o.addProperty("thumbImg", str(a, "thumbImg"));
                o.addProperty("publishTime", a.get("publishTime").getAsLong());
                o.addProperty("content", str(a, "content"));
                o.addProperty("likeCount", Social.likeCount(b, "5", aId));
                o.addProperty("ifLike", Social.liked(b, viewer, "5", aId) ? 1 : 0);
                o.addProperty("collectionCount", Social.collectCount(b, "5", aId));
                o.addProperty("ifCollection", Social.collected(b, viewer, "5", aId) ? 1 : 0);
                o.addProperty("shareCount", a.has("shareCount") ? a.get("shareCount").getAsInt() : 0);
                rows.add(o);
            }
            return Social.page(r, rows);
        });
        b.on("user/painter/get/course/list", r -> {
            String pId = str(painter(b, r.need("pId")), "pId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : Social.where(b, "courses", c -> pId.equals(str(c, "artistId")))) {
                JsonObject o = new JsonObject();
                o.addProperty("cId", str(c, "cId"));
                o.addProperty("name", str(c, "title"));
                o.addProperty("duration", str(c, "duration"));
                o.addProperty("bannerImg", str(c, "bannerImg"));
                rows.add(o);
            }
            return Social.page(r, rows);
        });
        // Flags as "1"/"0" and the time as a string, as ArticleDetailsBean holds them.
        b.on("user/painter/get/article/detail", r -> {
            JsonObject a = b.find("articles", "aId", r.need("newsId"));
            if (a == null) {
                throw new Backend.Fail(400, "该文章不存在");
            }
            String aId = str(a, "aId");
            String viewer = Social.viewer(r);
            JsonObject u = b.find("users", "userId", str(a, "pId"));
            JsonObject painter = b.find("painters", "pId", str(a, "pId"));
            JsonObject o = new JsonObject();
            o.addProperty("aId", aId);
            o.addProperty("newsTitle", str(a, "newsTitle"));
            o.addProperty("userName", u == null ? "" : str(u, "userName"));
            o.addProperty("avatar", u == null ? "" : str(u, "avatar"));
            o.addProperty("rank", painter == null ? "" : str(painter, "rank"));
            o.addProperty("ifCertification", u != null && "1".equals(str(u, "applyStatus")) ? "1" : "0");
            o.addProperty("thumbImg", str(a, "thumbImg"));
            o.addProperty("publishTime", str(a, "publishTime"));
            o.addProperty("content", str(a, "content"));
            o.addProperty("ifLike", Social.liked(b, viewer, "5", aId) ? "1" : "0");
            o.addProperty("ifCollection", Social.collected(b, viewer, "5", aId) ? "1" : "0");
            o.addProperty("ifShare", "0");
            return o;
        });
    }

    /** The painter record (its id is the user's id); an unknown id is an error the screens show. */
    private static JsonObject painter(Backend b, String pId) {
        JsonObject painter = b.find("painters", "pId", pId);
        if (painter == null || b.find("users", "userId", pId) == null) {
            throw new Backend.Fail(400, "该画家不存在");
        }
        return painter;
    }

    /** A painter's articles, newest first. */
    private static List<JsonObject> articles(Backend b, String pId) {
        List<JsonObject> out = Social.where(b, "articles", a -> pId.equals(str(a, "pId")));
        Social.newestFirst(out, "publishTime");
        return out;
    }
}
