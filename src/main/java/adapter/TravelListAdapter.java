/*
 * Shows travel entries in a RecyclerView using the item_travel_list row. onCreateViewHolder
 * inflates a row and its holder binds the views. onBindViewHolder then fills those views from the
 * entry at the position and wires four of them to one OnItemClickListener, passing the bound
 * position. Unlike the history list, this list shows the phone number based on its teltype alone,
 * with no check of the current user.
 */
package adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.TravelListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;
import util.OnItemClickListener;

public class TravelListAdapter extends RecyclerView.Adapter<TravelListAdapter.ViewHolder> {
    private Context context;
    //创建一个集合 来存放数据
    private List<TravelListBean.DataBean.ListBean> list;
    
    /**
     * Shared by all rows; it must be set through setOnItemClickListener before any row can be
     * tapped, because the handlers call it with no null check.
     */
    OnItemClickListener itemClickListener;
    
    
    /**
     * Stores the caller's list itself, not a copy, so the item count and the binding follow its
     * later changes once the adapter is notified.
     */
    public TravelListAdapter(Context context, List<TravelListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }
    
    
    @Override
    public TravelListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_travel_list, parent, false));
    }
    
    @Override
    public void onBindViewHolder(final TravelListAdapter.ViewHolder holder, final int position) {
        //绑定数据
        GlideUtil.ShowCircleImg(context, MyUrl.baseimg + list.get(position).getProjecticon(), holder.itemIvTravelListHead);
        holder.itemTvTravelListName.setText(list.get(position).getProjecttype());
        
        String tel = list.get(position).getTel();
        // A number is shown only when it is non-empty and its teltype equals "公开". Both branches
        // set the visibility, so a recycled row does not keep an earlier state.
        if (!TextUtils.isEmpty(tel)) {
            if ("公开".equals(list.get(position).getTeltype())) {
                holder.itemTvTravelListPhone.setVisibility(View.VISIBLE);
            } else {
                holder.itemTvTravelListPhone.setVisibility(View.GONE);
            }
        } else {
            holder.itemTvTravelListPhone.setVisibility(View.GONE);
        }
        
        // The text is set in all cases, so a hidden or reused view holds this entry's number.
        holder.itemTvTravelListPhone.setText(tel);
        
        holder.itemTvTravelListContent.setText(list.get(position).getWelcome());
        
        
        String origin = list.get(position).getOrigin();
        String destination = list.get(position).getDestination();
        // Endpoints longer than 8 characters keep their first 8 characters plus "…", so a
        // 12-character destination shows 9 characters. Shorter, empty and null values are left as
        // they are.
        if (!TextUtils.isEmpty(origin)) {
            if (origin.length() > 8) {
                origin = origin.substring(0, 8) + "…";
            }
        }
        if (!TextUtils.isEmpty(destination)) {
            if (destination.length() > 8) {
                destination = destination.substring(0, 8) + "…";
            }
        }
        
        holder.itemTvTravelListStart.setText(origin);
        holder.itemTvTravelListEnd.setText(destination);
        
        holder.itemTvTravelListTime.setText(list.get(position).getCreatetime());
        
        // The row, phone, start and end views all report to the same listener with the position
        // captured at bind time. The listener must use the clicked view to decide what to do.
        holder.itemLlayoutTravelList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        
        holder.itemTvTravelListPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        
        holder.itemTvTravelListStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        
        holder.itemTvTravelListEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }
    
    
    @Override
    public int getItemCount() {
        // The count is read from the list on every call.
        return list.size();
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_tv_travelList_name)
        TextView itemTvTravelListName;
        @InjectView(R.id.item_llayout_travelList)
        LinearLayout itemLlayoutTravelList;
        @InjectView(R.id.item_iv_travelList_head)
        ImageView itemIvTravelListHead;
        @InjectView(R.id.item_tv_travelList_phone)
        TextView itemTvTravelListPhone;
        @InjectView(R.id.item_tv_travelList_content)
        TextView itemTvTravelListContent;
        @InjectView(R.id.item_tv_travelList_start)
        TextView itemTvTravelListStart;
        @InjectView(R.id.item_tv_travelList_end)
        TextView itemTvTravelListEnd;
        @InjectView(R.id.item_tv_travelList_time)
        TextView itemTvTravelListTime;
        
        public ViewHolder(View view) {
            super(view);
            // Assigns the annotated fields from the inflated row; a missing id makes this call
            // throw.
            ButterKnife.inject(this, view);
        }
    }
    
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
    
}
