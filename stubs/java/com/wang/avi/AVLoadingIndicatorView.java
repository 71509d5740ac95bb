// Stand-in for AVLoadingIndicatorView (com.wang.avi.AVLoadingIndicatorView): a plain View drawing a spinning arc
// while visible; show() makes it visible, hide() makes it GONE. XML indicator attributes are not read.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    // 转一圈的毫秒数
    private static final int PERIOD = 1000;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * show() makes the view visible at once here, whereas the library's show() waits a short delay
     * before showing and its hide() keeps a just-shown indicator up for a minimum time.
     */
    public void show() {
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    // 只在可见时绘制，每帧按时间转动并请求下一帧，隐藏后自然停止
    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mPaint.getStrokeWidth();
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        mOval.set(left + inset, top + inset, left + side - inset, top + side - inset);
        float angle = (SystemClock.uptimeMillis() % PERIOD) * 360f / PERIOD;
        canvas.drawArc(mOval, angle, 270, false, mPaint);
        postInvalidateOnAnimation();
    }
}
