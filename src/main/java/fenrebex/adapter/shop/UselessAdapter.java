/*
 * Shows GetUserInfoBean.DataBean.GoodListBean items in RecyclerView rows inflated from
 * item_useless, and fills the holder fields with ButterKnife when a holder is built.
 * onBindViewHolder writes the image, title and a number line chosen by type. For type "0" it also
 * writes a block of two counters, and for other types that block is removed. It then writes a
 * price prefixed with "¥ " and struck through, a location and a click handler that reports the
 * position. The list is held by reference and getItemCount returns its size.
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

public class UselessAdapter extends RecyclerView.Adapter<UselessAdapter.ViewHolder> {
    private Context mContext;
    private List<GetUserInfoBean.DataBean.GoodListBean> list;
    /**
     * Set through setOnItemClickListener; row clicks call it without a check, so it has to be
     * assigned before the list can be tapped.
     */
    OnItemClickListener itemClickListener;

    public UselessAdapter(Context mContext, List<GetUserInfoBean.DataBean.GoodListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_useless, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each bind resizes the image view with the px_10 dimension truncated to int pixels and
        // the factor 0.5f, then loads MyUrl.baseimg plus the item's path into it.
        UtilBox1.setViewWidthHeight(mContext, holder.itemIvShopList, (int) mContext.getResources().getDimension(R.dimen.px_10), 0.5f);
        GlideUtil.ShowImage(mContext, MyUrl.baseimg + list.get(position).getImgPath(), holder.itemIvShopList);
        holder.itemTvShopListName.setText(list.get(position).getTitle());

        String type = list.get(position).getType();
        String money = list.get(position).getMoney();
        String hbgNum = list.get(position).getHbgNum();
        // Type "0" shows hbg1, hides hbg2 while keeping its space, shows hbgNum alone and opens
        // the counter block. Both counter texts are written only in this branch; other types hide
        // the block with GONE, so text left by a recycled holder never shows.
        if ("0".equals(type)) {
            holder.itemTvUselessHbg1.setVisibility(View.VISIBLE);
            holder.itemTvUselessHbg2.setVisibility(View.INVISIBLE);
            holder.itemTvShopListNum.setText(hbgNum);
            holder.itemLlayoutShopListNum.setVisibility(View.VISIBLE);

            String kucun = list.get(position).getKuCun();
            // A null or empty stock value is shown as "0", so the label always ends with a number.
            if (TextUtils.isEmpty(kucun)) {
                kucun = "0";
            }
            holder.itemTvShopListKucun.setText("库存 " + kucun);
            holder.itemTvShopListCount.setText("已售 " + list.get(position).getCount());
        } else {
            holder.itemTvUselessHbg1.setVisibility(View.GONE);
            holder.itemTvUselessHbg2.setVisibility(View.VISIBLE);
            // Any type other than "0", null included, joins money and hbgNum, e.g. money "5" and
            // hbgNum "10" give "¥ 5+10".
            holder.itemTvShopListNum.setText("¥ " + money + "+" + hbgNum);
            holder.itemLlayoutShopListNum.setVisibility(View.GONE);
        }

        // Unlike the other shop adapters, the original price gets a "¥ " prefix; the strike flag
        // is ORed in, so existing paint flags are kept and repeated binds change nothing.
        holder.itemTvShopListPrice.setText("¥ " + list.get(position).getOPrice());
//                设置系统线的删除划线
        holder.itemTvShopListPrice.getPaint().setFlags(holder.itemTvShopListPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String city = list.get(position).getCityName();
        String town = list.get(position).getTownName();
        // The location is hidden with INVISIBLE only when both names are null or empty, which
        // keeps the row's layout steady. Otherwise it reads city + "|" + town, e.g. "A|B".
        if (TextUtils.isEmpty(city) && TextUtils.isEmpty(town)) {
            holder.itemTvShopListAds.setVisibility(View.INVISIBLE);
        } else {
            holder.itemTvShopListAds.setVisibility(View.VISIBLE);
            holder.itemTvShopListAds.setText(city + "|" + town);
        }


        holder.itemLlayoutShopList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this holder was bound.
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
        @InjectView(R.id.item_iv_shopList)
        ImageView itemIvShopList;
        @InjectView(R.id.item_tv_shopList_name)
        TextView itemTvShopListName;
        @InjectView(R.id.item_tv_useless_hbg1)
        TextView itemTvUselessHbg1;
        @InjectView(R.id.item_tv_shopList_num)
        TextView itemTvShopListNum;
        @InjectView(R.id.item_tv_useless_hbg2)
        TextView itemTvUselessHbg2;
        @InjectView(R.id.item_tv_shopList_price)
        TextView itemTvShopListPrice;
        @InjectView(R.id.item_tv_shopList_ads)
        TextView itemTvShopListAds;
        @InjectView(R.id.item_tv_shopList_kucun)
        TextView itemTvShopListKucun;
        @InjectView(R.id.item_tv_shopList_count)
        TextView itemTvShopListCount;
        @InjectView(R.id.item_llayout_shopList_num)
        LinearLayout itemLlayoutShopListNum;
        @InjectView(R.id.item_llayout_shopList)
        LinearLayout itemLlayoutShopList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
