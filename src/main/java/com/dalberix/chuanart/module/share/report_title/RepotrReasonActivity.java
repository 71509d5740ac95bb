/*
 * Lists the report reasons and turns a tap on one into a report request. Clicking a reason row
 * reaches onViewClicked through the click bindings, which maps the row to a fixed reason text and
 * calls startAc. startAc passes that text, together with the reportType and reportId this screen
 * was started with, to ReportContentActivity and then closes this screen. The back icon just
 * closes it.
 */
package com.dalberix.chuanart.module.share.report_title;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.module.share.report_content.ReportContentActivity;

/**
 * The caller must put "reportType" (int) and "reportId" (String) extras in the starting intent,
 * because startAc copies them on unchanged.
 */
public class RepotrReasonActivity extends BaseMvpActivity<RepotrReasonContract.IView, RepotrReasonPresenter> implements RepotrReasonContract.IView {

    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_violation)
    TextView mTvViolation;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.rl_violation)
    RelativeLayout mRlViolation;
    @BindView(R.id.rl_sex)
    RelativeLayout mRlSex;
    @BindView(R.id.rl_illegal)
    RelativeLayout mRlIllegal;
    @BindView(R.id.rl_politics)
    RelativeLayout mRlPolitics;
    @BindView(R.id.rl_advertisement)
    RelativeLayout mRlAdvertisement;
    @BindView(R.id.rl_rumor)
    RelativeLayout mRlRumor;
    @BindView(R.id.rl_account_number)
    RelativeLayout mRlAccountNumber;
    @BindView(R.id.rl_pretend)
    RelativeLayout mRlPretend;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.rl_violate)
    RelativeLayout mRlViolate;
    @BindView(R.id.rl_embezzlement)
    RelativeLayout mRlEmbezzlement;
    @BindView(R.id.rl_other)
    RelativeLayout mRlOther;
    @BindView(R.id.rl_self_mutilation)
    RelativeLayout mRlSelfMutilation;
    @BindView(R.id.rl_abuse)
    RelativeLayout mRlAbuse;

    /**
     * Builds the presenter and hands it this activity as its view, so the presenter holds a
     * reference to the activity until detachView runs.
     */
    @NonNull
    @Override
    public RepotrReasonPresenter createPresenter() {
        return new RepotrReasonPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repotr_reason;
    }

    /**
     * Nothing needs setting up: the reason rows are static in the layout and all behavior lives in
     * the click handler.
     */
    @Override
    protected void init() {

    }


    /**
     * Only the IDs listed here are sent to this method; rl_violation, rl_account_number and
     * rl_other are bound as fields but get no click listener, so taps on them do nothing.
     */
    @OnClick({R.id.iv_return, R.id.rl_sex, R.id.rl_illegal, R.id.rl_politics, R.id.rl_advertisement, R.id.rl_rumor, R.id.rl_pretend, R.id.rl_head, R.id.rl_violate, R.id.rl_embezzlement, R.id.rl_self_mutilation, R.id.rl_abuse})
    public void onViewClicked(View view) {
        // Each reason row maps to one fixed title string, and that string is what the next screen
        // receives as "title"; an ID not matched here falls through without any action.
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_sex:
                startAc("色情低俗");
                break;
            case R.id.rl_illegal:
                startAc("犯罪违法");
                break;
            case R.id.rl_politics:
                startAc("政治敏感");
                break;
            case R.id.rl_advertisement:
                startAc("发布垃圾广告、售卖假货等");
                break;
            case R.id.rl_rumor:
                startAc("造谣传谣、涉嫌诈骗");
                break;
            case R.id.rl_pretend:
                startAc("冒充官方");
                break;
            case R.id.rl_head:
                startAc("头像、昵称、签名违规");
                break;
            case R.id.rl_violate:
                startAc("侵犯权益");
                break;
            case R.id.rl_embezzlement:
                startAc("盗用他人作品");
                break;
            case R.id.rl_self_mutilation:
                startAc("疑似自我伤害");
                break;
            case R.id.rl_abuse:
                startAc("侮辱谩骂");
                break;
        }
    }
    /**
     * Forwards the chosen reason to the content screen; for example, tapping rl_politics sends its
     * title with whatever reportType and reportId arrived here.
     */
    public void startAc(String title){
        Intent intent = new Intent(this, ReportContentActivity.class);
        intent.putExtra("title",title);
        // If the starting intent had no "reportType", 0 is forwarded in its place.
        intent.putExtra("reportType",getIntent().getIntExtra("reportType",0));
        // getStringExtra returns null when the extra is absent, so the next screen may receive a
        // null "reportId".
        intent.putExtra("reportId",getIntent().getStringExtra("reportId"));
        startActivity(intent);
        // Finishing after the launch removes the reason list from the back stack, so pressing back
        // on the content screen does not return here.
        finish();
    }

}
