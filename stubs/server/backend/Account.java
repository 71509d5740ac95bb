// Stand-in for the app's backend server (not rebuilt): accounts, SMS codes, uploads, version and the user's
// own profile (user/account/*, user/common/*, file/common/file/info, user/mine/get|edit profile paths).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Backend.str;

class Account {

    static void install(Backend b) {
        b.on("user/common/get/SMSCode", r -> {
            b.makeCode(r.need("telephone"), r.p("type"));
            return null;
        });
        b.on("user/common/smsCode", r -> {
            b.checkCode(r.need("telephone"), r.need("smsCode"), r.p("type"));
            return null;
        });

        b.on("user/account/register/telephone", r -> {
            String tel = r.need("telephone");
            String password = r.need("password");
            if (b.user(tel) != null) {
                throw new Backend.Fail(400, "该手机号已注册");
            }
            b.checkCode(tel, r.need("smsCode"), null).addProperty("used", true);
            newUser(b, tel, null).addProperty("password", password);
            return null;
        });
        b.on("user/account/login/password", r -> {
            JsonObject u = b.user(r.need("telephone"));
            if (u == null || !r.need("password").equals(str(u, "password"))) {
                throw new Backend.Fail(400, "手机号或密码错误");
            }
            return login(b, u, r);
        });
        b.on("user/account/login/smscode", r -> {
            String tel = r.need("telephone");
            b.checkCode(tel, r.need("smsCode"), null).addProperty("used", true);
            JsonObject u = b.user(tel);
            return login(b, u != null ? u : newUser(b, tel, null), r);
        });
        b.on("user/account/login/wechat", r -> {
            // No WeChat service here: the code is taken as the WeChat user's id.
            String code = r.need("code");
            JsonObject u = b.find("users", "wechatId", code);
            return login(b, u != null ? u : newUser(b, null, code), r);
        });
        b.on("user/account/bind/wechat", r -> {
            JsonObject u = r.user();
            String code = r.need("code");
            JsonObject other = b.find("users", "wechatId", code);
            if (other != null && other != u) {
                throw new Backend.Fail(1006, "该微信号已被占用");
            }
            u.addProperty("wechatId", code);
            return null;
        });
        b.on("user/account/bind/mobile", r -> {
            JsonObject u = r.user();
            String tel = r.need("telephone");
            JsonObject code = b.checkCode(tel, r.need("smsCode"), null);
            JsonObject other = b.user(tel);
            if (other != null && other != u) {
                throw new Backend.Fail(1006, "该手机号已被占用");
            }
            code.addProperty("used", true);
            u.addProperty("telephone", tel);
            String password = r.p("password");
            if (password != null && !password.isEmpty()) {
                // The painter certification screen sends the plain password here.
                u.addProperty("password", password.matches("[0-9A-Fa-f]{32}") ? password.toUpperCase() : Backend.md5Upper(password));
            }
            return signBean(r.token, u);
        });
        b.on("user/account/reset/password", r -> {
            String tel = r.need("telephone");
            String password = r.need("password");
            JsonObject u = b.user(tel);
            if (u == null) {
                throw new Backend.Fail(400, "该手机号未注册");
            }
            b.checkCode(tel, r.need("smsCode"), null).addProperty("used", true);
            u.addProperty("password", password);
            return null;
        });
        b.on("user/account/verified", r -> {
            JsonObject u = r.user();
            String idcard = r.need("idcard");
            String name = r.need("name");
            if (!idcard.matches("\\d{17}[\\dXx]")) {
                throw new Backend.Fail(400, "身份证号码有误");
            }
            u.addProperty("realNameVerified", true);
            u.addProperty("realName", name);
            u.addProperty("idcard", idcard);
            u.addProperty("idcardImg", r.p("imgUri"));
            return null;
        });
        b.on("user/account/device_log", r -> {
            JsonObject log = new JsonObject();
            JsonObject u = r.userOrNull();
            log.addProperty("userId", u == null ? null : str(u, "userId"));
            log.addProperty("time", System.currentTimeMillis());
            log.add("params", Backend.toJson(r.p));
            b.list("deviceLogs").add(log);
            return null;
        });

        b.on("user/common/get/version", r -> b.find("versions", "platform", r.p("platform") == null ? "2" : r.p("platform")));

        b.on("file/common/file/info", r -> {
            byte[] bytes = r.files.get("file");
            if (bytes == null) {
                throw new Backend.Fail(400, "请选择文件");
            }
            String name = r.fileNames.get("file");
            String dir = ("/" + (r.p("savePath") == null ? "" : r.p("savePath"))).replaceAll("/+", "/").replaceAll("/$", "");
            int id = b.nextId("files", "id");
            JsonObject f = new JsonObject();
            f.addProperty("id", id);
            f.addProperty("urlSuffix", dir + "/" + id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ""));
            f.addProperty("savePath", r.p("savePath"));
            f.addProperty("remark", r.p("remark"));
            f.addProperty("limitSize", r.p("limitSize"));
            f.addProperty("addWatermark", "true".equals(r.p("addWatermark")));
            f.addProperty("name", name);
            f.addProperty("size", bytes.length);
            JsonObject u = r.userOrNull();
            f.addProperty("userId", u == null ? null : str(u, "userId"));
            b.list("files").add(f);
            b.store(str(f, "urlSuffix"), bytes);
            return f;
        });

