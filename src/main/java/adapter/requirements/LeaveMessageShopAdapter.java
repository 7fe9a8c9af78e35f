/*
 * Shows one message thread as a RecyclerView list: position 0 is a header describing the goods the
 * thread is about, and every later position is a single message bubble. All rows share one layout,
 * item_message_feedback, which holds both the header block and the bubble block, and
 * onBindViewHolder hides one and shows the other by position. The list given to the constructor is
 * kept by reference and read by index on every bind, so getItemCount and binding see its current
 * contents. Each holder's view fields are filled by ButterKnife in the holder's constructor.
 */
package adapter.requirements;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.requirements.LeaveMessageActivityBean1;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;

public class LeaveMessageShopAdapter extends RecyclerView.Adapter<LeaveMessageShopAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and as the context for every image load.
     */
    private Context mContext;
    /**
     * Element 0 supplies the header fields (getType1, getMessageType, getTime1, getImgPath,
     * getTitle); later elements supply message fields (getType, isShenfen, getTime, getContent,
     * getName, getImage).
     */
    private List<LeaveMessageActivityBean1.DataBean.LeaveDetailBean> mList;

    public LeaveMessageShopAdapter(Context mContext, List<LeaveMessageActivityBean1.DataBean.LeaveDetailBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public LeaveMessageShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's parameters resolve against it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_feedback, parent, false));
    }

    @Override
    public void onBindViewHolder(LeaveMessageShopAdapter.ViewHolder holder, int position) {
        // Both visibilities are set on every bind because holders are recycled: a holder that last
        // showed a message must have its bubble block hidden here.
        if (position == 0) {
            holder.llHead.setVisibility(View.VISIBLE);
            holder.itemRlayoutMessageFeedback.setVisibility(View.GONE);

            // getType1 picks the price layout inside the header. A value not listed in the switch
            // matches no case, leaving the price views with the visibility and text from their
            // previous bind.
            String mType = mList.get(position).getType1();
            // messageType "0": type "0" shows only the single price view with the HbgNum value,
            // while types "1" and "2" show the second price view as money plus count, e.g. money
            // 12 and HbgNum 5 give "¥12+5".
            if ("0".equals(mList.get(position).getMessageType())) {
                switch (mType) {
                    case "0":
                        holder.headTvLeaveMessageGoodsPrice2.setVisibility(View.GONE);
                        holder.headTvLeaveMessageGoodsPrice.setVisibility(View.VISIBLE);
                        holder.headTvLeaveMessageGoodsPrice.setText(mList.get(position).getHbgNum());
                        break;
                    case "1":
                        holder.headTvLeaveMessageGoodsPrice2.setVisibility(View.VISIBLE);
                        holder.headTvLeaveMessageGoodsPrice.setVisibility(View.GONE);
                        holder.headTvLeaveMessageGoodsPrice2.setText("¥" + mList.get(position).getMoney() + "+" + mList.get(position).getHbgNum());
                        break;
                    case "2":
                        holder.headTvLeaveMessageGoodsPrice2.setVisibility(View.VISIBLE);
                        holder.headTvLeaveMessageGoodsPrice.setVisibility(View.GONE);
                        holder.headTvLeaveMessageGoodsPrice2.setText("¥" + mList.get(position).getMoney() + "+" + mList.get(position).getHbgNum());
                        break;
                }
            } else if ("1".equals(mList.get(position).getMessageType())) {
                switch (mType) {
                    case "0":
                        holder.tvType.setText("租金");
                        holder.headTvLeaveMessageGoodsPrice2.setVisibility(View.GONE);
                        holder.headTvLeaveMessageGoodsPrice.setVisibility(View.VISIBLE);
                        holder.headTvLeaveMessageGoodsPrice.setText("¥" + mList.get(position).getMoney());
                        break;
                    case "1":
                        holder.tvType.setText("互帮果");
                        holder.headTvLeaveMessageGoodsPrice2.setVisibility(View.GONE);
                        holder.headTvLeaveMessageGoodsPrice.setVisibility(View.VISIBLE);
                        holder.headTvLeaveMessageGoodsPrice.setText(mList.get(position).getHbgNum());
                        break;
                }
            }
            // The time, image and title are filled whatever the messageType turned out to be.
            holder.headTvLeaveMessageTime.setText(mList.get(position).getTime1());
            // The header image path is always prefixed with MyUrl.baseimg, unlike the bubble
            // avatars below, which keep a value that already starts with http.
            GlideUtil.ShowImage(mContext, MyUrl.baseimg + mList.get(position).getImgPath(), holder.headIvLeaveMessageGoodsHead);
            // Title and getNewOrOld are each followed by a space, e.g. "Bike" and "new" give "Bike
            // new ".
            holder.headTvLeaveMessageGoodsName.setText(mList.get(position).getTitle() + " " + mList.get(position).getNewOrOld() + " ");
        } else {
            // Every position after 0 is a message, so the header is hidden and the bubble block
            // shown, again setting both for recycled holders.
            holder.llHead.setVisibility(View.GONE);
            holder.itemRlayoutMessageFeedback.setVisibility(View.VISIBLE);
            // Messages use getTime, while the header uses getTime1.
            holder.itemMessageTime.setText(mList.get(position).getTime());
            holder.itemMessageTime.setVisibility(View.VISIBLE);
            // getType 1 puts the message in the right-hand bubble and any other value in the left
            // one; each branch sets both containers so only one bubble is ever visible in a row.
            if (mList.get(position).getType() == 1) {
                // 右侧
                // 判断留言or客服
                if (mList.get(position).isShenfen()) {
                    // 客服
                    holder.itemMessagePicRightLiu.setText("回复");
                } else {
                    // 留言
                    holder.itemMessagePicRightLiu.setText("留言");
                }

                holder.itemMessageRight.setVisibility(View.VISIBLE);
                holder.itemMessageLeft.setVisibility(View.GONE);

                // 信息
                holder.itemMessageTextRight.setText(mList.get(position).getContent());
                // 名字
                holder.itemMessageNameRight.setText(mList.get(position).getName());
                // 图片
                if (mList.get(position).getImage() != null && mList.get(position).getImage().startsWith("http")) {
                    // An image value starting with http is loaded as is; anything else, null
                    // included, falls to the else branch and is appended to MyUrl.baseimg.
                    util.Glide.GlideUtil.ShowCircleImg(mContext, mList.get(position).getImage(), holder.itemMessagePicRight);
                } else {
                    util.Glide.GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + mList.get(position).getImage(), holder.itemMessagePicRight);
                }

            } else {
                // 左侧
                // 判断留言or客服
                if (mList.get(position).isShenfen()) {
                    // 客服
                    holder.itemMessagePicLeftLiu.setText("回复");
                } else {
                    // 留言
                    holder.itemMessagePicLeftLiu.setText("留言");
                }
                // Mirrors the right-hand branch: the right container is hidden and the left shown,
                // so a recycled holder never keeps the other side visible.
                holder.itemMessageRight.setVisibility(View.GONE);
                holder.itemMessageLeft.setVisibility(View.VISIBLE);

                // 名字
                holder.itemMessageNameLeft.setText(mList.get(position).getName());
                // 信息
                holder.itemMessageTextLeft.setText(mList.get(position).getContent());
                // 图片
                if (mList.get(position).getImage() != null && mList.get(position).getImage().startsWith("http")) {
                    // Same avatar rule as the right-hand bubble: absolute http values as is,
                    // everything else prefixed with MyUrl.baseimg.
                    util.Glide.GlideUtil.ShowCircleImg(mContext, mList.get(position).getImage(), holder.itemMessagePicLeft);
                } else {
                    util.Glide.GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + mList.get(position).getImage(), holder.itemMessagePicLeft);
                }
            }
        }

    }

    /**
     * One row per element, with element 0 used as the header, so a list of n elements shows the
     * header plus n-1 messages and an empty list shows nothing.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the twenty views of item_message_feedback; ButterKnife.inject in the constructor sets
     * every field or throws, so all are non-null once a holder exists.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_rlayout_messageFeedback)
        RelativeLayout itemRlayoutMessageFeedback;
        @InjectView(R.id.head_tv_leaveMessage_time)
        TextView headTvLeaveMessageTime;
        @InjectView(R.id.head_iv_leaveMessage_goodsHead)
        ImageView headIvLeaveMessageGoodsHead;
        @InjectView(R.id.head_tv_leaveMessage_goodsName)
        TextView headTvLeaveMessageGoodsName;
        @InjectView(R.id.head_tv_leaveMessage_goodsPrice2)
        TextView headTvLeaveMessageGoodsPrice2;
        @InjectView(R.id.tv_type)
        TextView tvType;
        @InjectView(R.id.head_tv_leaveMessage_goodsPrice)
        TextView headTvLeaveMessageGoodsPrice;
        @InjectView(R.id.head_llayout_leaveMessage)
        LinearLayout headLlayoutLeaveMessage;
        @InjectView(R.id.ll_head)
        LinearLayout llHead;
        @InjectView(R.id.item_message_time)
        TextView itemMessageTime;
        @InjectView(R.id.item_message_text_right)
        TextView itemMessageTextRight;
        @InjectView(R.id.item_message_pic_right)
        ImageView itemMessagePicRight;
        @InjectView(R.id.item_message_pic_right_liu)
        TextView itemMessagePicRightLiu;
        @InjectView(R.id.item_message_name_right)
        TextView itemMessageNameRight;
        @InjectView(R.id.item_message_right)
        RelativeLayout itemMessageRight;
        @InjectView(R.id.item_message_pic_left)
        ImageView itemMessagePicLeft;
        @InjectView(R.id.item_message_text_left)
        TextView itemMessageTextLeft;
        @InjectView(R.id.item_message_pic_left_liu)
        TextView itemMessagePicLeftLiu;
        @InjectView(R.id.item_message_name_left)
        TextView itemMessageNameLeft;
        @InjectView(R.id.item_message_left)
        RelativeLayout itemMessageLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must come after super so itemView is the row whose views get looked up.
            ButterKnife.inject(this, itemView);
        }
    }
}
