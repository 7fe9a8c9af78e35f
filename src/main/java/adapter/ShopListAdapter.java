/*
 * Shows a list of shops in a RecyclerView, one row for each element of the list given to the
 * constructor. Each row shows a head image loaded through GlideUtil.ShowCircleImg, a name, an
 * address and a collect toggle whose selected state and label follow the element's isCollect
 * value. Clicks on the row body and on the toggle both go to the one listener set through
 * setOnItemClickListener, together with the bound position. The list is stored as given, so later
 * changes to it show once the caller notifies the adapter.
 */
package adapter;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ShopListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;
import util.OnItemLongClickListener;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.Viewholder> {
    private Context mContext;
    private List<ShopListBean.DataBean> mlist;
    OnItemClickListener itemClickListener;
    OnItemLongClickListener itemLongClickListener;


    public ShopListAdapter(Context mContext, List<ShopListBean.DataBean> list) {
        this.mContext = mContext;
        this.mlist = list;
    }

    @Override
    public ShopListAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {


        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new ShopListAdapter.Viewholder(LayoutInflater.from(this.mContext).inflate(R.layout.item_shop_list, parent, false));
    }


    @Override
    public void onBindViewHolder(ShopListAdapter.Viewholder holder, final int position) {
        // The image address is MyUrl.baseimg followed by the element's head image path.
        GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + mlist.get(position).getHeadImg(), holder.itemIvShopList);
        holder.itemTvShopListName.setText(mlist.get(position).getNickname());
        holder.itemTvShopListAds.setText(mlist.get(position).getAddress());
        // Only the exact string "1" counts as collected. Any other value, null included, gives the
        // unselected state and the collect label, because equals is called on the literal.
        if ("1".equals(mlist.get(position).getIsCollect())) {
            holder.itemTvShopList.setSelected(true);
            holder.itemTvShopList.setText("取消");
        } else {
            holder.itemTvShopList.setSelected(false);
            holder.itemTvShopList.setText("收藏");
        }


        holder.itemLlayoutShopList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is the one captured at bind time. The listener tells the row body
                // from the toggle by the view it receives, since both report the same position.
                itemClickListener.onItemClick(view, position);
            }
        });

        holder.itemTvShopList.setOnClickListener(new View.OnClickListener() {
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
     * Must be called before the first click on a row, because both click handlers call this
     * listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;

    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;

    }


    public class Viewholder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_iv_shopList)
        ImageView itemIvShopList;
        @InjectView(R.id.item_tv_shopList_name)
        TextView itemTvShopListName;
        @InjectView(R.id.item_tv_shopList_ads)
        TextView itemTvShopListAds;

        @InjectView(R.id.item_tv_shopList)
        TextView itemTvShopList;

        @InjectView(R.id.item_llayout_shopList)
        LinearLayout itemLlayoutShopList;

        public Viewholder(View itemView) {

            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }
}
