// Stand-in for MobTech ShareSDK (cn.sharesdk.wechat.friends.Wechat): the platform name (微信好友) for ShareSDK.getPlatform.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
