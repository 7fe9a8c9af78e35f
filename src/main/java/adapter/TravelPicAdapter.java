/*
 * Shows a list of picture address strings as image rows in a RecyclerView, one item_travel_pic row
 * per string. Each string goes to GlideUtil.ShowImage exactly as stored, without the MyUrl.baseimg
 * prefix that the other travel adapters add. Each entry must therefore already be in the form that
 * ShowImage loads.
 */
package adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.OnItemClickListener;

public class TravelPicAdapter extends RecyclerView.Adapter<TravelPicAdapter.ViewHolder> {
    private Context mContext;
    //创建一个集合 来存放数据
    private List<String> list;
    
    OnItemClickListener itemClickListener;
    
    
    /**
     * Holds the caller's list by reference; getItemCount and the binding read it directly.
     */
    public TravelPicAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }
    
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_travel_pic, parent, false));
    }
    
    /**
     * Binding only loads the image for the position; no click handler is attached to the row.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //绑定数据
        GlideUtil.ShowImage(mContext, list.get(position), holder.itemIvPicDetails);
        
        
    }
    
    
    @Override
    public int getItemCount() {
        return list.size();
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_iv_picDetails)
        ImageView itemIvPicDetails;
        
        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
    
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
    
}
