/*
 * Shows and edits the artist's list of masters, held as one semicolon-separated string. init
 * splits the PaintInfoBean's string into data, and refreshData rebuilds gridItems and listItems
 * from it. A read-only grid and an editable list, with delete and edit buttons on each row, show
 * the same entries, and the header button switches between them. Deleting sends the remaining
 * labels to LearnFromPresenter; when the result is code 1, the row at posi is removed. Adding or
 * editing opens SaveLearnActivity, and a LearnFromEvent received through EventBus replaces data
 * and refreshes both lists.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.learnfrom;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseBean;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.PaintInfoBean;
import com.dalberix.chuanart.event_bus.LearnFromEvent;
import com.dalberix.chuanart.module.tab5_mine.t7_information.learnfrom.save.SaveLearnActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LearnFromActivity extends BaseMvpActivity<TestContract.IView, LearnFromPresenter> implements TestContract.IView<BaseBean> {
    @BindView(R.id.alfm_gv)
    GridView mGridvew;
    @BindView(R.id.alfm_lv)
    ListView mListview;
    @BindView(R.id.lh_right)
    TextView mRight;
    @BindView(R.id.alfm_grid_group)
    RelativeLayout mGridGroup;

    private PaintInfoBean paintInfoBean;

    private SimpleAdapter gridAdapter;
    private SimpleAdapter listAdapter;

    /**
     * Both lists hold the same map objects in the same order, so an index in one is valid in the
     * other; each map has one "label" key, which the adapters display.
     */
    private List<Map<String, Object>> gridItems = new ArrayList<>();
    private List<Map<String, Object>> listItems = new ArrayList<>();
    private String[] data;

    /**
     * True while the editable list is shown in place of the grid.
     */
    private boolean isEdit = false;
    /**
     * Row index of the last delete or edit click; GeneralCallback removes this row on success, so
     * it must still name the deleted row when the response arrives.
     */
    private int posi;

    @Override
    @NonNull
    public LearnFromPresenter createPresenter() {
        return new LearnFromPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_learn_from;
    }

    @Override
    protected void init() {
        // The bean is read from the "data" extra, not "PaintInfoBean".
        paintInfoBean = (PaintInfoBean) getIntent().getSerializableExtra("data");

        String disciple = paintInfoBean.getDisciple();

        if (isEmpty(disciple)) {
            setTitle("师从关系");
            // An empty array is used instead of splitting, because "".split(";") returns one empty
            // string and would show one blank row.
            data = new String[0];
        } else {
            setTitleAndRight("师从关系", "编辑");
            // For example "A;B" gives ["A","B"]; trailing empty parts are dropped by split, so
            // "A;B;" gives the same two.
            data = disciple.split(";");
        }

        initView();

        mGridGroup.setVisibility(View.VISIBLE);
        mListview.setVisibility(View.GONE);

        refreshData();

        // Registration lets dealData receive LearnFromEvent posts.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void dealData(LearnFromEvent event) {
        // The event's value replaces the whole list rather than adding one entry.
        data = event.getValue().split(";");
        refreshData();
    }

    private void initView() {
        //师从名称数据
        gridAdapter = new SimpleAdapter(this, gridItems,
                R.layout.gradview_learn_from,
                new String[]{"label"}, new int[]{R.id.glfm_txt});
        mGridvew.setAdapter(gridAdapter);

        //师从名称列表（可编辑状态下）
        listAdapter = new SimpleAdapter(this, listItems,
                R.layout.listview_learn_from,
                new String[]{"label"}, new int[]{R.id.llfm_txt}) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {

                // super.getView fills the label; the listeners are set again on every call because
                // convertView may be a recycled row that held another position.
                convertView = super.getView(position, convertView, parent);
                convertView.findViewById(R.id.llfm_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        posi = position;
                        // Joins every label except the clicked one; with labels A, B, C and
                        // position 1 this builds "A;C;", which becomes "A;C" after the last ";" is
                        // cut.
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < gridItems.size(); i++) {
                            if (position != i) {
                                sb.append(gridItems.get(i).get("label") + ";");
                            }
                        }

                        String value = sb.toString();
                        // Deleting the only row leaves sb empty, so an empty string is sent as the
                        // new value.
                        if (value.length() > 0) {
                            // The array is [artist name, new joined string], the shape
                            // LearnFromPresenter passes on.
                            getPresenter().deleteData(new String[]{paintInfoBean.getArtistName(), value.substring(0, value.length() - 1)});
                        } else {
                            getPresenter().deleteData(new String[]{paintInfoBean.getArtistName(), ""});
                        }
                    }
                });
                convertView.findViewById(R.id.llfm_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        posi = position;
                        StringBuffer sb = new StringBuffer();
                        for (Map<String, Object> map : gridItems) {
                            sb.append(map.get("label") + ";");
                        }

                        String value = sb.toString();
                        Intent intent = new Intent(LearnFromActivity.this, SaveLearnActivity.class);
                        // The position tells SaveLearnActivity which entry in the value to change.
                        intent.putExtra("position", position);
                        // Cutting the last character removes the trailing ";", so "A;B;" is sent
                        // as "A;B".
                        intent.putExtra("value", value.substring(0, value.length() - 1));
                        intent.putExtra("name", paintInfoBean.getArtistName());
                        startActivity(intent);
                    }
                });
                return convertView;
            }
        };
        mListview.setAdapter(listAdapter);
    }

    @OnClick({R.id.lh_right, R.id.alfm_add})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.lh_right:
                isEdit = !isEdit;
                if (isEdit) {
                    mRight.setText("完成");
                    mGridGroup.setVisibility(View.GONE);
                    mListview.setVisibility(View.VISIBLE);
                } else {
                    mRight.setText("编辑");
                    mGridGroup.setVisibility(View.VISIBLE);
                    mListview.setVisibility(View.GONE);
                }
                break;

            case R.id.alfm_add:
                // isFastClick drops a repeated tap so SaveLearnActivity is not opened twice.
                if (isFastClick(view.getId())) return;

                StringBuffer sb = new StringBuffer();
                for (Map<String, Object> map : gridItems) {
                    sb.append(map.get("label") + ";");
                }

                String value = sb.toString();
                // The trailing ";" is cut only when there is text, so an empty list sends "".
                if (value.length() > 0) {
                    value = value.substring(0, value.length() - 1);
                }
                Intent intent = new Intent(LearnFromActivity.this, SaveLearnActivity.class);
                intent.putExtra("value", value);
                intent.putExtra("name", paintInfoBean.getArtistName());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void GeneralCallback(int code, BaseBean objBean, Object... o) {
        if (code == 1) {//数据修改成功
            // On success only the local row is removed; data is not reloaded from the server.
            deleteData(posi);
        } else {
            // o[0] is the message the presenter supplies from its onError path.
            ShowUtil.Toast("失败：" + o[0]);
        }
    }

    private void refreshData() {
        gridItems.clear();
        listItems.clear();
        // The same map is added to both lists below, which keeps them aligned.
        if (data != null && data.length > 0) {
            for (String datum : data) {
                Map<String, Object> map = new HashMap<>();
                map.put("label", datum);
                gridItems.add(map);
                listItems.add(map);
            }
        }

        // With no entries, edit mode is left and the right button's text is blanked, while the
        // grid group stays shown.
        if (gridItems.size() == 0) {
            isEdit = false;
            mRight.setText("");
            mGridGroup.setVisibility(View.VISIBLE);
            mListview.setVisibility(View.GONE);
        } else {
            // Otherwise the current mode is kept across a refresh, so an event that arrives during
            // editing stays in list mode.
            if (isEdit) {
                mRight.setText("完成");
                mGridGroup.setVisibility(View.GONE);
                mListview.setVisibility(View.VISIBLE);
            } else {
                mRight.setText("编辑");
                mGridGroup.setVisibility(View.VISIBLE);
                mListview.setVisibility(View.GONE);
            }
        }
        gridAdapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();
    }

    private void addData(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("label", name);
        gridItems.add(map);
        listItems.add(map);
        gridAdapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 删除一个值
     */
    private void deleteData(int pos) {
        // Removing by the same index from both lists keeps them aligned.
        gridItems.remove(pos);
        listItems.remove(pos);
        if (gridItems.size() == 0) {
            isEdit = false;
            mRight.setText("");
            mGridGroup.setVisibility(View.VISIBLE);
            mListview.setVisibility(View.GONE);
        }
        gridAdapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();
    }
}
