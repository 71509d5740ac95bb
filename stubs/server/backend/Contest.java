// Stand-in for the app's backend server (not rebuilt): contests (热门活动) — user/activity/get/activity/list,
// user/activity/get/rule/info, user/activity/get/painting/list, user/activity/register,
// user/activity/get/uploadedCount and user/activity/save/planting (the JSON entry and the legacy query form).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.str;

/**
 * Registers the contest endpoints on a Backend. Contest lists, rules and showcases are read from
 * the "contests" records. An entry is first checked against the contest's endTime and against the
 * limit of MAX_ENTRIES per user and contest. It is then added to "contestEntries" with an id one
 * above the largest numeric entryId, and the user is recorded once in "contestRegistrations".
 * save/planting chooses its form by whether a JSON body arrived; the legacy form falls back to the
 * user found by the "phone" parameter when no one is signed in.
 */
class Contest {

    /** Entries one user may hand in to one contest. */
    static final int MAX_ENTRIES = 3;

    static void install(Backend b) {
        b.on("user/activity/get/activity/list", r -> {
            List<JsonObject> contests = Social.where(b, "contests", c -> true);
            Social.newestFirst(contests, "startTime");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : contests) {
                JsonObject o = new JsonObject();
                o.addProperty("aId", str(c, "aId"));
                o.addProperty("title", str(c, "title"));
                o.addProperty("bannerImg", str(c, "bannerImg"));
                o.addProperty("startTime", c.get("startTime").getAsLong());
                o.addProperty("endTime", c.get("endTime").getAsLong());
                o.addProperty("showBest", c.get("showBest").getAsBoolean());
                o.addProperty("activityType", str(c, "activityType"));
                rows.add(o);
            }
            return Social.page(r, rows);
        });
        b.on("user/activity/get/rule/info", r -> {
            JsonObject c = contest(b, r.need("aId"));
            JsonObject o = new JsonObject();
            o.addProperty("rule", str(c, "rule") == null ? "" : str(c, "rule"));
            o.addProperty("introduce", str(c, "introduce"));
            o.addProperty("agreement", str(c, "agreement"));
            return o;
        });
        // The best works the organisers picked for the contest (its showcase).
        b.on("user/activity/get/painting/list", r -> {
            JsonObject c = contest(b, r.need("aId"));
            JsonObject o = new JsonObject();
            o.add("list", c.has("showcase") ? c.getAsJsonArray("showcase") : new JsonArray());
            return o;
        });
        b.on("user/activity/get/uploadedCount", r -> uploaded(entries(b, str(r.user(), "userId"), r.need("aId"))));
        b.on("user/activity/register", r -> {
            JsonObject u = r.user();
            JsonObject c = open(b, r.need("aId"));
            if (!u.has("realNameVerified") || !u.get("realNameVerified").getAsBoolean()) {
                throw new Backend.Fail(-1000, "请先完成实名认证");
            }
            return register(b, str(u, "userId"), str(c, "aId"));
        });
        // JSON body: ImproveInformationBean (the live form). No body: the legacy query form of HotAcSelectFragment2,
        // whose entrant is the signed-in user or else the account of the phone it verified with an SMS code.
        b.on("user/activity/save/planting", r -> {
            boolean legacy = r.json.size() == 0;
            JsonObject u = legacy ? r.userOrNull() : r.user();
            if (u == null) {
                u = b.user(r.need("phone"));
                if (u == null) {
                    throw new Backend.Fail(-999, "请先登录");
                }
            }
            String userId = str(u, "userId");
            String aId = str(open(b, r.need("aId")), "aId");
            if (entries(b, userId, aId) >= MAX_ENTRIES) {
                throw new Backend.Fail(400, "每人最多上传" + MAX_ENTRIES + "幅画作");
            }
            JsonObject e = new JsonObject();
            int id = b.nextId("contestEntries", "entryId");
            e.addProperty("entryId", id);
            e.addProperty("aId", aId);
            e.addProperty("userId", userId);
            if (legacy) {
                e.addProperty("name", r.need("paintName"));
                e.addProperty("catogory", "");
                e.addProperty("info", r.p("introduce"));
                e.addProperty("valuation", "");
                e.addProperty("length", r.p("length"));
                e.addProperty("width", r.p("width"));
                e.addProperty("year", "");
                image(b, e, "orgImg", r.p("orgImgId"));
                image(b, e, "thumbImg", r.p("thumbImgId"));
                image(b, e, "banner", r.p("bannerId"));
                image(b, e, "avatar", r.p("avatarId"));
                e.addProperty("applicant", r.p("name"));
                e.addProperty("telephone", r.p("phone"));
            } else {
                e.addProperty("name", r.need("name"));
                for (String k : new String[]{"catogory", "info", "valuation", "length", "width", "year",
                        "orgImg", "orgImgId", "thumbImg", "thumbImgId", "banner", "bannerId"}) {
                    e.addProperty(k, r.p(k));
                }
            }
            e.addProperty("checkStatus", 0);
            e.addProperty("paintNo", String.format("%03d", id));
            e.addProperty("createdAt", System.currentTimeMillis());
            b.list("contestEntries").add(e);
            register(b, userId, aId);
            return uploaded(entries(b, userId, aId));
        });
    }

    static JsonObject contest(Backend b, String aId) {
        JsonObject c = b.find("contests", "aId", aId);
        if (c == null) {
            throw new Backend.Fail(400, "活动不存在");
        }
        return c;
    }

    /** A contest that still takes entries. */
    static JsonObject open(Backend b, String aId) {
        JsonObject c = contest(b, aId);
        if (c.get("endTime").getAsLong() < System.currentTimeMillis()) {
            throw new Backend.Fail(400, "活动已结束");
        }
        return c;
    }

    static int entries(Backend b, String userId, String aId) {
        return b.count("contestEntries", e -> userId.equals(str(e, "userId")) && aId.equals(str(e, "aId")));
    }

    static JsonObject uploaded(int count) {
        JsonObject o = new JsonObject();
        o.addProperty("uploadedCount", count);
        return o;
    }

    /** Records the user's registration for the contest once; returns it. */
    static JsonObject register(Backend b, String userId, String aId) {
        List<JsonObject> known = Social.where(b, "contestRegistrations", g -> userId.equals(str(g, "userId")) && aId.equals(str(g, "aId")));
        if (!known.isEmpty()) {
            return known.get(0);
        }
        JsonObject g = new JsonObject();
        g.addProperty("userId", userId);
        g.addProperty("aId", aId);
        g.addProperty("createdAt", System.currentTimeMillis());
        b.list("contestRegistrations").add(g);
        return g;
    }

    /** Sets key (the uploaded file's urlSuffix) and keyId from an upload id of the legacy form. */
    static void image(Backend b, JsonObject entry, String key, String fileId) {
        JsonObject f = b.find("files", "id", fileId);
        entry.addProperty(key, f == null ? null : str(f, "urlSuffix"));
        entry.addProperty(key + "Id", fileId);
    }
}
