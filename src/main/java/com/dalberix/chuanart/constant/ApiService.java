/*
 * Builds the request URLs for the app's server calls and sends nothing itself. Each static method
 * puts its arguments into a fresh HttpParams, appends that object's string form after a '?' to a
 * base string, and returns the result; methods without arguments return the bare path. OkHttpFile
 * takes the server address from the chuanart.server system property once, at class load, with a
 * built-in default, and OkHttpUrl and OkHttpUrlPaint add the user/ and client-manager/ segments to
 * it. Registration, password login and password reset pass the password through md5Password and
 * upper-case it. Only constants are shared, so calls need no particular order.
 */
package com.dalberix.chuanart.constant;

import com.dalberix.chuanart.okhttp.HttpParams;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public class ApiService
{
    /*正式网*/
    public static final String OkUrl1 = "http://203.0.113.10:9001";
    //服务器地址可由系统属性 chuanart.server 指定
    public static final String OkHttpFile = System.getProperty("chuanart.server", "http://203.0.113.10:9001") + "/";
    /**
     * Built once during class initialization from OkHttpFile, which already ends in '/', so the
     * result is the server address followed by "/user/"; the chuanart.server property has to be
     * set before ApiService is first used, because later changes are not seen.
     */
    public static final String OkHttpUrl = OkHttpFile + "user/";
    /**
     * Second base on the same server, used by the builders from setPublishedWork onward; for
     * example setPaintManage yields the server address plus
     * "/client-manager/painter/get/painting/list/new?" and its query.
     */
    public static final String OkHttpUrlPaint = OkHttpFile + "client-manager/";
    public static final String OkUrl = "http://203.0.113.10:9001";
    /**
     * OkUrlPicture and OkUrlPicture1 hold the same literal, and neither enters any URL built in
     * this class.
     */
    public static final String OkUrlPicture = "http://cdn.example";
    public static final String OkUrlPicture1 = "http://cdn.example";

    /*测试网*/
    public static final String OkUrl2 = "http://apis.test.example";
    /**
     * Test counterpart of the picture hosts, paired with OkUrl2; nothing in this class switches to
     * them.
     */
    public static final String OkUrlPicture2 = "http://file.test.example";

    /**
     * Path separator kept as a constant; the URL builders here write '/' directly in their
     * literals instead.
     */
    public static final String symbol = "/";

    /*
     * 公用函数
     * */
    //注册
    public static String setUserRegister(String telephone, String smsCode, String password)
    {
        // Each builder creates its own HttpParams per call, so no parameters carry over between
        // calls and concurrent callers never share one.
        HttpParams params = new HttpParams();
        params.put("telephone", telephone);
        params.put("smsCode", smsCode);
        // md5Password gives 32 lower-case hex digits, and toUpperCase turns a digest beginning
        // "ab01" into "AB01"; loginPassword and ChangePassword hash the same way, so all three
        // requests carry the same form of a given password.
        params.put("password", md5Password(password).toUpperCase());
        // The returned string is only the URL, with the string form of params as the query after
        // '?'; the caller is responsible for sending it.
        return OkHttpUrl + "account/register/telephone?" + params;
    }

    //微信登录
    public static String loginWechat(String code)
    {
        // The code argument goes into the query as given; bindWechat builds the same query on a
        // different path.
        HttpParams params = new HttpParams();
        params.put("code", code);
        return OkHttpUrl + "account/login/wechat?" + params;
    }

    //微信绑定
    public static String bindWechat(String code)
    {
        HttpParams params = new HttpParams();
        params.put("code", code);
        return OkHttpUrl + "account/bind/wechat?" + params;
    }

    //密码登录
    public static String loginPassword(String telephone, String password)
    {
        HttpParams params = new HttpParams();
        params.put("telephone", telephone);
        params.put("password", md5Password(password).toUpperCase());
        return OkHttpUrl + "account/login/password?" + params;
    }

    //短信登录
    public static String loginSmsCode(String telephone, String smsCode)
    {
        HttpParams params = new HttpParams();
        params.put("telephone", telephone);
        params.put("smsCode", smsCode);
        return OkHttpUrl + "account/login/smscode?" + params;
    }

    //修改密码
    public static String ChangePassword(String telephone, String smsCode, String password)
    {
        HttpParams params = new HttpParams();
        params.put("telephone", telephone);
        params.put("smsCode", smsCode);
        params.put("password", md5Password(password).toUpperCase());
        return OkHttpUrl + "account/reset/password?" + params;
    }

    //微信绑定手机号
    public static String setBindMobile(String telephone, String smsCode)
    {
        HttpParams params = new HttpParams();
        params.put("telephone", telephone);
        params.put("smsCode", smsCode);
        // Shares this path with setBindMobileAndPassword, which adds a password parameter to the
        // same two.
        return OkHttpUrl + "account/bind/mobile?" + params;
    }

    //获取用户基础信息
    public static String userContent()
    {
        // Returns a bare path with no query, as do the other builders that take no arguments.
        return OkHttpUrl + "mine/get/baseInfo";
    }

    public static String editAvatar(String headImgId, String avatar)
    {
        HttpParams params = new HttpParams();
        params.put("headImgId", headImgId);
        params.put("avatar", avatar);
        return OkHttpUrl + "mine/edit/avatar?" + params;
    }

    //用户设备信息
    public static String getDeviceLog()
    {
        return OkHttpUrl + "account/device_log";
    }

    //首页轮播图
    public static String homeBanner()
    {
        return OkHttpUrl + "home/get/banner/list";
    }

    public static String homePainter(int aId, int bId, int pageSize)
    {
        HttpParams params = new HttpParams();
        // Int arguments become decimal text by string concatenation, e.g. aId 12 becomes "12" and
        // -1 becomes "-1".
        params.put("aId", "" + aId);
        params.put("bId", "" + bId);
        params.put("pageSize", "" + pageSize);
        return OkHttpUrl + "home/get/painter/list?" + params;
    }

    //热门推荐列表
    public static String hotRecommend()
    {
        return OkHttpUrl + "search/get/recommend/list";
    }

    public static String hotSuggest(String keyword)
    {
        HttpParams params = new HttpParams();
        params.put("keyword", keyword);
        return OkHttpUrl + "search/get/suggest/list?" + params;
    }

    //搜索列表
    public static String getSearch(String keyword, String type)
    {
        HttpParams params = new HttpParams();
        params.put("keyword", keyword);
        params.put("type", type);
        return OkHttpUrl + "search/get/search/list?" + params;
    }

    //搜索列表（分页）
    public static String getSearch(String keyword, String type, int pageNum, int pageSize)
    {
        // Same path as the two-argument overload, with pageNum and pageSize added; Java picks the
        // overload by argument count.
        HttpParams params = new HttpParams();
        params.put("keyword", keyword);
        params.put("type", type);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        return OkHttpUrl + "search/get/search/list?" + params;
    }

    //传活动列表
    public static String getChuanActivity(int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        // Page size is fixed at 10 here and in many list builders; only homePainter, the paged
        // getSearch, getPainterPainting, getPaintingList, getUserCollection and setPaintManage let
        // the caller choose it.
        params.put("pageSize", "10");
        return OkHttpUrl + "activity/get/activity/list?" + params;
    }

    //获取传报
    public static String getChuanReport(int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "home/get/report/list?" + params;
    }

    //获取活动规则
    public static String getRuleInfo(String aId)
    {
        HttpParams params = new HttpParams();
        params.put("aId", aId);
        return OkHttpUrl + "activity/get/rule/info?" + params;
    }

    //获取活动列表详情
    public static String getPainting(String aId)
    {
        HttpParams params = new HttpParams();
        params.put("aId", aId);
        return OkHttpUrl + "activity/get/painting/list?" + params;
    }

    //活动参与作品提交接口
    public static String pushDrawData(String aId, String name, String phone, String thumbImgId, String bannerId,
                                      String orgImgId, String avatarId, String length, String width, String introduce, String paintName)
    {
        // All eleven values are put as strings in this order; the path is the same one
        // setSavePaint returns without a query.
        HttpParams params = new HttpParams();
        params.put("aId", aId);
        params.put("name", name);
        params.put("phone", phone);
        params.put("thumbImgId", thumbImgId);
        params.put("bannerId", bannerId);
        params.put("orgImgId", orgImgId);
        params.put("avatarId", avatarId);
        params.put("length", length);
        params.put("width", width);
        params.put("introduce", introduce);
        params.put("paintName", paintName);
        return OkHttpUrl + "activity/save/planting?" + params;
    }

    //获取课程列表
    public static String getSchoolList(int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "course/get/course/list?" + params;
    }

    //获取课程详情
    public static String getSchoolIdList(String cId)
    {
        HttpParams params = new HttpParams();
        params.put("cId", cId);
        return OkHttpUrl + "course/get/course/info?" + params;
    }

    /*
     * 画家
     * */
    //获取画家列表
    public static String getUserPainter(int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "painter/get/list?" + params;
    }

    //获取画家基础信息
    public static String getPainterBaseinfo(String pId)
    {
        HttpParams params = new HttpParams();
        params.put("pId", pId);
        return OkHttpUrl + "painter/get/baseinfo?" + params;
    }

    //获取画家作品列表
    public static String getPainterPainting(String pId, int pageNum, int pageSize)
    {
        HttpParams params = new HttpParams();
        params.put("pId", pId);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        return OkHttpUrl + "painter/get/painting/list?" + params;
    }

    //获取资讯列表
    public static String getPainterArticle(String pId, int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("pId", pId);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "painter/get/article/list?" + params;
    }

    //画家课程列表
    public static String getPainterCourse(String pId, int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("pId", pId);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "painter/get/course/list?" + params;
    }

    /*
     * 展览
     * */
    //获取展览列表
    public static String getUserExhibition(String exhibitionType, int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("exhibitionType", exhibitionType);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "exhibition/get/list?" + params;
    }

    //获取展览简介
    public static String getExhibitSynopsis(String eId)
    {
        HttpParams params = new HttpParams();
        params.put("eId", eId);
        return OkHttpUrl + "exhibition/get/baseInfo?" + params;
    }

    /*
     * 作品
     * */
    //获取筛选条件列表
    public static String getSelectPaintingList()
    {
        return OkHttpUrl + "painting/get/filter/list";
    }

    //获取作品列表
    public static String getPaintingList(String order, HashMap map, int pageNum, int pageSize)
    {
        HttpParams params = new HttpParams();
        // order is put on every call, before any filter taken from map.
        params.put("order", order); //排序规则
        // With a null map only order, pageNum and pageSize are sent.
        if (map != null)
        {
            if (map.get("pId") != null)
            {
                // Each filter value is cast to String, so a map value of another type, such as an
                // Integer, throws ClassCastException here; absent keys are simply left out.
                params.put("pId", (String) map.get("pId"));//画家ID
            }
            if (map.get("cName") != null)
            {
                params.put("cName", (String) map.get("cName"));//画种
            }
            if (map.get("size") != null)
            {
                params.put("size", (String) map.get("size"));//尺寸
            }
            // The time range is all or nothing: with startTime set but endTime missing, neither
            // key is sent.
            if ((map.get("startTime") != null) && (map.get("endTime") != null))
            {
                params.put("startTime", (String) map.get("startTime"));//开始时间
                params.put("endTime", (String) map.get("endTime"));//结束时间
            }
            if (map.get("keyword") != null)
            {
                params.put("keyword", (String) map.get("keyword"));//关键字
            }
        }
        // Paging parameters are put after the filters on every call.
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        return OkHttpUrl + "painting/get/paint/list?" + params;
    }

    //获取作品信息列表
    public static String getPaintInfoList(String pId)
    {
        HttpParams params = new HttpParams();
        params.put("pId", pId);
        return OkHttpUrl + "painting/get/paint/info?" + params;
    }

    //获取画作信息
    public static String getExamineList(String pId)
    {
        HttpParams params = new HttpParams();
        params.put("pId", pId);
        return OkHttpUrl + "painting/get/examine/list?" + params;
    }

    //获取参展动态
    public static String getActivityNewsList(String pId, int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("pId", pId);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "painting/get/activity/news?" + params;
    }

    //获取展览作品列表
    public static String getExhibitionPaintingList(String eId, int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("eId", eId);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "exhibition/get/painting/list?" + params;
    }

    //获取展览画家列表（不分页）
    public static String getPainterList(String eId, int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("eId", eId);
        return OkHttpUrl + "exhibition/get/painter/list?" + params;
    }

    //获取展览活动列表
    public static String getPainterActivityList(String eId, int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("eId", eId);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "exhibition/get/activity/list?" + params;
    }

    //展览报名
    public static String postExhibitionRegister(String eId, String type, String userName,
                                                String telephone, String num, String time)
    {
        HttpParams params = new HttpParams();
        params.put("eId", eId);
        params.put("type", type);
        params.put("userName", userName);
        params.put("telephone", telephone);
        params.put("num", num);
        params.put("time", time);
        return OkHttpUrl + "exhibition/register?" + params;
    }

    //修改用户名
    public static String changeUserName(String userName)
    {
        HttpParams params = new HttpParams();
        params.put("userName", userName);
        return OkHttpUrl + "mine/edit/userName?" + params;
    }

    //修改用户简介
    public static String changeUserIntroduction(String introduction)
    {
        HttpParams params = new HttpParams();
        params.put("introduction", introduction);
        return OkHttpUrl + "mine/edit/introduction?" + params;
    }

    //添加收藏
    public static String setUserCollection(String id, String type)
    {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("type", type);
        // setUserCollection, setUserFollow and setUserLike take the same id and type pair and
        // differ only in path.
        return OkHttpUrl + "mine/add/collection?" + params;
    }

    //关注画家
    public static String setUserFollow(String id, String type)
    {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("type", type);
        return OkHttpUrl + "mine/follow/painter?" + params;
    }

    //点赞
    public static String setUserLike(String id, String type)
    {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("type", type);
        return OkHttpUrl + "mine/like?" + params;
    }

    //获取用户收藏列表
    public static String getUserCollection(int pageNum, int pageSize)
    {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        return OkHttpUrl + "mine/get/collection/list?" + params;
    }

    //删除用户收藏信息
    public static String setRemoveCollection()
    {
        return OkHttpUrl + "mine/delete/collection";
    }

    //获取用户关注列表
    public static String getUserFollow(int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "mine/get/follow/list?" + params;
    }

    //获取参展信息列表
    public static String getExhibitionList(String exhibitionType, int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("exhibitionType", exhibitionType);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "mine/get/exhibition/list?" + params;
    }

    //获取我的参与过的活动
    public static String getUserActivityList(int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "mine/join/activity/list?" + params;
    }

    //查询活动作品信息
    public static String getUserActivityPaintsList(String aId, int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("aId", aId);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "mine/get/activity/paints/list?" + params;
    }

    //获取消息列表
    public static String getUserMessageList(int pageNum)
    {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        return OkHttpUrl + "mine/get/message/list?" + params;
    }

    //发送短信验证码
    public static String getSMSCode(String telephone, String type)
    {
        HttpParams params = new HttpParams();
        params.put("telephone", telephone);
        params.put("type", type);
        // Sits under common/ on the user base, like checkSMSCode, setUserReport and getVersion.
        return OkHttpUrl + "common/get/SMSCode?" + params;
    }

    //短信验证码校验
    public static String checkSMSCode(String telephone, String smsCode, String type)
    {
        HttpParams params = new HttpParams();
        params.put("telephone", telephone);
        params.put("smsCode", smsCode);
        params.put("type", type);
        return OkHttpUrl + "common/smsCode?" + params;
    }

    //文件管理系统上传接口
    public static String upLoadFile()
    {
        // Uses OkHttpFile directly, so the path is the server address plus
        // "/file/common/file/info", without the user/ segment.
        return OkHttpFile + "file/common/file/info";
    }

    //举报设置
    public static String setUserReport()
    {
        return OkHttpUrl + "common/report/something";
    }

    public static String getVersion()
    {
        HttpParams params = new HttpParams();
        // Platform is fixed to "2" for every version check; callers pass nothing.
        params.put("platform", "2");//平台
        return OkHttpUrl + "common/get/version?" + params;
    }

    /*
     * 消息
     * */
    public static String setUnreadMessage()
    {
        return OkHttpUrl + "mine/get/message/number";
    }

    public static String setMessageDetails(String msgId)
    {
        HttpParams params = new HttpParams();
        params.put("msgId", msgId);
        return OkHttpUrl + "mine/get/message/detail?" + params;
    }

    /*
     * 认证
     * */
    public static String setPainterAuthentication(String stageName, String artistName, String cardNo,
                                                  String cardAddr, String sex, String cardPic, String cardFront, String cardBack)
    {
        HttpParams params = new HttpParams();
        params.put("stageName", stageName);//艺名
        params.put("artistName", artistName);//真实姓名
        params.put("cardNo", cardNo);//真实身份证号码
        params.put("cardAddr", cardAddr);
        params.put("sex", sex);
        params.put("cardPic", cardPic);
        params.put("cardFront", cardFront);
        params.put("cardBack", cardBack);
        // type is fixed to "0"; the caller cannot change it.
        params.put("type", "0");
        return OkHttpUrl + "painter/authentication?" + params;
    }

    public static String setApplyNow(String aId)
    {
        HttpParams params = new HttpParams();
        params.put("aId", aId);
        return OkHttpUrl + "activity/register?" + params;
    }

    public static String setRealName()
    {
        return OkHttpUrl + "account/verified";
    }

    public static String setSavePaint()
    {
        // Same path as pushDrawData, but with no query attached.
        return OkHttpUrl + "activity/save/planting";
    }

    public static String getUploadedCount(String aId)
    {
        HttpParams params = new HttpParams();
        params.put("aId", aId);
        return OkHttpUrl + "activity/get/uploadedCount?" + params;
    }

    public static String setApplyToPainter()
    {
        // Same path as setPainterAuthentication, without its query.
        return OkHttpUrl + "painter/authentication";
    }

    public static String setBindMobileAndPassword(String telephone, String smsCode, String password)
    {
        HttpParams params = new HttpParams();
        params.put("telephone", telephone);
        params.put("smsCode", smsCode);
        // The password is put as passed in; no md5Password call is made here.
        params.put("password", password);
        return OkHttpUrl + "account/bind/mobile?" + params;
    }

    public static String setPublishedWork()
    {
        // Builds on OkHttpUrlPaint rather than OkHttpUrl, as every builder below does except
        // getArticleDetails.
        return OkHttpUrlPaint + "painter/save/painting/json";
    }

    public static String setPaintManage(int pageNum, int pageSize, int status)
    {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        params.put("status", "" + status);
        return OkHttpUrlPaint + "painter/get/painting/list/new?" + params;
    }

    public static String setPaintDelete(String hId, int status)
    {
        HttpParams params = new HttpParams();
        params.put("hId", hId);
        // status is sent as decimal text, whatever value the caller passes.
        params.put("status", "" + status);
        return OkHttpUrlPaint + "painter/update/painting/status?" + params;
    }

    public static String setPaintDetail(String hId)
    {
        HttpParams params = new HttpParams();
        params.put("hId", hId);
        return OkHttpUrlPaint + "painter/get/painting/detailinfo?" + params;
    }

    public static String setPaintInfo()
    {
        return OkHttpUrlPaint + "painter/get/artist/detail";
    }

    public static String editPaintIntro()
    {
        return OkHttpUrlPaint + "painter/update/artist/info";
    }

    /**
     * values[0] is always sent as artistName, and type selects the key for values[1]: type 2 with
     * {"A","B"} gives artistName=A and graduate=B. Any other type sends only artistName.
     */
    public static String editPaintData(int type, String[] values)
    {
        HttpParams params = new HttpParams();
        // values needs at least one element, and two for types 1 to 4, or an
        // ArrayIndexOutOfBoundsException is thrown; a null array throws NullPointerException.
        params.put("artistName", values[0]);
        switch (type)
        {
            case 1:
                params.put("artistIntro", values[1]);
                break;
            case 2:
                params.put("graduate", values[1]);
                break;
            case 3:
                params.put("disciple", values[1]);
                break;
            case 4:
                params.put("artisTitle", values[1]);
                break;
            default:
                break;
        }

        return OkHttpUrlPaint + "painter/edit/artist/info?" + params;
    }

    /**
     * The chronology builders return bare paths under painter/ on the client-manager base, for
     * list, add, update and delete.
     */
    public static String getPaintChronology()
    {
        return OkHttpUrlPaint + "painter/get/chronology/list";
    }

    public static String getSaveChronology()
    {
        return OkHttpUrlPaint + "painter/add/chronology";
    }

    public static String getEditChronology()
    {
        return OkHttpUrlPaint + "painter/update/chronology";
    }

    public static String getDeleteChronology()
    {
        return OkHttpUrlPaint + "painter/delete/chronology";
    }

    //获取画家资讯详情
    public static String getArticleDetails(String newsId, String pId)
    {
        HttpParams params = new HttpParams();
        params.put("newsId", newsId);
        params.put("pId", pId);
        return OkHttpUrl + "painter/get/article/detail?" + params;
    }

    //MD5加密算法
    public static String md5Password(String password)
    {
        // The JCA matches algorithm names without regard to case, so "md5" finds the standard MD5
        // digest.
        try
        {
            // 得到一个信息摘要器
            MessageDigest digest = MessageDigest.getInstance("md5");
            // getBytes() uses the platform default charset, so a password with non-ASCII
            // characters can hash differently where defaults differ; a null password throws
            // NullPointerException.
            byte[] result = digest.digest(password.getBytes());
            StringBuffer buffer = new StringBuffer();
            // 把每一个byte 做一个与运算 0xff;
            for (byte b : result)
            {
                // 与运算
                int number = b & 0xff;
                // toHexString gives one digit for values below 16, e.g. 10 gives "a", so the
                // padding below makes it "0a" and keeps the 16 bytes at exactly 32 characters.
                String str = Integer.toHexString(number);
                if (str.length() == 1)
                {
                    buffer.append("0");
                }
                buffer.append(str);
            }

            // 标准的md5加密后的结果
            return buffer.toString();
        } catch (NoSuchAlgorithmException e)
        {
            // If no MD5 provider exists the trace is printed and "" returned, so callers that
            // upper-case the result send an empty password.
            e.printStackTrace();
            return "";
        }
    }
}
