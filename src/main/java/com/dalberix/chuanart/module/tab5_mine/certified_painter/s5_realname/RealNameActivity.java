package com.dalberix.chuanart.module.tab5_mine.certified_painter.s5_realname;

import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.auth.RealNameAuthActivity;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.upload_picture.UploadPictureActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s2_infor_certified.InforCertifiedActivity;

/**
 * 功   能：画家认证_实名认证
 * Same screen and flow as the activity real-name verification (photo, name, ID number,
 * setRealName). Only the step after success differs: instead of the activity's picture upload,
 * the painter's identity data and ID photos follow (InforCertifiedActivity → IdCardCertifiedActivity
 * → AuditCertifiedActivity, which closes the certification agreement still open below).
 */
public class RealNameActivity extends RealNameAuthActivity {

    @Override
    protected void startActivity(Class<?> cls) {
        //实名认证成功后填写画家身份信息、上传身份证照片，不进入活动作品上传
        super.startActivity(cls == UploadPictureActivity.class ? InforCertifiedActivity.class : cls);
    }
}
