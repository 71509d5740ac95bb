// Stand-in for MobTech ShareSDK (cn.sharesdk.sina.weibo.SinaWeibo): the platform name (新浪微博) for ShareSDK.getPlatform.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
