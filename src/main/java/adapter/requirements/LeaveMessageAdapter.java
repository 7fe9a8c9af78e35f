/*
 * Shows a conversation of messages in a RecyclerView, with each row on the right or the left
 * depending on the entry's type. Every row inflates the same layout, which holds both halves.
 * onBindViewHolder shows one half, hides the other with GONE, and fills the visible half's text,
 * name and round avatar. Avatars load through GlideUtil.ShowCircleImg, and relative paths are
 * first joined onto MyUrl.baseimg. The adapter keeps the caller's list, not a copy.
 */
package adapter.requirements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.requirements.LeaveMessageActivityBean1;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;

public class LeaveMessageAdapter extends RecyclerView.Adapter<LeaveMessageAdapter.ViewHolder> {

    private Context mContext;
    private List<LeaveMessageActivityBean1.DataBean.LeaveDetailBean> mList;

    public LeaveMessageAdapter(Context mContext, List<LeaveMessageActivityBean1.DataBean.LeaveDetailBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_feedback, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The time is set and shown for every entry, whichever side the message is on.
        holder.itemMessageTime.setText(mList.get(position).getTime());
        holder.itemMessageTime.setVisibility(View.VISIBLE);
        // Type 1 puts the message in the right-hand half, and any other value, such as 0 or 2,
        // uses the left. Each branch sets the visibility of both halves because a recycled holder
        // may last have shown the other side.
        if (mList.get(position).getType() == 1) {
            holder.itemMessageRight.setVisibility(View.VISIBLE);
            holder.itemMessageLeft.setVisibility(View.GONE);
            holder.itemMessageTextRight.setText(mList.get(position).getContent());
            holder.itemMessageNameRight.setText(mList.get(position).getName());
            //头像可能是完整url,也可能是相对路径
            if (mList.get(position).getImage() != null&&mList.get(position).getImage().startsWith("http")) {
                GlideUtil.ShowCircleImg(mContext, mList.get(position).getImage(), holder.itemMessagePicRight);
            } else {
                // Any image not starting with http ends up here, null included. For example,
                // "a/b.png" becomes MyUrl.baseimg + "a/b.png".
                GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + mList.get(position).getImage(), holder.itemMessagePicRight);
            }
        } else {
            holder.itemMessageRight.setVisibility(View.GONE);
            holder.itemMessageLeft.setVisibility(View.VISIBLE);
            holder.itemMessageNameLeft.setText(mList.get(position).getName());
            holder.itemMessageTextLeft.setText(mList.get(position).getContent());

            // The left avatar follows the same rule as the right: a full http URL is used as is,
            // and anything else is joined onto MyUrl.baseimg.
            if (mList.get(position).getImage() != null && mList.get(position).getImage().startsWith("http")) {
                GlideUtil.ShowCircleImg(mContext, mList.get(position).getImage(), holder.itemMessagePicLeft);
            } else {
                GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + mList.get(position).getImage(), holder.itemMessagePicLeft);
            }

        }

    }

    @Override
    public int getItemCount() {
        // The count is read from the caller's list on each call.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_message_pic_right_liu)
        TextView mItemMessagePicRightLiu;
        @InjectView(R.id.item_message_pic_left_liu)
        TextView mItemMessagePicLeftLiu;
        @InjectView(R.id.item_message_time)
        TextView itemMessageTime;
        @InjectView(R.id.item_message_text_right)
        TextView itemMessageTextRight;
        @InjectView(R.id.item_message_pic_right)
        ImageView itemMessagePicRight;
        @InjectView(R.id.item_message_right)
        RelativeLayout itemMessageRight;
        @InjectView(R.id.item_message_pic_left)
        ImageView itemMessagePicLeft;
        @InjectView(R.id.item_message_text_left)
        TextView itemMessageTextLeft;
        @InjectView(R.id.item_message_name_left)
        TextView itemMessageNameLeft;
        @InjectView(R.id.item_message_name_right)
        TextView itemMessageNameRight;
        @InjectView(R.id.item_message_left)
        RelativeLayout itemMessageLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
