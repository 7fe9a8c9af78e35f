/*
 * Shows a list of saved travel entries in a RecyclerView. Each row is built from the item layout
 * and bound through ButterKnife. onBindViewHolder fills it from the list entry at that position:
 * icon, type, phone, welcome text, origin, destination and creation time. Five views in the row
 * send their clicks to one shared OnItemClickListener. setOnItemClickListener must be called
 * before the user taps any of those views, because each click handler calls the listener directly.
 */
package adapter;

import JalsaVo.SharedPreferenceUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.TravelCollectBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;
import util.OnItemClickListener;

public class CollectionTravelAdapter extends RecyclerView.Adapter<CollectionTravelAdapter.ViewHolder> {
    private Context mContext;
    private List<TravelCollectBean.DataBean.ListBean> list;
    /**
     * Set only through setOnItemClickListener and read inside every click handler that
     * onBindViewHolder attaches.
     */
    OnItemClickListener itemClickListener;

    public CollectionTravelAdapter(Context mContext, List<TravelCollectBean.DataBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public CollectionTravelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_collection_travel, parent, false));
    }

    @Override
    public void onBindViewHolder(CollectionTravelAdapter.ViewHolder holder, final int position) {
        // The icon path from the entry is joined to MyUrl.baseimg and loaded as a circular image.
        GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + list.get(position).getProjecticon(), holder.itemIvCollectionTravelHead);
        holder.itemTvCollectionTravelName.setText(list.get(position).getProjecttype());
        String phone = list.get(position).getTel();
        // 设置电话可见：分自己和别人
        if (TextUtils.isEmpty(phone)) {
            // An empty or null phone hides the field. Otherwise it is shown when the entry's user
            // id matches the stored "userId", or when the phone type equals "公开". In all other
            // cases it is hidden.
            holder.itemTvCollectionTravelPhone.setVisibility(View.GONE);
        } else {
            //如果是自己可见
            if (list.get(position).getUserid().equals(SharedPreferenceUtil.getStringData("userId"))) {
                holder.itemTvCollectionTravelPhone.setVisibility(View.VISIBLE);
            } else if ("公开".equals(list.get(position).getTeltype())) {
                holder.itemTvCollectionTravelPhone.setVisibility(View.VISIBLE);
            } else {
                holder.itemTvCollectionTravelPhone.setVisibility(View.GONE);
            }
        }
        // The text is set whatever the visibility, so a hidden field still holds the number.
        holder.itemTvCollectionTravelPhone.setText(phone);

        holder.itemTvCollectionTravelContent.setText(list.get(position).getWelcome());
        String start = list.get(position).getOrigin();
        String end = list.get(position).getDestination();
        // Origin and destination are cut to their first 8 characters plus an ellipsis. For
        // example, a 10-character origin shows its first 8 characters followed by "…", and an
        // 8-character one is left unchanged.
        if(!TextUtils.isEmpty(start)&&start.length()>8){
            start = start.substring(0,8)+"…";
        }
        if(!TextUtils.isEmpty(end)&&end.length()>8){
            end = end.substring(0,8)+"…";
        }
        holder.itemTvCollectionTravelStart.setText(start);
        holder.itemTvCollectionTravelEnd.setText(end);
        holder.itemTvCollectionTravelTime.setText(list.get(position).getCreatetime());
        // Cancel, start, end, the whole row and phone all report the same position. The listener
        // must use the clicked view to tell them apart. The position is the one captured when this
        // row was bound.
        holder.itemTvCollectionTravelCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.itemTvCollectionTravelStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.itemTvCollectionTravelEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.itemLlayoutCollectionTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.itemTvCollectionTravelPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, so changes to that list show
        // after the adapter is notified.
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_tv_collectionTravel_name)
        TextView itemTvCollectionTravelName;
        @InjectView(R.id.item_iv_collectionTravel_head)
        ImageView itemIvCollectionTravelHead;
        @InjectView(R.id.item_tv_collectionTravel_phone)
        TextView itemTvCollectionTravelPhone;
        @InjectView(R.id.item_tv_collectionTravel_content)
        TextView itemTvCollectionTravelContent;
        @InjectView(R.id.item_tv_collectionTravel_start)
        TextView itemTvCollectionTravelStart;
        @InjectView(R.id.item_tv_collectionTravel_end)
        TextView itemTvCollectionTravelEnd;

        @InjectView(R.id.item_tv_collectionTravel_time)
        TextView itemTvCollectionTravelTime;
        @InjectView(R.id.item_tv_collectionTravel_cancel)
        TextView itemTvCollectionTravelCancel;
        @InjectView(R.id.item_llayout_collectionTravel)
        LinearLayout itemLlayoutCollectionTravel;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @InjectView fields from the row view. The adapter reads those fields in
            // onBindViewHolder.
            ButterKnife.inject(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
