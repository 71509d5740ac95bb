/*
 * Shows one message's details. The intent from newInstance carries a message id; init reads it and
 * asks the presenter to fetch that message, and the presenter then calls loadData with the result.
 * A message flagged as deleted switches the screen to an empty state with a bell icon. Otherwise
 * the title, a formatted time and the HTML-rendered content are filled in.
 */
package com.dalberix.chuanart.module.tab5_mine.t5_message.message_details;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseMvpActivity;
import com.dalberix.chuanart.bean.MessageDetailBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 消息详情
 */
public class MessageDetailsActivity extends BaseMvpActivity<MessageDetailsContract.IView, MessageDetailsPresenter> implements MessageDetailsContract.IView {

    @BindView(R.id.nd_picture)
    ImageView mNDImg;
    @BindView(R.id.nd_text)
    TextView mNDText;
    @BindView(R.id.amd_title)
    TextView mTitle;
    @BindView(R.id.amd_time)
    TextView mTime;
    @BindView(R.id.amd_content)
    TextView mContent;

    /**
     * The id is stored under "msgId", the same key init reads back, so both places must change
     * together.
     */
    public static Intent newInstance(Context from, String msgId) {
        Intent intent = new Intent(from, MessageDetailsActivity.class);
        intent.putExtra("msgId", msgId);
        return intent;
    }

    @Override
    @NonNull
    public MessageDetailsPresenter createPresenter() {
        return new MessageDetailsPresenter(this, this);
    }

    @Override
    protected void init() {
        setTitle("详情");
        String msgId = getIntent().getStringExtra("msgId");
        // The fetch is asynchronous; the views are filled only when the presenter calls back
        // loadData.
        getPresenter().loadData(msgId);
    }

    private void showHaveDeleted() {
        mNDImg.setImageResource(R.mipmap.icon_bell);
        mNDText.setText("消息内容已删除");
        setNoData(true);
    }

    @Override
    public void loadData(MessageDetailBean data) {
        // Any nonzero isDelete value counts as deleted, and the title, time and content views are
        // left untouched.
        if (data.getIsDelete() != 0){
            showHaveDeleted();
            return;
        }
        // A failure in any step, such as a non-numeric time stamp, is only logged. Fields set
        // before it stay filled and later ones stay as they were.
        try {
            mTitle.setText(data.getMsgTitle());
            mTime.setText(stampToDate(data.getUpdateTime(), "yyyy年MM月dd日 HH:mm"));
            mContent.setText(Html.fromHtml(data.getMsgContent()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //时间戳转字符串
    public static String stampToDate(String _t, String pattern) {
        // _t must be a decimal count of milliseconds since the epoch, or new Long throws
        // NumberFormatException. The date is formatted in the device's default time zone and
        // locale.
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        long lt = new Long(_t);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }
}
