/*
 * Round ImageView. Every draw clips the canvas to the circle inscribed in the view, centered, with
 * a radius of half the shorter side, and then does the normal image drawing.
 */
package com.dalberix.chuanart.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形 ImageView（头像）：按控件内切圆裁剪显示
 */
public class ImageViewEx extends AppCompatImageView {
    private final Path mClipPath = new Path();

    public ImageViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mClipPath.reset();
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // save and restore limit the clip to this drawing, so later drawing on the same canvas is
        // not clipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
