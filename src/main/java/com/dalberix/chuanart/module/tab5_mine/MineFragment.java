/*
 * Shows the signed-in user's "mine" tab: avatar, name, collection and follow counts, an unread
 * badge, and either a painter-certification entry or the certified painter's counts and tools.
 * Every render goes through userInit, which reads the user JSON cached in SPStaticUtils and falls
 * back to a guest view when nothing is cached. getUserCountent refreshes that cache from the
 * server and then calls userInit on both success and failure. The isClick flag carries a tap on
 * the certification row across that request, so userInit can open the right certification page
 * once fresh data has arrived.
 */
package com.dalberix.chuanart.module.tab5_mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseFragment;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.UpDataEvent;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.ApiService;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s1_mobile_certified.MobileCertifiedActivity;
import com.dalberix.chuanart.module.tab5_mine.certified_painter.s4_state.StateActivity;
import com.dalberix.chuanart.module.tab5_mine.t0_account_settings.AccountSettingsActivity;
import com.dalberix.chuanart.module.tab5_mine.t1_collect.CollectActivity;
import com.dalberix.chuanart.module.tab5_mine.t2_follow.FollowActivity;
import com.dalberix.chuanart.module.tab5_mine.t3_appointment.AppointmentActivity;
import com.dalberix.chuanart.module.tab5_mine.t4_participation.ParticipationActivity;
import com.dalberix.chuanart.module.tab5_mine.t5_message.MessageActivity;
import com.dalberix.chuanart.module.tab5_mine.t6_system.SystemActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.PainterInformationActivity;
import com.dalberix.chuanart.module.tab5_mine.t8_publishedwork.uploadwork.UploadWorkActivity;
import com.dalberix.chuanart.module.tab5_mine.t9_paintmanage.PaintManageActivity;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment {

    /**
     * Attaches no argument bundle, yet init calls getArguments().getInt("unread"), so the caller
     * must set the arguments before the fragment is shown.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.iv_head_bg)
    ImageView mIvHeadBg;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_next)
    ImageView mIvNext;
    @BindView(R.id.rl_user)
    RelativeLayout mRlUser;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.rl_collect)
    RelativeLayout mRlCollect;
    @BindView(R.id.follow)
    ImageView mFollow;
    @BindView(R.id.rl_follow)
    RelativeLayout mRlFollow;
    @BindView(R.id.rl_collect_follow)
    RelativeLayout mRlCollectFollow;
    @BindView(R.id.rl_certified)
    RelativeLayout mRlCertified;
    @BindView(R.id.rl_appointment)
    RelativeLayout mRlAppointment;
    @BindView(R.id.rl_partcipation)
    RelativeLayout mRlPartcipation;
    @BindView(R.id.rl_message)
    RelativeLayout mRlMessage;
    @BindView(R.id.rl_system)
    RelativeLayout mRlSystem;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_follow)
    TextView mTvFollow;
    @BindView(R.id.t5fm_msg_group)
    RelativeLayout mMsgGroup;
    @BindView(R.id.t5fm_msg_num)
    TextView mMsgNum;
    /**
     * Row of "collected / liked / followed" counts, visible only when the cached applyStatus is
     * "1".
     */
    @BindView(R.id.t5fm_be_group)
    LinearLayout mBeGroup;
    @BindView(R.id.t5fm_be_collected)
    TextView mBeCollected;
    @BindView(R.id.t5fm_be_concerned)
    TextView mBeConcerned;
    @BindView(R.id.t5fm_be_thumb)
    TextView mBeThumb;
    @BindView(R.id.rl_publish)
    RelativeLayout mRlPublish;
    @BindView(R.id.rl_management)
    RelativeLayout mRlManagement;
    @BindView(R.id.rl_information)
    RelativeLayout mRlInformation;
    /**
     * Set only by a tap on the certification row and cleared after the next getUserCountent
     * finishes, so userInit navigates only for that one refresh and not for refreshes started by
     * events or init.
     */
    private boolean isClick = false;

    /**
     * Runs the first paint: set the badge, then either fetch fresh user data (when checkToken2
     * passes) or render straight from the cache.
     */
    @Override
    protected void init() {
        //注册Eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Bundle.getInt returns 0 for a missing key, and setMsgNum(0) then hides the badge.
        setMsgNum(getArguments().getInt("unread"));
        // Both branches end in userInit; the fetch path only refreshes the cache first.
        if (checkToken2()) {
            getUserCountent();
        } else {
            userInit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab5_fragment_mine;
    }

    @OnClick({R.id.rl_user, R.id.rl_collect, R.id.rl_follow, R.id.rl_certified, R.id.rl_appointment, R.id.rl_partcipation, R.id.rl_message, R.id.rl_system, R.id.rl_publish, R.id.rl_management, R.id.rl_information})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports true for this view id, on top of the debouncing
        // listener the binding installs.
        if (isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.rl_user:
                // Every row except rl_system and rl_information is gated by checkToken; when it
                // fails the tap does nothing further here.
                if (!checkToken()) return;
                // Only the account settings and collect pages are started for a result, both under
                // MineRequestCode; the other rows use plain startActivity.
                startActivityForResult(new Intent(getActivity(), AccountSettingsActivity.class), SingleCode.Callback.MineRequestCode);
                break;
            case R.id.rl_collect:
                if (!checkToken()) return;
                startActivityForResult(new Intent(getActivity(), CollectActivity.class), SingleCode.Callback.MineRequestCode);
                break;
            case R.id.rl_follow:
                if (!checkToken()) return;
                startActivity(new Intent(getActivity(), FollowActivity.class));
                break;
            case R.id.rl_certified:
                //这里是跳转到手机认证或者是认证状态页
                if (!checkToken()) return;
                // Does not navigate directly: it marks the tap and refreshes, so the target page
                // is chosen from the latest applyStatus inside userInit.
                isClick = true;
                getUserCountent();
                break;
            case R.id.rl_appointment:
                if (!checkToken()) return;
                startActivity(new Intent(getActivity(), AppointmentActivity.class));
                break;
            case R.id.rl_partcipation:
                if (!checkToken()) return;
                startActivity(new Intent(getActivity(), ParticipationActivity.class));
                break;
            case R.id.rl_message:
                if (!checkToken()) return;
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.rl_system:
                startActivity(new Intent(getActivity(), SystemActivity.class));
                break;
            case R.id.rl_publish:
                if (!checkToken()) return;
                startActivity(new Intent(getActivity(), UploadWorkActivity.class));
                break;
            case R.id.rl_management:
                if (!checkToken()) return;
                startActivity(new Intent(getActivity(), PaintManageActivity.class));
                break;
            case R.id.rl_information:
                startActivity(new Intent(getActivity(), PainterInformationActivity.class));
                break;

        }
    }

    //是否认证画家
    private void isCertification(UserContentBean bean) {
        // Compares strings, so a null or non-"1" status takes the uncertified branch.
        if ("1".equals(bean.getApplyStatus())) {
            mBeGroup.setVisibility(View.VISIBLE);
            mRlCertified.setVisibility(View.GONE);
            mRlPublish.setVisibility(View.VISIBLE);
            mRlManagement.setVisibility(View.VISIBLE);
            mRlInformation.setVisibility(View.VISIBLE);
            // dealNum abbreviates large counts, e.g. 25000 collections shows as "被收藏（2万+）".
            mBeCollected.setText("被收藏（" + dealNum(bean.getCollectNum()) + "）");
            // mBeConcerned is given the parse count under the "被点赞" label and mBeThumb the fans
            // count under "被关注"; the labels follow these setText calls, not the field names.
            mBeConcerned.setText("被点赞（" + dealNum(bean.getParseNum()) + "）");
            mBeThumb.setText("被关注（" + dealNum(bean.getFansNum()) + "）");
        } else {
            mBeGroup.setVisibility(View.GONE);
            mRlCertified.setVisibility(View.VISIBLE);
            mRlPublish.setVisibility(View.GONE);
            mRlManagement.setVisibility(View.GONE);
            mRlInformation.setVisibility(View.GONE);
        }
    }

    //不认证画家
    private void noCertification() {
        // Same visibility as the uncertified branch of isCertification, for the guest path that
        // has no bean.
        mBeGroup.setVisibility(View.GONE);
        mRlCertified.setVisibility(View.VISIBLE);
        mRlPublish.setVisibility(View.GONE);
        mRlManagement.setVisibility(View.GONE);
        mRlInformation.setVisibility(View.GONE);
    }

    private String dealNum(int num) {
        // Integer division drops the remainder: 9999 stays "9999", 10000 to 19999 show "1万+",
        // 25000 shows "2万+".
        if (num < 10000) return num + "";
        else return (num / 10000) + "万+";
    }

    public void setMsgNum(int num) {
        // Caps the badge at two characters: 12 shows "9+", 3 shows "3", and 0 or any negative
        // count hides the badge.
        if (num > 9) {
            mMsgGroup.setVisibility(View.VISIBLE);
            mMsgNum.setText("9+");
        } else if (num > 0) {
            mMsgGroup.setVisibility(View.VISIBLE);
            mMsgNum.setText(num + "");
        } else {
            mMsgGroup.setVisibility(View.GONE);
        }
    }

    //我的初始化
    private void userInit() {
        // An empty result means no cached user, which selects the guest view below.
        String userJson = SPStaticUtils.getString(SingleCode.User.UserContent);
        if (userJson.length() > 0) {
            //获取用户Token并保存
            UserContentBean bean = new Gson().fromJson(userJson, UserContentBean.class);
            // Copies the cached att value into preferences under "ArtistToken" on each render, so
            // that entry follows whatever user JSON is cached.
            SPStaticUtils.put("ArtistToken", bean.getAtt());
            ShowUtil.Loge("头像: http://cdn.example" + bean.getAvatar());
            GlideUtils.setRoundPicture(getContext(), bean.getAvatar(), mIvHead, R.mipmap.home_list_head);
            mTvName.setText(bean.getUserName());
            mTvCollect.setText("收藏(" + bean.getCollectionCount() + ")");
            mTvFollow.setText("关注(" + bean.getFollowCount() + ")");
            //这里是判断是都已经是画家
            isCertification(bean);
            // Runs after isCertification so the rows are already updated when the next page opens;
            // isClick is reset only by getUserCountent's callbacks, after this call returns.
            if (isClick) {
                // Status -1 opens mobile certification, and 0, 1 and 2 open StateActivity with
                // "state" equal to the status; any other number opens nothing. Integer.valueOf
                // throws NumberFormatException for a null or non-numeric status.
                if (Integer.valueOf(bean.getApplyStatus()) == -1) {
                    startActivity(MobileCertifiedActivity.class);
                } else if (Integer.valueOf(bean.getApplyStatus()) == 0) {
                    Intent intent = new Intent(getActivity(), StateActivity.class);
                    intent.putExtra("state", 0);
                    startActivity(intent);
                } else if (Integer.valueOf(bean.getApplyStatus()) == 1) {
                    Intent intent = new Intent(getActivity(), StateActivity.class);
                    intent.putExtra("state", 1);
                    startActivity(intent);
                } else if (Integer.valueOf(bean.getApplyStatus()) == 2) {
                    Intent intent = new Intent(getActivity(), StateActivity.class);
                    intent.putExtra("state", 2);
                    startActivity(intent);
                }
            }
        } else {
            // Guest view: default avatar, zero counts, hidden badge and the certification entry
            // shown.
            Glide.with(this).load(R.mipmap.home_list_head_big).into(mIvHead);
            mTvName.setText("用户");
            mTvCollect.setText("收藏(0)");
            mTvFollow.setText("关注(0)");
            setMsgNum(0);
            noCertification();
        }
    }

    private String mPictureUrl;

    /**
     * Stores the URL and re-renders from the cache without a network request, and only when
     * checkToken2 passes.
     */
    public void setRefreshData(String pictureUrl) {
        mPictureUrl = pictureUrl;
        if (checkToken2())
            userInit();
    }

    /**
     * 数据更新
     */
    @Subscribe
    public void onUpDataEvent(UpDataEvent event) {
        ShowUtil.Loge("EventBus回调: " + event);
        // Events whose main type is false are ignored; otherwise the same fetch-or-cache choice as
        // init is made.
        if (event.getMainType()) {
            if (checkToken2())
                getUserCountent();
            else
                userInit();
        }
    }

    /**
     * 获取个人信息
     */
    public void getUserCountent() {
        // GET on the user-content endpoint with the shared OkGo headers; results come back through
        // the callback below.
        OkGo.<LzyResponse<UserContentBean>>get(ApiService.userContent())
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UserContentBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserContentBean>> response) {
                        // Re-serializes only the data payload, so the cache holds the same JSON
                        // that userInit later parses into UserContentBean.
                        String data = new Gson().toJson(response.body().data);
                        ShowUtil.Loge("成功,我的");
                        //用户信息
                        SPStaticUtils.put(SingleCode.User.UserContent, data);
                        // userInit must run before isClick is cleared, or a certification tap
                        // would never navigate.
                        userInit();
                        isClick = false;
                    }

                    @Override
                    public void onError(Response<LzyResponse<UserContentBean>> response) {
                        ShowUtil.Loge("失败,我的:" + response.getException().getMessage());
                        // On failure the view is rebuilt from whatever is already cached, and a
                        // pending certification tap still navigates on that stale data.
                        userInit();
                        isClick = false;
                    }
                });
    }
}
