/*
 * Shows collected merchants in a RecyclerView, one item_merchants_collection row per
 * CollectShopListBean.DataBean. onBindViewHolder fills the name, the address and a circular head
 * image into the views that ViewHolder binds. It also wires two click areas and a long click. Each
 * of these reports the row position to listeners held in package fields, which the caller sets
 * through the two setters before any row is tapped. The list is kept by reference, not copied, so
 * the adapter reads whatever the caller's list holds at bind time.
 */
package adapter.Evaluate;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.Evaluate.CollectShopListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;
import util.OnItemLongClickListener;

public class MerchantsCollectionAdapter2 extends RecyclerView.Adapter<MerchantsCollectionAdapter2.ViewHolder> {

    private Context context;
    private List<CollectShopListBean.DataBean> list;

    public MerchantsCollectionAdapter2(Context context, List<CollectShopListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_merchants_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every row gets the same fixed label ("取消", cancel), independent of the item.
        holder.itemTvMerchantsCollection.setText("取消");
        holder.itemTvMerchantsCollectionName.setText(list.get(position).getNickname());
        holder.itemTvMerchantsCollectionAddress.setText(list.get(position).getAddress());
        // The head image URL is chosen by its content. A value containing "http" is used as it is.
        // Any other non-empty value is appended to MyUrl.baseimg, so "img/1.png" becomes
        // MyUrl.baseimg + "img/1.png". For a null or empty value, the else branch still joins
        // MyUrl.baseimg with it.
        String headImg = list.get(position).getHeadImg();
        if (!TextUtils.isEmpty(headImg)) {
            if (headImg.contains("http")) {
                GlideUtil.ShowCircleImg(context, list.get(position).getHeadImg(), holder.itemIvMerchantsCollectionHead);
            } else {
                GlideUtil.ShowCircleImg(context, MyUrl.baseimg + list.get(position).getHeadImg(), holder.itemIvMerchantsCollectionHead);
            }
        } else {
            GlideUtil.ShowCircleImg(context, MyUrl.baseimg + headImg, holder.itemIvMerchantsCollectionHead);
        }
        // The collection area and the whole row report through the same itemClickListener, and the
        // listener tells them apart by the View passed in. The position is the one captured at
        // this bind.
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
        // Returning true consumes the long press, so no ordinary click fires on release.
        // itemLongClickListener is called directly, so setOnItemLongClickListener must be called
        // before rows can be long-pressed.
        holder.itemLlayoutMerchantsCollection.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                itemLongClickListener.onItemLongClick(view, position);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so after changing the list the caller still has to notify the
        // adapter for rows to update.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener on) {
        this.itemClickListener = on;
    }

    OnItemClickListener itemClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener on) {
        this.itemLongClickListener = on;
    }

    OnItemLongClickListener itemLongClickListener;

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
}
