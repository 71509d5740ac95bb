/*
 * Lists school video items, each showing a banner image, title and duration, and opens
 * SchoolVideoActivity with the item's id and banner image when tapped. The list is set or extended
 * through addAll by page number, and addAll sends no change notification of its own. removeAll
 * deletes a run of items and notifies the RecyclerView of that range.
 */
package com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.HomeSchoolBean;
import com.dalberix.chuanart.module.tab1_home.t1_chuan_tab.t3_chuan_school.school_video.SchoolVideoActivity;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.List;

public class ChuanSchoolAdapter extends RecyclerView.Adapter<BaseViewHolder> {

   private List<HomeSchoolBean.ListBean> mDataSet;
   private Context mContext;
   private Bitmap mBitmap;

   public ChuanSchoolAdapter (Context context) {
      this.mContext = context;
   }

   @Override
   public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view;
      view = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_chuan_school, parent, false);
      return new ChildViewHolder(view);
   }

   @Override
   public void onBindViewHolder(BaseViewHolder holder, int position) {
      ChildViewHolder childHolder = (ChildViewHolder) holder;
      childHolder.bindView(mDataSet.get(position),position);
   }

   @Override
   public int getItemViewType(int position) {
      return 0;
   }

   @Override
   public int getItemCount() {
      // mDataSet stays null until the first addAll, so the grid counts zero items until then.
      return mDataSet != null ? mDataSet.size() : 0;
   }

   class ChildViewHolder extends BaseViewHolder {
      public RelativeLayout mRlSchoolVideo;
      public ImageView iv_picture;
      public TextView text;
      public TextView tv_time;
      public View view_line;
      public ChildViewHolder(View itemView) {
         super(itemView);
         text = (TextView) itemView.findViewById(R.id.tv_name);
         tv_time = (TextView) itemView.findViewById(R.id.tv_time);
         view_line = itemView.findViewById(R.id.view_line);
         iv_picture = (ImageView) itemView.findViewById(R.id.iv_picture);
         mRlSchoolVideo = (RelativeLayout) itemView.findViewById(R.id.rl_school_video);
      }

      public void bindView(final HomeSchoolBean.ListBean listBean, final int position) {
         GlideUtils.setPicture(mContext, listBean.getBannerImg(), iv_picture, R.mipmap.picture_location);
         text.setText(listBean.getTitle());
         tv_time.setText(listBean.getDuration());

         // The divider is chosen at bind time from the current list size: with 10 items only
         // position 9 shows it.
         if ((mDataSet.size()-1) == position) {
            view_line.setVisibility(View.VISIBLE);
         } else {
            view_line.setVisibility(View.GONE);
         }

         //点击进入学堂视频界面
         mRlSchoolVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent = new Intent(mContext, SchoolVideoActivity.class);
               // The "activity" extra tells the video screen which caller opened it.
               intent.putExtra("activity", "ChuanSchoolAdapter");
               intent.putExtra("cid", listBean.getCId());
               intent.putExtra("bannerImg", listBean.getBannerImg());
               mContext.startActivity(intent);
            }
         });
      }
   }

   protected void removeAll(int position, int length) {
      // Removing at the same index length times works because later items shift down each time:
      // position 2 with length 3 removes the original items 2, 3 and 4.
      for (int i=0;i<length;i++) {
         mDataSet.remove(position);
      }
      notifyItemRangeRemoved(position,length);
   }

   public void addAll(List<HomeSchoolBean.ListBean> list, int page) {
      // Page 1 keeps the caller's own list object, and later pages append into that same list, so
      // a later page needs a prior page 1 call to have set mDataSet.
      if (page == 1) {
         mDataSet = list;
      }else{
         mDataSet.addAll(list);
      }
   }
}
