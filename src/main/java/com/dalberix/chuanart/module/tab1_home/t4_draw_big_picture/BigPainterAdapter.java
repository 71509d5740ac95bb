/*
 * Serves BigPainterFragment pages for a pager of Integer.MAX_VALUE pages, mapping each page to an
 * item of listDate by subtracting an offset and taking the remainder. The activity changes that
 * offset and the list together so the visible page keeps its item, and applies like and collect
 * events directly to the list items.
 */
package com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.dalberix.chuanart.bean.BigPaintingBean;
import com.dalberix.chuanart.event_bus.BigPaintChangeEvent;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.fragment.BigPainterFragment;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.fragment.YFragmentPagerAdapter;
import com.dalberix.chuanart.utils.ShowUtil;

import java.util.List;

public class BigPainterAdapter extends YFragmentPagerAdapter{

    /**
     * Offset subtracted from a page number before the remainder; the activity passes 0 at
     * construction.
     */
    private int mPosition;
    private List<BigPaintingBean> listDate;
    private Context context;
    private byte[] mBitmap;
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
    public void setDataChange(BigPaintChangeEvent bigPaintChangeEvent){
        // The event position is an index into listDate, not a page number.
        listDate.get(bigPaintChangeEvent.getPosition()).setCollection(bigPaintChangeEvent.isCollected());
        listDate.get(bigPaintChangeEvent.getPosition()).setLike(bigPaintChangeEvent.isLiked());
        listDate.get(bigPaintChangeEvent.getPosition()).setCollectNum(bigPaintChangeEvent.getCollectNum());
        listDate.get(bigPaintChangeEvent.getPosition()).setParseNum(bigPaintChangeEvent.getLikeNum());
    }

    public BigPainterAdapter(Context context, FragmentManager fm, int position, List<BigPaintingBean> Data, byte[] bitmap) {
        super(fm);
        this.mPosition = position;
        this.context = context;
        this.listDate = Data;
        this.mBitmap=bitmap;
    }
    @Override
    public BigPainterFragment getItem(int p) {
        // With offset 0 and 10 items, page 1073741823 maps to 3. Pages must not lie below
        // mPosition, because a negative remainder is not a valid index.
        int position = (p - mPosition) % listDate.size();
        ShowUtil.Loge("okgo:p "+position);
        BigPaintingBean bigImageBean=listDate.get(position);
        // Each fragment receives the item's fields, the shared byte array and the list index
        // rather than the page number.
        return BigPainterFragment.newInstance(bigImageBean.getHDImg(),bigImageBean.getAvatar(),bigImageBean.getUserName(),bigImageBean.getName(),bigImageBean.getPId(),bigImageBean.getLibraryCollection(),bigImageBean.getCollection(),bigImageBean.getLike(),bigImageBean.getParseNum(),bigImageBean.getCollectNum(),bigImageBean.getArtistId(),bigImageBean.getReturnType(),mBitmap,bigImageBean.getIconImg(),position);
    }

    @Override
    public int getCount() {
        // A count of Integer.MAX_VALUE, with paging starting near the middle, lets the pager
        // scroll in either direction without reaching an end.
        return Integer.MAX_VALUE;
    }

    public void setData(List<BigPaintingBean> data) {
        this.listDate = data;
        clearStack();
    }
}
