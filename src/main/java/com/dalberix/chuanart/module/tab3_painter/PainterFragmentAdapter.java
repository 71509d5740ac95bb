/*
 * RecyclerView adapter for painter rows. Each row shows the avatar, name, rank and follow state,
 * and holds a nested three-column grid of that painter's paintings served by a new
 * PainterPictureAdapter on every bind. Tapping a row opens PainterAllActivity with the painter's
 * pId. Tapping the follow area reports the row's position and pid to OnItemClickListener. Once the
 * owner's follow succeeds, it calls setChangShow to set ifFollow to 1 and redraw that row. For
 * page 1, addAll only swaps the list, so the owner must attach or refresh the adapter to show it.
 */
package com.dalberix.chuanart.module.tab3_painter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.PainterUserBean;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.List;

public class PainterFragmentAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    //上下文
    private Context mContext;

    //点击事件
    private OnItemClickListener onItemClickListener;

    //数据源
    private List<PainterUserBean.ListBean> listBean;

    //ChildViewHolder .
    private ChildViewHolder mViewHolder;
    private View mView;

    /**
     * 构造
     * @param context
     */
    public PainterFragmentAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_child, parent, false);
        return new ChildViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        mViewHolder = (ChildViewHolder) holder;
        mViewHolder.bindView(listBean, position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Before the first addAll the list is null, so the adapter shows zero rows.
        return listBean == null ? 0 : listBean.size();
    }

    /**
     * Removing at the same index repeatedly deletes a contiguous run of itemCount rows starting at
     * position.
     */
    protected void removeAll(int position, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            listBean.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);
    }

    public void addAll(List<PainterUserBean.ListBean> listBean, int page) {
        // Page 1 keeps the given list object itself and sends no notification. PainterFragment
        // follows it with setAdapter.
        if (page == 1) {
            this.listBean = listBean;
        }else {
            // Later pages are appended into the list stored from page 1, followed by a full
            // redraw. For example, 10 rows plus a page of 10 gives 20.
            this.listBean.addAll(listBean);
            notifyDataSetChanged();
        }
    }


    /**
     * ViewHolder .
     */
    class ChildViewHolder extends BaseViewHolder {

        //布局控件 关注度
        public RelativeLayout container;
        public TextView tv_name;
        public ImageView mFollow;
        public ImageView iv_name_certification;
        public View view_line;
        public ImageView iv_follow_icon;
        public RelativeLayout rl_follow;
        public ImageView iv_head;
        public TextView tv_name_title;
        public RelativeLayout mRlPainter;
        public RecyclerView recycler_view;
        public ImageView tv_follow;

        public ChildViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.container);
            tv_name = view.findViewById(R.id.tv_name);
            mFollow = view.findViewById(R.id.tv_follow);
            iv_name_certification = view.findViewById(R.id.iv_name_certification);
            view_line = view.findViewById(R.id.view_line);
            iv_follow_icon = view.findViewById(R.id.iv_follow_icon);
            rl_follow = view.findViewById(R.id.rl_follow);
            iv_head = view.findViewById(R.id.iv_head);
            tv_name_title = view.findViewById(R.id.tv_time);
            mRlPainter = view.findViewById(R.id.rl_painter);
            recycler_view = view.findViewById(R.id.recycler_view);
        }

        /**
         * 绑定画家信息及其作品列表
         * @param list
         * @param position
         */
        public void bindView(List<PainterUserBean.ListBean> list, int position) {

            // A new grid manager and inner adapter are built on every bind, so a recycled row
            // never shows the previous painter's paintings. With nested scrolling off, the inner
            // grid does not scroll apart from the outer list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
            recycler_view.setLayoutManager(gridLayoutManager);
            recycler_view.setNestedScrollingEnabled(false);

            //我的适配器
            PainterPictureAdapter myAdapter = new PainterPictureAdapter(mContext);
            //设置数据
            List<PainterUserBean.ListBean.PaintingsBean> paintingsList= list.get(position).getPaintings();
            final PainterUserBean.ListBean listBean = list.get(position);
            // The inner adapter stores the paintings list and the pid. Every thumbnail in this row
            // then opens the same painter.
            myAdapter.addAll(paintingsList,listBean.getPId(),listBean);
            //设置适配器,RecycleView通用适配器
            recycler_view.setAdapter(myAdapter);

            /**
             * 网络请求 , 图片例子
             */
            GlideUtils.setRoundPicture(mContext, listBean.getAvatar(), iv_head,R.mipmap.home_list_picture);
            tv_name.setText(listBean.getUserName());
            tv_name_title.setText(listBean.getRank());
            // An ifFollow of 0 shows the follow button, and any other value shows the followed
            // icon instead.
            if(listBean.getIfFollow() == 0){
                rl_follow.setVisibility(View.VISIBLE);
                iv_follow_icon.setVisibility(View.GONE);
            }else{
                rl_follow.setVisibility(View.GONE);
                iv_follow_icon.setVisibility(View.VISIBLE);
            }

            //布局跳转
            container.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, PainterAllActivity.class);
                    // PainterAllActivity receives the painter's id under the extra key "pId".
                    intent.putExtra("pId",listBean.getPId());
                    mContext.startActivity(intent);
                }
            });

            //点击关注
            rl_follow.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // position and listBean are fixed when the row is bound. A listener must be
                    // set before any follow tap, since it is called without a null check.
                    onItemClickListener.onItemClick(position,listBean.getPId());
                }
            });

        }

    }

    /**
     * 回调监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position,String pid);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setChangShow(int postion, boolean isRemove) {
        // Sets ifFollow to 1 whatever isRemove holds. The row is then rebound, and that bind hides
        // the follow button and shows the followed icon.
        listBean.get(postion).setIfFollow(1);
        notifyItemChanged(postion);
    }


}
