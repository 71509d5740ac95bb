/*
 * Shows the user's paintings in a RecyclerView and reports taps on a row, its edit button or its
 * delete button through an ItemClickCallBack, using an action code for each. addAll fills or
 * extends the list and also builds one BigPaintingBean per painting. Each one combines the
 * painting's data with the logged-in user's name, avatar and id, which are read once at
 * construction. setEdit shows or hides every row's edit and delete controls. removeAll,
 * editItemData and getItemData work on the list by position.
 */
package com.dalberix.chuanart.module.tab5_mine.t9_paintmanage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.base_mvp.ItemClickCallBack;
import com.dalberix.chuanart.bean.BigPaintingBean;
import com.dalberix.chuanart.bean.PaintManageBean;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.utils.DisplayUtil;
import com.dalberix.chuanart.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PaintManageAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    private List<PaintManageBean> listBean;//画作列表
    private ItemClickCallBack mItemClick;

    private boolean isEdit;

    private String aName;
    private String aHeadImg;
    private String aId;

    public PaintManageAdapter(Context mContext) {
        this.mContext = mContext;
        // The user is stored as JSON in shared preferences; an empty value skips parsing and
        // leaves the name, avatar and id null in every BigPaintingBean.
        String user = SPStaticUtils.getString(SingleCode.User.UserContent);
        if (user.length() > 0) {
            UserContentBean userBean = new Gson().fromJson(user, UserContentBean.class);
            aName = userBean.getUserName();
            aHeadImg = userBean.getAvatar();
            aId = userBean.getUserId();
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_paint_manage, viewGroup, false);

        return new ChildViewHolder(view);

    }


    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, final int position) {
        ChildViewHolder holder = (ChildViewHolder) viewHolder;

        holder.bindView(listBean.get(position), position);

    }

    @Override
    public int getItemCount() {
        // Before the first addAll the list is null and the adapter shows no rows.
        return listBean == null ? 0 : listBean.size();
    }

    class ChildViewHolder extends BaseViewHolder{
        public TextView tv_picture_name;
        public TextView text;
        public View view_line;
        public ImageView iv_picture;
        public TextView tv_location;
        public LinearLayout mOperate;
        public TextView mEdit;
        public TextView mDelete;
        public RelativeLayout mGroup;
        public TextView mCollect;

        public ChildViewHolder(View view) {
            super(view);

            tv_picture_name = view.findViewById(R.id.tv_picture_name);
            text = view.findViewById(R.id.tv_name);
            view_line = view.findViewById(R.id.view_line);
            iv_picture = view.findViewById(R.id.iv_picture);
            tv_location = view.findViewById(R.id.tv_location);
            mOperate = view.findViewById(R.id.ipm_oprete);
            mEdit = view.findViewById(R.id.ipm_edit);
            mDelete = view.findViewById(R.id.ipm_delete);
            mGroup = view.findViewById(R.id.container);
            mCollect = view.findViewById(R.id.ipm_collect);

        }

        public void bindView(PaintManageBean dataBean, int position) {
            tv_picture_name.setText(dataBean.getPaintName());
            GlideUtils.setPicture(mContext, dataBean.getPaintPicIcon(), iv_picture, R.mipmap.home_list_picture);

            // The collect marker appears only for paintings flagged as in the library collection.
            if(dataBean.isIfLibraryCollection()){
                mCollect.setVisibility(View.VISIBLE);
            }else{
                mCollect.setVisibility(View.GONE);
            }

            // Read at bind time, so setEdit must rebind all rows for a change to show.
            mOperate.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            // Each listener keeps the position from this bind; callers get 1 for the row, 2 for
            // edit and 3 for delete, along with that position.
            mGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mItemClick != null){
                        mItemClick.onClickItem(1,position);
                    }
                }
            });
            mEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mItemClick != null){
                        mItemClick.onClickItem(2,position);
                    }
                }
            });
            mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mItemClick != null){
                        mItemClick.onClickItem(3,position);
                    }
                }
            });
        }

    }

    /**
     * Each removal shifts later items down, so removing at pos count times drops a consecutive
     * block: pos 2 with count 3 removes the items that were at 2, 3 and 4. A full refresh follows
     * so every row rebinds with its new position.
     */
    protected void removeAll(int pos, int count) {
        for (int i = 0; i < count; i++) {
            listBean.remove(pos);
        }
        notifyDataSetChanged();
    }


    private List<BigPaintingBean> mPictureBean = new ArrayList<>();

    public void addAll(List<PaintManageBean> dataBean, int type) {
        // Type 1 replaces the list with the caller's own list object and restarts the picture
        // list; any other type appends, as for a next page.
        if (type == 1) {
            listBean = dataBean;
            mPictureBean.clear();
        } else {
            listBean.addAll(dataBean);
        }
        notifyDataSetChanged();
        // Only the incoming items are converted, so each batch of pictures is added in the same
        // order as its rows.
        for (int i = 0; i < dataBean.size(); i++) {
            BigPaintingBean bean = new BigPaintingBean();
            bean.setPId(dataBean.get(i).gethId());
            bean.setAvatar(aHeadImg);
            bean.setHDImg(dataBean.get(i).getHDImg());
            bean.setName(dataBean.get(i).getPaintName());
            bean.setUserName(aName);
            // Both counts arrive as strings and are converted with DisplayUtil.stringToInt.
            bean.setParseNum(DisplayUtil.stringToInt(dataBean.get(i).getParseNum()));
            bean.setCollectNum(DisplayUtil.stringToInt(dataBean.get(i).getCollectNum()));
            bean.setArtistId(aId);
            bean.setIconImg(dataBean.get(i).getPaintPicIcon());
            bean.setReturnType(false);
            mPictureBean.add(bean);
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so later addAll calls change what the caller
     * holds.
     */
    public List<BigPaintingBean> getPictureBean() {
        return mPictureBean;
    }

    public void setItemClick(ItemClickCallBack itemClick){
        this.mItemClick = itemClick;
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Returns null for a position at or past the end instead of throwing.
     */
    public PaintManageBean getItemData(int pos) {
        if (pos >= listBean.size())
            return null;
        else
            return listBean.get(pos);
    }

    /**
     * Out-of-range positions are ignored; otherwise only that one row is rebound.
     */
    public void editItemData(int pos, PaintManageBean itemData) {
        if(pos >= listBean.size()){
            return;
        }
        listBean.set(pos, itemData);
        notifyItemChanged(pos);
    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses the same layout, so one view type is enough.
        return 0;
    }
}
