/*
 * Web page screen. init() sets the title from the "title" extra, turns on JavaScript, DOM storage
 * and wide-viewport fitting on the WebView, then loads the "webUrl" extra. The presenter it
 * creates only keeps a reference to this view and makes no data calls.
 */
package com.dalberix.chuanart.module.web;

import android.support.annotation.NonNull;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;

/**
 * 网页：标题栏显示 "title"，WebView 打开 "webUrl"（首页轮播图没有 jump 时进入）
 */
public class WebActivity extends BaseMvpActivity<WebContract.IView, WebPresenter> implements WebContract.IView {

    @NonNull
    @Override
    public WebPresenter createPresenter() {
        return new WebPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init() {
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.aw_webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); //支持js
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        // Wide viewport together with overview mode zooms pages laid out for wider screens out to
        // fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 页面内的链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }

}
