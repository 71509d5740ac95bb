/*
 * Rounded-corner ImageView. Each draw clips the canvas to a rectangle the size of the view with 6
 * dp corners, then draws the image as usual. Only the constructor that takes attributes exists, so
 * it is created from a layout with attributes.
 */
package com.dalberix.chuanart.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆角 ImageView：按 6dp 圆角裁剪显示
 */
public class ImageViewExRound extends AppCompatImageView {
    private static final float RADIUS_DP = 6;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public ImageViewExRound(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp converted to pixels, for example 18 px at density 3.
        mRadius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
