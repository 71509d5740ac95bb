// Stand-in for the app's backend server (not rebuilt): exhibitions, their paintings, painters and side events, and
// visit / side-event bookings (user/exhibition/get/list, get/baseInfo, get/painting/list, get/painter/list,
// get/activity/list, user/exhibition/register). The SMS codes of types "7" and "8" are Account.java's.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.str;

class Exhibit {

    static void install(Backend b) {
        b.on("user/exhibition/get/list", r -> {
            String type = r.need("exhibitionType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : Social.where(b, "exhibitions", e -> type.equals(str(e, "exhibitionType")))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"eId", "title", "bannerImg", "startTime", "endTime"}) {
                    o.add(k, e.get(k));
                }
                rows.add(o);
            }
            return Social.page(r, rows);
        });
        b.on("user/exhibition/get/baseInfo", r -> {
            JsonObject o = exhibition(b, r.need("eId")).deepCopy();
            o.remove("paintingIds");
            o.remove("painterIds");
            return o;
        });
        b.on("user/exhibition/get/painting/list", r -> {
            String viewer = Social.viewer(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : exhibition(b, r.need("eId")).getAsJsonArray("paintingIds")) {
                JsonObject p = b.find("paintings", "hId", id.getAsString());
                if (p != null && "1".equals(str(p, "status"))) {
                    // This list's bean reads the like / collect flags as numbers.
                    JsonObject o = Social.paintingRow(b, p, viewer);
                    o.addProperty("ifLike", o.get("ifLike").getAsBoolean() ? 1 : 0);
                    o.addProperty("ifCollection", o.get("ifCollection").getAsBoolean() ? 1 : 0);
                    rows.add(o);
                }
            }
            return Social.page(r, rows);
        });
        // Not paged: the app sends no page number here.
        b.on("user/exhibition/get/painter/list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : exhibition(b, r.need("eId")).getAsJsonArray("painterIds")) {
                JsonObject u = b.find("users", "userId", id.getAsString());
                if (u != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("pId", str(u, "userId"));
                    o.addProperty("userName", str(u, "userName"));
                    o.addProperty("thumbImg", str(u, "avatar"));
                    rows.add(o);
                }
            }
            JsonObject page = Social.page(r, rows);
            page.addProperty("pages", 1);
            return page;
        });
        b.on("user/exhibition/get/activity/list", r -> {
            String eId = exhibition(b, r.need("eId")).get("eId").getAsString();
            String viewer = Social.viewer(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : Social.where(b, "exhibitionEvents", a -> eId.equals(str(a, "eId")))) {
                JsonObject o = a.deepCopy();
                o.addProperty("ifApply", viewer != null && b.count("bookings", k -> viewer.equals(str(k, "userId"))
                        && "1".equals(str(k, "type")) && str(a, "aId").equals(str(k, "eId"))) > 0 ? 1 : 0);
                rows.add(o);
            }
            return Social.page(r, rows);
        });
        // Comes after user/common/smsCode has passed (type "8" visit, "7" side event); a guest may book too.
        b.on("user/exhibition/register", r -> {
            String type = r.need("type");
            String eId = r.need("eId");
            if ("0".equals(type)) {
                if (exhibition(b, eId).get("endTime").getAsLong() < System.currentTimeMillis()) {
                    throw new Backend.Fail(400, "展览已结束");
                }
            } else if (!"1".equals(type) || b.find("exhibitionEvents", "aId", eId) == null) {
                throw new Backend.Fail(400, "活动不存在");
            }
            JsonObject k = new JsonObject();
            k.addProperty("bId", String.valueOf(b.nextId("bookings", "bId")));
            k.addProperty("userId", Social.viewer(r));
            k.addProperty("type", type);
            k.addProperty("eId", eId);
            k.addProperty("userName", r.need("userName"));
            k.addProperty("telephone", r.need("telephone"));
            k.addProperty("num", Integer.parseInt(r.need("num")));
            k.addProperty("time", Long.parseLong(r.need("time")));
            k.addProperty("submitTime", System.currentTimeMillis());
            b.list("bookings").add(k);
            return null;
        });
    }

    static JsonObject exhibition(Backend b, String eId) {
        JsonObject e = b.find("exhibitions", "eId", eId);
        if (e == null) {
            throw new Backend.Fail(400, "展览不存在");
        }
        return e;
    }
}
