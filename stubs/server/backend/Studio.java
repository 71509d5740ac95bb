// Stand-in for the app's backend server (not rebuilt): the certified painter's own workspace under
// client-manager/painter/ (save/painting/json, get/painting/list/new, update/painting/status,
// get/painting/detailinfo, get/artist/detail, update/artist/info, edit/artist/info, get|add|update|delete chronology).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.str;

/**
 * Registers handlers for a certified painter's own workspace, each of which first calls painter(),
 * which rejects callers whose applyStatus is not "1" with a 403 and creates an empty painter
 * record on first use. Saving without an hId creates a painting at status 0; saving with one
 * updates an existing work that belongs to the caller. In both cases the sent WORK keys are copied
 * in, and category, size and paintOrgIcon are worked out again. A painter can only set status to
 * -1, and owned() then treats that work as missing for later saves, status changes and detail
 * reads. Profile edits write fields on the painter record. Chronology calls append to, replace in
 * or remove from its array by a checked index.
 */
class Studio {

    /** The keys of PublishedWorkBean that the app sends and a painting keeps as they come. */
    private static final String[] WORK = {"title", "width", "length", "paintYear", "price", "amount", "ifTalk",
            "ifLibraryCollection", "libraryName", "tag", "baseInfo", "holder", "ifSell", "ifSecrecy",
            "paintPicIconId", "paintPicIcon", "paintOrgPicIconId"};

