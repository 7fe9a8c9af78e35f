/*
 * Lists message summaries in a RecyclerView, one item_leave_message_list row per element of the
 * list given to the constructor. onBindViewHolder fills avatar, shortened name, time, content and
 * a reply-or-message label from the element at that position, and wires the row's container to the
 * listener set through setOnItemClickListener. The list is kept by reference and read by index on
 * each bind.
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

/**
 * 留言列表
 */
public class LeaveMessageShopListAdapter extends RecyclerView.Adapter<LeaveMessageShopListAdapter.Viewholder> {

    private Context mContext;
    /**
     * Kept by reference, so getItemCount and every bind see the caller's current contents.
     */
    private List<LeaveMessageListActivityBean.DataBean> mlist;
    /**
     * Read when a row is tapped, not when it is bound; setOnItemClickListener must have been
     * called before the first tap.
     */
    OnItemClickListener itemClickListener;

    public LeaveMessageShopListAdapter(Context mContext, List<LeaveMessageListActivityBean.DataBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @Override
    public LeaveMessageShopListAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_leave_message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(LeaveMessageShopListAdapter.Viewholder holder, int position) {

        // A URL that already starts with http is loaded as is; null, empty or relative values are
        // appended to MyUrl.baseimg.
        String imageUrl = mlist.get(position).getLeaveImg();
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
            GlideUtil.ShowCircleImg(mContext, mlist.get(position).getLeaveImg(), holder.mItemLeaveMessagePic);
        } else {
            GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + mlist.get(position).getLeaveImg(), holder.mItemLeaveMessagePic);
        }
        String leaveName = mlist.get(position).getLeaveName();
        // Names longer than three characters are cut to the first three plus "...", e.g. "abcdef"
        // shows "abc..."; null, empty or short names are shown unchanged.
        if (!TextUtils.isEmpty(leaveName) && leaveName.length() > 3) {
            holder.mItemLeaveMessageName.setText(leaveName.substring(0, 3) + "...");
        } else {
            holder.mItemLeaveMessageName.setText(leaveName);
        }
        holder.mItemLeaveMessageTime.setText(mlist.get(position).getLeaveTime());
        holder.mItemLeaveMessageText.setText(mlist.get(position).getLeaveContent());
        // getLeaveType "0" labels the row "的回复"; any other value, null included, since
        // "0".equals(null) is false, gives "的留言".
        if ("0".equals(mlist.get(position).getLeaveType())) {
            holder.mItemLeaveMessageType.setText("的回复");
        } else {
            holder.mItemLeaveMessageType.setText("的留言");
        }
        // A new listener is set on each bind, replacing the one from the holder's previous
        // position, and it reports the row view and the position this bind was made for.
        holder.mItemLeaveMessageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per element; an empty list shows no rows.
        return mlist.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Holds the row's six views, which ButterKnife.inject fills in the constructor or throws if
     * one is missing.
     */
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
}
