/*
 * Shows one image full-screen with zooming enabled. The URL comes from the launching intent's
 * "url" extra and is loaded through GlideUtils with a placeholder drawable. A tap on the image
 * closes the activity, and closing plays a fade animation.
 */
package com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bm.library.PhotoView;
import com.gyf.barlibrary.ImmersionBar;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.utils.GlideUtils;

public class ImgActivity extends Activity {

    PhotoView mPhotoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        mPhotoView = (PhotoView) findViewById(R.id.img1);
        GlideUtils.setPicture(ImgActivity.this,getIntent().getStringExtra("url"),mPhotoView,R.mipmap.icon_banner_picture_bitmap);
        // 使能缩放
        mPhotoView.enable();
        // 长按
        mPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // 点击关闭
        mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });

    }
    /**
     * Because finish is overridden here, every close that goes through finish, including the tap
     * above, plays the fade transition instead of the default one.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_fade_silent , R.anim.anim_fade_out);
    }
}
