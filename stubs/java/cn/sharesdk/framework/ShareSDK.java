// Stand-in for MobTech ShareSDK (cn.sharesdk.framework.ShareSDK). The sharing service is not rebuilt: the platforms it
// returns cannot hand off to a target app on this machine, so Platform.share() reports onError (see Platform).
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
