/*
 * Shows one painting with its artist, like and collect state, and lets the user share it, open
 * details, open the artist page, or toggle like and collect. newInstance packs every value into
 * arguments, onCreate copies them into fields and init binds them to the views. The image load
 * reports progress through the statu callback: a failure queues handler message 1, which reloads a
 * second later with the same callback, while setUserVisibleHint shows the loading group until a
 * success status arrives. Like and collect change local state only after the server call succeeds,
 * then post EventBus events so other screens can sync.
 */
package com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.event_bus.BigPaintChangeEvent;
import com.dalberix.chuanart.module.share.ShareKey;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.module.tab1_home.t3_painter_draw_all.PainterDrawAllActivity;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.BigPainterActivity;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;

import uk.co.senab.photoview.PhotoView;

/**
 * One instance per painting; its like and collect flags change after onCreate only in the success
 * handlers of setUserCollection and setUserLike.
 */
public class BigPainterFragment extends BaseFragment {
    //图片，（如果头像 需要调整）
    private String url;
    /**
     * Artist avatar path, loaded into mIvHead with the default head image as placeholder.
     */
    private String avatar;
    //标题
    private String userName;//用户名
    private String drawName;//画作名称
    //画作id
    private String pId;
    /**
     * Artist id, sent under the key "pId" to PainterAllActivity when the head background is
     * tapped.
     */
    private String artistId;
    //分享
    private String iconImg;
    @BindView(R.id.fi_big_photoView)
    ImageView mPhotoView;
    @BindView(R.id.photoView_bitmap)
    ImageView mPhotoViewBitmap;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_paintings)
    TextView mIvPaintings;
    @BindView(R.id.iv_head_bg)
    ImageView mIvHeadBg;
    //收藏和点赞
    @BindView(R.id.rl_libraryCollection)
    RelativeLayout rl_libraryCollection;
    /**
     * Decides whether the collect and like bar rl_libraryCollection is shown at all.
     */
    private boolean libraryCollection;
    private boolean collection;//是否收藏
    private boolean like;//是否点赞
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.iv_collect_location)
    ImageView mIvCollectLocation;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    /**
     * Type argument sent with every collect request; mTypeLike plays the same role for likes and
     * holds the same value.
     */
    private String mTypeCollection = "6";
    private String mTypeLike = "6";
    /**
     * Like count shown in mTvLikeNumber, with collectNum as the collect count; each successful
     * toggle moves its count by exactly one.
     */
    private int parseNum;
    private int collectNum;
    @BindView(R.id.tv_like_number)
    TextView mTvLikeNumber;
    @BindView(R.id.tv_collect_number)
    TextView mTvCollectNumber;
    @BindView(R.id.iv_details)
    ImageView mIvDetails;

    @BindView(R.id.iv_forward)
    ImageView mIvForward;
    //是否跳转页面
    private int myPoistion;
    /**
     * When true, tapping the head background closes the activity instead of opening another artist
     * page.
     */
    private boolean returnType;

    /**
     * Static, so one value is shared by every instance; it holds the result of the last
     * getPopupWindowType call.
     */
    private static int PopupType;
    /**
     * Static, so only the share popup most recently opened from any instance is tracked and can be
     * closed.
     */
    private static PopupWindow mPopupWindow;
    //加载动画
    @BindView(R.id.ll_gp_load)
    LinearLayout mLoadGp;
    /**
     * True while this page is visible to the user, as set by setUserVisibleHint.
     */
    private boolean firstType = false;
    /**
     * Last status reported through statu: 0 until the first report, 4 after a successful load.
     */
    private int loadType = 0;
    /**
     * Counts failed loads, one for each status 3.
     */
    private int loadSum = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_img;
    }

    @Override
    protected void init() {
        // Spins the placeholder image at a constant rate while the painting loads.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anim);
        //匀速旋转
        animation.setInterpolator(new LinearInterpolator());
        mPhotoViewBitmap.startAnimation(animation);//开始动画
        // Passing statu lets this load report its status codes back to the fragment, which drive
        // the loading group and retries.
        GlideUtils.setPictureDrawableLoad(getActivity(), this, url, mPhotoView, R.mipmap.icon_banner_picture_bitmap, statu);
        GlideUtils.setPicture(getActivity(), avatar, mIvHead, R.mipmap.home_list_head);
        ShowUtil.Loge("图片,大图: http://cdn.app.example" + url);
        mTvName.setText(userName);
        mIvPaintings.setText(drawName);
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
        if (libraryCollection) {
            rl_libraryCollection.setVisibility(View.VISIBLE);
        } else {
            rl_libraryCollection.setVisibility(View.GONE);
        }
        //收藏
        if (collection) {
            // Icons start from the argument state; later toggles swap between the same two icons.
            mIvCollect.setImageResource(R.mipmap.icon_collect_khaki);
        } else {
            mIvCollect.setImageResource(R.mipmap.icon_collect);
        }
        //点赞
        if (like) {
            mIvLike.setImageResource(R.mipmap.icon_like_khakit);
        } else {
            mIvLike.setImageResource(R.mipmap.icon_like);
        }
        // Joining with an empty string turns the count into text; setText with a bare int would be
        // read as a string resource id.
        mTvLikeNumber.setText("" + parseNum);
        mTvCollectNumber.setText("" + collectNum);
    }

    @OnClick({R.id.iv_forward, R.id.iv_collect, R.id.iv_details, R.id.iv_like, R.id.iv_paintings, R.id.iv_head_bg, R.id.fi_big_photoView, R.id.tv_name, R.id.iv_head})
    public void onViewClicked(View view) {
        // bitmap is set only in the share case, and intent is assigned in each case before it is
        // used.
        Bitmap bitmap = null;
        Intent intent;
        switch (view.getId()) {
            // Taps on the name and the avatar fall through to a break and do nothing.
            case R.id.tv_name://用户
            case R.id.iv_head://头像
                break;
            case R.id.iv_head_bg://头像
                // A bigImageType of 5 on BigPainterActivity makes head, collect and like taps do
                // nothing; the field is static, so it applies to every page of the screen.
                if (BigPainterActivity.bigImageType == 5) {
                    return;
                }
                // With returnType set, finishing returns to the screen underneath instead of
                // stacking another artist page on top.
                if (returnType) {
                    getActivity().finish();
                    return;
                }
                intent = new Intent(getActivity(), PainterAllActivity.class);
                intent.putExtra("activity", "BigPainterFragment");
                // The artist id travels under the key "pId", while the painting's own id stays in
                // the pId field.
                intent.putExtra("pId", artistId);
                getActivity().startActivity(intent);
                break;
            case R.id.fi_big_photoView://画作
                intent = new Intent(getActivity(), ImgActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                // Zero for both animation resources turns off the activity transition, so the
                // image viewer appears at once.
                getActivity().overridePendingTransition(0, 0);
                break;
            case R.id.iv_forward://转发
                // Sharing needs a bitmap of what the view currently shows; while the image is
                // still loading there is none, so the user is asked to retry.
                bitmap = GlideUtils.getBitmap(mPhotoView.getDrawable());
                if (bitmap == null) {
                    ShowUtil.Toast("图片加载中，请稍后重试");
                    return;
                }
                // The popup is kept in the static field so getPopupWindowType can close it later.
                mPopupWindow = ShareKey.setData(1, getContext(), "http://web.app.example/share/painting.html?pId=", pId, userName, drawName, bitmap).ShareSDKPopupWindow(mPhotoView);
                break;
            case R.id.iv_collect://收藏
                if (BigPainterActivity.bigImageType == 5) {
                    return;
                }
                ShowUtil.Loge("okgo:myPoistion-" + myPoistion);
                // A false result from checkToken stops the collect request before anything is
                // sent.
                if (!checkToken()) {
                    return;
                }
                setUserCollection(pId);
                break;
            case R.id.iv_like://点赞
                if (BigPainterActivity.bigImageType == 5) {
                    return;
                }
                if (!checkToken()) {
                    return;
                }
                setUserLike(pId);
                break;
            case R.id.iv_details://详情
                ShowUtil.Loge("数据,pId2: " + pId);
                // The details page receives both the image path and the painting id.
                intent = new Intent(getActivity(), PainterDrawAllActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("pId", pId);
                startActivity(intent);
                break;
            // Tapping the painting title does nothing.
            case R.id.iv_paintings:
                break;
        }
    }

    /**
     * Each value is stored under a key that onCreate reads back, so adding a parameter needs both
     * a put here and a matching get there.
     */
    public static BigPainterFragment newInstance(String url, String avatar, String userName, String drawName, String pId, boolean libraryCollection, boolean collection, boolean like, int parseNum, int collectNum, String artistId, boolean returnType, byte[] mbyteArray, String iconImg, int myPoistion) {
        BigPainterFragment fragment = new BigPainterFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("avatar", avatar);
        args.putString("userName", userName);
        args.putString("drawName", drawName);
        args.putString("pId", pId);
        args.putBoolean("libraryCollection", libraryCollection);
        args.putBoolean("collection", collection);
        args.putBoolean("like", like);
        args.putInt("parseNum", parseNum);
        args.putInt("collectNum", collectNum);
        args.putString("artistId", artistId);
        args.putBoolean("returnType", returnType);
        args.putString("iconImg", iconImg);
        args.putInt("myPoistion", myPoistion);
        // Arguments are kept when the fragment is recreated, so these values are restored in
        // onCreate after configuration or process changes.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: null strings, false flags and zero
        // counts.
        if (getArguments() != null) {
            url = getArguments().getString("url");
            avatar = getArguments().getString("avatar");
            userName = getArguments().getString("userName");
            drawName = getArguments().getString("drawName");
            pId = getArguments().getString("pId");
            libraryCollection = getArguments().getBoolean("libraryCollection");
            collection = getArguments().getBoolean("collection");
            like = getArguments().getBoolean("like");
            parseNum = getArguments().getInt("parseNum");
            collectNum = getArguments().getInt("collectNum");
            artistId = getArguments().getString("artistId");
            returnType = getArguments().getBoolean("returnType");
            iconImg = getArguments().getString("iconImg");
            myPoistion = getArguments().getInt("myPoistion");
        }
    }

    /**
     * Closes a visible share popup and returns 1, or returns 0 when none is showing; for example,
     * a popup opened from forward and still on screen yields 1 and is dismissed.
     */
    public static int getPopupWindowType() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.setFocusable(true);
            PopupType = 1;
            mPopupWindow.dismiss();
        } else {
            PopupType = 0;
        }
        return PopupType;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the views are bound, so the body is wrapped to
        // absorb failures such as a null mLoadGp.
        try {
            if (getUserVisibleHint()) {//对用户可见
                firstType = true;
                // Statuses below 4 mean no successful load yet, so a page brought into view
                // mid-load shows the loading group and a loaded page hides it.
                if (loadType < 4) {//图片尚未加载成功
                    mLoadGp.setVisibility(View.VISIBLE);
                } else {
                    mLoadGp.setVisibility(View.GONE);
                }
            } else {
                firstType = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a queued retry so the handler does not start a reload after destruction; 1 is the
        // only message ever queued.
        handler.removeMessages(1);//卸载
        GlideUtils.clearCacheView(this, mPhotoView);
    }





    //收藏操作--画作
    public void setUserCollection(String pId) {
        // The server call toggles the collect state; the local flag and count flip only in
        // onSuccess, so a failed request leaves them unchanged.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.setUserCollection(pId, mTypeCollection))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        Gson gson = new Gson();
                        gson.toJson(response.body().data);
                        ShowUtil.Loge("操作成功");
                        // UpDataEvent is posted first, then the local toggle runs, then
                        // BigPaintChangeEvent carries the updated values.
                        EventBus.getDefault()
                                .post(new UpDataEvent(false, true, true, true, false));

                        // Example: collected with collectNum 12 becomes not collected with 11, and
                        // the khaki icon swaps back to the plain one.
                        if (collection) {
                            collection = false;
                            mIvCollect.setImageResource(R.mipmap.icon_collect);
                            collectNum = collectNum - 1;
                            mTvCollectNumber.setText("" + collectNum);
                        } else {
                            collection = true;
                            mIvCollect.setImageResource(R.mipmap.icon_collect_khaki);
                            collectNum = collectNum + 1;
                            mTvCollectNumber.setText("" + collectNum);
                        }
                        // myPoistion tells listeners which page changed, and both the like and
                        // collect values are sent so a listener can copy the whole state.
                        EventBus.getDefault()
                                .post(new BigPaintChangeEvent(myPoistion, collection, like, collectNum, parseNum));
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        // On failure only a toast is shown; the icon and counts stay as they were.
                        ShowUtil.Toast("操作失败: " + response.getException().getMessage());
                    }
                });
    }

    //点赞操作
    public void setUserLike(String pId) {
        // Same flow as setUserCollection, using mTypeLike with the like icon and parseNum.
        OkGo.<LzyResponse<UpLoadBean>>post(ApiService.setUserLike(pId, mTypeLike))
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        Gson gson = new Gson();
                        gson.toJson(response.body().data);
                        ShowUtil.Loge("操作成功");
                        EventBus.getDefault()
                                .post(new UpDataEvent(false, true, true, true, false));
                        // Example: not liked with parseNum 0 becomes liked with 1, and the icon
                        // switches to the khaki version.
                        if (like) {
                            like = false;
                            mIvLike.setImageResource(R.mipmap.icon_like);
                            parseNum = parseNum - 1;
                            mTvLikeNumber.setText("" + parseNum);
                        } else {
                            like = true;
                            mIvLike.setImageResource(R.mipmap.icon_like_khakit);
                            parseNum = parseNum + 1;
                            mTvLikeNumber.setText("" + parseNum);
                        }
                        EventBus.getDefault()
                                .post(new BigPaintChangeEvent(myPoistion, collection, like, collectNum, parseNum));

                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        ShowUtil.Toast("操作失败: " + response.getException().getMessage());
                    }
                });
    }

    /**
     * Builds a transparent, screen-wide dialog showing the image at url; tapping the image closes
     * it, while tapping outside does not.
     */
    public void bigPictureDialog(String url) {
        final Dialog dialog = new Dialog(getContext());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_big_picture, null);
        dialog.setContentView(inflate);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//透明背景

        // The dialog window's own LayoutParams are changed and then applied back to the
        // dialog, making it screen-wide.
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        //获取当前窗体的参数值
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        //设置弹出框的宽为屏幕宽度
        attributes.width = d.getWidth();
        dialog.getWindow().setAttributes(attributes);
        //点击外部弹窗不消失
        dialog.setCanceledOnTouchOutside(false);

        // Looked up in the inflated dialog layout, not in the fragment's view, because the view
        // belongs to the dialog.
        PhotoView iv_picture = inflate.findViewById(R.id.iv_picture);
        GlideUtils.setPicture(getContext(), url, iv_picture, R.mipmap.picture_location);
        // CENTER shows the image at its own size without scaling, cropped when it is larger than
        // the view.
        iv_picture.setScaleType(ImageView.ScaleType.CENTER);
        iv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Applies the bar styling to the dialog's own window before it is shown.
        ImmersionBar.with(getActivity(), dialog).init();
        dialog.show();
    }

    /**
     * Maps status codes to actions: 1 shows the loading group, 2 is ignored, 3 counts the failure
     * and queues a reload one second later, and 4 hides the loading group. Because the reload
     * passes statu again, another failure queues another retry.
     */
    LoadStatu statu = new LoadStatu() {
        @Override
        public void callback(int type) {
            loadType = type;
            if (loadType == 1) { //开场加载动画
                mLoadGp.setVisibility(View.VISIBLE);
            } else if (loadType == 2) {
                //不处理
            } else if (loadType == 3) {//加载失败，1秒后重新加载
                loadSum++;
                handler.sendEmptyMessageDelayed(1, 1000);
            } else if (loadType == 4) {//加载成功
                mLoadGp.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Status callback handed to GlideUtils loads; type is one of the codes that statu handles.
     */
    public interface LoadStatu {
        void callback(int type);
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, and any
     * message it handles restarts the painting load with the same status callback.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GlideUtils.setPictureDrawableLoad(getActivity(), BigPainterFragment.this, url, mPhotoView, R.mipmap.icon_banner_picture_bitmap, statu);
        }
    };

    /**
     * Filled when target receives a bitmap loaded by loadImageSimpleTarget.
     */
    private Bitmap mBigBitmap;
    /**
     * Loads the image as a Bitmap into target instead of into a view, so the result only lands in
     * mBigBitmap.
     */
    private void loadImageSimpleTarget(String url) {
        Glide.with(getActivity())
                .asBitmap()
                .load("http://cdn.app.example" + url)
                .into(target); // 设置目标
    }

    /**
     * Glide calls onResourceReady with the decoded bitmap once the load completes.
     */
    private SimpleTarget target = new SimpleTarget<Bitmap>() {

        //当完成时执行
        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            mBigBitmap = resource;
        }
    };
}
