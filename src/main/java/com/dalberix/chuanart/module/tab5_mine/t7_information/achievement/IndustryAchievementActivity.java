/*
 * Shows and edits a painter's titles, which are kept as one semicolon-joined string. init reads
 * the bean from the "data" extra and splits getArtisTitle into data. refreshData copies data into
 * listItems, which back the editable list rows, and into labelList, which backs the label view.
 * The right header button switches between the label view and the editable list. A delete sends
 * the remaining titles to the presenter and, on code 1, removes the clicked row locally. Add and
 * edit open SaveAchievementActivity with the full joined string, and a LearnFromEvent posted on
 * EventBus later replaces all titles and refreshes both views.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.achievement;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalberix.chuanart.module.tab5_mine.t7_information.achievement.save.SaveAchievementActivity;
import com.dalberix.chuanart.test.TestContract;
import com.dalberix.chuanart.utils.LabelFlow.GameLabel;
import com.dalberix.chuanart.utils.LabelFlow.LabelListView;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IndustryAchievementActivity extends BaseMvpActivity<TestContract.IView, IndustryAchievementPresenter> implements TestContract.IView<BaseBean> {

    @BindView(R.id.aiat_lv)
    ListView mListview;
    @BindView(R.id.lh_right)
    TextView mRight;

    @BindView(R.id.aiat_grid_group)
    RelativeLayout mGridGroup;
    @BindView(R.id.aiat_label)
    LabelListView mLabel;

    /**
     * True while the editable list is shown instead of the labels; refreshData keeps it unless
     * there are no titles, which forces it false.
     */
    private boolean isEdit = false;
    private SimpleAdapter listAdapter;
    private List<Map<String, Object>> listItems = new ArrayList<>();
    /**
     * Titles from the last split; the whole array is replaced on each event rather than merged.
     */
    private String[] data;
    private PaintInfoBean paintInfoBean;
    private ArrayList<GameLabel> labelList = new ArrayList<>();
    /**
     * Row index of the last delete or edit click. GeneralCallback removes this index, so it must
     * still name the same row when the delete response arrives.
     */
    private int posi;

    @NonNull
    @Override
    public IndustryAchievementPresenter createPresenter() {
        return new IndustryAchievementPresenter(this, this);
    }

    @Override
    protected void init() {
        paintInfoBean = (PaintInfoBean) getIntent().getSerializableExtra("data");
        // With no titles, only the title is set and the right button gets no "编辑" label;
        // refreshData later clears it anyway when the list is empty.
        String artisTitle = paintInfoBean.getArtisTitle();
        if (isEmpty(artisTitle)) {
            setTitle("画家头衔");
            data = new String[]{};
        } else {
            setTitleAndRight("画家头衔", "编辑");
            // For example, "A;B" gives ["A", "B"].
            data = artisTitle.split(";");
        }

        initView();
        // The screen starts on the label view.
        mGridGroup.setVisibility(View.VISIBLE);
        mListview.setVisibility(View.GONE);
        refreshData();

        // dealData calls refreshData, which needs the adapter created by initView, so registration
        // comes after it.
        EventBus.getDefault().register(this);

    }

    @Subscribe
    public void dealData(LearnFromEvent event) {
        // The event's value is the full new title string, for example "A;B;C", and it replaces
        // every title.
        data = event.getValue().split(";");
        refreshData();
    }

    private void initView() {
        // SimpleAdapter binds each map's "label" entry to llfm_txt. It reads listItems directly,
        // so changes appear after notifyDataSetChanged.
        listAdapter = new SimpleAdapter(this, listItems,
                R.layout.listview_learn_from,
                new String[]{"label"},
                new int[]{R.id.llfm_txt}) {
            @Override
            public View getView(final int position, View convertView, final ViewGroup parent) {
                convertView = super.getView(position, convertView, parent);

                // Listeners are reassigned on every getView because a recycled row may now show a
                // different position; the captured position is this row's index.
                convertView.findViewById(R.id.llfm_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        posi = position;
                        // Joins every title except the clicked one. With A, B, C and position 1
                        // this gives "A;C;", and the trailing semicolon is then cut to send "A;C".
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < listItems.size(); i++) {
                            if (position != i) {
                                sb.append(listItems.get(i).get("label") + ";");
                            }
                        }

                        String s = sb.toString();
                        if (s.length() > 0) {
                            getPresenter().deleteData(new String[]{paintInfoBean.getArtistName(), s.substring(0, s.length() - 1)});
                        } else {
                            // Deleting the only title sends an empty string as the new list.
                            getPresenter().deleteData(new String[]{paintInfoBean.getArtistName(), ""});
                        }
                    }
                });
                convertView.findViewById(R.id.llfm_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        posi = position;
                        StringBuffer sb = new StringBuffer();
                        // Edit sends all titles, joined, together with the clicked row's position
                        // and the artist name.
                        for (Map<String, Object> map : listItems){
                            sb.append(map.get("label")+";");
                        }
                        String s = sb.toString();

                        Intent intent = new Intent(IndustryAchievementActivity.this, SaveAchievementActivity.class);
                        intent.putExtra("position", position);
                        // Cutting the last character is safe here because a row was clicked, so
                        // listItems has at least one entry and s ends with ";".
                        intent.putExtra("value", s.substring(0, s.length() - 1));
                        intent.putExtra("name", paintInfoBean.getArtistName());
                        startActivity(intent);
                    }
                });

                return convertView;
            }
        };
        mListview.setAdapter(listAdapter);
    }

    @OnClick({R.id.lh_right,
            R.id.aiat_add})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.lh_right:
                // Each tap flips the mode and swaps which of the two views is visible, with the
                // button text showing the action that will come next.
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
            case R.id.aiat_add: {
                if (isFastClick(view.getId())) return;
                StringBuffer sb = new StringBuffer();
                for (Map<String, Object> map : listItems){
                    sb.append(map.get("label")+";");
                }
                String s = sb.toString();
                // Unlike edit, add can run with no titles, so the trailing semicolon is only cut
                // when there is one; no titles gives "".
                if (s.length() > 0){
                    s = s.substring(0,s.length()-1);
                }
                Intent intent = new Intent(IndustryAchievementActivity.this, SaveAchievementActivity.class);
                intent.putExtra("value", s);
                intent.putExtra("name", paintInfoBean.getArtistName());
                startActivity(intent);

            }
            break;
        }
    }

    @Override
    public void GeneralCallback(int i, BaseBean baseBean, Object... objects) {
        // Only deletes go through this presenter, so code 1 means the delete succeeded and row
        // posi is removed locally without a refetch.
        if (i == 1) {
            deleteData(posi);
        } else {
            ShowUtil.Toast("失败：" + objects[0]);
        }
    }

    /**
     * Rebuilds both collections from data in the same order, so index i in listItems and labelList
     * refers to the same title, which deleteData relies on.
     */
    private void refreshData() {
        listItems.clear();
        labelList.clear();
            if (data != null && data.length > 0) {
                for (String s : data) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("label", s);
                    listItems.add(map);

                    labelList.add(new GameLabel(s));
                }
            }

            // With no titles, edit mode is turned off, the right button text is cleared and the
            // label view is shown.
            if (listItems.size() == 0) {
                isEdit = false;
                mRight.setText("");
                mGridGroup.setVisibility(View.VISIBLE);
                mListview.setVisibility(View.GONE);
            } else {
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
            listAdapter.notifyDataSetChanged();
            mLabel.setData(labelList);

    }

    //点击删除的时候刷新界面
    private void deleteData(int position) {
        // Removes the same index from both collections, so they stay aligned. With posi 1 on [A,
        // B, C], both become [A, C].
        listItems.remove(position);
        labelList.remove(position);

        if (listItems.size() == 0) {
            isEdit = false;
            mRight.setText("");
            mGridGroup.setVisibility(View.VISIBLE);
            mListview.setVisibility(View.GONE);
        }
        listAdapter.notifyDataSetChanged();
        mLabel.setData(labelList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_achievement;
    }


}
