/*
 * Lets the user edit one entry in a semicolon-joined list of teacher relationships passed in
 * through the intent, or add a new entry, and then saves the rebuilt list through the presenter.
 * init splits the incoming string into value and, when a position is given, puts that entry in the
 * editor. The right-hand title button checks the text into txt, rebuilds the joined string and
 * calls saveData with the name and that string. GeneralCallback then shows the outcome; on success
 * it posts the saved string on EventBus and closes the screen.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.learnfrom.save;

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

public class SaveLearnActivity extends BaseMvpActivity<TestContract.IView, SaveLearnPresenter> implements TestContract.IView<BaseBean> {


    @BindView(R.id.asln_edit)
    EditText mEditText;
    private String name;
    /**
     * 需要修改的标签下标
     */
    private int position;
    /**
     * 数据副本存储,拆分时使用
     */
    private String value[];
    private String txt;


    @NonNull
    @Override
    public SaveLearnPresenter createPresenter() {
        return new SaveLearnPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_learn;
    }


    @Override
    protected void init() {
        setTitleAndRight("师从关系", "保存");
        // A position of -1 means no entry is being edited, so saving appends the text instead of
        // replacing an entry.
        position = getIntent().getIntExtra("position", -1);
        String data = getIntent().getStringExtra("value");
        // When isEmpty treats the extra as empty, value is an empty array and saving writes only
        // the new entry; otherwise "a;b" splits into {"a","b"}.
        if (isEmpty(data)) {
            value=new String[]{};
        } else {
            value = data.split(";");
        }
        name = getIntent().getStringExtra("name");


        if (position!=-1)mEditText.setText(value[position]);
    }


    @OnClick({R.id.lh_right})
    public void onClickView(View v) {
        if (isFastClick(v.getId())) return;

        switch (v.getId()) {
            case R.id.lh_right:
                // checkData stores the trimmed text in txt, which the branches below read, so it
                // must run before the string is built.
                if (!checkData()) return;
                // Each entry is written with a trailing semicolon and the last character is cut
                // before sending, e.g. appending "c" to {"a","b"} builds "a;b;c;" and sends
                // "a;b;c".
                StringBuffer buffer=new StringBuffer();
                if (position==-1){
                    for (String s : value) buffer.append(s+";");
                    buffer.append(txt+";");
                }else{
                    value[position]=txt;
                    for (String s : value) buffer.append(s+";");
                }
                String s = buffer.toString();
                getPresenter().saveData(new String[]{name, s.substring(0,s.length()-1)});
                break;
        }
    }


    @Override
    public void GeneralCallback(int erro, BaseBean baseBean, Object... obj) {
        if (erro != 1) {
            ShowUtil.Toast("失败：" + obj[0]);
        } else {
            ShowUtil.Toast("数据保存成功");
            // obj[0] is the joined string that the presenter passes back on success.
            EventBus.getDefault().post(new LearnFromEvent((String)obj[0]));
            finish();
        }
    }

    /**
     * 检查输入数据,是否要未填写等
     */
    private boolean checkData() {
        String s1 = mEditText.getText().toString().trim();
        if (isEmpty(s1)) {
            ShowUtil.Toast("您还未输入内容");
            return false;
        }
        txt = s1;
        return true;
    }


}
