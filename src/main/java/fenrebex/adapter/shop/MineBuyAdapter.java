/*
 * Lists the user's purchases in a RecyclerView, one item_mine_buy row per MyBuyListBean.DataBean
 * from the caller's list. onBindViewHolder picks the type label and price format from the goods
 * type. It then uses the order state and the review flag to decide which action texts show and
 * what the right one says. The row and its left, middle and right texts all report taps to the
 * same listener with the bound position, so the listener tells them apart by the view it receives.
 */
package fenrebex.adapter.shop;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.MyBuyListBean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class MineBuyAdapter extends RecyclerView.Adapter<MineBuyAdapter.ViewHolder> {

    private Context mContext;
    private List<MyBuyListBean.DataBean> list;

    public MineBuyAdapter(Context context, List<MyBuyListBean.DataBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public MineBuyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_buy, parent, false));
    }

    @Override
    public void onBindViewHolder(MineBuyAdapter.ViewHolder holder, final int position) {
        GlideUtil.ShowImage(mContext, MyUrl.baseimg + list.get(position).getImgPath(), holder.itemIvMineBuy);
        holder.itemTvMineBuyName.setText(list.get(position).getTitle());
        String GoodType = list.get(position).getGoodType();
        // Goods type "0" shows the first type label and only the hbgNum value as the price. Any
        // other type shows the second label and "¥ " + money + "+" + hbgNum, so money "20" and
        // hbgNum "3" read "¥ 20+3". The label not in use is hidden with GONE.
        if ("0".equals(GoodType)) {/*汉币商品*/
            holder.itemMineBuy1.setVisibility(View.VISIBLE);
            holder.itemMineBuy2.setVisibility(View.GONE);
            holder.itemTvMineBuyPrice.setText(list.get(position).getHbgNum());
        } else {/*现金商品*/
            holder.itemMineBuy1.setVisibility(View.GONE);
            holder.itemMineBuy2.setVisibility(View.VISIBLE);
            holder.itemTvMineBuyPrice.setText("¥ " + list.get(position).getMoney() + "+" + list.get(position).getHbgNum());
        }
        String State = list.get(position).getState();/*订单状态：0生效，1确认收货，2完成*/
        // States "0" and "1" show the middle text, plus a right text reading 确认收货. State "2" hides
        // the middle text and sets the right text to 评价, showing it only while isCommon is "0". An
        // isCommon of "1", null or anything else hides it. Any other state, or a null state,
        // changes neither text, so a recycled row keeps what its earlier item set.
        if ("0".equals(State) || "1".equals(State)) {//生效时
            holder.itemTvMineBuyMiddle.setVisibility(View.VISIBLE);
            holder.itemTvMineBuyRight.setVisibility(View.VISIBLE);
            holder.itemTvMineBuyRight.setText("确认收货");
        } else if ("2".equals(State)) {//完成时
            holder.itemTvMineBuyMiddle.setVisibility(View.GONE);//前状态隐藏
            holder.itemTvMineBuyRight.setText("评价");//后状态显示
            String isCommon = list.get(position).getIsCommon();/*订单评价状态 0=未评价 1=已评价*/
            if ("0".equals(isCommon)) {
                holder.itemTvMineBuyRight.setVisibility(View.VISIBLE);
            } else {
                holder.itemTvMineBuyRight.setVisibility(View.GONE);
            }
        }
        // itemClickListener is read only when a tap happens, so it must be set through
        // setOnItemClickListener before then. The left text's visibility is never changed here and
        // is left to the layout.
        holder.itemLlayoutMineBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemTvMineBuyLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemTvMineBuyRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemTvMineBuyMiddle.setOnClickListener(new View.OnClickListener() {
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

        //---------------------商品类型-----------------
        TextView itemMineBuy1;
        TextView itemMineBuy2;
        //---------------------商品列表-----------------------
        ImageView itemIvMineBuy;
        TextView itemTvMineBuyName;
        TextView itemTvMineBuyPrice;
        //---------------------加载样式----------------------------
        TextView itemTvMineBuyLeft;
        TextView itemTvMineBuyMiddle;
        TextView itemTvMineBuyRight;
        LinearLayout itemLlayoutMineBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
