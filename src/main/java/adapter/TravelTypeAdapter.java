/*
 * Shows travel categories in a RecyclerView as item_travel_type rows. Each row has a circular icon
 * loaded from MyUrl.baseimg plus the entry's projecticon, and uses the entry's flname as its
 * label. Tapping a row's container calls the shared OnItemClickListener with the position the row
 * was bound at.
 */
package adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.TravelSortBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;
import util.OnItemClickListener;

public class TravelTypeAdapter extends RecyclerView.Adapter<TravelTypeAdapter.ViewHolder> {
    private Context mContext;
    //创建一个集合 来存放数据
    private List<TravelSortBean.DataBeanX.DataBean> list;
    
    /**
     * Must be set through setOnItemClickListener before a row is tapped, since the click handler
     * calls it directly.
     */
    OnItemClickListener itemClickListener;
    
    
    public TravelTypeAdapter(Context mContext, List<TravelSortBean.DataBeanX.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }
    
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_travel_type, parent, false));
    }
    
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //绑定数据
        GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + list.get(position).getProjecticon(), holder.itemIvTravelType);
        holder.itemTvTravelType.setText(list.get(position).getFlname());
        
        // Rebinding replaces the previous handler, so a recycled row reports its new position.
        holder.itemLlayoutTravelType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }
    
    
    @Override
    public int getItemCount() {
        // Follows the size of the caller's list at each call, since the constructor keeps that
        // list by reference.
        return list.size();
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_iv_travelType)
        ImageView itemIvTravelType;
        @InjectView(R.id.item_tv_travelType)
        TextView itemTvTravelType;
        @InjectView(R.id.item_llayout_travelType)
        LinearLayout itemLlayoutTravelType;
        
        
        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the three annotated fields from the row; a missing id throws here.
            ButterKnife.inject(this, view);
        }
    }
    
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
    
}
