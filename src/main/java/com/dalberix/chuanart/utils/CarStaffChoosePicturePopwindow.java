/*
 * Full-width bottom popup with camera, album and cancel buttons. Any click dismisses it; camera or
 * album then reports the choice to the listener set through setOnPopChoseListener. Callers show it
 * with onLayout(parent).
 */
package com.dalberix.chuanart.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalberix.chuanart.R;

/**
 * 底部弹出：拍照 / 相册 / 取消
 */
public class CarStaffChoosePicturePopwindow extends PopupWindow implements View.OnClickListener {
    private OnPopChoseListener mListener;

    public CarStaffChoosePicturePopwindow(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_choose_picture, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景后点击外部和返回键可关闭
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        // Being focusable lets the popup receive the back key and stops touches from reaching the
        // window behind it.
        setFocusable(true);
        contentView.findViewById(R.id.pcp_camera).setOnClickListener(this);
        contentView.findViewById(R.id.pcp_album).setOnClickListener(this);
        contentView.findViewById(R.id.pcp_cancel).setOnClickListener(this);
    }

    public void setOnPopChoseListener(OnPopChoseListener listener) {
        this.mListener = listener;
    }

    //在parent所在窗口的底部弹出
    public void onLayout(View parent) {
        // Zero offsets put it flush against the bottom edge of the parent's window.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Every button dismisses first; cancel does nothing more and does not call the listener.
        dismiss();
        switch (v.getId()) {
            case R.id.pcp_camera:
                mListener.OnPopChose(true);
                break;
            case R.id.pcp_album:
                mListener.OnPopChose(false);
                break;
        }
    }

    public interface OnPopChoseListener {
        /**
         * @param isCarmera true：拍照  false：相册
         */
        void OnPopChose(boolean isCarmera);
    }
}
