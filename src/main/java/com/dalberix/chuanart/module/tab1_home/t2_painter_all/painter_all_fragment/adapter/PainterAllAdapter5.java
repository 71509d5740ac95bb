/*
 * Shows course cards from MindPainterCourseBean.ListBean items with name, duration and banner
 * image, and opens SchoolVideoActivity for the tapped course. addAll loads the data, replacing it
 * for loadType 1 and appending otherwise. removeAll takes out a contiguous range and sends a
 * matching removal notification.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.adapter;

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
import com.dalberix.chuanart.bean.MindPainterCourseBean;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school.school_video.SchoolVideoActivity;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.List;

public class PainterAllAdapter5 extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;

    /**
     * Null until the first addAll, and getItemCount reports zero until then.
     */
    private List<MindPainterCourseBean.ListBean> listBean;

    public PainterAllAdapter5(Context context) {
        mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View child = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_painter5, parent, false);
        return new ChildViewHolder(child);
    }

    class ChildViewHolder extends BaseViewHolder {

        public TextView  tv_name,tv_time;
        public ImageView iv_picture;

        public ChildViewHolder(View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_time=itemView.findViewById(R.id.tv_time);
            iv_picture=itemView.findViewById(R.id.iv_picture);

        }

        public void bindView(final MindPainterCourseBean.ListBean pictureData, int position) {

            tv_name.setText(pictureData.getName());
            // The duration value is shown as given, with no formatting here.
            tv_time.setText(pictureData.getDuration());
            // The banner loads with picture_location as the placeholder, and the same banner value
            // also goes into the click intent.
            GlideUtils.setPicture(mContext,pictureData.getBannerImg(),iv_picture,R.mipmap.picture_location);

            iv_picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The intent carries the course id as cid, the banner image, and this
                    // adapter's name under activity; only the image view is clickable, not the
                    // text.
                    Intent intent=new Intent(mContext, SchoolVideoActivity.class);
                    intent.putExtra("activity","PainterAllAdapter5");
                    intent.putExtra("cid",pictureData.getCId());
                    intent.putExtra("bannerImg",pictureData.getBannerImg());
                    mContext.startActivity(intent);
                }
            });


        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        ChildViewHolder childViewHolder = (ChildViewHolder) holder;
        childViewHolder.bindView(listBean.get(position), position);

    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return listBean == null ? 0 : listBean.size();
    }

    protected void removeAll(int position, int count) {

        // Removing at one index count times takes out a contiguous block, since each removal
        // shifts later items down; [a,b,c,d] with position 0 and count 2 leaves [c,d].
        for (int i = 0; i < count; i++) {
            listBean.remove(position);
        }
        notifyItemRangeRemoved(position, count);
    }


    // loadType 1 replaces the data, any other value appends it
    public void addAll(List<MindPainterCourseBean.ListBean> moreDetailList, int loadType){

        // Replace keeps the caller's list itself rather than a copy, so later appends add to that
        // list; the append branch relies on an earlier replace having set it.
        if(loadType == 1){
            this.listBean = moreDetailList;
        }else{
            this.listBean.addAll(moreDetailList);
        }
    }

}
