/*
 * Adapter for a user's list of collected items: paintings (type 6), articles (type 5) and videos
 * (type 3), all bound into one row layout that shows its picture, text or video section by type.
 * addAll loads pages into the row list. For painting rows it also builds a separate list of
 * BigPaintingBean and a map from row position to index in that list, and a painting tap hands both
 * to BigPainterActivity. Taps on like, collect and forward go out through listener interfaces with
 * the item's hobbyId and row position, and chengeLike and chengeCollection update one row in
 * place. In delete mode a tick icon per row records ticked positions in mSelectList and their CIds
 * in mSelectData, reporting them through OnItemClickListener.
 */
package com.dalberix.chuanart.module.tab5_mine.t1_collect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.dalberix.chuanart.bean.BigPaintingBean;
import com.dalberix.chuanart.bean.MindCollectBean;
import com.dalberix.chuanart.module.tab1_home.t2_painter_all.article.ArticleDetailsActivity;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.BigPainterActivity;
import com.dalberix.chuanart.utils.DisplayUtil;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    /**
     * Rows in display order; null until the first addAll, which getItemCount reports as zero rows.
     */
    private List<MindCollectBean.ListBean> listBean;
    private boolean mDeleteType;//删除按钮单独控制
    private boolean mDeleteButton;//删除按钮机械控制
    /**
     * Adapter positions of ticked rows; the tick click handler keeps it in step with mSelectData,
     * and it is emptied whenever a row binds outside delete mode.
     */
    private List<Integer> mSelectList = new ArrayList<>();//删除按钮集合
    /**
     * The CIds of the ticked rows, in tick order; this list object is what OnItemClickListener
     * receives.
     */
    private List<Integer> mSelectData = new ArrayList<>();

    private OnItemClickListener onItemClickListener;
    private OnItemClickListenerLike onItemClickListenerLike;
    private OnItemClickListenerCollect onItemClickListenerCollect;
    private OnItemClickListenerForward onItemClickListenerForward;
    /**
     * BigPaintingBean copies of the type-6 rows only, in list order, handed whole to
     * BigPainterActivity when a painting row is tapped.
     */
    private List<BigPaintingBean> mPictureBean = new ArrayList<>();
    /**
     * Maps a row's adapter position to its index in mPictureBean; e.g. if rows 0 and 3 are
     * paintings, it holds {0→0, 3→1}.
     */
    private Map<Integer, Integer> mPicturePoistion = new HashMap<>();
    /**
     * Sent as the "total" extra to BigPainterActivity; set by the caller through setTotal.
     */
    private int total;

    public CollectAdapter(Context context) {
        this.mContext = context;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab5_item_collect, parent, false);
        return new ChildViewHolder(view);
    }

    /**
     * Every row uses the same layout; the type-specific sections inside it are toggled in
     * bindView.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ChildViewHolder) holder).bindView(listBean.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listBean == null ? 0 : listBean.size();
    }

    /*移除多个item*/
    protected void removeAll(int starPosition, int removeCount) {
        // Removing at starPosition repeatedly shifts the following rows down, so the loop takes
        // out a contiguous range; e.g. (2, 3) removes the rows first at 2, 3 and 4.
        for (int i = 0; i < removeCount; i++) {// 循环遍历需要删除的数据
            listBean.remove(starPosition);
        }
        notifyItemRangeRemoved(starPosition, removeCount);
    }


    /**
     * Page 1 replaces the row list with the passed list object itself and resets the painting
     * data, so later pages append into that same object; any other page appends and refreshes the
     * whole view. Only that later-page branch calls notifyDataSetChanged.
     */
    public void addAll(List<MindCollectBean.ListBean> listBean, int page) {
        if (page == 1) {
            this.listBean = listBean;
            mPictureBean.clear();
            mPicturePoistion.clear();
        } else {
            this.listBean.addAll(listBean);
            notifyDataSetChanged();
        }

        //本页数据在整个列表中的起始位置
        int offset = this.listBean.size() - listBean.size();
        for (int i = 0; i < listBean.size(); i++) {
            // Each painting row maps its full-list position to the next free mPictureBean index;
            // e.g. with offset 10 and three paintings already stored, a painting at i = 2 records
            // 12 → 3.
            if (listBean.get(i).getType() == 6) {
                int j = offset + i;
                mPicturePoistion.put(j, mPictureBean.size());
                BigPaintingBean bean = new BigPaintingBean();
                bean.setPId(listBean.get(i).getHobbyId());
                bean.setAvatar(listBean.get(i).getAvatar());
                bean.setHDImg(listBean.get(i).getHDImg());
                bean.setName(listBean.get(i).getName());
                bean.setUserName(listBean.get(i).getUserName());
                // Library collection is true when the field is the string "0"; collection and like
                // are true only when their flags equal 1.
                bean.setLibraryCollection("0".equals(listBean.get(i).getIfLibraryCollection()));
                bean.setCollection(listBean.get(i).getIfCollection() == 1);
                bean.setLike(listBean.get(i).getIfLike() == 1);
                bean.setParseNum(DisplayUtil.stringToInt(listBean.get(i).getParseNum()));
                bean.setCollectNum(DisplayUtil.stringToInt(listBean.get(i).getCollectNum()));
                bean.setArtistId(listBean.get(i).getpId());
                bean.setIconImg(listBean.get(i).getConver());
                bean.setReturnType(false);
                mPictureBean.add(bean);
            }
        }
    }


    /**
     * 条目类型（6 画作，5 文章），点赞、收藏时上传
     */
    public String getType(int position) {
        // Concatenating with "" turns the int type into its decimal string, e.g. 6 becomes "6".
        return listBean.get(position).getType() + "";
    }

    /**
     * 点赞
     *
     * @param position
     */
    public void chengeLike(int position) {
        // Flips the like flag and moves the count by one: ifLike 0 with parseNum "12" becomes 1
        // and "13"; ifLike 1 with "12" becomes 0 and "11". Integer.valueOf throws
        // NumberFormatException when parseNum is not a plain integer.
        int i = listBean.get(position).getIfLike();
        int count = Integer.valueOf(listBean.get(position).getParseNum());
        if (i == 0) {
            listBean.get(position).setIfLike(1);
            // count + 1 is evaluated as int addition before the string concatenation, so "12"
            // gives "13", not "121".
            listBean.get(position).setParseNum(count + 1 + "");
        } else {
            listBean.get(position).setIfLike(0);
            listBean.get(position).setParseNum(count - 1 + "");
        }
        notifyItemChanged(position);
    }

    /**
     * 收藏
     *
     * @param position
     */
    public void chengeCollection(int position) {
        // Removes the row outright rather than flipping its flag. The full rebind that follows
        // matters because bindView captures each row's position in its click listeners; without
        // it, rows below the removed one would keep reporting their old positions.
        listBean.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views; bindView sets every listener afresh on each bind, so each listener
     * uses the position and item of the latest bind.
     */
    class ChildViewHolder extends BaseViewHolder {
        public TextView tv_name, tv_title, tv_content, tv_video_time, tv_like_count, tv_forward_count, tv_collect_count;
        public ImageView iv_head, tv_name_isverified, iv_picture, iv_picture_small, iv_video_picture, iv_like_icon
                , iv_forward_icon, iv_collect_icon, iv_select;
        public RelativeLayout rl_content, rl_type_picture, rl_type_text, rl_type_video, rl_like, rl_forward, rl_collect;


        public ChildViewHolder(View itemView) {
            super(itemView);
            rl_content = itemView.findViewById(R.id.rl_content);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_name_isverified = itemView.findViewById(R.id.tv_name_isverified);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_like_icon = itemView.findViewById(R.id.iv_like_icon);
            iv_forward_icon = itemView.findViewById(R.id.iv_forward_icon);
            iv_collect_icon = itemView.findViewById(R.id.iv_collect_icon);
            tv_like_count = itemView.findViewById(R.id.tv_like_count);
            tv_forward_count = itemView.findViewById(R.id.tv_forward_count);
            tv_collect_count = itemView.findViewById(R.id.tv_collect_count);
            rl_type_picture = itemView.findViewById(R.id.rl_type_picture);
            rl_type_text = itemView.findViewById(R.id.rl_type_text);
            rl_type_video = itemView.findViewById(R.id.rl_type_video);
            iv_select = itemView.findViewById(R.id.iv_select);
            iv_picture = itemView.findViewById(R.id.iv_picture);
            iv_picture_small = itemView.findViewById(R.id.iv_picture_small);
            tv_content = itemView.findViewById(R.id.tv_content);

            iv_video_picture = itemView.findViewById(R.id.iv_video_picture);
            tv_video_time = itemView.findViewById(R.id.tv_video_time);

            rl_like = itemView.findViewById(R.id.rl_like);
            rl_forward = itemView.findViewById(R.id.rl_forward);
            rl_collect = itemView.findViewById(R.id.rl_collect);
        }

        /**
         * The listBean parameter shadows the adapter's list field, so inside this method listBean
         * is the single item at position.
         */
        public void bindView(MindCollectBean.ListBean listBean, int position) {
            rl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 6 opens the picture viewer with the whole painting list and this row's
                    // index in it; type 5 opens the article with pId, and with hobbyId as newsId;
                    // other types do nothing.
                    int type = listBean.getType();
                    switch (type) {
                        case 6://作品图片
                            Intent intent = new Intent(mContext, BigPainterActivity.class);
                            intent.putExtra("activity", "CollectAdapter");
                            intent.putExtra("position", (Serializable) mPicturePoistion.get(position));
                            intent.putExtra("total", total);
                            intent.putExtra("ListDate", (Serializable) mPictureBean);
                            mContext.startActivity(intent);
                            break;
                        case 5://作品详情
                            Intent intent1 = new Intent(mContext, ArticleDetailsActivity.class);
                            intent1.putExtra("pId", listBean.getpId());
                            intent1.putExtra("newsId", listBean.getHobbyId());
                            mContext.startActivity(intent1);
                            break;
                    }

                }
            });

            //收藏类型
            int type = listBean.getType();
            // Only the section for the item's type is made visible; types other than 6, 5 and 3
            // leave the three sections as the reused view last had them.
            switch (type) {
                case 6:  //作品图片
                    tv_title.setText(listBean.getTitle());
                    rl_type_picture.setVisibility(View.VISIBLE);
                    rl_type_text.setVisibility(View.GONE);
                    rl_type_video.setVisibility(View.GONE);
                    GlideUtils.setPictureNoTransition(mContext, listBean.getConver(), iv_picture, R.mipmap.picture_location);
                    break;
                case 5:  //作品详情
                    // Articles show their update time as the title line and render name as HTML in
                    // the content text.
                    String time = TimeUtils.getTime(listBean.getUpdateTime() + "");
                    tv_title.setText(time);
                    tv_content.setText(Html.fromHtml(listBean.getName()));
                    rl_type_picture.setVisibility(View.GONE);
                    rl_type_text.setVisibility(View.VISIBLE);
                    rl_type_video.setVisibility(View.GONE);
                    GlideUtils.setPicture(mContext, listBean.getConver(), iv_picture_small, R.mipmap.home_list_picture);

                    break;
                case 3://视频
                    rl_type_picture.setVisibility(View.GONE);
                    rl_type_text.setVisibility(View.GONE);
                    rl_type_video.setVisibility(View.VISIBLE);
                    GlideUtils.setPicture(mContext, listBean.getVideoConver(), iv_video_picture, R.mipmap.picture_location);
                    break;
            }

            //用户头像
            GlideUtils.setRoundPicture(mContext, listBean.getAvatar(), iv_head, R.mipmap.home_list_head);
            tv_name.setText(listBean.getUserName());

            tv_forward_count.setText(listBean.getShareCount() + "");
            //删除按钮
            if (mDeleteType) {
                iv_select.setVisibility(View.VISIBLE);
                iv_select.setImageResource(mSelectList.contains(position) ? R.mipmap.icon_select_delete : R.mipmap.icon_select_undelete);
            } else {
                iv_select.setVisibility(View.GONE);
                mSelectList.clear();
                mSelectData.clear();
                iv_select.setImageResource(R.mipmap.icon_select_undelete);
            }
            // When mDeleteButton is set, mSelectList is emptied and the icon shown unticked even
            // in delete mode, while mSelectData is kept.
            if (mDeleteButton) {
                mSelectList.clear();
                iv_select.setImageResource(R.mipmap.icon_select_undelete);
            }

            iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itmeDelete both tests and removes the position, so a second tap on a ticked
                    // row unticks it. Integer.valueOf makes remove drop the matching CId value
                    // rather than the element at that index.
                    if (itmeDelete(position)) {
                        mSelectData.remove(Integer.valueOf(listBean.getCId()));
                        iv_select.setImageResource(R.mipmap.icon_select_undelete);
                    } else {
                        mSelectList.add(position);
                        mSelectData.add(listBean.getCId());
                        iv_select.setImageResource(R.mipmap.icon_select_delete);
                    }
                    // The listener receives the count of ticked rows in its position parameter,
                    // plus the CId list itself.
                    onItemClickListener.onItemClick(v, mSelectList.size(), mSelectData);
                }
            });

            //点赞数
            tv_like_count.setText(listBean.getParseNum() + "");
            //是否点赞
            if (listBean.getIfLike() == 0)
                iv_like_icon.setImageResource(R.mipmap.icon_like_gray);
            else
                iv_like_icon.setImageResource(R.mipmap.icon_like_khakit);
            //收藏数
            tv_collect_count.setText(listBean.getCollectNum() + "");
            //是否收藏
            if (listBean.getIfCollection() == 0)
                iv_collect_icon.setImageResource(R.mipmap.icon_collect_gray);
            else
                iv_collect_icon.setImageResource(R.mipmap.icon_collect_khaki);

            //点赞
            rl_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like and collect only report the hobbyId and row position; the click itself
                    // changes none of the row's flags or counts.
                    onItemClickListenerLike.onItemClick(listBean.getHobbyId(), position);
                }
            });
            //收藏
            rl_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListenerCollect.onItemClick(listBean.getHobbyId(), position);
                }
            });
            //传播
            rl_forward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bitmap is read from the image view shown for this row's type.
                    ImageView shown = listBean.getType() == 5 ? iv_picture_small : listBean.getType() == 3 ? iv_video_picture : iv_picture;
                    Bitmap bt = GlideUtils.getBitmap(shown.getDrawable());
                    // The bitmap is taken from the chosen view's current drawable at tap time and
                    // passed on with the hobbyId and row position.
                    onItemClickListenerForward.onItemClick(listBean.getHobbyId(), position, bt);
                }
            });
        }
    }

    /**
     * Only sets the mode; rows show or hide their tick icon when next bound.
     */
    public void setDelete(boolean delete) {
        this.mDeleteType = delete;
    }

    /**
     * Returns whether position is ticked, and if so also removes it from mSelectList. get(j) is
     * unboxed, so values are compared, not references.
     */
    public boolean itmeDelete(int position) {
        if (mSelectList.size() <= 0) {
            return false;
        } else {
            for (int j = 0; j < mSelectList.size(); j++) {
                if (mSelectList.get(j) == position) {
                    // remove(j) takes the int index, so it drops the matching entry at j.
                    mSelectList.remove(j);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * position receives the number of ticked rows, and data the CIds of the ticked rows.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, List<Integer> data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //点赞
    public interface OnItemClickListenerLike {
        /**
         * postion is the adapter position of the tapped row.
         */
        void onItemClick(String hobbyId, int postion);
    }

    public void setOnItemClickListenerLike(OnItemClickListenerLike onItemClickListenerLike) {
        this.onItemClickListenerLike = onItemClickListenerLike;
    }


    //收藏
    public interface OnItemClickListenerCollect {
        void onItemClick(String hobbyId, int postion);
    }

    public void setOnItemClickListenerCollect(OnItemClickListenerCollect onItemClickListenerCollect) {
        this.onItemClickListenerCollect = onItemClickListenerCollect;
    }

    //传播
    public interface OnItemClickListenerForward {
        /**
         * bitmap comes from the row's image view for its type at the moment of the tap.
         */
        void onItemClick(String hobbyId, int postion, Bitmap bitmap);
    }

    public void setOnItemClickListenerForward(OnItemClickListenerForward onItemClickListenerForward) {
        this.onItemClickListenerForward = onItemClickListenerForward;
    }


}
