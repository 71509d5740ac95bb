// Stand-in for MobTech ShareSDK (cn.sharesdk.wechat.moments.WechatMoments): the platform name (微信朋友圈) for ShareSDK.getPlatform.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
