/*
 * Shows travel history entries in a RecyclerView, one item_travel_history row per entry. The
 * caller supplies the Context and the list. onCreateViewHolder inflates a row whose holder binds
 * its views through ButterKnife, and onBindViewHolder fills that row from the entry at the given
 * position. Clicks on seven of the row's views all go to one OnItemClickListener along with the
 * row position, so the listener must tell the actions apart by the clicked view.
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

import bean.TravelHistoryBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;
import util.OnItemClickListener;

public class TravelHistoryAdapter extends RecyclerView.Adapter<TravelHistoryAdapter.ViewHolder> {
    private Context mContext;
    //创建一个集合 来存放数据
    private List<TravelHistoryBean.DataBean.ListBean> list;
    
    /**
     * Receives every click from bound rows; it stays null until setOnItemClickListener is called,
     * and the click handlers call it without a check.
     */
    OnItemClickListener itemClickListener;
    
    
    /**
     * Keeps the caller's list by reference, so later changes to it show up once the adapter is
     * notified.
     */
    public TravelHistoryAdapter(Context mContext, List<TravelHistoryBean.DataBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }
    
    
    @Override
    public TravelHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_travel_history, parent, false));
    }
    
    @Override
    public void onBindViewHolder(final TravelHistoryAdapter.ViewHolder holder, final int position) {
        //绑定数据
        GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg+list.get(position).getProjecticon(), holder.itemIvTravelHistoryHead);
        holder.itemTvTravelHistoryName.setText(list.get(position).getProjecttype());
        
        String tel = list.get(position).getTel();
        // The phone view is shown only for a non-empty number that belongs to the current user or
        // whose teltype is exactly "公开". Every branch sets the visibility because a recycled
        // holder keeps its last value.
        if(!TextUtils.isEmpty(tel)){
            // Compares the entry's userid with the "userId" string stored through
            // SharedPreferenceUtil; userid must not be null here, since equals is called on it.
            if(list.get(position).getUserid().equals(SharedPreferenceUtil.getStringData("userId"))){
                holder.itemTvTravelHistoryPhone.setVisibility(View.VISIBLE);
            }else {
                if ("公开".equals(list.get(position).getTeltype())) {
                    holder.itemTvTravelHistoryPhone.setVisibility(View.VISIBLE);
                } else {
                    holder.itemTvTravelHistoryPhone.setVisibility(View.GONE);
                }
            }
        }else {
            holder.itemTvTravelHistoryPhone.setVisibility(View.GONE);
        }

        // The text is set even when the view is hidden, so a recycled row never keeps a number
        // from an earlier entry.
        holder.itemTvTravelHistoryPhone.setText(tel);
        
        holder.itemTvTravelHistoryContent.setText(list.get(position).getWelcome());
        
        String origin = list.get(position).getOrigin();
        String destination = list.get(position).getDestination();
        // Origin and destination longer than 8 characters are cut to their first 8 characters plus
        // "…", so a 10-character origin shows 9 characters. Values of 8 or fewer characters, empty
        // values and null values pass through unchanged.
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
        holder.itemTvTravelHistoryStart.setText(origin);
        holder.itemTvTravelHistoryEnd.setText(destination);
        
        holder.itemTvTravelHistoryTime.setText(list.get(position).getCreatetime());
        
        // Each handler reports the position captured when this row was bound, not a position
        // looked up at click time.
        holder.itemTvTravelHistoryEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        
        holder.itemTvTravelHistoryDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        
        holder.itemTvTravelHistoryDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
    
        holder.itemLlayoutTravelHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
      
        holder.itemTvTravelHistoryStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        
        holder.itemTvTravelHistoryEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        
        holder.itemTvTravelHistoryPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
    }
    
    
    @Override
    public int getItemCount() {
        // The row count follows the list's size at each call.
        return list.size();
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_tv_travelHistory_del)
        TextView itemTvTravelHistoryDel;
        @InjectView(R.id.item_iv_travelHistory_head)
        ImageView itemIvTravelHistoryHead;
        @InjectView(R.id.item_tv_travelHistory_name)
        TextView itemTvTravelHistoryName;
        @InjectView(R.id.item_tv_travelHistory_phone)
        TextView itemTvTravelHistoryPhone;
        @InjectView(R.id.item_tv_travelHistory_content)
        TextView itemTvTravelHistoryContent;
        @InjectView(R.id.item_tv_travelHistory_start)
        TextView itemTvTravelHistoryStart;
        @InjectView(R.id.item_tv_travelHistory_end)
        TextView itemTvTravelHistoryEnd;
        @InjectView(R.id.item_tv_travelHistory_time)
        TextView itemTvTravelHistoryTime;
        @InjectView(R.id.item_tv_travelHistory_edit)
        TextView itemTvTravelHistoryEdit;
        @InjectView(R.id.item_tv_travelHistory_detail)
        TextView itemTvTravelHistoryDetail;
        @InjectView(R.id.item_llayout_travelHistory)
        LinearLayout itemLlayoutTravelHistory;
        
        
        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from this row view; every id must exist in the layout or
            // this call throws.
            ButterKnife.inject(this, view);
        }
    }
    
    /**
     * Replaces any earlier listener; a single listener serves every row and every clickable view.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }
    
}
