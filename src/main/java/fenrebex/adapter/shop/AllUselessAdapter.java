/*
 * Shows goods as RecyclerView rows with a picture, title, price line, a struck-through original
 * price and a city/town line, and passes taps on a row to an outside listener. Each bind reads one
 * DataBean by position from the list given to the constructor. getType picks one of two layouts of
 * the price area: for "0" the hbgNum value is shown with stock and sold counts, and for any other
 * value money and hbgNum are joined. Both branches set every view whose visibility they touch, so
 * a recycled row never keeps the other branch's state.
 */
package fenrebex.adapter.shop;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.AllOnSaleGoodBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;
import util.UtilBox1;

public class AllUselessAdapter extends RecyclerView.Adapter<AllUselessAdapter.ViewHolder> {

    private Context mContext;
    private List<AllOnSaleGoodBean.DataBean> list;

    public AllUselessAdapter(Context context, List<AllOnSaleGoodBean.DataBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_useless, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The picture is sized through UtilBox1.setViewWidthHeight before the image loads. It is
        // given the px_10 dimension, cut to whole pixels by the int cast, and a factor of 0.5f.
        UtilBox1.setViewWidthHeight(mContext, holder.itemIvShopList, (int) mContext.getResources().getDimension(R.dimen.px_10), 0.5f);
        GlideUtil.ShowImage(mContext, MyUrl.baseimg + list.get(position).getImgPath(), holder.itemIvShopList);
        holder.itemTvShopListName.setText(list.get(position).getTitle());
        String type = list.get(position).getType();
        String money=list.get(position).getMoney();
        String hbgNum = list.get(position).getHbgNum();
        // Only the exact string "0" takes this branch, and a null type goes to the else branch.
        // Here hbg2 is made INVISIBLE, so it still takes up its space, unlike the GONE used for
        // hbg1 in the else branch.
        if ("0".equals(type)) {
            holder.itemTvUselessHbg1.setVisibility(View.VISIBLE);
            holder.itemTvUselessHbg2.setVisibility(View.INVISIBLE);
            holder.itemTvShopListNum.setText(hbgNum);
            holder.itemLlayoutShopListNum.setVisibility(View.VISIBLE);

            String kucun = list.get(position).getKuCun();
            // A null or empty stock value shows as "库存 0" rather than a blank.
            if (TextUtils.isEmpty(kucun)){
                kucun="0";
            }
            holder.itemTvShopListKucun.setText("库存 "+kucun);
            // getCount is joined as it is, with no check for empty.
            holder.itemTvShopListCount.setText("已售 " + list.get(position).getCount());
        } else {
            holder.itemTvUselessHbg1.setVisibility(View.GONE);
            holder.itemTvUselessHbg2.setVisibility(View.VISIBLE);
            // A money value of "10" and an hbgNum of "5" give "¥ 10+5". The stock and sold row is
            // hidden with GONE, so it takes no space.
            holder.itemTvShopListNum.setText("¥ "+money+"+"+hbgNum);
            holder.itemLlayoutShopListNum.setVisibility(View.GONE);
        }
        holder.itemTvShopListPrice.setText("¥ "+list.get(position).getOPrice());

        // The strike-through flag is added to the paint's existing flags, which are kept.
        holder.itemTvShopListPrice.getPaint().setFlags(holder.itemTvShopListPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        String city=list.get(position).getCityName();
        String town=list.get(position).getTownName();
        // The line is hidden only when both names are empty, and INVISIBLE keeps its space. If
        // just one is empty, both are still joined around "|", so city "A" and town "" give "A|".
        if (TextUtils.isEmpty(city)&&TextUtils.isEmpty(town)){
            holder.itemTvShopListAds.setVisibility(View.INVISIBLE);
        }else {
            holder.itemTvShopListAds.setVisibility(View.VISIBLE);
            holder.itemTvShopListAds.setText(city+"|"+town);
        }

        // Replaced on every bind. position is the bind-time value captured by the listener, so a
        // tap calls itemClickListener with the index of the item shown.
        holder.itemLlayoutShopList.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Null until setOnItemClickListener is called.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @InjectView(R.id.item_iv_shopList)
        ImageView itemIvShopList;
        @InjectView(R.id.item_tv_shopList_name)
        TextView itemTvShopListName;
        @InjectView(R.id.item_tv_shopList_num)
        TextView itemTvShopListNum;
        @InjectView(R.id.item_tv_shopList_price)
        TextView itemTvShopListPrice;
        @InjectView(R.id.item_tv_shopList_ads)
        TextView itemTvShopListAds;
        @InjectView(R.id.item_llayout_shopList)
        LinearLayout itemLlayoutShopList;
        @InjectView(R.id.item_llayout_shopList_num)
        LinearLayout itemLlayoutShopListNum;
        @InjectView(R.id.item_tv_shopList_kucun)
        TextView itemTvShopListKucun;
        @InjectView(R.id.item_tv_shopList_count)
        TextView itemTvShopListCount;
        @InjectView(R.id.item_tv_useless_hbg1)
        TextView itemTvUselessHbg1;
        @InjectView(R.id.item_tv_useless_hbg2)
        TextView itemTvUselessHbg2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
