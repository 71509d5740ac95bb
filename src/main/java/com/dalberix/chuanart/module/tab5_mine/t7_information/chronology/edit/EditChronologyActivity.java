/*
 * Screen for adding or changing one entry, a year plus a story, in a painter's chronology. init
 * reads an "index" extra: -1 means a new empty entry, and any other value means the entry comes
 * from the intent and prefills the fields. Tapping the year opens a year picker, and the right
 * title button validates through checkData before asking the presenter to save or edit. The
 * presenter answers through GeneralCallback with 701 or 702 on success. After an edit, the updated
 * entry is posted on the default EventBus before the screen closes.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.chronology.edit;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.PaintChronologyBean;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t1_hot_activity.hot_activity_details.improve_information.ImproveInformationActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;

public class EditChronologyActivity extends BaseMvpActivity<TestContract.IView, EditChronologyPresenter>
        implements TestContract.IView<BaseBean>{

    @BindView(R.id.aecy_year)
    TextView  mYear;
    @BindView(R.id.aecy_story)
    EditText mStory;
    private PaintChronologyBean paintChronologyBean;
    /**
     * Position of the entry being edited, or -1 when creating; read once in init and reused on
     * every save tap to pick save versus edit.
     */
    private int index;

    @NonNull
    @Override
    public EditChronologyPresenter createPresenter() {
        return new EditChronologyPresenter(this,this);
    }

    @Override
    protected void init() {
        index = getIntent().getIntExtra("index",-1);
        if(index == -1){
            setTitleAndRight("画家年表","保存");
            paintChronologyBean = new PaintChronologyBean();
        }else{
            setTitleAndRight("画家年表","修改");
            paintChronologyBean = (PaintChronologyBean) getIntent().getSerializableExtra("PaintChronologyBean");
            // Filled as the year picker fills it, since checkData drops the last character.
            mYear.setText(paintChronologyBean.getYear() + "年");
            mStory.setText(paintChronologyBean.getStory());
        }
    }

    @OnClick({R.id.aecy_year,R.id.lh_right})
    public void onClickView(View view) {
        // 屏蔽快速重复点击
        if (isFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.aecy_year:
                // 年份选择对话框
                ImproveInformationActivity.selectYearDialog(this,mYear);
                break;
            case R.id.lh_right:
                // checkData copies the field values into paintChronologyBean, so the same object
                // is sent and later posted.
                if(checkData()){
                    if(index== -1){
                        getPresenter().saveData(paintChronologyBean);
                    }else{
                        getPresenter().editData(index,paintChronologyBean);
                    }
                }
                break;
        }
    }

    @Override
    public void GeneralCallback(int code, BaseBean o, Object... issue) {
        switch (code){
            case 701:
                ShowUtil.Toast("数据保存成功");
                finish();
                break;
            case 702:
                ShowUtil.Toast("数据修改成功");
                // Subscribers receive the object that was sent, now holding the edited year and
                // story; the save path posts nothing.
                EventBus.getDefault().post(paintChronologyBean);
                finish();
                break;
            default:
                // Failure codes arrive with the message as the first extra argument, supplied by
                // the presenter's onError.
                ShowUtil.Toast("失败：" + issue[0]);
                break;
        }
    }

    /**
     * 检查数据
     */
    private boolean checkData() {
        String year = mYear.getText().toString().trim();
        if(isEmpty(year)){
            ShowUtil.Toast("请输入年份");
            return false;
        }
        // Strips the last character, the suffix that init and the picker append: "1998年" becomes
        // "1998". The year is written before the story is checked, so a failed story check still
        // leaves it updated.
        paintChronologyBean.setYear(year.substring(0,year.length()-1));

        String story = mStory.getText().toString().trim();
        if(isEmpty(story)){
            ShowUtil.Toast("请输入事件");
            return false;
        }
        paintChronologyBean.setStory(story);
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_chronology;
    }
}
