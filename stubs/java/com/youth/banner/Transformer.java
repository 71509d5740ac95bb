// Stand-in for Banner 1.4.x (com.youth.banner.Transformer): the page transformers that setBannerAnimation takes.
package com.youth.banner;

import android.support.v4.view.ViewPager.PageTransformer;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    public static Class<? extends PageTransformer> Default = DefaultTransformer.class;
}
