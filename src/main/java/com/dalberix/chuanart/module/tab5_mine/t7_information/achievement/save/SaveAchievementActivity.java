/*
 * Lets the user add or edit one painter title in a list that arrives as a single semicolon-joined
 * string. init splits the "value" extra into an array and, when position is not -1, puts that
 * entry in the text field. The right title-bar button checks the input, rebuilds the joined string
 * and passes [name, joined] to the presenter. The result comes back in GeneralCallback, where code
 * 1 broadcasts the joined string as a LearnFromEvent and closes the screen.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.achievement.save;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.event_bus.LearnFromEvent;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.ShowUtil;

import org.greenrobot.eventbus.EventBus;

public class SaveAchievementActivity extends BaseMvpActivity<TestContract.IView, SaveAchievementPresenter> implements
        TestContract.IView<BaseBean> {
    @BindView(R.id.asat_edit)
    EditText mEditText;
    /**
     * Trimmed input, set only when checkData returns true.
     */
    private String txt;

    private String[] value;
    private int position;
    private String name;//保存到服务器 字段

    @NonNull
    @Override
    public SaveAchievementPresenter createPresenter() {
        return new SaveAchievementPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_achievement;
    }

    @Override
    protected void init() {
        setTitleAndRight("画家头衔", "保存");

        position = getIntent().getIntExtra("position", -1);
        String vale = getIntent().getStringExtra("value");
        if (isEmpty(vale)) {
            value = new String[0];
        } else {
            // split drops trailing empty strings, so "A;B;" gives two entries; a missing or empty
            // extra gives an empty array.
            value = vale.split(";");
        }
        name = getIntent().getStringExtra("name");

        if(position != -1){
            mEditText.setText(value[position]);//位置不为默认值 则为编辑操作
        }
    }

    @OnClick({R.id.lh_right})
    public void onClickView(View view) {
        if (isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.lh_right:
                if (checkData()) {
                    StringBuffer buffer = new StringBuffer();
                    if (position == -1) {//为-1是添加操作
                        for (String s : value) {
                            buffer.append(s + ";");
                        }
                        buffer.append(txt + ";");
                    } else {//不为-1是编辑
                        // The array itself is changed, so a later save on this screen starts from
                        // the replaced entry.
                        value[position] = txt;
                        for (String s : value) {
                            buffer.append(s + ";");
                        }
                    }
                    // Cuts the last separator: value {A, B} plus new C builds "A;B;C;" and sends
                    // "A;B;C", and editing position 1 to X sends "A;X". The buffer holds at least
                    // one entry on both paths, so the cut is never out of range.
                    String edit = buffer.toString().substring(0, buffer.toString().length() - 1);
                    getPresenter().saveData(new String[]{name, edit});
                }
                break;
        }
    }

    @Override
    public void GeneralCallback(int code, BaseBean bean, Object... objects) {
        switch (code) {
            case 1:
                ShowUtil.Toast("数据保存成功");
                EventBus.getDefault().post(new LearnFromEvent((String) objects[0]));
                finish();
                break;
            default:
                ShowUtil.Toast("失败：" + objects[0]);
                break;
        }
    }

    private boolean checkData() {
        String text = mEditText.getText().toString().trim();
        if (isEmpty(text)) {
            ShowUtil.Toast("您还未输入内容");
            return false;
        } else {
            txt = text;
            return true;
        }
    }
}
