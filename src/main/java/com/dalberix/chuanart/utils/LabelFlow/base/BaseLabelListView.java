/*
 * Flow layout of label chips. setData replaces all children with one styled TextView per item,
 * taking the text and colors from the subclass's ILabelInfo methods. onMeasure and onLayout walk
 * the visible children with the same wrap rule, with an 8 dp gap between labels and between rows.
 * onMeasure sizes the view from the widest row and the sum of the row heights; onLayout places
 * each label at its row position.
 */
package com.dalberix.chuanart.utils.LabelFlow.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalberix.chuanart.utils.LabelFlow.ILabelInfo;

import java.util.List;

/**
 * 流式标签列表：每项一个圆角边框 TextView，一行放不下时换行。
 * 文字、字体色、背景色、边框色由子类的 ILabelInfo 取得；颜色为 null 时用默认色。
 */
public abstract class BaseLabelListView<T> extends ViewGroup implements ILabelInfo<T> {
    private static final String DEFAULT_TEXT_COLOR = "#333333";
    private static final String DEFAULT_BACKGROUND_COLOR = "#FFFFFF";
    private static final String DEFAULT_STROKE_COLOR = "#DDDDDD";

    private final float mDensity;
    private final int mSpacing;//标签横竖间距

    public BaseLabelListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mSpacing = dp(8);
    }

    //重新生成全部标签
    public void setData(List<T> list) {
        // The list must not be null. Clearing first means a second call replaces the labels
        // instead of adding to them.
        removeAllViews();
        for (T item : list) {
            addView(createLabel(item));
        }
    }

    private TextView createLabel(T item) {
        TextView label = new TextView(getContext());
        label.setText(getLabelName(item));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setTextColor(parseColor(getTextColor(item), DEFAULT_TEXT_COLOR));
        label.setGravity(Gravity.CENTER);
        // A single line keeps each label one row tall; its width is the text plus 12 dp of padding
        // on each side.
        label.setSingleLine(true);
        label.setPadding(dp(12), dp(5), dp(12), dp(5));

        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setColor(parseColor(getBackgroundColor(item), DEFAULT_BACKGROUND_COLOR));
        background.setStroke(dp(1), parseColor(getStrokeColor(item), DEFAULT_STROKE_COLOR));
        label.setBackground(background);
        return label;
    }

    private int parseColor(String color, String defaultColor) {
        return Color.parseColor(color != null ? color : defaultColor);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 8 dp at density 1.5 is 12.0, plus 0.5 gives 12; at density
        // 2.625 it is 21.0, plus 0.5 gives 21.
        return (int) (value * mDensity + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every label stays on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The first label of a row never wraps, so a label wider than the line still gets a
            // row of its own. Example: max 300, gap 20, row at 200, next label 90: 200 + 20 + 90 =
            // 310 is over 300, so it starts a new row and usedWidth keeps 200.
            if (lineWidth > 0 && lineWidth + mSpacing + childWidth > maxLineWidth) {
                //换行
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + mSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? mSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row is still open after the loop, so its width and height are added here; with
        // no visible children both stay 0.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY uses the given width; otherwise it is the widest row plus padding, capped by
        // resolveSize under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Matches the rule in onMeasure. left already includes the gap after the previous
            // label, so left + childWidth > maxRight is the same test as lineWidth + spacing +
            // childWidth > maxLineWidth.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                //换行
                left = getPaddingLeft();
                top += lineHeight + mSpacing;
                lineHeight = 0;
            }
            // Labels line up at the top of their row; a shorter label is not centered against a
            // taller one.
            child.layout(left, top, left + childWidth, top + childHeight);
            left += childWidth + mSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
