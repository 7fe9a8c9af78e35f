/*
 * Supplies RecyclerView rows for the user's orders from a list the caller owns. onCreateViewHolder
 * inflates item_my_order, and the holder fills its fields through ButterKnife. onBindViewHolder
 * shows the goods picture and title, picks one of two price views by goodType, and sets up the
 * three action buttons by state and isCommon. The three buttons and the btn_ll layout all report
 * clicks to one OnItemClickListener with the row position, and that listener must be set before
 * the first click.
 */
package fenrebex.adapter.mine;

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

import bean.MyOrderFragmentBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

/**
 * 我的订单
 */

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {

    private Context mContext;
    private List<MyOrderFragmentBean.DataBean> list;
    /**
     * Null until setOnItemClickListener runs. Each click handler calls it without a check.
     */
    OnItemClickListener itemClickListener;

    public MyOrderAdapter(Context context, List<MyOrderFragmentBean.DataBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The whole imgPath is appended to MyUrl.baseimg without any splitting, and a null path
        // becomes the text "null".
        GlideUtil.ShowImage(mContext, MyUrl.baseimg + list.get(position).getImgPath(), holder.itemIvMyOrderGoodsPic);
        holder.itemTvMyOrderName.setText(list.get(position).getTitle());
        String goodType = list.get(position).getGoodType();
        // A missing goodType falls back to "2", so the switch never sees null and the row shows
        // the cash price.
        if (TextUtils.isEmpty(goodType)) goodType = "2";
        // Values other than "0", "1" and "2" change neither price view, so a recycled holder keeps
        // the visibility and text from its previous row.
        switch (goodType) {
            case "0":
                holder.itemTvMyOrderPrice2.setVisibility(View.VISIBLE);
                holder.itemTvMyOrderPrice.setVisibility(View.GONE);
                holder.itemTvMyOrderPrice2.setText(list.get(position).getHbgNum());
                break;
            // Type "1" (互帮果+现金) shows money plus HbgNum, as "2" does.
            case "1":
            case "2":
                holder.itemTvMyOrderPrice2.setVisibility(View.GONE);
                holder.itemTvMyOrderPrice.setVisibility(View.VISIBLE);
                // Example: money "10" and hbgNum "5" show "¥ 10+5". A null value appears as
                // "null".
                holder.itemTvMyOrderPrice.setText("¥ " + list.get(position).getMoney() + "+" + list.get(position).getHbgNum());
                break;

        }

        // State "2" always shows the left button, and shows the right one only when isCommon is
        // not "1". Any other state, null included, shows all three buttons.
        if ("2".equals(list.get(position).getState())) {
            holder.itemTvMyOrderLeft.setVisibility(View.VISIBLE);

            if ("1".equals(list.get(position).getIsCommon())) {
                holder.itemTvMyOrderLeft2.setVisibility(View.GONE);
                holder.itemTvMyOrderRight.setVisibility(View.GONE);
            } else {
                holder.itemTvMyOrderLeft2.setVisibility(View.GONE);
                holder.itemTvMyOrderRight.setVisibility(View.VISIBLE);
                holder.itemTvMyOrderRight.setText("评价");
            }
            holder.itemTvMyOrderLeft.setText("联系卖家");
        } else {
            holder.itemTvMyOrderLeft.setVisibility(View.VISIBLE);
            holder.itemTvMyOrderLeft2.setVisibility(View.VISIBLE);
            holder.itemTvMyOrderRight.setVisibility(View.VISIBLE);
            holder.itemTvMyOrderLeft.setText("联系卖家");
            holder.itemTvMyOrderLeft2.setText("取消订单");
            holder.itemTvMyOrderRight.setText("确认收货");
        }

        // All four handlers pass the same bound position, so the listener tells them apart by the
        // clicked view.
        holder.itemTvMyOrderLeft2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

        holder.itemTvMyOrderLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemTvMyOrderRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

        // The row-level click is carried by mItemLlayout (btn_ll). itemLlayoutMyOrder gets no
        // listener in this adapter.
        holder.mItemLlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * An inner holder whose package-private fields are assigned by the injector class in this
     * package.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_iv_myOrder_goodsPic)
        ImageView itemIvMyOrderGoodsPic;
        @InjectView(R.id.item_tv_myOrder_name)
        TextView itemTvMyOrderName;
        @InjectView(R.id.item_tv_myOrder_price)
        TextView itemTvMyOrderPrice;
        @InjectView(R.id.item_tv_myOrder_price2)
        TextView itemTvMyOrderPrice2;
        @InjectView(R.id.item_tv_myOrder_left)
        TextView itemTvMyOrderLeft;
        @InjectView(R.id.item_tv_myOrder_left2)
        TextView itemTvMyOrderLeft2;
        @InjectView(R.id.item_tv_myOrder_right)
        TextView itemTvMyOrderRight;
        @InjectView(R.id.item_llayout_myOrder)
        LinearLayout itemLlayoutMyOrder;
        @InjectView(R.id.btn_ll)
        LinearLayout mItemLlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must fill the fields before onBindViewHolder uses them. It throws if item_my_order
            // lacks one of the ids.
            ButterKnife.inject(this, itemView);
        }
    }
}
