/*
 * Binds exhibition items to rows of one layout and lets a caller refresh only each row's time
 * label. addAll stores the page-1 list by reference and appends each later page to it, so the
 * caller keeps a view of the same items. Each bound holder is kept once in myViewHolderList
 * together with its last bound position. notifyData reads each tracked holder's item and writes
 * the item's timeDay into tv_time, so a countdown can update rows without rebinding them.
 */
package com.dalberix.chuanart.module.tab4_exhibit.fragment.adapter;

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
import com.dalberix.chuanart.bean.ExhibitBean;
import com.dalberix.chuanart.module.tab4_exhibit.exhibit_tab.ExhibitAllActivity;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ExhibitAdapter2 extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    /**
     * Holders are added once and never removed; recycled holders are rebound, so this list grows
     * with the holders created, not with the items.
     */
    public List<ChildViewHolder> myViewHolderList = new ArrayList<>();
    private List<ExhibitBean.ListBean> listBean;

    /**
     * Last timeType given to addAll; each row reads its own item's phase instead.
     */
    private int mTimeType;

    public ExhibitAdapter2(Context context) {
        mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.exhibit_adapter_item1_3, parent, false);
        return new ChildViewHolder(root);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChildViewHolder childViewHolder = (ChildViewHolder) holder;

        // The stored position is what notifyData later uses to find this holder's item.
        childViewHolder.bindView(listBean.get(position), position);
        childViewHolder.setDataPosition(position);

        if (!myViewHolderList.contains(childViewHolder))
            myViewHolderList.add(childViewHolder);
    }

    @Override
    public int getItemCount() {
        // Null until the first addAll, so the list is empty before the first page.
        if (listBean == null) {
            return 0;
        }

        return listBean.size();
    }


    /**
     * Row views, plus the adapter position the row was last bound to.
     */
    class ChildViewHolder extends BaseViewHolder {
        public TextView text;
        public ImageView iv_picture;
        private TextView tv_time, tv_exhibition_type;
        public View view_line;
        public int position;

        private void setDataPosition(int position) {
            this.position = position;
        }

        public ChildViewHolder(View root) {
            super(root);

            text = root.findViewById(R.id.tv_name);
            view_line  = root.findViewById(R.id.view_line);
            iv_picture = root.findViewById(R.id.iv_picture);
            tv_time = root.findViewById(R.id.tv_time);
            tv_exhibition_type = root.findViewById(R.id.tv_exhibition_type);
        }

        /**
         * Phase 1 and phase 3 show their own status text and any other phase hides the label. The
         * divider is hidden only under the last row, and a click on the image opens
         * ExhibitAllActivity with eId as a string.
         */
        public void bindView(final ExhibitBean.ListBean data, int pos) {
            // The status comes from the row's own phase. tv_time visibility is left as the layout
            // has it.
            if (data.getTimeType() == 1) {
                tv_exhibition_type.setVisibility(View.VISIBLE);
                tv_exhibition_type.setText("尚未开启");
            } else if (data.getTimeType() == 3) {
                tv_exhibition_type.setVisibility(View.VISIBLE);
                tv_exhibition_type.setText("活动已结束");
            }else {
                tv_exhibition_type.setVisibility(View.GONE);
            }

            text.setText(data.getTitle());

            if (listBean.size() - 1 == pos){
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }


            GlideUtils.setPictureNoTransition(mContext,data.getBannerImg(), iv_picture,R.mipmap.picture_location);
            iv_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ExhibitAllActivity.class);
                    intent.putExtra("eId",data.getEId()+"");
                    mContext.startActivity(intent);
                }
            });

        }
    }

    /**
     * Each removal at the same index shifts the rest down, so index 2 with count 3 takes the items
     * first at 2, 3 and 4.
     */
    protected void removeAll(int index, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            listBean.remove(index);
        }
        notifyItemRangeRemoved(index, itemCount);
    }

    /**
     * Page 1 must come first, because later pages append to the list it stored. The page-1 call
     * does not notify, so the caller attaches or refreshes the adapter itself.
     */
    public void addAll(List<ExhibitBean.ListBean> listBean, int page ,int timeType) {
        mTimeType = timeType;

        if (page == 1) {
            this.listBean = listBean;
        } else {
            this.listBean.addAll(listBean);
            //刷新数据集时使用
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Expects listBean to be set. Tracked holders whose position falls outside it are skipped. Only
     * tv_time changes.
     */
    public void notifyData() {
        for (int i = 0; i < myViewHolderList.size(); i++) {
            if (myViewHolderList.get(i).position >= listBean.size()) {
                continue;
            }
            myViewHolderList.get(i).tv_time.setText(listBean.get(myViewHolderList.get(i).position).getTimeDay());
        }
    }

}
