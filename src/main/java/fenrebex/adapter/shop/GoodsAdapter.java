/*
 * Lists goods in a RecyclerView using item_shop_goods rows, one per
 * PersonalGoodsFragmentBean.DataBean from the list the caller passes in. onBindViewHolder sizes
 * the product image and loads the first one listed. It then shows one of two marker labels
 * depending on the goods type. It also writes the title, the combined price, the original price
 * with strike-through, and the city and town. Taps on the whole row go to the listener set with
 * setOnItemClickListener, together with the position bound to that row.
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

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;
import util.OnItemClickListener;
import util.UtilBox1;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    private Context mContext;
    private List<PersonalGoodsFragmentBean.DataBean> list;

    public GoodsAdapter(Context context, List<PersonalGoodsFragmentBean.DataBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public GoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsAdapter.ViewHolder holder, final int position) {

        UtilBox1.setViewWidthHeight(mContext, holder.itemIvShopGoods, (int) mContext.getResources().getDimension(R.dimen.px_10), 0.5f);
        // A null or empty image path becomes "" so the contains() call below cannot fail. A
        // comma-separated path keeps only its first entry, so "a.jpg,b.jpg" loads MyUrl.baseimg +
        // "a.jpg".
        String img = list.get(position).getImgPath();
        if (TextUtils.isEmpty(img)) {
            img = "";
        }
        if (img.contains(",")) {
            GlideUtil.ShowImage(mContext, MyUrl.baseimg + img.split(",")[0], holder.itemIvShopGoods);
        } else {
            GlideUtil.ShowImage(mContext, MyUrl.baseimg + img, holder.itemIvShopGoods);
        }
        holder.itemTvShopGoodsName.setText(list.get(position).getTitle());
        String type = list.get(position).getType();/*0汉币+现金 非0现金*/
        String money = list.get(position).getMoney();/*金额*/
        String hbgNum = list.get(position).getHbgNum();
        // Type "0" shows the first label and hides the second with INVISIBLE, which keeps its
        // space. Any other type, null included, removes the first label with GONE and shows the
        // second.
        if ("0".equals(type)) {
            holder.itemTvShopGoodsHbg1.setVisibility(View.VISIBLE);
            holder.itemTvShopGoodsHbg2.setVisibility(View.INVISIBLE);
        } else {
            holder.itemTvShopGoodsHbg1.setVisibility(View.GONE);
            holder.itemTvShopGoodsHbg2.setVisibility(View.VISIBLE);
        }
        // The price line joins both parts as they are given, so money "10" and hbgNum "5" show as
        // "¥ 10+5". A null part prints as "null".
        holder.itemTvShopGoodsNum.setText("¥ " + money + "+" + hbgNum);
        holder.itemTvShopGoodsPrice.setText(list.get(position).getOPrice());
        // The strike-through flag is added to the paint's existing flags, which are otherwise
        // kept.
        holder.itemTvShopGoodsPrice.getPaint().setFlags(holder.itemTvShopGoodsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);   //中间横线
        holder.itemTvShopGoodsAds.setText(list.get(position).getCity() + " | " + list.get(position).getTown());
        holder.itemLlayoutShopGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClickListener is read at tap time, so it must be set before a row is
                // clicked. The position passed is the value the row was bound with.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemTvShopGoodsHbg1;/*商品上是否有红包标志*/
        TextView itemTvShopGoodsHbg2;
        ImageView itemIvShopGoods;/*商品图片*/
        TextView itemTvShopGoodsName;/*商品名称*/
        TextView itemTvShopGoodsNum;/*商品价格*/
        TextView itemTvShopGoodsPrice;/*商品原价*/
        TextView itemTvShopGoodsAds;/*商品地址*/
        LinearLayout itemLlayoutShopGoods;/*整个布局*/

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
