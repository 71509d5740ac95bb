/*
 * Shows a single article. It reads newsId and pId from the launching Intent, asks
 * ArticleDetailsPresenter for the details, and fills the header views, a text preview and a
 * WebView from the result. Every presenter result arrives through GeneralCallback with an integer
 * type: 701 carries the article, 702 and 703 report a completed collect or like, and any other
 * type is a failure whose message is values[0]. The collect and like flags start from the server's
 * values in refreshData and are then inverted locally on each successful toggle.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all.article;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.ArticleDetailsBean;
import com.dalberix.chuanart.module.share.ShareKey;
import com.dalberix.chuanart.module.tab5_mine.t5_message.message_details.MessageDetailsActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ImageViewEx;
import com.dalberix.chuanart.utils.ShowUtil;

public class ArticleDetailsActivity extends BaseMvpActivity<TestContract.IView, ArticleDetailsPresenter> implements TestContract.IView<BaseBean> {
    @BindView(R.id.aad_title)
    TextView mTitle;
    @BindView(R.id.aad_head)
    ImageViewEx mHead;
    @BindView(R.id.aad_name)
    TextView mName;
    @BindView(R.id.aad_day)
    TextView mDay;
    @BindView(R.id.aad_honor)
    TextView mHonor;
    @BindView(R.id.aad_img)
    ImageView mImg;
    @BindView(R.id.aad_content)
    TextView mContent;
    @BindView(R.id.add_collect)
    TextView mCollect;
    @BindView(R.id.add_share)
    TextView mShare;
    @BindView(R.id.add_like)
    TextView mLike;

    @BindView(R.id.aad_webview)
    WebView mWebView;
    /**
     * Both ids come from Intent extras, so they are null if the caller did not set them, and they
     * are passed as they are to every request.
     */
    private String newsId;
    private String pId;
    private String URL;
    /**
     * This stays null until type 701 arrives, and until then a share click does nothing.
     */
    private ArticleDetailsBean articleDetailsBean;
    private PopupWindow mPopupWindow;
    /**
     * isLike and isCollect mirror the icons on the like and collect buttons, so each success can
     * flip them without fetching the article again.
     */
    private boolean isLike,isCollect,isShare;


    @Override
    @NonNull
    public ArticleDetailsPresenter createPresenter() {
        return new ArticleDetailsPresenter(this, this);
    }

    /**
     * 布局ID,点击事件, 初始化数据, 刷新数据
     **/
    @Override
    public int getLayoutId() {
        return R.layout.activity_article_details;
    }

    @Override
    protected void init() {
        setTitle("详情");
        newsId = getIntent().getStringExtra("newsId");
        pId = getIntent().getStringExtra("pId");
        // JavaScript, a wide viewport with overview mode, a single-column layout and DOM storage
        // together let the article HTML render fitted to the screen width.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true); //支持js
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        // Setting a plain WebViewClient makes link navigation load inside this WebView instead of
        // being handed to another app.
        mWebView.setWebViewClient(new WebViewClient());
        // The WebView is configured before the details are requested, so the page that refreshData
        // loads uses these settings.
        getPresenter().getData(newsId, pId);
    }

    @OnClick({R.id.add_collect, R.id.add_share, R.id.add_like})
    public void onClickView(View view) {
        // A click that isFastClick reports for this view id is dropped before any request is sent.
        if (isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.add_collect:
                // The icon is not changed here; it changes only when type 702 comes back.
                getPresenter().setUserCollection(newsId);
                break;
            case R.id.add_like:
                getPresenter().setUserLike(newsId);
                break;
            case R.id.add_share:
                // Sharing needs the loaded article for its title and content, and it takes its
                // bitmap from whatever drawable mImg shows at that moment.
                if (articleDetailsBean != null) {
                    Bitmap bitmap = GlideUtils.getBitmap(mImg.getDrawable());
                    mPopupWindow = ShareKey.setData(4, this, "http://web.artshare.example/share/article.html?pId=" + pId + "&newsId=", newsId, articleDetailsBean.getNewsTitle(), articleDetailsBean.getContent(), bitmap).ShareSDKPopupWindow(mImg);
                }
                break;
        }
    }


    @Override
    public void GeneralCallback(int typle, BaseBean data, Object... values) {
        // Case labels match by value, so the position of default does not change which case runs.
        // A -2 from a failed detail load also marks the screen as having no data, while -1 or a
        // MyException code from collect or like only shows the toast.
        switch (typle) {
            case -2:
                setNoData(true);
                // falls through to the failure toast
            default:
                ShowUtil.Toast("失败：" + values[0]);
                break;
            case 701:
                articleDetailsBean = (ArticleDetailsBean) data;
                refreshData(articleDetailsBean);
                break;
            case 702:
                // A success means the server toggled the state, so the flag is inverted. For
                // example, true becomes false and the gray icon replaces the khaki one.
                isCollect=!isCollect;
                mCollect.setCompoundDrawables(null, getIcon(isCollect ? R.mipmap.icon_collect_khaki : R.mipmap.icon_collect_gray), null, null);
                break;
            case 703:
                isLike=!isLike;
                mLike.setCompoundDrawables(null, getIcon(isLike ? R.mipmap.icon_like_khakit : R.mipmap.icon_like_gray), null, null);
                break;
        }
    }

    /**
     * 刷新数据
     **/
    private void refreshData(ArticleDetailsBean data) {
        mTitle.setText(data.getNewsTitle());
        mName.setText(data.getUserName());
        GlideUtils.setRoundPicture(this, data.getAvatar(), mHead, R.mipmap.home_list_head);
        // The publish time is shown as month, day and 24-hour time, for example 03月05日 14:30.
        mDay.setText(MessageDetailsActivity.stampToDate(data.getPublishTime(), "MM月dd日 HH:mm"));
        mHonor.setText(data.getRank());
        GlideUtils.setPicture(this, data.getThumbImg(), mImg, R.mipmap.home_list_picture);
        // Null content is replaced by an empty string here and in the page below, so neither view
        // receives null.
        mContent.setText(Html.fromHtml(data.getContent() != null ? data.getContent() : ""));
        // The server marks collected and liked items with the string "1". Any other value,
        // including null, counts as not set, and the icon is reset to match.
        if ("1".equals(data.getIfCollection())) {
            isCollect = true;
            mCollect.setCompoundDrawables(null, getIcon(R.mipmap.icon_collect_khaki), null, null);
        } else {
            isCollect = false;
            mCollect.setCompoundDrawables(null, getIcon(R.mipmap.icon_collect_gray), null, null);
        }
        if ("1".equals(data.getIfLike())){
            isLike = true;
            mLike.setCompoundDrawables(null, getIcon(R.mipmap.icon_like_khakit), null, null);
        } else {
            isLike = false;
            mLike.setCompoundDrawables(null, getIcon(R.mipmap.icon_like_gray), null, null);
        }

        // The content is wrapped in a minimal page with a device-width viewport, and the trailing
        // breaks leave blank space below the last line.
        URL = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "\t<head>\n" +
                "\t\t<meta charset=\"utf-8\">\n" +
                "\t\t<title>详情</title>\n" +
                "\t\t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, minimum-scale=1, maximum-scale=1\" />\n" +
                "\t</head>\n" +
                "\t<body>" + (data.getContent() != null ? data.getContent() : "") + "<br/><br/><br/></body>" +
                "</html>";
        // The page is loaded from the string rather than fetched from a URL, and it declares UTF-8
        // to match its charset meta tag.
        mWebView.loadDataWithBaseURL(null, URL, "text/html", "utf-8", null);
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so each icon is given
     * bounds of its minimum width and height.
     */
    private Drawable getIcon(int ResId) {
        Drawable drawable = getResources().getDrawable(ResId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

}
