package com.dalberix.chuanart.utils.ViewPageVertical;

import android.support.v4.view.PagerAdapter;

/**
 * YViewPager 使用的适配器基类，页面的创建、销毁等回调与普通 PagerAdapter 相同
 */
public abstract class YPagerAdapter extends PagerAdapter {
}
