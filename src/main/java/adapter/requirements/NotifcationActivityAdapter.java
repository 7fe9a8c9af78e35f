/*
 * Shows notification rows in a RecyclerView, one row per entry of the supplied list.
 * onCreateViewHolder inflates a row, and Viewholder binds that row's views through ButterKnife.
 * onBindViewHolder fills in the avatar, name and remark, and uses the entry's type to set up the
 * agree and refuse controls. A tap on either control goes to the one listener set with
 * setOnItemClickListener, together with the row position, so the listener tells the two controls
 * apart by the view it receives.
 */
package adapter.requirements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.requirements.NotifcationActivityBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;
import util.OnItemClickListener;

/**
 * 介绍：消息通知列表适配器
 */
public class NotifcationActivityAdapter extends RecyclerView.Adapter<NotifcationActivityAdapter.Viewholder> {
    private Context mContext;
    /**
     * The list is held by reference and read on every bind and count, so changes the caller makes
     * become visible once the adapter is notified.
     */
    private List<NotifcationActivityBean.DataBean.NotificationListBean> mlist;
    /**
     * The click handlers call this field without a null check, so a listener has to be set before
     * any row can be tapped.
     */
    OnItemClickListener itemClickListener;

    public NotifcationActivityAdapter(Context context, List<NotifcationActivityBean.DataBean.NotificationListBean> list) {
        mContext = context;
        mlist = list;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent supply layout params while RecyclerView
        // adds the row itself.
        return new Viewholder(LayoutInflater.from(mContext).inflate(R.layout.item_notifcation_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final Viewholder holder, final int position) {
        // A value that already starts with http is loaded as it is. Any other value, null
        // included, is treated as a relative path and appended to MyUrl.baseimg; for example, a
        // value like img/a.png becomes MyUrl.baseimg followed by img/a.png.
        if(mlist.get(position).getNotificationImg()!=null&&mlist.get(position).getNotificationImg().startsWith("http")){
            GlideUtil.ShowCircleImg(mContext, mlist.get(position).getNotificationImg(), holder.mItemLeaveMessagePic);
        }else {
            GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + mlist.get(position).getNotificationImg(), holder.mItemLeaveMessagePic);
        }
        holder.mItemLeaveMessageName.setText(mlist.get(position).getNotificationName());
        // When the remark is missing, the row still shows the bare label instead of the label
        // followed by null.
        if (mlist.get(position).getNotificationContent() == null) {
            holder.mItemLeaveMessageText.setText("备注：");
        } else {
            holder.mItemLeaveMessageText.setText("备注：" + mlist.get(position).getNotificationContent());
        }
        // Type "0" shows plain agreed text with no background and hides the refuse control. Any
        // other type, null included since equals is called on the literal, shows an agree button
        // and the refuse control. Both branches set every property because a recycled holder keeps
        // the previous row's state.
        if ("0".equals(mlist.get(position).getNotificationType())) {
            holder.mItemLeaveMessageType.setText("已同意");
            holder.mItemLeaveMessageType.setTextColor(mContext.getResources().getColor(R.color.textColorlan));
            holder.mItemLeaveMessageType.setBackground(null);
            holder.itemLeaveMessageRefuse.setVisibility(View.GONE);
        } else {
            holder.mItemLeaveMessageType.setText("同意");
            holder.mItemLeaveMessageType.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.mItemLeaveMessageType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_corner1_10));
            holder.itemLeaveMessageRefuse.setVisibility(View.VISIBLE);
        }
        // These handlers are created again on every bind and replace the previous row's handlers.
        // Each one passes on the tapped view and the position captured at bind time.
        holder.mItemLeaveMessageType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.itemLeaveMessageRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);

            }
        });


    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Replaces any earlier listener. Rows that are already bound also use the new one, because
     * their handlers read the field only when a tap happens.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds one row's views. The constructor fills them through ButterKnife.inject, so they are
     * set before onBindViewHolder uses them.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_leave_message_pic)
        ImageView mItemLeaveMessagePic;
        @InjectView(R.id.item_leave_message_name)
        TextView mItemLeaveMessageName;
        @InjectView(R.id.item_leave_message_text)
        TextView mItemLeaveMessageText;
        @InjectView(R.id.item_leave_message_type)
        TextView mItemLeaveMessageType;
        @InjectView(R.id.item_leave_message_item)
        LinearLayout mItemLeaveMessageItem;
        @InjectView(R.id.item_leave_message_refuse)
        TextView itemLeaveMessageRefuse;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
