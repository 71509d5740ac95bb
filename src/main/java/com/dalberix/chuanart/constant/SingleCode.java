/*
 * Holds shared constants: a mobile-number pattern matching "1", one character from its class and
 * nine digits, integer callback codes, a key under okhttp, string keys for saved user data, and an
 * app id.
 */
package com.dalberix.chuanart.constant;

public class SingleCode {

    //手机号格式
    public static final String CheckMobile = "^1[3,4,5,6,7,8,9]\\d{9}$";

    //通讯回调
    public final static class Callback {
        /**
         * Codes run from 200 to 206, one per constant, so no two compare equal.
         */
        public static final int DrawResultCode = 200;
        public static final int MineRequestCode = 201;
        public static final int MineResultCode = 202;
        public static final int HomeResultCode = 203;
        public static final int CameraResultCode = 204;
        public static final int ExitResultCode = 205;
        public static final int BindWechatCode = 206;
    }

    //okhttp
    public final static class okhttp {
        public static final String OkhttpResultMsg = "101";
    }

    //数据保存
    public final static class User {
        /**
         * Keys "001" to "007" are distinct, so each stored value gets its own key.
         */
        public static final String FirstStartApp = "001";
        public static final String Token = "002";
        public static final String UserContent = "003";
        public static final String HistorySearch = "004";
        public static final String ChangeUserContent = "005";
        public static final String TimeEed = "006";
        public static final String ArtistToken = "007";
    }

    public final static class wechat {
        public static final String wechatAPPId = "YOUR_WECHAT_APP_ID";
    }
}
