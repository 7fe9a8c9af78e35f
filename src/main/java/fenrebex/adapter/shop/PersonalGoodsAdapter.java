/*
 * Lists a person's goods in a RecyclerView using the item_useless row, one row per
 * PersonalGoodsFragmentBean.DataBean. onBindViewHolder sizes the image view and loads the entry's
 * first image. Depending on the entry type, it shows either a stock-and-sold block or a second
 * tag. Only the row container is clickable, and it reports to one OnItemClickListener.
 */
package fenrebex.adapter.shop;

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

import bean.PersonalGoodsFragmentBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;
import util.OnItemClickListener;
import util.UtilBox1;

public class PersonalGoodsAdapter extends RecyclerView.Adapter<PersonalGoodsAdapter.ViewHolder> {
    private Context mContext;
    private List<PersonalGoodsFragmentBean.DataBean> list;
    OnItemClickListener itemClickListener;

    public PersonalGoodsAdapter(Context mContext, List<PersonalGoodsFragmentBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_useless, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getDimension returns pixels as a float, and the cast drops the fraction, e.g. 10.5
        // becomes 10. That value and 0.5f go to UtilBox1.setViewWidthHeight on every bind, before
        // the image request.
        int margins = (int) mContext.getResources().getDimension(R.dimen.px_10);
        UtilBox1.setViewWidthHeight(mContext, holder.itemIvShopList, margins, 0.5f);
        String img = list.get(position).getImgPath();
        // A null or empty path becomes "", so the contains check below cannot throw and the URL is
        // just MyUrl.baseimg.
        if (TextUtils.isEmpty(img)) {
            img = "";
        }
        // A comma-separated path holds several images, and only the first is shown, e.g.
        // "a.jpg,b.jpg" loads MyUrl.baseimg + "a.jpg".
        if (img.contains(",")) {
            String[] split = img.split(",");
            GlideUtil.ShowImage(mContext, MyUrl.baseimg+split[0], holder.itemIvShopList);
        } else {
            GlideUtil.ShowImage(mContext, MyUrl.baseimg + img, holder.itemIvShopList);
        }

        holder.itemTvShopListName.setText(list.get(position).getTitle());

        String type = list.get(position).getType();
        String hbgNum = list.get(position).getHbgNum();
        // Type "0" shows the first tag and the stock-and-sold block, and the second tag turns
        // INVISIBLE, keeping its space. Other types hide the first tag and the block with GONE.
        if ("0".equals(type)) {
            holder.itemTvUselessHbg1.setVisibility(View.VISIBLE);
            holder.itemTvUselessHbg2.setVisibility(View.INVISIBLE);
            holder.itemLlayoutShopListNum.setVisibility(View.VISIBLE);
            String kucun = list.get(position).getKuCun();
            // A missing stock value prints as 0, e.g. "库存 0".
            if (TextUtils.isEmpty(kucun)) {
                kucun = "0";
            }
            holder.itemTvShopListKucun.setText("库存 " + kucun);
            holder.itemTvShopListCount.setText("已售 " + list.get(position).getCount());
        } else {
            holder.itemTvUselessHbg1.setVisibility(View.GONE);
            holder.itemTvUselessHbg2.setVisibility(View.VISIBLE);
            holder.itemLlayoutShopListNum.setVisibility(View.GONE);
        }

        // hbgNum is shown as it is for every type, with no money part.
        holder.itemTvShopListNum.setText(hbgNum);
        holder.itemTvShopListPrice.setText("¥ " + list.get(position).getOPrice());
        // The original price is struck through. ORing keeps the paint's other flags, and repeat
        // binds set the same bit.
        holder.itemTvShopListPrice.getPaint().setFlags(holder.itemTvShopListPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemTvShopListAds.setText(list.get(position).getCity() + " | " + list.get(position).getTown());


        // Only the row container gets a handler, which reports the clicked view and the captured
        // position.
        holder.itemLlayoutShopList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Reads the list held by reference, so after changing it the owner must notify the adapter.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_tv_shopList_kucun)
        TextView itemTvShopListKucun;
        @InjectView(R.id.item_tv_shopList_count)
        TextView itemTvShopListCount;
        @InjectView(R.id.item_llayout_shopList_num)
        LinearLayout itemLlayoutShopListNum;
        @InjectView(R.id.item_tv_useless_hbg1)
        TextView itemTvUselessHbg1;
        @InjectView(R.id.item_tv_useless_hbg2)
        TextView itemTvUselessHbg2;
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
