/*
 * Shows shops to choose from as item_choice_merchants rows, one per ShopDataBean. Each bind fills
 * the name, the shop link in the phone field, an address joined from two parts and the head image
 * into the views that ViewHolder binds. Taps on the choice area and on the whole row both go to
 * one OnItemClickListener with the row position. That listener must be set through
 * setOnItemClickListener before a tap. The list is held by reference, so the count tracks the
 * caller's list.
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

import bean.Evaluate.ShopDataBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {

    private Context context;
    private List<ShopDataBean> list;

    public ShopListAdapter(Context context, List<ShopDataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_choice_merchants, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ShopDataBean shopDataBean = list.get(position);
        holder.itemTvChoiceMerchantsName.setText(shopDataBean.getNickname());
        holder.itemTvChoiceMerchantsPhone.setText(shopDataBean.getShopLink());

        // The address detail is appended with no separator, so address "North Rd" and detail "Unit
        // 3" render as "North RdUnit 3". A null or empty detail shows only the address.
        String s = shopDataBean.getShopAddressDetail();

        if (TextUtils.isEmpty(s)) {
            holder.itemTvChoiceMerchantsAddress.setText(shopDataBean.getAddress());
        } else {
            holder.itemTvChoiceMerchantsAddress.setText(shopDataBean.getAddress() + s);
        }
        // A non-empty value containing "http" is passed to ShowImage as it is, and any other
        // non-empty value is prefixed with MyUrl.baseimg. For a null or empty value, ShowCircleImg
        // gets MyUrl.baseimg joined to it, so only that branch uses the circular call.
        String headImg = shopDataBean.getHeadImg();
        if (!TextUtils.isEmpty(headImg)) {
            if (headImg.contains("http")) {
                GlideUtil.ShowImage(context, shopDataBean.getHeadImg(), holder.itemIvChoiceMerchantsHead);
            } else {
                GlideUtil.ShowImage(context, MyUrl.baseimg + shopDataBean.getHeadImg(), holder.itemIvChoiceMerchantsHead);
            }
        } else {
            GlideUtil.ShowCircleImg(context, MyUrl.baseimg + headImg, holder.itemIvChoiceMerchantsHead);
        }
        // The choice area and the whole row share itemClickListener and the bind-time position.
        // The listener receives the tapped View to tell which one fired, and it is called without
        // a check, so it must be set first.
        holder.itemLlayoutChoiceMerchantsChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemLlayoutChoiceMerchants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the live list size, so the caller must notify the adapter after changing the
        // list for rows to match.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener on) {
        this.itemClickListener = on;
    }

    OnItemClickListener itemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_tv_choiceMerchants_phone)
        TextView itemTvChoiceMerchantsPhone;
        @InjectView(R.id.item_iv_choiceMerchants_head)
        ImageView itemIvChoiceMerchantsHead;
        @InjectView(R.id.item_tv_choiceMerchants_name)
        TextView itemTvChoiceMerchantsName;
        @InjectView(R.id.item_tv_choiceMerchants_address)
        TextView itemTvChoiceMerchantsAddress;
        @InjectView(R.id.item_tv_choiceMerchants)
        TextView itemTvChoiceMerchants;
        @InjectView(R.id.item_llayout_choiceMerchants_choice)
        LinearLayout itemLlayoutChoiceMerchantsChoice;
        @InjectView(R.id.item_llayout_choiceMerchants)
        LinearLayout itemLlayoutChoiceMerchants;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
