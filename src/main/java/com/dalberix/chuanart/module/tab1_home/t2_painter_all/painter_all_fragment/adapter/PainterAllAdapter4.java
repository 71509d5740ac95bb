/*
 * Shows article cards built from MindPainterArticleBean.ListBean items. Each card has the author
 * name and avatar, a formatted publish time, HTML content, a thumbnail, and like, collect and
 * share counts. Tapping follow, like, forward, collect or the card itself does nothing here.
 * Instead, each tap stores a numeric click type and hands the article id to the
 * OnItemClickListener the host sets. addAll either replaces the list or appends to it.
 */
package com.dalberix.chuanart.module.tab1_home.t2_painter_all.painter_all_fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.MindPainterArticleBean;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.TimeUtils;

import java.util.List;

public class PainterAllAdapter4 extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;

    /**
     * Null until the first addAll; getItemCount reports zero until then.
     */
    private List<MindPainterArticleBean.ListBean> listBean;

    public PainterAllAdapter4(Context context) {
        mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View child = LayoutInflater.from(mContext).inflate(R.layout.tab1_item_painter4, parent, false);
        return new ChildViewHolder(child);
    }

    class ChildViewHolder extends BaseViewHolder {

        public TextView  tv_name,tv_time,tv_content,tv_like_count,tv_collect_count,tv_forward_count;
        public ImageView iv_head,iv_picture,iv_like_icon,iv_collect_icon;
        /**
         * Tap areas for the four actions, plus container for the whole card.
         */
        public RelativeLayout rl_follow,rl_like,rl_forward,rl_collect,container;

        public ChildViewHolder(View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_time=itemView.findViewById(R.id.tv_time);
            iv_head=itemView.findViewById(R.id.iv_head);
            iv_picture=itemView.findViewById(R.id.iv_picture);
            tv_content=itemView.findViewById(R.id.tv_content);
            iv_like_icon=itemView.findViewById(R.id.iv_like_icon);
            iv_collect_icon=itemView.findViewById(R.id.iv_collect_icon);
            tv_like_count=itemView.findViewById(R.id.tv_like_count);
            tv_collect_count=itemView.findViewById(R.id.tv_collect_count);
            tv_forward_count=itemView.findViewById(R.id.tv_forward_count);
            rl_follow=itemView.findViewById(R.id.rl_follow);
            rl_like=itemView.findViewById(R.id.rl_like);
            rl_forward=itemView.findViewById(R.id.rl_forward);
            rl_collect=itemView.findViewById(R.id.rl_collect);
            container=itemView.findViewById(R.id.container);
        }

        public void bindView(final MindPainterArticleBean.ListBean pictureData, final int position) {
            tv_name.setText(pictureData.getUserName());
            // The thumbnail loads without a transition and the avatar as a round image; each call
            // passes its own placeholder resource.
            GlideUtils.setPictureNoTransition(mContext,pictureData.getThumbImg(),iv_picture,R.mipmap.home_list_picture);
            GlideUtils.setRoundPicture(mContext,pictureData.getAvatar(),iv_head,R.mipmap.home_list_head);
            // publishTime is turned into a string before TimeUtils.getTime formats it for display.
            String time= TimeUtils.getTime(pictureData.getPublishTime()+"");
            tv_time.setText(time);
            // Html.fromHtml renders markup in the content as styled text instead of showing the
            // tags.
            tv_content.setText(Html.fromHtml(pictureData.getContent()));
            tv_like_count.setText(pictureData.getLikeCount()+"");
            // 0 means not liked and shows the gray icon, and any other value shows the khaki one.
            // Setting the icon in both branches stops a recycled holder from keeping the previous
            // row's state.
            if (pictureData.getIfLike()==0){
                iv_like_icon.setImageResource(R.mipmap.icon_like_gray);
            }else {
                iv_like_icon.setImageResource(R.mipmap.icon_like_khakit);
            }
            tv_collect_count.setText(pictureData.getCollectionCount()+"");
            // Same rule for the collect state: 0 shows gray, anything else shows khaki.
            if (pictureData.getIfCollection()==0){
                iv_collect_icon.setImageResource(R.mipmap.icon_collect_gray);
            }else {
                iv_collect_icon.setImageResource(R.mipmap.icon_collect_khaki);
            }
            tv_forward_count.setText(pictureData.getShareCount()+"");


            // click types: 1 follow, 2 like, 3 forward, 4 collect, 5 whole item
            rl_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clickType is one field shared by every row and is set just before each
                    // callback, so its value matters only for the call that follows.
                    clickType=1;
                    // The article id is passed as a string; the view and bean arguments are null
                    // for follow, like and collect.
                    onItemClickListener.onItemClick(pictureData.getAId()+"",clickType,null,null);
                }
            });

            rl_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickType=2;
                    onItemClickListener.onItemClick(pictureData.getAId()+"",clickType,null,null);
                }
            });

            rl_forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickType=3;
                    // Forward and the card tap, unlike the other three, also pass the thumbnail
                    // view and the full bean.
                    onItemClickListener.onItemClick(pictureData.getAId()+"",clickType,iv_picture,pictureData);
                }
            });

            rl_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickType=4;
                    onItemClickListener.onItemClick(pictureData.getAId()+"",clickType,null,null);
                }
            });

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickType=5;
                    onItemClickListener.onItemClick(pictureData.getAId()+"",clickType,iv_picture,pictureData);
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


    // loadType 1 replaces the data, any other value appends it
    public void addAll(List<MindPainterArticleBean.ListBean> moreDetailList, int loadType){

        // Replace keeps the caller's list itself rather than a copy. Append adds to the current
        // list, which an earlier replace must have set, then redraws all rows.
        if(loadType == 1){
            this.listBean = moreDetailList;
        }else{
            this.listBean.addAll(moreDetailList);
            notifyDataSetChanged();
        }
    }


    /**
     * Must be set through setOnItemClickListener before any click area is tapped, since every
     * handler calls it directly.
     */
    private PainterAllAdapter4.OnItemClickListener onItemClickListener;
    private int clickType;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * text carries the article id; clickType is 1 to 5 as listed above; imageView and listBean
         * are filled only for types 3 and 5.
         */
        void onItemClick(String text,int clickType, ImageView imageView, MindPainterArticleBean.ListBean listBean);
    }

}
