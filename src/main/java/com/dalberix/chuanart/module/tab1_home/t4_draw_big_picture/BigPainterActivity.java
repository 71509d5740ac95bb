/*
 * Shows paintings in a vertically paged, effectively endless pager, first from the list in the
 * intent and then from a fuller list the presenter fetches. init builds the pager and sends a
 * request chosen by the "activity" extra; the presenter answers through callback, which converts
 * the response on a background thread into bigBean. Like and collect events that arrive before
 * that conversion ends are buffered in history and replayed by the thread, which then sets
 * isCompelete. When the pager next comes to rest, the page listener hands bigBean to the adapter
 * with an offset that keeps the shown item in place.
 */
package com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.BigPaintingBean;
import com.dalberix.chuanart.bean.DrawAllBean;
import com.dalberix.chuanart.bean.HomeSearchBean;
import com.dalberix.chuanart.bean.MindCollectBean;
import com.dalberix.chuanart.bean.MindPainterInPaintingBean;
import com.dalberix.chuanart.bean.PagingBean;
import com.dalberix.chuanart.bean.PaintManageBean;
import com.dalberix.chuanart.bean.UserContentBean;
import com.dalberix.chuanart.constant.SingleCode;
import com.dalberix.chuanart.event_bus.BigPaintChangeEvent;
import com.dalberix.chuanart.module.tab1_home.t4_draw_big_picture.fragment.BigPainterFragment;
import com.dalberix.chuanart.utils.DisplayUtil;
import com.dalberix.chuanart.utils.ShowUtil;
import com.dalberix.chuanart.utils.ViewPageVertical.YViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//圖片大圖滑动FragmentViewpager
public class BigPainterActivity extends BaseMvpActivity<BigPainterContract.IView, BigPainterPresenter> implements BigPainterContract.IView {

    @BindView(R.id.iv_return)
    ImageView mIvReturn;
    @BindView(R.id.viewpager)
    YViewPager mViewpager;
    /**
     * Replaced when handler handles a message, and read by setDataChange, which skips it while it
     * is still null.
     */
    private BigPainterAdapter mViewPagerAdapter;
    /**
     * Built by the background thread from the presenter's response and null until then; the main
     * thread reads it once isCompelete is set.
     */
    private List<BigPaintingBean> bigBean;
    /**
     * Size of the intent list; the page listener takes dataPoistion modulo this size to recover
     * the index being shown.
     */
    private int dataSize;
    /**
     * An absolute page number in the pager, not a list index: first the centred start page, then
     * each page selected.
     */
    private int dataPoistion;
    /**
     * Set in init to a tenth of the real screen height, truncated to int, with scWidth the same
     * for the width; being static, they are read without an instance.
     */
    public static int scHeight;
    public static int scWidth;
    private Thread thread;
    /**
     * Change events received before the background conversion finishes; also the lock that orders
     * event handling against their replay.
     */
    private List<BigPaintChangeEvent> history = new ArrayList<>();
    /**
     * True from the end of the background conversion until the page listener swaps the new list
     * in; it decides whether an event is applied to bigBean or buffered.
     */
    private boolean isCompelete;
    /**
     * Set in onDestroy; each conversion and replay loop checks it per item and stops early.
     */
    private boolean isOnDestory = false;

    /**
     * Set in init to 0, or to 5, 6 or 7 for the management, search and collection sources.
     */
    public static int bigImageType;


