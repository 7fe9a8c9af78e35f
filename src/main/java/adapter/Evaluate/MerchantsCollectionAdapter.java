/*
 * Lists merchant collection rows built from plain strings, with each string becoming the name
 * text. Two areas of each row forward clicks to one OnItemClickListener. The holder binds its
 * widgets through ButterKnife in its constructor. The adapter reads the caller's list by index,
 * both for binding and for the item count.
 */
package adapter.Evaluate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

public class MerchantsCollectionAdapter extends RecyclerView.Adapter<MerchantsCollectionAdapter.ViewHolder> {

    private List<String> list;
    private Context context;

    public MerchantsCollectionAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_merchants_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the name is bound. The head image, address and other views keep whatever the layout
        // or a previous bind left in them.
        holder.itemTvMerchantsCollectionName.setText(list.get(position));

        // Both listeners call the same method with the same position. The receiver can tell the
        // collection area from the whole row only by the View it is given.
        holder.itemLlayoutMerchantsCollectionCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

        holder.itemLlayoutMerchantsCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_iv_merchantsCollection_head)
        ImageView itemIvMerchantsCollectionHead;
        @InjectView(R.id.item_tv_merchantsCollection_name)
        TextView itemTvMerchantsCollectionName;
        @InjectView(R.id.item_tv_merchantsCollection_address)
        TextView itemTvMerchantsCollectionAddress;
        @InjectView(R.id.item_iv_merchantsCollection)
        ImageView itemIvMerchantsCollection;
        @InjectView(R.id.item_tv_merchantsCollection)
        TextView itemTvMerchantsCollection;
        @InjectView(R.id.item_llayout_merchantsCollection_collection)
        LinearLayout itemLlayoutMerchantsCollectionCollection;
        @InjectView(R.id.item_llayout_merchantsCollection)
        LinearLayout itemLlayoutMerchantsCollection;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    //	点击事件处理
    OnItemClickListener itemClickListener;

    /**
     * Must be called before any row is clicked, because both click handlers call itemClickListener
     * directly.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
