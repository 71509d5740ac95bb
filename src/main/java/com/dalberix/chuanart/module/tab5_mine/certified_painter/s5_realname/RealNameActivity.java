package com.dalberix.chuanart.module.tab5_mine.certified_painter.s5_realname;

import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.auth.RealNameAuthActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.upload_picture.UploadPictureActivity;

/**
 * 功   能：画家认证_实名认证
 * Same screen and flow as the activity real-name verification (photo, name, ID number,
 * setRealName). Only the step after success differs: instead of the activity's picture upload,
 * the screen just closes, back to the certification screen that asked for it.
 */
public class RealNameActivity extends RealNameAuthActivity {

    @Override
    protected void startActivity(Class<?> cls) {
        //实名认证成功后返回认证页面，不进入活动作品上传
        if (cls == UploadPictureActivity.class) return;
        super.startActivity(cls);
    }
}
