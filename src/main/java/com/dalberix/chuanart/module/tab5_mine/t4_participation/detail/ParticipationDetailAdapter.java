/*
 * Holds the rows of participation entries and binds each row to a list item with a thumbnail,
 * name, category, size, review badge and divider. The activity pushes pages in through addAll:
 * page 1 replaces the list reference and later pages append to it, after which the activity either
 * attaches the adapter or notifies it. Tapping a row opens ParticipationDetailInfoActivity with
 * that row's bean as the "data" extra. Every row uses one view type and one holder class.
 */
package com.dalberix.chuanart.module.tab5_mine.t4_participation.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.MineActivityDetailBean;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.List;

public class ParticipationDetailAdapter extends RecyclerView.Adapter<BaseViewHolder> {


    private Context mContext;

    /**
     * Stays null until the first addAll call. getItemCount and onBindViewHolder read it, so the
     * adapter must not be attached before then. Page 1 stores the caller's list object itself, so
     * later pages are appended to that same object.
     */
    private List<MineActivityDetailBean.ListBean> listBean;

    public ParticipationDetailAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab5_item_participation_detail, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
       ((ChildViewHolder) holder).bindView(listBean.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return listBean.size();
    }

    /**
     * Each remove shifts the later items down, so removing at the same index repeatedly takes out
     * a contiguous range. Example: position 2 with itemCount 3 removes the original items 2, 3 and
     * 4, then reports that range as removed.
     */
    protected void removeAll(int position, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            listBean.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);  //移除
    }


    public void addAll(List<MineActivityDetailBean.ListBean> listBean, int page) {
        // Any page other than 1, including 0, takes the append branch.
        if (page == 1) {
            this.listBean = listBean;
        } else {
            // Appending needs an earlier page-1 call, since the field is null until then.
            this.listBean.addAll(listBean);
        }
    }

    class ChildViewHolder extends BaseViewHolder {
        public View container, view_line;
        public TextView tv_name, tv_catogory, tv_size;
        public ImageView iv_picture, iv_picture1_bg;

        public ChildViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_catogory = (TextView) itemView.findViewById(R.id.tv_catogory);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
            view_line = itemView.findViewById(R.id.view_line);
            iv_picture = (ImageView) itemView.findViewById(R.id.iv_picture);
            iv_picture1_bg = (ImageView) itemView.findViewById(R.id.iv_picture1_bg);

        }

        /**
         * The parameter listBean hides the adapter's list field, so the outer list is reached
         * below as ParticipationDetailAdapter.this.listBean.
         */
        public void bindView(final MineActivityDetailBean.ListBean listBean, int position) {
            GlideUtils.setPicture(mContext, listBean.getThumbImg(), iv_picture, R.mipmap.picture_location);
            tv_name.setText(listBean.getName());
            tv_catogory.setText("类型：" + listBean.getCategory());
            // Example: length 60 and width 40 give "尺寸：60x40cm".
            tv_size.setText("尺寸：" + listBean.getLength() +"x" + listBean.getWidth() + "cm");
            // Any value other than 1 or 0 falls to the failed badge. Every branch sets the badge
            // visible, because holders are reused between rows.
            int checkStatus = listBean.getCheckStatus();
            //审核成功
            if (checkStatus == 1) {
                iv_picture1_bg.setVisibility(View.VISIBLE);
                iv_picture1_bg.setImageResource(R.mipmap.icon_pass);
            }
            //审核中
            else if (checkStatus == 0) {
                iv_picture1_bg.setVisibility(View.VISIBLE);
                iv_picture1_bg.setImageResource(R.mipmap.icon_check_ing);
            }
            //审核失败
            else {
                iv_picture1_bg.setVisibility(View.VISIBLE);
                iv_picture1_bg.setImageResource(R.mipmap.icon_unpass);
            }
            //最后一项不显示分割线
            if (ParticipationDetailAdapter.this.listBean.size() - 1 == position) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(mContext,ParticipationDetailInfoActivity.class);
                    // The info screen reads this back with getSerializableExtra, so ListBean
                    // travels as a serialized extra.
                    intent.putExtra("data",listBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
