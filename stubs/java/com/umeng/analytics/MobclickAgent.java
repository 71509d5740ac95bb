// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), not rebuilt: page-session reporting is
// a no-op in this offline build.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
