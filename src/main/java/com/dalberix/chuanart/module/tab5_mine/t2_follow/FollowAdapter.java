/*
 * Adapter for the followed-artist rows. Each row shows the artist's name, title and round avatar,
 * plus a nested three-column grid of paintings filled by `FollowAdapterPicture`. Tapping a row
 * body opens `PainterAllActivity` for that artist. Tapping delete goes to the listener the
 * activity registers. Both taps first pass a one-second repeat check kept per view id in a map,
 * which `reloadClick` empties.
 */
package com.dalberix.chuanart.module.tab5_mine.t2_follow;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.bean.MindFollowBean;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.PainterAllActivity;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户收藏
 * Describe：This is FollowAdapter
 */
public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.Holder> {

    private Context mContext;
    /**
     * Null until the first `addAll`. Page 1 assigns the caller's list object itself, and later
     * pages are appended into that same object.
     */
    private List<MindFollowBean.ListBean> listBean;          // 列表
    private OnItemClickListener onItemClickListener;

    /**
     * Keyed by view id, not by row, so a delete tap in one row also blocks a delete tap in another
     * row for one second.
     */
    private Map<Integer, Long> lastClick = new HashMap<>();                 // 重复点击防错

    public FollowAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab5_itme_follow, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tv_name.setText(listBean.get(position).getUserName());
        holder.tv_title.setText(listBean.get(position).getUserTitle());
        GlideUtils.setRoundPicture(mContext, listBean.get(position).getAvatar(),
                holder.iv_head, R.mipmap.home_list_head);                           //  头像
        //  画作列表
        GridLayoutManager linearLayoutMana = new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false);
        holder.recycler_view.setLayoutManager(linearLayoutMana);                                  // 布局管理器
        FollowAdapterPicture adapterPicture = new FollowAdapterPicture(mContext);
        // The artist id goes with the paintings, so every thumbnail opens the same artist.
        adapterPicture.addAll(listBean.get(position).getPaintings(), listBean.get(position).getArtistId());
        holder.recycler_view.setAdapter(adapterPicture);
    }

    @Override
    public int getItemCount() {
        return listBean == null ? 0 : listBean.size();
    }

    /**
     * Page 1 only replaces the reference and does not notify, so the caller must attach or
     * re-attach the adapter. Any other page appends and then refreshes the whole list.
     */
    public void addAll(List<MindFollowBean.ListBean> listBean, int page) {
        if (page == 1) {
            this.listBean = listBean;
        } else {
            this.listBean.addAll(listBean);
            notifyDataSetChanged();
        }
    }

    /**
     * 删除
     */
    public void remove(int mPosition) {
        // `mPosition` must be a current index into `listBean`; the removal is announced so only
        // that row animates out.
        listBean.remove(mPosition);
        notifyItemRemoved(mPosition);
    }

    /**
     * Returns true when the same view id was clicked less than 1000 ms ago. The time is recorded
     * even for rejected clicks, so steady tapping keeps being rejected. For example, clicks at 0,
     * 600 and 1500 ms give false, true, true, because 1500 − 600 = 900 < 1000.
     */
    protected boolean isFastClick(int id) {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();

        Long lastClickTime = lastClick.get(id);
        if (lastClickTime != null && curClickTime - lastClickTime < 1000)
            flag = true;

        lastClick.put(id, curClickTime);
        return flag;
    }

    /**
     * Forgets all recorded click times, so the next tap on any view id passes.
     */
    public void reloadClick() {
        lastClick.clear();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView delete, tv_title, tv_name;
        public ImageView iv_head;
        public RecyclerView recycler_view;
        public RelativeLayout rl_content;

        Holder(View itemView) {
            super(itemView);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            delete = itemView.findViewById(R.id.delete);
            recycler_view = itemView.findViewById(R.id.recycler_view);
            rl_content = itemView.findViewById(R.id.rl_content);

            delete.setOnClickListener(this);
            rl_content.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The repeat check runs before the position lookup, so a rejected tap still refreshes
            // its timestamp.
            if (isFastClick(v.getId())) return;

            int position = getAdapterPosition();
            // `getAdapterPosition` can be -1 or stale while the list is changing; such taps are
            // ignored.
            if (listBean.size() <= position || position < 0) return;
            MindFollowBean.ListBean bean = listBean.get(position);
            switch (v.getId()) {
                case R.id.rl_content:               // 进入画家页面
                    Intent intent = new Intent(mContext, PainterAllActivity.class);
                    // The extras carry an origin tag and the artist id under the keys "activity"
                    // and "pId".
                    intent.putExtra("activity", "FollowAdapter");
                    intent.putExtra("pId", bean.getArtistId());
                    mContext.startActivity(intent);
                    break;
                case R.id.delete:                    // 删除点击
                    String artistId = bean.getArtistId();
                    int type = bean.getType();
                    // The listener must already be registered, which the activity does while
                    // setting up the list.
                    onItemClickListener.onItemClick(getAdapterPosition(), artistId, type);
                    break;
            }
        }
    }

    /**
     * 点击事件接口类
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String artistId, int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
