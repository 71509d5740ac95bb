package com.dalberix.chuanart.utils.LabelFlow;

/**
 * Lets a label list read display text and colors from any item type.
 */
public interface ILabelInfo<T> {
    /**
     * Label name
     */
    String getLabelName(T item);

    /**
     * Font color
     */
    String getTextColor(T item);

    /**
     * Background color
     */
    String getBackgroundColor(T item);

    /**
     * Border color
     */
    String getStrokeColor(T item);
}
