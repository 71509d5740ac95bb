/*
 * Shows the full details of one painting entry, taken from the "data" extra that the list adapter
 * puts in the intent. init only calls initView, which fills the bound views from that bean: the
 * title in book-title marks, the banner image, the paint number, the review badge, the category, a
 * combined size, price and year line, the author's avatar and name, and the description.
 * Everything comes from the extra and no request is made.
 */
package com.dalberix.chuanart.module.tab5_mine.t4_participation.detail;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.MineActivityDetailBean;
import com.dalberix.chuanart.utils.GlideUtils;

public class ParticipationDetailInfoActivity extends BaseMvpActivity<ParticipationDetailContract.IView, ParticipationDetailPresenter> implements ParticipationDetailContract.IView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_picture)
    ImageView mIvPicture;
    @BindView(R.id.iv_paint_no)
    TextView mTvPaintNo;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_catogory)
    TextView mTvCatogory;
    @BindView(R.id.tv_size)
    TextView mTvSize;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_info)
    TextView mTvInfo;

    /**
     * Bean read from the intent in initView and used only there.
     */
    MineActivityDetailBean.ListBean data;

    @NonNull
    @Override
    public ParticipationDetailPresenter createPresenter() {
        return new ParticipationDetailPresenter(this);
    }

    @OnClick({R.id.iv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            default:
                break;
        }
    }

    protected void init() {
        initView();
    }


    public void initView() {

        // initView expects this extra to be present, because every following line reads from data.
        data = (MineActivityDetailBean.ListBean) getIntent().getSerializableExtra("data");
        // Example: a name 山水 is shown as 《山水》.
        mTvTitle.setText("《" + data.getName() + "》");
        GlideUtils.setPicture(this, data.getBanner(), mIvPicture, R.mipmap.picture_location);
        mTvPaintNo.setText(data.getPaintNo());
        // As in the list rows: 1 shows the passed icon, 0 the under-review icon, any other value the
        // failed icon.
        if (data.getCheckStatus() == 1) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.mipmap.icon_pass);
        } else if (data.getCheckStatus() == 0) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.mipmap.icon_check_ing);
        } else {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.mipmap.icon_unpass);
        }
        mTvCatogory.setText("画作类型：" + data.getCategory());
        // Length, width, price in 万元 and creation year are joined into one line with padded bars.
        // Example: length 60, width 40 and price 2 begin "60*40cm" and show "￥2万元" in the middle
        // part.
        mTvSize.setText(data.getLength() + "*" + data.getWidth() + "cm        |        ￥" + data.getPrice() + "万元        |        " + data.getYear() + "创作");
        GlideUtils.setPicture(this, data.getAvatar(), mIvIcon, R.mipmap.home_list_head);
        mTvName.setText(data.getUserName());
        mTvInfo.setText(data.getBaseInfo());


    }


    @Override
    public int getLayoutId() {
        return R.layout.tab5_item_participation_detail_info;
    }
}