    static void install(Backend b) {
        // New works (no hId) wait for review (status 0); nothing in the app approves them.
        b.on("client-manager/painter/save/painting/json", r -> {
            String pId = str(painter(b, r), "pId");
            JsonObject p;
            if (r.p("hId") == null || r.p("hId").isEmpty()) {
                if (r.p("title") == null || r.p("width") == null || r.p("length") == null || r.p("paintOrgPicIconId") == null) {
                    throw new Backend.Fail(400, "请填写画作名称并上传画作");
                }
                p = new JsonObject();
                p.addProperty("hId", String.valueOf(b.nextId("paintings", "hId")));
                p.addProperty("artistId", pId);
                p.addProperty("status", 0);
                p.addProperty("uploadTime", System.currentTimeMillis());
                // The original's pixel size is not measured here; the app does not read it.
                p.addProperty("HDImgWidth", 0);
                p.addProperty("HDImgHeight", 0);
                b.list("paintings").add(p);
            } else {
                p = owned(b, pId, r.p("hId"));
            }
            for (String k : WORK) {
                if (r.json.has(k)) {
                    p.add(k, r.json.get(k));
                }
            }
            if (!"1".equals(str(p, "ifLibraryCollection"))) {
                p.addProperty("libraryName", "");
            }
            if (r.p("paintOrgPicIconId") != null) {
                JsonObject f = b.find("files", "id", r.p("paintOrgPicIconId"));
                if (f == null) {
                    throw new Backend.Fail(400, "原图不存在");
                }
                p.addProperty("paintOrgIcon", str(f, "urlSuffix"));
            }
            p.addProperty("category", category(b, p.getAsJsonArray("tag"), str(p, "category")));
            p.addProperty("size", size(str(p, "width"), str(p, "length")));
            JsonObject mark = new JsonObject();
            mark.addProperty("status", p.get("status").getAsInt());
            return mark;
        });
        b.on("client-manager/painter/get/painting/list/new", r -> {
            String pId = str(painter(b, r), "pId");
            String status = r.need("status");
            List<JsonObject> mine = Social.where(b, "paintings", p -> pId.equals(str(p, "artistId")) && status.equals(str(p, "status")));
            Social.newestFirst(mine, "uploadTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : mine) {
                JsonObject o = Social.paintingRow(b, p, pId);
                for (String k : new String[]{"hId", "paintPicIcon", "width", "length", "amount", "price", "ifTalk",
                        "paintYear", "baseInfo", "size", "uploadTime"}) {
                    o.add(k, p.get(k));
                }
                o.addProperty("paintName", str(p, "title"));
                o.addProperty("forwardNum", "0");
                rows.add(o);
            }
            return Social.page(r, rows);
        });
        // The painter may only take a work down (-1); review is not the painter's.
        b.on("client-manager/painter/update/painting/status", r -> {
            JsonObject p = owned(b, str(painter(b, r), "pId"), r.need("hId"));
            if (!"-1".equals(r.need("status"))) {
                throw new Backend.Fail(400, "不能修改审核状态");
            }
            p.addProperty("status", -1);
            return null;
        });
        b.on("client-manager/painter/get/painting/detailinfo", r -> {
            JsonObject p = owned(b, str(painter(b, r), "pId"), r.need("hId"));
            JsonObject o = new JsonObject();
            o.addProperty("hId", str(p, "hId"));
            o.addProperty("paintOrgIcon", str(p, "paintOrgIcon"));
            for (String k : WORK) {
                o.add(k, p.get(k));
            }
            return o;
        });

        b.on("client-manager/painter/get/artist/detail", r -> {
            JsonObject painter = painter(b, r);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"artistName", "graduate", "disciple", "artisTitle", "shortIntro"}) {
                o.add(k, painter.get(k));
            }
            return o;
        });
        b.on("client-manager/painter/update/artist/info", r -> {
            painter(b, r).addProperty("shortIntro", r.need("artistIntro"));
            return null;
        });
        // One field a call; disciple and artisTitle come as the whole ";"-joined list, "" clears it.
        b.on("client-manager/painter/edit/artist/info", r -> {
            JsonObject painter = painter(b, r);
            for (String k : new String[]{"graduate", "disciple", "artisTitle", "artistIntro"}) {
                if (r.p(k) != null) {
                    painter.addProperty("artistIntro".equals(k) ? "shortIntro" : k, r.p(k));
                    return null;
                }
            }
            throw new Backend.Fail(400, "缺少修改内容");
        });

        b.on("client-manager/painter/get/chronology/list", r -> {
            JsonObject o = new JsonObject();
            o.add("chronology", painter(b, r).getAsJsonArray("chronology"));
            JsonArray data = new JsonArray();
            data.add(o);
            return data;
        });
        b.on("client-manager/painter/add/chronology", r -> {
            JsonArray chronology = painter(b, r).getAsJsonArray("chronology");
            for (JsonElement e : entries(r)) {
                chronology.add(e);
            }
            return null;
        });
        b.on("client-manager/painter/update/chronology", r -> {
            JsonArray chronology = painter(b, r).getAsJsonArray("chronology");
            chronology.set(index(r, chronology), entries(r).get(0));
            return null;
        });
        b.on("client-manager/painter/delete/chronology", r -> {
            JsonArray chronology = painter(b, r).getAsJsonArray("chronology");
            chronology.remove(index(r, chronology));
            return null;
        });
    }

    /** The caller's painter record (made on first use for a certified painter); 403 for anyone else. */
    static JsonObject painter(Backend b, Backend.Req r) {
        JsonObject u = r.user();
        if (!"1".equals(str(u, "applyStatus"))) {
            throw new Backend.Fail(403, "您还不是认证画家");
        }
        JsonObject p = b.find("painters", "pId", str(u, "userId"));
        if (p == null) {
            p = new JsonObject();
            p.addProperty("pId", str(u, "userId"));
            p.addProperty("artistName", str(u, "userName"));
            p.addProperty("rank", str(u, "userTitle"));
            for (String k : new String[]{"certificatInfo", "graduate", "disciple", "artisTitle", "shortIntro"}) {
                p.addProperty(k, "");
            }
            p.add("chronology", new JsonArray());
            b.list("painters").add(p);
        }
        return p;
    }

    /** A painting of this painter that is not deleted. */
    private static JsonObject owned(Backend b, String pId, String hId) {
        JsonObject p = b.find("paintings", "hId", hId);
        if (p == null || !pId.equals(str(p, "artistId")) || "-1".equals(str(p, "status"))) {
            throw new Backend.Fail(400, "画作不存在");
        }
        return p;
    }

    private static JsonArray entries(Backend.Req r) {
        JsonArray a = r.json.getAsJsonArray("chronology");
        if (a == null || a.size() == 0) {
            throw new Backend.Fail(400, "缺少年表内容");
        }
        return a;
    }

    private static int index(Backend.Req r, JsonArray chronology) {
        int i = Integer.parseInt(r.need("index"));
        if (i < 0 || i >= chronology.size()) {
            throw new Backend.Fail(400, "年表不存在");
        }
        return i;
    }

    /** The first tag that names a painting category, else the category the work had. */
    private static String category(Backend b, JsonArray tags, String old) {
        if (tags != null) {
            for (JsonElement t : tags) {
                for (JsonElement c : b.list("categories")) {
                    if (c.getAsString().equals(t.getAsString())) {
                        return c.getAsString();
                    }
                }
            }
        }
        return old == null ? "" : old;
    }

    /** Size class of the painting wall filter by the longer side in cm: 1 big, 2 medium, 3 small. */
    private static String size(String width, String length) {
        double side = Math.max(Double.parseDouble(width), Double.parseDouble(length));
        return side >= 120 ? "1" : side >= 80 ? "2" : "3";
    }
}
