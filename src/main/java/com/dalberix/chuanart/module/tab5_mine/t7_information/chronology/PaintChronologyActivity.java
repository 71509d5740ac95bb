/*
 * Shows the painter's chronology as a list with a header row and lets the user add, edit or delete
 * events. The presenter's data reaches GeneralCallback with code 701, where a blank bean is
 * inserted at index 0 as the header before the list goes to the adapter, so each adapter position
 * is one ahead of the server index. Row edit and delete clicks arrive through the adapter's
 * ItemClick. A delete goes to the server first, and the row is removed locally only when code 702
 * comes back. The right title-bar button toggles edit mode, which shows the row action menus.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.chronology;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.MarkBean;
import com.dalberix.chuanart.bean.PaintChronologyBean;
import com.dalberix.chuanart.module.tab5_mine.t7_information.chronology.edit.EditChronologyActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 画家年表管理
 */
public class PaintChronologyActivity extends BaseMvpActivity<TestContract.IView, PaintChronologyPresenter> implements
        TestContract.IView<BaseBean> {
    @BindView(R.id.apcy_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.lh_right)
    TextView mRight;

    private PaintChronologyAdapter mAdapter;

    private boolean isEdit = false;//当前是否是编辑模式
    /**
     * Adapter position of the last clicked row, read again when a delete succeeds.
     */
    private int posi;

    @NonNull
    @Override
    public PaintChronologyPresenter createPresenter() {
        return new PaintChronologyPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paint_chronology;
    }

    @Override
    protected void init() {
        setTitleAndRight("画家年表", "编辑");

        // Hidden until loaded data contains at least one event, since there is nothing to edit
        // before then.
        mRight.setVisibility(View.GONE);

        initView();
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so changes made in EditChronologyActivity show on return.
        super.onResume();

        //请求数据
        getPresenter().getData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new PaintChronologyAdapter(this);
        mAdapter.setItemClick(new PaintChronologyAdapter.ItemClick() {
            @Override
            public void itemClick(int type, int position) {
                posi = position;
                switch (type) {
                    case 1:
                        Intent intent = new Intent(PaintChronologyActivity.this, EditChronologyActivity.class);
                        intent.putExtra("index", position - 1);// 位置索引 第一个位置为表头 所以坐标减一
                        intent.putExtra("PaintChronologyBean", mAdapter.getData(position));
                        startActivity(intent);
                        break;
                    case 2:
                        // The server index excludes the header, so adapter row 3 deletes index 2.
                        getPresenter().deleteData(position - 1);
                        break;
                }
            }
        });

        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.lh_right, R.id.apcy_add})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.lh_right:
                isEdit = !isEdit;
                if (isEdit) {
                    mRight.setText("完成");
                } else {
                    mRight.setText("编辑");
                }
                mAdapter.setEdit(isEdit);
                break;
            case R.id.apcy_add:
                if (isFastClick(view.getId())) return;
                // Opens the editor with no extras, unlike the edit path, which passes an index and
                // a bean.
                startActivity(EditChronologyActivity.class);
                break;
        }
    }

    @Override
    public void GeneralCallback(int code, BaseBean bean, Object... objects) {
        switch (code) {
            case 701:
                List<PaintChronologyBean> list = ((MarkBean) bean).getChronology();
                // A null or empty list gets no header, so the adapter shows no rows and the edit
                // button stays hidden.
                if (list != null && list.size() > 0) {
                    mRight.setVisibility(View.VISIBLE);
                    list.add(0, new PaintChronologyBean());//为表头增加一个空数据
                } else {
                    mRight.setVisibility(View.GONE);
                    list = new ArrayList<>();
                }
                refrshData(list);
                break;
            case 702:
                // Removes the row locally instead of reloading; posi holds the adapter position,
                // which counts the header.
                mAdapter.deleteData(posi);
                break;
            default:
                ShowUtil.Toast("失败：" + objects[0]);
                break;
        }
    }

    private void refrshData(List<PaintChronologyBean> paintChronologyBeans) {
        mAdapter.setData(paintChronologyBeans);
    }
}
