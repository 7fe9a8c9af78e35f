/*
 * Lists collected shops as item_present rows built from CollectShopListBean.DataBean. Each bind
 * shows the nickname, the shop link in the phone field, an address built from two parts and a
 * circular head image. It then routes clicks on the row and on its second clickable area to one
 * shared OnItemClickListener, together with the row position. The caller must set that listener
 * before a row can be clicked. The list is held by reference, so getItemCount follows its current
 * size.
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

import bean.Evaluate.CollectShopListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class PresentCollectAdapter extends RecyclerView.Adapter<PresentCollectAdapter.ViewHolder> {

    private Context context;
    private List<CollectShopListBean.DataBean> list;

    public PresentCollectAdapter(Context context, List<CollectShopListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_present, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvPresentName.setText(list.get(position).getNickname());
        holder.itemTvPresentPhone.setText(list.get(position).getShopLink());

        // The detail is appended straight after the address with no separator. Address "A Road"
        // with detail "No. 5" shows as "A RoadNo. 5". A null or empty detail shows the address
        // alone.
        String s = list.get(position).getShopAddressDetail();

        if (TextUtils.isEmpty(s)) {
            holder.itemTvPresentAddress.setText(list.get(position).getAddress());
        } else {
            holder.itemTvPresentAddress.setText(list.get(position).getAddress() + s);
        }
        // Values containing "http" are used as they are, and other non-empty values get
        // MyUrl.baseimg in front. The null or empty case also goes through the MyUrl.baseimg
        // concatenation, and every branch uses ShowCircleImg.
        String headImg = list.get(position).getHeadImg();
        if (!TextUtils.isEmpty(headImg)) {
            if (headImg.contains("http")) {
                GlideUtil.ShowCircleImg(context, list.get(position).getHeadImg(), holder.itemIvPresentHead);
            } else {
                GlideUtil.ShowCircleImg(context, MyUrl.baseimg + list.get(position).getHeadImg(), holder.itemIvPresentHead);
            }
        } else {
            GlideUtil.ShowCircleImg(context, MyUrl.baseimg + headImg, holder.itemIvPresentHead);
        }

        // Both listeners share itemClickListener and the position captured at this bind, and the
        // View argument tells a row tap from a tap on the second area. The listener must be set
        // before the first click, since it is called without a check.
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
        // Counts the caller's list directly, so an added or removed item only appears after the
        // adapter is notified.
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