        b.on("user/mine/get/baseInfo", r -> {
            JsonObject u = r.user();
            String id = str(u, "userId");
            JsonObject o = new JsonObject();
            o.addProperty("userId", id);
            o.addProperty("userName", str(u, "userName"));
            o.addProperty("avatar", str(u, "avatar"));
            o.addProperty("introduction", str(u, "introduction"));
            o.addProperty("telephone", str(u, "telephone"));
            o.addProperty("userTitle", str(u, "userTitle"));
            o.addProperty("loginIp", str(u, "loginIp"));
            o.addProperty("ifBindWechat", str(u, "wechatId") == null ? 0 : 1);
            o.addProperty("applyStatus", str(u, "applyStatus"));
            o.addProperty("ifCertification", "1".equals(str(u, "applyStatus")));
            o.addProperty("att", r.token);
            o.addProperty("collectionCount", b.count("collections", c -> id.equals(str(c, "userId"))));
            o.addProperty("followCount", b.count("follows", f -> id.equals(str(f, "userId"))));
            o.addProperty("fansNum", b.count("follows", f -> id.equals(str(f, "pId"))));
            o.addProperty("collectNum", b.count("collections", c -> "6".equals(str(c, "type")) && ownPainting(b, id, str(c, "hobbyId"))));
            o.addProperty("parseNum", paintingLikes(b, id));
            o.addProperty("messageCount", unread(b, id));
            return o;
        });
        b.on("user/mine/get/message/number", r -> unread(b, str(r.user(), "userId")));
        b.on("user/mine/edit/avatar", r -> {
            JsonObject u = r.user();
            u.addProperty("avatar", r.need("avatar"));
            u.addProperty("headImgId", r.p("headImgId"));
            return b.find("files", "id", r.p("headImgId"));
        });
        b.on("user/mine/edit/userName", r -> {
            r.user().addProperty("userName", r.need("userName"));
            return null;
        });
        b.on("user/mine/edit/introduction", r -> {
            r.user().addProperty("introduction", r.p("introduction") == null ? "" : r.p("introduction"));
            return null;
        });
    }

    static JsonObject newUser(Backend b, String telephone, String wechatId) {
        JsonObject u = new JsonObject();
        String id = String.valueOf(b.nextId("users", "userId"));
        u.addProperty("userId", id);
        u.addProperty("telephone", telephone);
        u.addProperty("wechatId", wechatId);
        u.addProperty("userName", telephone != null ? "用户" + telephone.substring(telephone.length() - 4) : "微信用户" + id);
        u.addProperty("avatar", "");
        u.addProperty("introduction", "");
        u.addProperty("userTitle", "");
        u.addProperty("applyStatus", "-1");
        u.addProperty("createdAt", System.currentTimeMillis());
        b.list("users").add(u);
        return u;
    }

    static JsonObject login(Backend b, JsonObject u, Backend.Req r) {
        u.addProperty("loginIp", r.ip);
        return signBean(b.newToken(str(u, "userId")), u);
    }

    static JsonObject signBean(String token, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("ifBindTelephone", str(u, "telephone") != null);
        return o;
    }

    /** The likes on a painter's paintings. */
    static int paintingLikes(Backend b, String painterId) {
        return b.count("likes", l -> "6".equals(str(l, "type")) && ownPainting(b, painterId, str(l, "id")));
    }

    static boolean ownPainting(Backend b, String userId, String paintingId) {
        JsonObject p = b.find("paintings", "hId", paintingId);
        return p != null && userId.equals(str(p, "artistId"));
    }

    /** Messages for this user (own or broadcast, not deleted) that the user has not read. */
    static int unread(Backend b, String userId) {
        return b.count("messages", m -> Mine.forUser(m, userId) && !"1".equals(str(m, "isDelete")) && !contains(m.getAsJsonArray("readBy"), userId));
    }

    static boolean contains(JsonArray a, String value) {
        if (a != null) {
            for (JsonElement e : a) {
                if (value.equals(e.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }
}
