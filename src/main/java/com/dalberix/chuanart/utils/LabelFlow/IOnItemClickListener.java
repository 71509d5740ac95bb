/*
 * Callback that receives a clicked item's name together with its integer position.
 */
package com.dalberix.chuanart.utils.LabelFlow;

public interface IOnItemClickListener {
    void onClick(String name, int position);
}
