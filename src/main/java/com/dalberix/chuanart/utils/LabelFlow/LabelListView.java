/*
 * Specialises the generic label list view for GameLabel by answering each label accessor straight
 * from the matching public field of the item. No mapping or defaulting happens, so whatever a
 * GameLabel holds, including null colours, is handed on unchanged.
 */
package com.dalberix.chuanart.utils.LabelFlow;

import android.content.Context;
import android.util.AttributeSet;

import com.dalberix.chuanart.utils.LabelFlow.base.BaseLabelListView;

public class LabelListView extends BaseLabelListView<GameLabel> {

    public LabelListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LabelListView(Context context, AttributeSet attrs) {
        // The shorter constructors chain here with a default style attribute of 0, so every path
        // ends in the one super call.
        this(context, attrs, 0);
    }

    public LabelListView(Context context) {
        this(context, null);
    }

    @Override
    public String getLabelName(GameLabel item) {
        // A null item throws NullPointerException here and in the other accessors.
        return item.name;
    }

    @Override
    public String getTextColor(GameLabel item) {
        return item.textColor;
    }

    @Override
    public String getBackgroundColor(GameLabel item) {
        return item.backgroudColor;
    }

    @Override
    public String getStrokeColor(GameLabel item) {
        return item.strokeColor;
    }
}
