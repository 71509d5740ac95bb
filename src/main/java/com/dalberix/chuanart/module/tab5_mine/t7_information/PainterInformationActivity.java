/*
 * Shows a painter's information screen and lets the user open its detail screens. Each time the
 * activity resumes, it asks the presenter to fetch a PaintInfoBean. The presenter answers through
 * GeneralCallback: with code 1 the bean is stored and the academy and master texts are filled in,
 * and with any other code a toast is shown. Clicking a row opens a detail activity and passes the
 * stored bean as an extra, except the chronology row, which passes nothing. Until the first
 * successful fetch the stored bean is null, and a click passes that null along.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.PaintInfoBean;
import com.dalberix.chuanart.module.tab5_mine.t7_information.achievement.IndustryAchievementActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.chronology.PaintChronologyActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.graduate.PaintGraduateActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.introduce.PaintIntroduceActivity;
import com.dalberix.chuanart.module.tab5_mine.t7_information.learnfrom.LearnFromActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.ShowUtil;

public class PainterInformationActivity extends BaseMvpActivity<TestContract.IView, PainterInformationPresenter> implements TestContract.IView<PaintInfoBean> {

    @BindView(R.id.api_pat_academy_content)
    TextView mAcademyContent;
    @BindView(R.id.api_pat_master_content)
    TextView mMasterContent;

    /**
     * Last bean received with code 1; stays null until then, so a click before the first fetch
     * completes sends a null extra.
     */
    private PaintInfoBean paintInfoBean;

    @NonNull
    @Override
    public PainterInformationPresenter createPresenter() {
        // The activity serves both as the view that receives callbacks and as the Context the
        // presenter hands to its dialog callback.
        return new PainterInformationPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in init reloads the texts each time the screen comes back to
        // the foreground, for example after a detail screen closes.
        getPresenter().getData();
    }

    @Override
    protected void init() {
        setTitle("画家信息");
    }

    @OnClick({R.id.api_pat_academy,
            R.id.api_pat_achievement,
            R.id.api_pat_chronology,
            R.id.api_pat_introduce,
            R.id.api_pat_master})
    public void onViewClick(View view) {
        if (isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.api_pat_academy: {
                //畫院
                Intent intent = new Intent(this, PaintGraduateActivity.class);
                // The extra key differs by target: the graduate and introduce screens get
                // "PaintInfoBean", while the achievement and master screens get "data".
                // IndustryAchievementActivity reads "data", so a key changed here must also change
                // in the receiver.
                intent.putExtra("PaintInfoBean", paintInfoBean);
                startActivity(intent);
            }
            break;
            case R.id.api_pat_achievement: {
                //行业成就
                Intent intent = new Intent(this, IndustryAchievementActivity.class);
                intent.putExtra("data", paintInfoBean);
                startActivity(intent);
            }
            break;
            case R.id.api_pat_chronology:
                // The chronology screen gets no bean and is started through the base class's
                // class-based startActivity overload.
                startActivity(PaintChronologyActivity.class);
                break;
            case R.id.api_pat_introduce: {
                //画家介绍
                Intent intent = new Intent(this, PaintIntroduceActivity.class);
                intent.putExtra("PaintInfoBean", paintInfoBean);
                startActivity(intent);
            }
            break;
            case R.id.api_pat_master: {
                //我师从的
                Intent intent = new Intent(this, LearnFromActivity.class);
                intent.putExtra("data", paintInfoBean);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    public void GeneralCallback(int i, PaintInfoBean paintInfoBean, Object... objects) {
        // Code 1 means success. The presenter passes the server code through and uses -1 for
        // errors that are not MyException, and every other code shows the first extra argument as
        // the failure message.
        if (i == 1) {
            this.paintInfoBean = paintInfoBean;
            refrsh();
        } else {
            ShowUtil.Toast("失败：" + objects[0]);
        }
    }

    private void refrsh() {
        // The graduate text is shown as received.
        mAcademyContent.setText(paintInfoBean.getGraduate());

        // Disciple holds semicolon-separated names, and only the first is shown: "A;B;C" shows
        // "A". An empty value blanks the text instead of splitting.
        if (isEmpty(paintInfoBean.getDisciple())) {
            mMasterContent.setText("");
        } else {
            mMasterContent.setText(paintInfoBean.getDisciple().split(";")[0]);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_painter_information;
    }


}
