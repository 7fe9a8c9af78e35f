/*
 * Feeds a RecyclerView with lease-order rows from a list the caller owns. onCreateViewHolder
 * inflates item_lease_order, and the ViewHolder fills its fields through ButterKnife.
 * onBindViewHolder then fills one row from the item at its position: it loads the shop head and
 * the first goods picture, formats the price by order type, and picks the left and right action
 * buttons from the state string. Clicks on the row and on both buttons go to the one listener set
 * by setOnItemClickListener, together with the position, so the listener must tell them apart by
 * the clicked view.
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

import bean.LeaseOrderFragmentBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

import view.MyImageView4;

/**
 * 我租的
 */

public class LeaseOrderAdapter extends RecyclerView.Adapter<LeaseOrderAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, so the caller's later changes to the list are read here. getItemCount
     * reads its size on every call, and the list must not be null.
     */
    private List<LeaseOrderFragmentBean.ValueBean.DateBean> list;
    /**
     * Stays null until setOnItemClickListener runs. The click handlers call it with no check, so a
     * click before it is set throws NullPointerException.
     */
    OnItemClickListener itemClickListener;

    public LeaseOrderAdapter(Context context, List<LeaseOrderFragmentBean.ValueBean.DateBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is passed only so
        // the layout parameters from the XML take effect.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_lease_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A null head path is concatenated as the text "null", so the URL becomes baseimg +
        // "null". R.mipmap.head is passed only for this image.
        GlideUtil.ShowImage(mContext, MyUrl.baseimg + list.get(position).getHeadImg(), holder.itemIvLeaseOrderShopHead, R.mipmap.head);

        // 多张图片时只显示第一张
        String pic = list.get(position).getImgPath();
        // Example: "a.jpg,b.jpg" loads baseimg + "a.jpg". A path with no comma, an empty path or a
        // null path goes to the else branch unchanged.
        if (!TextUtils.isEmpty(pic) && pic.contains(",")) {
            GlideUtil.ShowImage(mContext, MyUrl.baseimg + pic.split(",")[0], holder.itemIvLeaseOrderGoodsPic);
        } else
            GlideUtil.ShowImage(mContext, MyUrl.baseimg + pic, holder.itemIvLeaseOrderGoodsPic);
        holder.itemTvLeaseOrderShopName.setText(list.get(position).getNickname());
        holder.itemTvLeaseOrderState.setText(list.get(position).getStates());
        holder.itemTvLeaseOrderName.setText(list.get(position).getTitle());
        // Type "1" shows a ¥ prefix and the raw price string. Any other type, including null,
        // shows the price as a whole number.
        if ("1".equals(list.get(position).getType())) {
            holder.itemTvType.setText("租金 ");
            holder.itemTvLeaseOrderPrice.setText("¥" + list.get(position).getGoodPrice());

        } else {
            holder.itemTvType.setText("互帮果");
            // The price is parsed as a double and cast to int, which truncates: "12.9" shows 12.
            // An empty or null price shows "0", and non-numeric text throws NumberFormatException.
            holder.itemTvLeaseOrderPrice.setText(TextUtils.isEmpty(list.get(position).getGoodPrice()) ? "0" : (int) (Double.parseDouble(list.get(position).getGoodPrice())) + "");
        }

        String state = list.get(position).getState();

        // An empty or null state is treated as "0", so the switch never gets a null string, which
        // would throw.
        if (TextUtils.isEmpty(state))
            state = "0";

        // Each case sets the visibility of both buttons because holders are recycled, and a row
        // would otherwise keep the last row's buttons. A state not listed here, such as "9",
        // leaves both buttons exactly as the previous bind left them.
        switch (state) {
            case "-1":
                holder.itemTvLeaseOrderLeft.setVisibility(View.VISIBLE);
                holder.itemTvLeaseOrderRight.setVisibility(View.GONE);
                holder.itemTvLeaseOrderLeft.setText("删除");
                break;
            case "0":
                holder.itemTvLeaseOrderLeft.setText("取消订单");
                holder.itemTvLeaseOrderLeft.setVisibility(View.VISIBLE);
                holder.itemTvLeaseOrderRight.setVisibility(View.GONE);

                break;
            case "1":
                holder.itemTvLeaseOrderRight.setText("确认收货");
                holder.itemTvLeaseOrderLeft.setVisibility(View.GONE);
                holder.itemTvLeaseOrderRight.setVisibility(View.VISIBLE);
                break;
            case "2":
                // In state "2" the label set earlier from getStates is overwritten. An isApplyTh
                // of "1" hides both buttons, and any other value, null included, shows only the
                // left button.
                String applyTh = list.get(position).getIsApplyTh();
                if ("1".equals(applyTh)) {
                    holder.itemTvLeaseOrderState.setText("等待商家确认");
                    holder.itemTvLeaseOrderLeft.setVisibility(View.GONE);
                    holder.itemTvLeaseOrderRight.setVisibility(View.GONE);
                } else {
                    holder.itemTvLeaseOrderState.setText("租赁中");
                    holder.itemTvLeaseOrderLeft.setText("退还");
                    holder.itemTvLeaseOrderLeft.setVisibility(View.VISIBLE);
                    holder.itemTvLeaseOrderRight.setVisibility(View.GONE);

                }


                break;
            case "3":
                // State "3" is the only case that shows both buttons at once.
                holder.itemTvLeaseOrderLeft.setText("有争议");
                holder.itemTvLeaseOrderRight.setText("评价");
                holder.itemTvLeaseOrderLeft.setVisibility(View.VISIBLE);
                holder.itemTvLeaseOrderRight.setVisibility(View.VISIBLE);
                break;
            case "4":
                holder.itemTvLeaseOrderLeft.setVisibility(View.GONE);
                holder.itemTvLeaseOrderRight.setVisibility(View.GONE);

                break;
            case "5":
                holder.itemTvLeaseOrderLeft.setVisibility(View.VISIBLE);
                holder.itemTvLeaseOrderRight.setVisibility(View.GONE);
                holder.itemTvLeaseOrderLeft.setText("删除");
                break;
            case "6":

                holder.itemTvLeaseOrderLeft.setVisibility(View.VISIBLE);
                holder.itemTvLeaseOrderRight.setVisibility(View.GONE);
                holder.itemTvLeaseOrderLeft.setText("删除");
                break;


            case "7":

                holder.itemTvLeaseOrderLeft.setVisibility(View.VISIBLE);
                holder.itemTvLeaseOrderRight.setVisibility(View.GONE);
                holder.itemTvLeaseOrderLeft.setText("删除");
                break;

            case "8":
                holder.itemTvLeaseOrderLeft.setVisibility(View.VISIBLE);
                holder.itemTvLeaseOrderRight.setVisibility(View.GONE);
                holder.itemTvLeaseOrderLeft.setText("删除");
                break;

        }


        // The row passes its layout view, while the two handlers below pass their buttons.
        // position is the value captured when this row was bound.
        holder.itemLlayoutLeaseOrder.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                itemClickListener.onItemClick(v, position);
                                                            }
                                                        }

        );
        holder.itemTvLeaseOrderLeft.setOnClickListener(new View.OnClickListener() {
                                                           @Override
                                                           public void onClick(View v) {
                                                               itemClickListener.onItemClick(v, position);
                                                           }
                                                       }

        );
        holder.itemTvLeaseOrderRight.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                itemClickListener.onItemClick(v, position);
                                                            }
                                                        }

        );
    }

    @Override
    public int getItemCount() {
        // The constructor's list must not be null, or this throws.
        return list.size();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. Its fields are
     * package-private, so the injector class in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_llayout_leaseOrder)
        LinearLayout itemLlayoutLeaseOrder;
        @InjectView(R.id.item_iv_leaseOrder_shopHead)
        MyImageView4 itemIvLeaseOrderShopHead;
        @InjectView(R.id.item_tv_leaseOrder_shopName)
        TextView itemTvLeaseOrderShopName;
        @InjectView(R.id.item_tv_leaseOrder_state)
        TextView itemTvLeaseOrderState;
        @InjectView(R.id.item_iv_leaseOrder_goodsPic)
        ImageView itemIvLeaseOrderGoodsPic;
        @InjectView(R.id.item_tv_leaseOrder_name)
        TextView itemTvLeaseOrderName;
        @InjectView(R.id.item_tv_leaseOrder_price)
        TextView itemTvLeaseOrderPrice;
        @InjectView(R.id.item_tv_leaseOrder_left)
        TextView itemTvLeaseOrderLeft;
        @InjectView(R.id.item_tv_leaseOrder_right)
        TextView itemTvLeaseOrderRight;
        @InjectView(R.id.tv_type)
        TextView itemTvType;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @InjectView field from itemView before any bind. It throws if
            // item_lease_order lacks one of the ids.
            ButterKnife.inject(this, itemView);
        }
    }
}
