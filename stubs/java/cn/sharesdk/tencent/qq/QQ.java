// Stand-in for MobTech ShareSDK (cn.sharesdk.tencent.qq.QQ): the platform name (QQ) for ShareSDK.getPlatform.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
