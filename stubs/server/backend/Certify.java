// Stand-in for the app's backend server (not rebuilt): painter certification (user/painter/authentication), both the
// live apply call without parameters and the legacy form with the identity data and the ID photos. Nothing here
// approves an application: the user's applyStatus ("-1" none, "0" pending, "1" painter, "2" refused) is only ever set
// to "0" by an application; the other states come from the seed.
package backend;

import com.google.gson.JsonObject;

import static backend.Backend.str;

class Certify {

    private static final String[] IDENTITY = {"stageName", "artistName", "cardNo", "cardAddr", "sex", "cardPic", "cardFront", "cardBack", "type"};

    static void install(Backend b) {
        b.on("user/painter/authentication", r -> {
            JsonObject u = r.user();
            if (r.p("type") != null) {
                // The legacy form (IdCardCertifiedModel): identity data and the uploaded ID photos, kept on the application.
                JsonObject application = application(b, u);
                for (String k : IDENTITY) {
                    application.addProperty(k, r.need(k));
                }
                application.addProperty("submittedAt", System.currentTimeMillis());
                if (!"1".equals(str(u, "applyStatus"))) {
                    u.addProperty("applyStatus", "0");
                }
                return null;
            }
            if (str(u, "telephone") == null) {
                throw new Backend.Fail(-1001, "请先绑定手机号");
            }
            if (!u.has("realNameVerified") || !u.get("realNameVerified").getAsBoolean()) {
                throw new Backend.Fail(-1000, "请先实名认证");
            }
            String status = str(u, "applyStatus");
            JsonObject mark = new JsonObject();
            if (status == null || "-1".equals(status)) {
                application(b, u);
                u.addProperty("applyStatus", "0");
                mark.addProperty("status", 3);
            } else {
                mark.addProperty("status", Integer.parseInt(status));
            }
            return mark;
        });
    }

    /** The user's application record in "painterApplications", made on first use. */
    static JsonObject application(Backend b, JsonObject u) {
        String userId = str(u, "userId");
        JsonObject a = b.find("painterApplications", "userId", userId);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("userId", userId);
            a.addProperty("createdAt", System.currentTimeMillis());
            b.list("painterApplications").add(a);
        }
        return a;
    }
}
