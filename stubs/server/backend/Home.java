// Stand-in for the app's backend server (not rebuilt): the home tab, industry reports and courses
// (user/home/get/banner/list, user/home/get/painter/list, user/home/get/report/list, user/course/get/course/list,
// user/course/get/course/info), and the seed's pages and media under stubs/server/files, served at their paths.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import static backend.Backend.str;

class Home {

    static void install(Backend b) {
        serveFiles(b, Paths.get(System.getProperty("backend.seed", "stubs/server/seed.json")).resolveSibling("files"));

        // A url given as a path is a page of this server.
        b.on("user/home/get/banner/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.list("banners")) {
                JsonObject banner = e.getAsJsonObject().deepCopy();
                String url = str(banner, "url");
                if (url != null && url.startsWith("/")) {
                    banner.addProperty("url", "http://127.0.0.1:" + b.port() + url);
                }
                list.add(banner);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        // Painters with approved works in id order; bId is the last painter sent, aId how many were sent so far.
        b.on("user/home/get/painter/list", r -> {
            String viewer = Social.viewer(r);
            List<JsonObject> painters = Social.where(b, "painters", p -> {
                JsonObject u = b.find("users", "userId", str(p, "pId"));
                return u != null && "1".equals(str(u, "applyStatus")) && !Social.approvedPaintings(b, str(p, "pId")).isEmpty();
            });
            painters.sort((x, y) -> Integer.compare(Integer.parseInt(str(x, "pId")), Integer.parseInt(str(y, "pId"))));
            int after = r.p("bId") == null ? 0 : Integer.parseInt(r.p("bId"));
            int size = r.p("pageSize") == null ? 5 : Integer.parseInt(r.p("pageSize"));
            JsonArray list = new JsonArray();
            int last = after;
            for (JsonObject p : painters) {
                if (Integer.parseInt(str(p, "pId")) > after && list.size() < size) {
                    list.add(Social.painterRow(b, p, viewer, 3));
                    last = Integer.parseInt(str(p, "pId"));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("aId", (r.p("aId") == null ? 0 : Integer.parseInt(r.p("aId"))) + list.size());
            o.addProperty("bId", last);
            o.addProperty("total", painters.size());
            o.add("list", list);
            return o;
        });
        b.on("user/home/get/report/list", r -> {
            List<JsonObject> reports = Social.where(b, "reports", x -> true);
            Social.newestFirst(reports, "publishTime");
            return Social.page(r, reports);
        });
        b.on("user/course/get/course/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.list("courses")) {
                rows.add(courseRow(e.getAsJsonObject()));
            }
            return Social.page(r, rows);
        });
        b.on("user/course/get/course/info", r -> {
            JsonObject c = b.find("courses", "cId", r.need("cId"));
            if (c == null) {
                throw new Backend.Fail(400, "课程不存在");
            }
            String artistId = str(c, "artistId");
            JsonObject u = b.find("users", "userId", artistId);
            JsonObject p = b.find("painters", "pId", artistId);
            JsonObject o = new JsonObject();
            o.addProperty("artistId", artistId);
            o.addProperty("videoUrl", str(c, "videoUrl"));
            o.addProperty("bannerImg", str(c, "bannerImg"));
            o.addProperty("avatar", u == null ? "" : str(u, "avatar"));
            o.addProperty("title", str(c, "title"));
            o.addProperty("userName", u == null ? "" : str(u, "userName"));
            o.addProperty("trank", p == null ? "" : str(p, "rank"));
            JsonArray recommends = new JsonArray();
            for (JsonElement id : c.getAsJsonArray("recommends")) {
                JsonObject other = b.find("courses", "cId", id.getAsString());
                if (other != null) {
                    recommends.add(courseRow(other));
                }
            }
            o.add("recommends", recommends);
            return o;
        });
    }

    /** A course as the course lists show it: {cId, title, duration, bannerImg}. */
    private static JsonObject courseRow(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("cId", str(c, "cId"));
        o.addProperty("title", str(c, "title"));
        o.addProperty("duration", str(c, "duration"));
        o.addProperty("bannerImg", str(c, "bannerImg"));
        return o;
    }

    /** Serves every file under dir at its path below dir (files/seed/web/about.html at /seed/web/about.html). */
    private static void serveFiles(Backend b, Path dir) {
        if (!Files.isDirectory(dir)) {
            return;
        }
        try (Stream<Path> files = Files.walk(dir)) {
            files.filter(Files::isRegularFile).forEach(f -> {
                try {
                    b.store("/" + dir.relativize(f).toString().replace('\\', '/'), Files.readAllBytes(f));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
