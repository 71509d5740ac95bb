// Stand-in for Banner 1.4.x (com.youth.banner.transformer.DefaultTransformer): the plain ViewPager slide, pages are
// left as they are.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
    }
}