    @NonNull
    @Override
    public BigPainterPresenter createPresenter() {
        return new BigPainterPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tab1_painter;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void init() {
        // A tenth of each real dimension; for example, a height of 1920 pixels gives 192.
        scHeight = (int) (DisplayUtil.getScreenRealH(this) * 0.1);
        scWidth = (int) (DisplayUtil.getScreenRealW(this) * 0.1);
        String mActivity = getIntent().getStringExtra("activity");
        int position = getIntent().getIntExtra("position", 0);
        int total = getIntent().getIntExtra("total", 0);
        // The pager is built from this list at once, so it must hold at least one item, because
        // initViewPager divides by its size.
        List<BigPaintingBean> data = (List<BigPaintingBean>) getIntent().getSerializableExtra("ListDate");
        initViewPager(position, data, new byte[0]);
        EventBus.getDefault().register(this);
        ShowUtil.Loge("activity123:" + mActivity);
        // Reset on each start because the field is static and would otherwise keep the value from
        // an earlier screen.
        bigImageType = 0;
        // The caller name in the "activity" extra picks the request, and the first argument is the
        // request code that callback later switches on. A name that matches none of these sends no
        // request, so only the intent list is shown.
        if ("DrawAdapter1".equals(mActivity)) {
            HashMap<String, Object> requestParams = (HashMap<String, Object>) getIntent().getSerializableExtra("hashMap");
            getPresenter().getDrawData(1, "1", requestParams, total);
        } else if ("DrawAdapter2".equals(mActivity)) {
            HashMap<String, Object> requestParams = (HashMap<String, Object>) getIntent().getSerializableExtra("hashMap");
            getPresenter().getDrawData(2, "2", requestParams, total);
        } else if ("DrawAdapter3".equals(mActivity)) {
            HashMap<String, Object> requestParams = (HashMap<String, Object>) getIntent().getSerializableExtra("hashMap");
            getPresenter().getDrawData(3, "3", requestParams, total);
        } else if ("PainterAllAdapter1".equals(mActivity)) {
            String pid = getIntent().getStringExtra("pid");
            getPresenter().getPainterData(4, pid, total);
        } else if ("PaintManageActivity".equals(mActivity)) {
            bigImageType = 5;
            int type = getIntent().getIntExtra("status", 1);
            // The status extra defaults to 1 when absent.
            getPresenter().getManageData(5, total, type);
        } else if ("Tab1_Search_Adapter2".equals(mActivity)) {
            bigImageType = 6;
            String mSearchContent = getIntent().getStringExtra("mSearchContent");
            // Unlike the other sources, search passes 10 here rather than the total.
            getPresenter().getSearchData(6, mSearchContent, 10);
        } else if ("CollectAdapter".equals(mActivity)) {
            bigImageType = 7;
            getPresenter().getDataList(7, total);
        }
    }

    @Subscribe
    public void setDataChange(BigPaintChangeEvent bigPaintChangeEvent) {
        if (mViewPagerAdapter != null) {
            mViewPagerAdapter.setDataChange(bigPaintChangeEvent);
        }
        synchronized (history) {
        if (isCompelete) {
            // The event position is used directly as an index into bigBean, so it must be a valid
            // index there.
            bigBean.get(bigPaintChangeEvent.getPosition()).setCollection(bigPaintChangeEvent.isCollected());
            bigBean.get(bigPaintChangeEvent.getPosition()).setLike(bigPaintChangeEvent.isLiked());
            bigBean.get(bigPaintChangeEvent.getPosition()).setCollectNum(bigPaintChangeEvent.getCollectNum());
            bigBean.get(bigPaintChangeEvent.getPosition()).setParseNum(bigPaintChangeEvent.getLikeNum());
        } else {
            history.add(bigPaintChangeEvent);
        }
        }
    }

    @Override
    public void callback(final int requstCode, int type, final Object... result) {
        if (type == 1) {
            ShowUtil.Loge("okgo---->thread");
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    ShowUtil.Loge("okgo---->thread1");
                    switch (requstCode) {
                        case 1:
                        case 2:
                        case 3: {
                            DrawAllBean drawAllBean = (DrawAllBean) result[0];
                            List<DrawAllBean.ListBean> list = drawAllBean.getList();
                            List<BigPaintingBean> bigImageBean = new ArrayList<>(list.size());
                            for (int i = 0; i < list.size(); i++) {
                                // If the screen was destroyed, conversion stops and bigBean
                                // receives the partial list.
                                if (isOnDestory) break;
                                BigPaintingBean bigImageBean1 = new BigPaintingBean();
                                bigImageBean1.setPId(list.get(i).getPId());
                                bigImageBean1.setAvatar(list.get(i).getAvatar());
                                bigImageBean1.setHDImg(list.get(i).getHdimg());
                                bigImageBean1.setName(list.get(i).getName());
                                bigImageBean1.setUserName(list.get(i).getUserName());
                                bigImageBean1.setLibraryCollection(list.get(i).isIfLibraryCollection());
                                bigImageBean1.setCollection(list.get(i).isIfCollection());
                                bigImageBean1.setLike(list.get(i).isIfLike());
                                bigImageBean1.setParseNum(list.get(i).getParseNum());
                                bigImageBean1.setCollectNum(list.get(i).getCollectNum());
                                bigImageBean1.setArtistId(list.get(i).getArtistId());
                                bigImageBean1.setIconImg(list.get(i).getIconImg());
                                // Sources 1 to 3, 5, 6 and 7 give items a return type of false;
                                // only the painter source (4) sets true.
                                bigImageBean1.setReturnType(false);
                                bigImageBean.add(i, bigImageBean1);
                            }
                            bigBean = bigImageBean;
                            break;
                        }
                        case 4: {
                            MindPainterInPaintingBean mindPainterInPaintingBean = (MindPainterInPaintingBean) result[0];
                            List<MindPainterInPaintingBean.ListBean> list = mindPainterInPaintingBean.getList();
                            List<BigPaintingBean> bigImageBean = new ArrayList<>(list.size());
                            for (int i = 0; i < list.size(); i++) {
                                if (isOnDestory) break;
                                BigPaintingBean bigImageBean1 = new BigPaintingBean();
                                bigImageBean1.setPId(list.get(i).getPId());
                                bigImageBean1.setAvatar(list.get(i).getAvatar());
                                bigImageBean1.setHDImg(list.get(i).getHDImg());
                                bigImageBean1.setName(list.get(i).getName());
                                bigImageBean1.setUserName(list.get(i).getUserName());
                                bigImageBean1.setLibraryCollection(list.get(i).isIfLibraryCollection());
                                bigImageBean1.setCollection(list.get(i).isIfCollection());
                                bigImageBean1.setLike(list.get(i).isIfLike());
                                bigImageBean1.setParseNum(list.get(i).getParseNum());
                                bigImageBean1.setCollectNum(list.get(i).getCollectNum());
                                bigImageBean1.setArtistId(list.get(i).getArtistId());
                                bigImageBean1.setIconImg(list.get(i).getIconImg());
                                bigImageBean1.setReturnType(true);
                                bigImageBean.add(bigImageBean1);
                            }
                            bigBean = bigImageBean;
                            break;
                        }
                        case 5: {
                            // Managed paintings carry no owner fields, so the avatar, name and id
                            // come from the stored user profile JSON; when that string is empty
                            // they stay empty.
                            String mString = SPStaticUtils.getString(SingleCode.User.UserContent);
                            String mUserName = "";
                            String mAvatar = "";
                            String mUserID = "";
                            if (mString.length() > 0) {
                                UserContentBean mUserContentBean = new Gson().fromJson(mString, UserContentBean.class);
                                mUserName = mUserContentBean.getUserName();
                                mAvatar = mUserContentBean.getAvatar();
                                mUserID = mUserContentBean.getUserId();
                            }
                            PagingBean mPagingbean = (PagingBean) result[0];
                            List<PaintManageBean> list = mPagingbean.getList();
                            List<BigPaintingBean> bigList = new ArrayList<>(list.size());
                            for (int i = 0; i < list.size(); i++) {
                                if (isOnDestory) break;
                                BigPaintingBean bigBean1 = new BigPaintingBean();
                                // The painting id comes from gethId, and this source sets none of
                                // the library, collection or like flags.
                                bigBean1.setPId(list.get(i).gethId());
                                bigBean1.setAvatar(mAvatar);
                                bigBean1.setHDImg(list.get(i).getHDImg());
                                bigBean1.setName(list.get(i).getPaintName());
                                bigBean1.setUserName(mUserName);
                                // These counts arrive as strings and are converted with
                                // DisplayUtil.stringToInt, as in the other sources.
                                bigBean1.setParseNum(DisplayUtil.stringToInt(list.get(i).getParseNum()));
                                bigBean1.setCollectNum(DisplayUtil.stringToInt(list.get(i).getCollectNum()));
                                bigBean1.setArtistId(mUserID);
                                bigBean1.setIconImg(list.get(i).getPaintPicIcon());
                                bigBean1.setReturnType(false);
                                bigList.add(bigBean1);
                            }
                            bigBean = bigList;
                            break;
                        }
                        case 6: {
                            HomeSearchBean mHomeSearchBean = (HomeSearchBean) result[0];
                            List<HomeSearchBean.ListBean> list = mHomeSearchBean.getList();
                            List<BigPaintingBean> bigImageBean = new ArrayList<>(list.size());
                            for (int i = 0; i < list.size(); i++) {
                                if (isOnDestory) break;
                                BigPaintingBean bigImageBean1 = new BigPaintingBean();
                                bigImageBean1.setPId(list.get(i).getPaintingId());
                                bigImageBean1.setAvatar(list.get(i).getAvatar());
                                bigImageBean1.setHDImg(list.get(i).getHdimg());
                                bigImageBean1.setName(list.get(i).getName());
                                bigImageBean1.setUserName(list.get(i).getUserName());
                                bigImageBean1.setLibraryCollection(list.get(i).isIfLibraryCollection());
                                bigImageBean1.setCollection(list.get(i).isIfCollection());
                                bigImageBean1.setLike(list.get(i).isIfLike());
                                bigImageBean1.setParseNum(DisplayUtil.stringToInt(list.get(i).getParseNum()));
                                bigImageBean1.setCollectNum(DisplayUtil.stringToInt(list.get(i).getCollectNum()));
                                bigImageBean1.setArtistId(list.get(i).getArtistId());
                                bigImageBean1.setIconImg(list.get(i).getThumbImg());
                                bigImageBean1.setReturnType(false);
                                bigImageBean.add(bigImageBean1);
                            }
                            bigBean = bigImageBean;
                            break;
                        }
                        case 7: {
                            MindCollectBean mindCollectBean=(MindCollectBean) result[0];
                            List<MindCollectBean.ListBean> listBeen=mindCollectBean.getList();
                            List<BigPaintingBean> bigList = new ArrayList<>(listBeen.size());
                            for (int i = 0; i < listBeen.size(); i++) {
                                if (isOnDestory) break;
                                // Only entries of type 6 are kept, so positions in bigBean need
                                // not match positions in the response; for example, entries of
                                // types 6, 3, 6 give a two-item list.
                                if (listBeen.get(i).getType() == 6) {
                                    BigPaintingBean bigBean1 = new BigPaintingBean();
                                    bigBean1.setPId(listBeen.get(i).getHobbyId());
                                    bigBean1.setAvatar(listBeen.get(i).getAvatar());
                                    bigBean1.setHDImg(listBeen.get(i).getHDImg());
                                    bigBean1.setName(listBeen.get(i).getName());
                                    bigBean1.setUserName(listBeen.get(i).getUserName());
                                    // For this source the library flag is true for the string "0",
                                    // while collection and like are true for the integer 1.
                                    bigBean1.setLibraryCollection("0".equals(listBeen.get(i).getIfLibraryCollection()));
                                    bigBean1.setCollection(listBeen.get(i).getIfCollection()==1);
                                    bigBean1.setLike(listBeen.get(i).getIfLike()==1);
                                    bigBean1.setParseNum(DisplayUtil.stringToInt(listBeen.get(i).getParseNum()));
                                    bigBean1.setCollectNum(DisplayUtil.stringToInt(listBeen.get(i).getCollectNum()));
                                    bigBean1.setArtistId(listBeen.get(i).getpId());
                                    bigBean1.setIconImg(listBeen.get(i).getConver());
                                    bigBean1.setReturnType(false);
                                    bigList.add(bigBean1);
                                }
                            }
                            bigBean=bigList;
                            break;
                        }
                    }
                    ShowUtil.Loge("okgo---->thread2");
                    // Replays buffered events in arrival order onto the new list, then sets
                    // isCompelete, all under the same lock setDataChange takes. If onDestroy has
                    // already run, the loop stops, but the flag is still set.
                    synchronized (history) {
                    for (BigPaintChangeEvent changeEvent : history) {
                        if (isOnDestory) break;
                        bigBean.get(changeEvent.getPosition()).setCollection(changeEvent.isCollected());
                        bigBean.get(changeEvent.getPosition()).setLike(changeEvent.isLiked());
                        bigBean.get(changeEvent.getPosition()).setCollectNum(changeEvent.getCollectNum());
                        bigBean.get(changeEvent.getPosition()).setParseNum(changeEvent.getLikeNum());
                    }
                    isCompelete = true;
                    }
                }
            });
            // A later type-1 callback replaces thread with a new one, and onDestroy interrupts
            // only the latest.
            thread.start();
        }
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    //監聽返回鍵
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While BigPainterFragment reports popup type 1, back returns false without finishing or
        // calling super; otherwise back closes the screen and the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (BigPainterFragment.getPopupWindowType() == 1) {
                return false;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //动态加载列表数据
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int poistion = Integer.MAX_VALUE / bigBean.size() / 2 * bigBean.size() + dataPoistion;
            mViewpager.setMCurItem(poistion);
            mViewPagerAdapter = new BigPainterAdapter(BigPainterActivity.this, getSupportFragmentManager(), 0, bigBean, null);
            mViewpager.setAdapter(mViewPagerAdapter);
        }
    };


    //初始化ViewPage的数据
    public void initViewPager(int poistion, List<BigPaintingBean> data, byte[] bitmap) {
        ShowUtil.Loge("数据,加载数据: ");
        mViewPagerAdapter = new BigPainterAdapter(BigPainterActivity.this, getSupportFragmentManager(), 0, data, bitmap);
        dataSize = data.size();
        dataPoistion = Integer.MAX_VALUE / data.size() / 2 * data.size() + poistion;
        mViewpager.setMCurItem(dataPoistion);
        mViewpager.setAdapter(mViewPagerAdapter);
        mViewpager.addOnPageChangeListener(new YViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                dataPoistion = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                ShowUtil.Loge("okgo:" + state + " poistion:" + dataPoistion);
                // Swaps lists only when a fetched list is ready and the pager is idle (state 0),
                // so the change never lands mid-scroll; clearing isCompelete makes the swap happen
                // once per load.
                if (isCompelete && state == 0) {
                    isCompelete = false;
                    if (bigBean.size() != 0) {
                        // The new offset keeps the current page on the same index. With 10 intent
                        // items, 50 fetched and dataPoistion 1073741825 (index 5), dataBigPoistion
                        // is 1073741800 + 5 = 1073741805 and dPoistion is 20, so
                        // getItem(1073741825) gives (1073741825 - 20) % 50 = 5.
                        int dataBigPoistion = Integer.MAX_VALUE / bigBean.size() / 2 * bigBean.size() + dataPoistion % dataSize;
                        int dPoistion = dataPoistion - dataBigPoistion;
                        mViewPagerAdapter.setmPosition(dPoistion);
                        mViewPagerAdapter.setData(bigBean);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The conversion loops check this flag, not the interrupt status, so the flag is what ends
        // them early.
        isOnDestory = true;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }
}
