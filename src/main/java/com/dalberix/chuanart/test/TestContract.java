/*
 * Contract for the test screen: a view with one generic callback carrying a type code, a BaseBean
 * result and extra arguments, plus an empty presenter type.
 */
package com.dalberix.chuanart.test;

import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.IBasePresenter;
import com.dalberix.chuanart.base_mvp.IBaseView;

public class TestContract {
    public interface IView<T extends BaseBean> extends IBaseView {
        void GeneralCallback(int callbackType, T data, Object... objects);
    }

    public interface IPresenter extends IBasePresenter<IView> {

    }
}
