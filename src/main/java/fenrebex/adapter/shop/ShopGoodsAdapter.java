/*
 * Lists a user's goods, given as GetUserInfoBean.DataBean.GoodListBean items, in RecyclerView rows
 * built from item_shop_goods. Creating a holder inflates the row, and the holder constructor has
 * ButterKnife fill its fields. Binding reads the item at the position for the image path, title,
 * type, money, hbgNum, original price and city and town names. The caller's list is stored without
 * copying and sized by getItemCount. A listener set through setOnItemClickListener receives taps.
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

import bean.GetUserInfoBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;
import util.UtilBox1;

public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.ViewHolder> {
    private Context mContext;
    private List<GetUserInfoBean.DataBean.GoodListBean> list;
    /**
     * Null until setOnItemClickListener is called; each row's click handler calls it directly, so
     * it must be set before the user taps.
     */
    OnItemClickListener itemClickListener;

    public ShopGoodsAdapter(Context mContext, List<GetUserInfoBean.DataBean.GoodListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Sizes the image view on every bind, before the image is shown, using the px_10 dimension
        // cast down to an int and the factor 0.5f; the URL is MyUrl.baseimg with the item's path
        // appended.
        UtilBox1.setViewWidthHeight(mContext, holder.itemIvShopGoods, (int) mContext.getResources().getDimension(R.dimen.px_10), 0.5f);
        GlideUtil.ShowImage(mContext, MyUrl.baseimg + list.get(position).getImgPath(), holder.itemIvShopGoods);
        holder.itemTvShopGoodsName.setText(list.get(position).getTitle());

        String type = list.get(position).getType();
        String money = list.get(position).getMoney();
        String hbgNum = list.get(position).getHbgNum();
        // Each branch sets both label visibilities, since a recycled holder keeps whatever the
        // previous item left. With type "0", hbg1 shows, hbg2 keeps its space while hidden, and
        // the line is hbgNum alone. Any other value gives "¥ " + money + "+" + hbgNum, e.g. "¥
        // 8+20" for money "8" and hbgNum "20".
        if ("0".equals(type)) {
            holder.itemTvShopGoodsHbg1.setVisibility(View.VISIBLE);
            holder.itemTvShopGoodsHbg2.setVisibility(View.INVISIBLE);
            holder.itemTvShopGoodsNum.setText(hbgNum);
        } else {
            holder.itemTvShopGoodsHbg1.setVisibility(View.GONE);
            holder.itemTvShopGoodsHbg2.setVisibility(View.VISIBLE);
            holder.itemTvShopGoodsNum.setText("¥ " + money + "+" + hbgNum);
        }

        // The strike flag is added with OR, so existing paint flags stay set and binding the same
        // holder again has no further effect.
        holder.itemTvShopGoodsPrice.setText(list.get(position).getOPrice());
//                设置系统线的删除划线
        holder.itemTvShopGoodsPrice.getPaint().setFlags(holder.itemTvShopGoodsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        String cityName = list.get(position).getCityName();
        String townName = list.get(position).getTownName();
        // TextUtils.isEmpty treats null as empty, so the text is hidden only when neither name has
        // content. Otherwise " | " is used as the separator, e.g. "X" and "Y" give "X | Y".
        if (TextUtils.isEmpty(cityName) && TextUtils.isEmpty(townName)) {
            holder.itemTvShopGoodsAds.setVisibility(View.INVISIBLE);
        } else {
            holder.itemTvShopGoodsAds.setVisibility(View.VISIBLE);
            holder.itemTvShopGoodsAds.setText(cityName + " | " + townName);
        }


        holder.itemLlayoutShopGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the final parameter captured at bind time.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_tv_shopGoods_hbg1)
        TextView itemTvShopGoodsHbg1;
        @InjectView(R.id.item_tv_shopGoods_hbg2)
        TextView itemTvShopGoodsHbg2;
        @InjectView(R.id.item_iv_shopGoods)
        ImageView itemIvShopGoods;
        @InjectView(R.id.item_tv_shopGoods_name)
        TextView itemTvShopGoodsName;
        @InjectView(R.id.item_tv_shopGoods_num)
        TextView itemTvShopGoodsNum;
        @InjectView(R.id.item_tv_shopGoods_price)
        TextView itemTvShopGoodsPrice;
        @InjectView(R.id.item_tv_shopGoods_ads)
        TextView itemTvShopGoodsAds;
        @InjectView(R.id.item_llayout_shopGoods)
        LinearLayout itemLlayoutShopGoods;

        public ViewHolder(View itemView) {
            super(itemView);
             ButterKnife.inject(this, itemView);
        }
    }
}
