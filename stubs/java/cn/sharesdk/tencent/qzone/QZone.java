// Stand-in for MobTech ShareSDK (cn.sharesdk.tencent.qzone.QZone): the platform name (QQ空间) for ShareSDK.getPlatform.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
