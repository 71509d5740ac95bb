/*
 * Adapts the chronology list for a RecyclerView in which each row is a SlidingButtonView with a
 * hidden action menu holding edit and delete icons. Index 0 is treated as a header with fixed
 * labels and no actions, so the data list must carry a placeholder there. Touch sliding is
 * disabled, and the menu state comes only from isEdit, which setEdit changes before rebinding
 * every row. Edit and delete clicks go to the ItemClick listener as type 1 or 2 with the adapter
 * position.
 */
package com.dalberix.chuanart.module.tab5_mine.t7_information.chronology;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.bean.PaintChronologyBean;
import com.dalberix.chuanart.utils.SlidingButtonView;

import java.util.ArrayList;
import java.util.List;

public class PaintChronologyAdapter extends RecyclerView.Adapter
        implements SlidingButtonView.IonSlidingButtonListener {
    private Context context;
    private SlidingButtonView mMenu = null;

    private boolean isEdit = false;//侧滑菜单开关

    /**
     * Screen width in pixels, read on the first bind and reused; 0 means it has not been read yet.
     */
    private int width;

    /**
     * setData replaces this with the caller's list object itself rather than a copy.
     */
    private List<PaintChronologyBean> listData = new ArrayList<>();

    public PaintChronologyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_paint_chronology, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        myViewHolder.slidingButtonView.setSlidingButtonListener(this);
        myViewHolder.slidingButtonView.setCanTouch(false);//设置滑动菜单不可滑动

        // The context must be an Activity or this cast fails.
        if(width == 0) width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();//获取屏幕宽度
        myViewHolder.content.getLayoutParams().width = width;//设置外边布局宽度 防止被隐藏的菜单占用空间

        if (position == 0) {
            myViewHolder.line.setVisibility(View.INVISIBLE);
            myViewHolder.year.setText("年份    ");//表头 不可编辑
            myViewHolder.story.setText("事件");
            myViewHolder.edit.setVisibility(View.GONE);
            myViewHolder.delete.setVisibility(View.GONE);
        } else {
            myViewHolder.line.setVisibility(View.VISIBLE);
            myViewHolder.year.setText(listData.get(position).getYear() + "年");
            myViewHolder.story.setText(listData.get(position).getStory());
            myViewHolder.edit.setVisibility(View.VISIBLE);
            myViewHolder.delete.setVisibility(View.VISIBLE);
        }

        // The two openMenu arguments select the state for edit mode and for normal mode. The call
        // runs on every bind, so recycled rows pick up the current mode.
        if(isEdit){
            myViewHolder.slidingButtonView.openMenu(3);
        }else{
            myViewHolder.slidingButtonView.openMenu(2);//外层动态设置状态
        }

        myViewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time; deleteData rebinds all rows, so later clicks
                // carry current positions. itemClick must be set before any click, or this throws
                // NullPointerException.
                itemClick.itemClick(1,position);
            }
        });
        myViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itemClick(2,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setData(List<PaintChronologyBean> listData){
        this.listData = listData;
        notifyDataSetChanged();
    }

    public void editData(int posi,PaintChronologyBean paintChronologyBean){
        listData.set(posi,paintChronologyBean);
        // Only this row is redrawn, since the row count does not change.
        notifyItemChanged(posi);
    }

    public void deleteData(int posi){
        this.listData.remove(posi);
        // Refreshes all rows, not just the removed one, so the positions captured in the click
        // listeners are rebound.
        notifyDataSetChanged();
    }

    public PaintChronologyBean getData(int posi){
        // Throws IndexOutOfBoundsException for a position outside the list.
        return listData.get(posi);
    }

    /**
     * 滑动或者点击了Item监听
     *
     * @param slidingButtonView
     */
    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
    }

    @Override
    public void onMenuIsOpen(View view, int posi) {
    }

    public void setEdit(boolean isEdit){
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        SlidingButtonView slidingButtonView;

        RelativeLayout content;
        View line;
        TextView year;//年份
        TextView story;//事件
        ImageView edit;
        ImageView delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            slidingButtonView = itemView.findViewById(R.id.sbv_viewgroup);

            content = itemView.findViewById(R.id.sbv_content);
            line = itemView.findViewById(R.id.ipcy_line);
            year = itemView.findViewById(R.id.ipcy_year);
            story = itemView.findViewById(R.id.ipcy_story);
            edit = itemView.findViewById(R.id.ipcy_edit);
            delete = itemView.findViewById(R.id.ipcy_delete);
        }
    }

    private ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    interface ItemClick {
        void itemClick(int type,int posi);
    }
}
