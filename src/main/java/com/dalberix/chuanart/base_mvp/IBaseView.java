/*
 * Empty marker type that bounds the view parameter of presenters and delegates.
 */
package com.dalberix.chuanart.base_mvp;

public interface IBaseView {

}
