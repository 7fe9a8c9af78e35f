/*
 * Shows the list of messages and replies in a RecyclerView. Each row has the sender's round
 * avatar, a shortened name, a message-or-reply label, the time and the text. onCreateViewHolder
 * inflates the row, and ButterKnife fills the Viewholder fields. onBindViewHolder fills them from
 * the entry at the position, and a tap on the row passes that position to the listener given
 * through setOnItemClickListener. The adapter keeps the caller's list, not a copy.
 */
package adapter.requirements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.requirements.LeaveMessageListActivityBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;
import util.OnItemClickListener;

public class LeaveMessageListAdapter extends RecyclerView.Adapter<LeaveMessageListAdapter.Viewholder> {

    private Context mContext;
    private List<LeaveMessageListActivityBean.DataBean> mlist;
    OnItemClickListener itemClickListener;


    public LeaveMessageListAdapter(Context context, List<LeaveMessageListActivityBean.DataBean> mlist) {
        mContext = context;
        this.mlist = mlist;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_leave_message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Viewholder holder, final int position) {

        //在线留言头像
        String s1 = mlist.get(position).getLeaveImg();
        // A non-empty value starting with http is used as is. Anything else, null and empty
        // included, is prefixed with MyUrl.baseimg, so "u/1.png" becomes MyUrl.baseimg +
        // "u/1.png".
        if (!TextUtils.isEmpty(s1) && s1.startsWith("http")) {
            GlideUtil.ShowCircleImg(mContext, mlist.get(position).getLeaveImg(), holder.mItemLeaveMessagePic);
        } else {
            GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + mlist.get(position).getLeaveImg(), holder.mItemLeaveMessagePic);
        }


        //留言人名字,超过3个字截断
        String s = mlist.get(position).getLeaveName();

        // A name longer than three characters is cut to its first three plus an ellipsis, so
        // "ABCDE" shows as "ABC...". A name of three characters or fewer, or an empty or null one,
        // is shown unchanged.
        if (!TextUtils.isEmpty(s) && s.length() > 3) {
            holder.mItemLeaveMessageName.setText(s.substring(0, 3) + "...");
        } else {
            holder.mItemLeaveMessageName.setText(s);
        }

        //留言时间
        holder.mItemLeaveMessageTime.setText(mlist.get(position).getLeaveTime());
        //留言内容
        holder.mItemLeaveMessageText.setText(mlist.get(position).getLeaveContent());
        //留言类型 0 留言 其他为回复
        if ("0".equals(mlist.get(position).getLeaveType())) {
            // Only a type of exactly "0" gets the "'s message" label. A null type makes the equals
            // call false and gets the reply label below.
            holder.mItemLeaveMessageType.setText("的留言");
        } else {
            holder.mItemLeaveMessageType.setText("的回复");
        }

        // The listener is replaced on every bind, so a recycled row reports the position it was
        // last bound to.
        holder.mItemLeaveMessageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is read from the caller's list each time, so it tracks that list's size.
        return mlist.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_leave_message_pic)
        ImageView mItemLeaveMessagePic;
        @InjectView(R.id.item_leave_message_name)
        TextView mItemLeaveMessageName;
        @InjectView(R.id.item_leave_message_type)
        TextView mItemLeaveMessageType;
        @InjectView(R.id.item_leave_message_text)
        TextView mItemLeaveMessageText;
        @InjectView(R.id.item_leave_message_time)
        TextView mItemLeaveMessageTime;
        @InjectView(R.id.item_leave_message_item)
        LinearLayout mItemLeaveMessageItem;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
