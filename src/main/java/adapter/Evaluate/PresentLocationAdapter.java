/*
 * Lists ShopDataBean shops in item_present rows, the same row layout PresentCollectAdapter uses. A
 * bind shows the nickname, the shop link in the phone field, an address joined from two parts and
 * the head image. Taps on the row and on its second clickable area are forwarded with the row
 * position to one OnItemClickListener, which must be set through setOnItemClickListener before any
 * tap. The list is held by reference, so the row count follows the caller's list.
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

public class PresentLocationAdapter extends RecyclerView.Adapter<PresentLocationAdapter.ViewHolder> {

    private Context context;
    private List<ShopDataBean> list;

    public PresentLocationAdapter(Context context, List<ShopDataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_present, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item is fetched once for the name, link and image, while the address lines look it
        // up again by position; both read the same element.
        ShopDataBean shopDataBean = list.get(position);
        holder.itemTvPresentName.setText(shopDataBean.getNickname());
        holder.itemTvPresentPhone.setText(shopDataBean.getShopLink());

        String s = list.get(position).getShopAddressDetail();

        // The detail is joined directly after the address, so "Main St" plus "Room 2" shows "Main
        // StRoom 2". A null or empty detail leaves just the address.
        if (TextUtils.isEmpty(s)) {
            holder.itemTvPresentAddress.setText(list.get(position).getAddress());
        } else {
            holder.itemTvPresentAddress.setText(list.get(position).getAddress() + s);
        }


        // A non-empty value containing "http" goes to ShowImage unchanged, and any other non-empty
        // value goes to ShowImage with MyUrl.baseimg in front. Only the null or empty case goes
        // through ShowCircleImg, with MyUrl.baseimg joined to that value.
        String headImg = shopDataBean.getHeadImg();
        if (!TextUtils.isEmpty(headImg)) {
            if (headImg.contains("http")) {
                GlideUtil.ShowImage(context, shopDataBean.getHeadImg(), holder.itemIvPresentHead);
            } else {
                GlideUtil.ShowImage(context, MyUrl.baseimg + shopDataBean.getHeadImg(), holder.itemIvPresentHead);
            }
        } else {
            GlideUtil.ShowCircleImg(context, MyUrl.baseimg + headImg, holder.itemIvPresentHead);
        }
        // Both areas call the same itemClickListener with the position captured at this bind. The
        // View passed in is what separates a row tap from a tap on the second area.
        holder.itemLlayoutPresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemLlayoutPresentSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count reads the live list, so changes need an adapter notification before the rows
        // reflect them.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener on) {
        this.itemClickListener = on;
    }

    OnItemClickListener itemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_iv_present_head)
        ImageView itemIvPresentHead;
        @InjectView(R.id.item_tv_present_name)
        TextView itemTvPresentName;
        @InjectView(R.id.item_tv_present_address)
        TextView itemTvPresentAddress;
        @InjectView(R.id.item_tv_present)
        TextView itemTvPresent;
        @InjectView(R.id.item_llayout_present_sure)
        LinearLayout itemLlayoutPresentSure;
        @InjectView(R.id.item_llayout_present)
        LinearLayout itemLlayoutPresent;
        @InjectView(R.id.item_tv_present_phone)
        TextView itemTvPresentPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
