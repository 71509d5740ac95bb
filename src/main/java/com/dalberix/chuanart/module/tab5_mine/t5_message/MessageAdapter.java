package com.dalberix.chuanart.module.tab5_mine.t5_message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalberix.chuanart.R;
import com.dalberix.chuanart.base_mvp.BaseViewHolder;
import com.dalberix.chuanart.bean.MineMessageBean;
import com.dalberix.chuanart.module.tab5_mine.t5_message.message_details.MessageDetailsActivity;
import com.dalberix.chuanart.utils.GlideUtils;
import com.dalberix.chuanart.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of messages, one layout type. The list starts empty until addAll is called.
 */
public class MessageAdapter extends RecyclerView.Adapter<BaseViewHolder> {


    private List<MineMessageBean.ListBean> listBean = new ArrayList<>();
    private Context mContext;

    public MessageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab5_item_message, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ChildViewHolder childHolder = (ChildViewHolder) holder;
        childHolder.bindView(listBean.get(position), position);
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
     * Removes itemCount items starting at position. Each removal shifts later items down, so the
     * same index is removed repeatedly. position + itemCount must not exceed the size.
     */
    protected void removeAll(int position, int itemCount) {
        for (int i = 0; i < itemCount; i++) {
            listBean.remove(position);
        }
        notifyItemRangeRemoved(position, itemCount);
    }

    /**
     * Page 1 makes the adapter hold the given list object itself. Later pages are appended into
     * that list. Every call redraws all rows.
     */
    public void addAll(List<MineMessageBean.ListBean> lists, int page) {
        if (page == 1) {
            listBean = lists;
        } else {
            listBean.addAll(lists);
        }
        notifyDataSetChanged();
    }


    class ChildViewHolder extends BaseViewHolder {
        public TextView text,tv_time_text,tv_text_message_type,msg;
        public View view_line;
        public ImageView iv_picture;
        public RelativeLayout rl_type_picture,rl_type_text;
        public View dot1,dot2;
        public RelativeLayout container;

        public ChildViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.tv_name);
            tv_time_text = view.findViewById(R.id.tv_time_text);

            iv_picture = view.findViewById(R.id.iv_picture);
            tv_text_message_type = view.findViewById(R.id.tv_text_message_type);
            view_line = view.findViewById(R.id.view_line);

            rl_type_picture = view.findViewById(R.id.rl_type_picture);
            rl_type_text = view.findViewById(R.id.rl_type_text);
            msg = view.findViewById(R.id.tv_msg);
            dot1 = view.findViewById(R.id.t5im_t1_dot);
            dot2 = view.findViewById(R.id.t5im_t2_dot);
            container = view.findViewById(R.id.container);
        }

        public void bindView(final MineMessageBean.ListBean bean, int position) {
            // publishTime is turned into a string before TimeUtils formats it.
            String time = TimeUtils.getTime("" + bean.getPublishTime());
            tv_time_text.setText(time);
            text.setText(bean.getTitle());
            msg.setText(bean.getTitle());
            GlideUtils.setPicture(mContext, bean.getConver(), iv_picture, R.mipmap.picture_location);
            // Type 1 shows the text layout with dot2 as the unread mark. Type 2 shows the picture
            // layout with dot1. Type 3 hides both. Any other value leaves whatever visibility this
            // recycled holder last had.
            if (bean.getContentType() == 1) {
                //纯文字
                rl_type_picture.setVisibility(View.GONE);
                rl_type_text.setVisibility(View.VISIBLE);
                dot2.setVisibility(bean.isIsRead() ? View.GONE : View.VISIBLE);

            } else if (bean.getContentType() == 2) {
                //有图片
                rl_type_picture.setVisibility(View.VISIBLE);
                rl_type_text.setVisibility(View.GONE);
                dot1.setVisibility(bean.isIsRead() ? View.GONE : View.VISIBLE);

            } else if (bean.getContentType() == 3) {
                rl_type_picture.setVisibility(View.GONE);
                rl_type_text.setVisibility(View.GONE);


            }

            if (bean.getMsgType() == 1) {
                //审核
                tv_text_message_type.setText("审核");
            } else if (bean.getMsgType() == 2) {
                //邀请
                tv_text_message_type.setText("邀请");
            } else if (bean.getMsgType() == 3) {
                //会员消息
                tv_text_message_type.setText("会员消息");
            } else if (bean.getMsgType() == 4) {
                //画家消息
                tv_text_message_type.setText("画家消息");
            } else if (bean.getMsgType() == 5) {
                //公告
                tv_text_message_type.setText("公告");
            } else {
                // Unknown types clear the label so a recycled holder shows no earlier label.
                tv_text_message_type.setText("");
            }

            final String msgId = bean.getMsgId() + "";
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the unread dots at once, without changing the bean's read flag.
                    dot1.setVisibility(View.GONE);
                    dot2.setVisibility(View.GONE);
                    mContext.startActivity(MessageDetailsActivity.newInstance(mContext, msgId));
                }
            });
            // Only the row at the last position turns the divider line on.
            if (listBean.size() - 1 == position) {
                //最后一条
                view_line.setVisibility(View.VISIBLE);

            }


        }
    }
}
