// Stand-in for the app's backend server (not rebuilt): the search box (user/search/get/recommend/list,
// user/search/get/suggest/list, user/search/get/search/list), over the same painters and approved paintings
// that the other tabs show.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Backend.str;

class Search {

    static void install(Backend b) {
        b.on("user/search/get/recommend/list", r -> {
            List<String> words = new ArrayList<>();
            for (JsonElement e : b.list("hotWords")) {
                words.add(e.getAsString());
            }
            return titles(words);
        });
        // Painter names and painting titles that contain the keyword, at most ten.
        b.on("user/search/get/suggest/list", r -> {
            String kw = keyword(r);
            Set<String> words = new LinkedHashSet<>();
            for (JsonObject painter : painters(b, kw)) {
                String name = str(b.find("users", "userId", str(painter, "pId")), "userName");
                if (has(name, kw)) {
                    words.add(name);
                }
            }
            for (JsonObject p : Social.approvedPaintings(b, null)) {
                if (has(str(p, "title"), kw)) {
                    words.add(str(p, "title"));
                }
            }
            return titles(new ArrayList<>(words).subList(0, Math.min(words.size(), 10)));
        });
        // type "2": painters by name or title line; type "3": approved paintings by title, category, tag or painter.
        b.on("user/search/get/search/list", r -> {
            String kw = keyword(r);
            String viewer = Social.viewer(r);
            List<JsonObject> rows = new ArrayList<>();
            if ("2".equals(r.need("type"))) {
                for (JsonObject painter : painters(b, kw)) {
                    JsonObject u = b.find("users", "userId", str(painter, "pId"));
                    JsonObject o = new JsonObject();
                    o.addProperty("artistId", str(painter, "pId"));
                    o.addProperty("userName", str(u, "userName"));
                    o.addProperty("rank", str(painter, "rank"));
                    o.addProperty("thumbImg", str(u, "avatar"));
                    rows.add(o);
                }
            } else if ("3".equals(r.p("type"))) {
                for (JsonObject p : Social.approvedPaintings(b, null)) {
                    JsonObject row = Social.paintingRow(b, p, viewer);
                    if (has(str(p, "title"), kw) || has(str(p, "category"), kw) || has(String.valueOf(p.get("tag")), kw)
                            || has(str(row, "userName"), kw)) {
                        rows.add(row);
                    }
                }
            } else {
                throw new Backend.Fail(400, "搜索类型有误");
            }
            return Social.page(r, rows);
        });
    }

    /** The trimmed keyword; a blank one matches nothing. */
    private static String keyword(Backend.Req r) {
        return r.p("keyword") == null ? "" : r.p("keyword").trim();
    }

    private static boolean has(String text, String kw) {
        return !kw.isEmpty() && text != null && text.contains(kw);
    }

    /** Painters (with a user record) whose name or title line contains the keyword. */
    private static List<JsonObject> painters(Backend b, String kw) {
        return Social.where(b, "painters", painter -> {
            JsonObject u = b.find("users", "userId", str(painter, "pId"));
            return u != null && (has(str(u, "userName"), kw) || has(str(painter, "rank"), kw));
        });
    }

    private static JsonObject titles(List<String> words) {
        JsonArray list = new JsonArray();
        for (String w : words) {
            JsonObject o = new JsonObject();
            o.addProperty("title", w);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }
}
