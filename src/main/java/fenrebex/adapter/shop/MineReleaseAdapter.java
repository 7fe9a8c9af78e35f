/*
 * Feeds a RecyclerView with the user's released items from a List<PushListBean.DataBean>, one
 * item_mine_release row per entry. onCreateViewHolder inflates a row, and the ViewHolder wires its
 * views through ButterKnife. onBindViewHolder then fills the views from the entry at that position
 * and attaches click handlers to five views. Every click goes to the one OnItemClickListener set
 * through setOnItemClickListener, together with the clicked view and the row position, so the
 * receiver tells the actions apart by the view. The list is held by reference, so its owner
 * changes it and notifies the adapter.
 */
package fenrebex.adapter.shop;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.PushListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class MineReleaseAdapter extends RecyclerView.Adapter<MineReleaseAdapter.ViewHolder> {
    private Context mContext;
    private List<PushListBean.DataBean> list;
    /**
     * The click handlers read this field when a click happens, not at bind time, so a listener set
     * after rows are bound still takes effect.
     */
    OnItemClickListener itemClickListener;

    public MineReleaseAdapter(Context mContext, List<PushListBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Inflates with attachToRoot false, so the row gets the RecyclerView's layout params and
     * RecyclerView attaches it itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_mine_release, parent, false));
    }

    /**
     * Runs again for recycled holders, so every view whose look depends on the entry is set here.
     * The image path is prefixed with MyUrl.baseimg before GlideUtil loads it.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideUtil.ShowImage(mContext, MyUrl.baseimg + list.get(position).getImgPath(), holder.itemIvMineRelease);
        holder.itemTvMineReleaseName.setText(list.get(position).getTitle());
        // Joins the browse count and the message count into one line, e.g. 12 and 3 give "12人浏览
        // 3人留言".
        holder.itemTvMineReleaseLook.setText(list.get(position).getBrowerNumber() + "人浏览 " +
                list.get(position).getMessageNumber() + "人留言");

        String type = list.get(position).getType();
        String hbg = list.get(position).getHbgNum();
        String money = list.get(position).getMoney();
        // For type "0", the first tag shows and the price is hbg alone, e.g. "30". Any other type,
        // null included, shows the second tag, and the price is money plus hbg, e.g. money "12"
        // and hbg "5" give "¥ 12+5". Both branches set both tags, so a recycled row never shows
        // the two tags together.
        if ("0".equals(type)) {
            holder.itemTvMineReleaseHbg1.setVisibility(View.VISIBLE);
            holder.itemTvMineReleaseHbg2.setVisibility(View.GONE);
            holder.itemTvMineReleasePrice.setText(hbg);
        } else {
            holder.itemTvMineReleaseHbg1.setVisibility(View.GONE);
            holder.itemTvMineReleaseHbg2.setVisibility(View.VISIBLE);
            holder.itemTvMineReleasePrice.setText("¥ " + money + "+" + hbg);
        }


        holder.itemTvMineReleaseOldPrice.setText("¥ " + list.get(position).getOPrice());
        //getPaint()拿到当前文本控件的画笔，紧接着调用了setFlags()方法，并去设置它的中划线标志位。
        holder.itemTvMineReleaseOldPrice.getPaint().setFlags(holder.itemTvMineReleaseOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线

        String State = list.get(position).getState();

        // States "0" and "1" show all three action views and differ only in the left label. State
        // "2" hides the left and middle views, leaving only the right one to tap.
        if ("0".equals(State)) {
            holder.itemTvMineReleaseLeft.setVisibility(View.VISIBLE);
            holder.itemTvMineReleaseMiddle.setVisibility(View.VISIBLE);
            holder.itemTvMineReleaseRight.setVisibility(View.VISIBLE);
            holder.itemTvMineReleaseLeft.setText("上架");
        } else if ("1".equals(State)) {
            holder.itemTvMineReleaseLeft.setVisibility(View.VISIBLE);
            holder.itemTvMineReleaseMiddle.setVisibility(View.VISIBLE);
            holder.itemTvMineReleaseRight.setVisibility(View.VISIBLE);
            holder.itemTvMineReleaseLeft.setText("下架");
        } else if ("2".equals(State)) {
            holder.itemTvMineReleaseLeft.setVisibility(View.GONE);
            holder.itemTvMineReleaseMiddle.setVisibility(View.GONE);
            holder.itemTvMineReleaseRight.setVisibility(View.VISIBLE);
        }

        // The five handlers each capture the bound position. The row container, the three action
        // texts and the btn_Ll layout all report through the same call and differ only in v.
        holder.itemLlayoutMineRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemTvMineReleaseLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemTvMineReleaseRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemTvMineReleaseMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemLlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * The row count comes straight from the list size, so the list passed to the constructor must
     * not be null.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_tv_mineRelease_hbg1)
        TextView itemTvMineReleaseHbg1;
        @InjectView(R.id.item_tv_mineRelease_hbg2)
        TextView itemTvMineReleaseHbg2;
        @InjectView(R.id.item_iv_mineRelease)
        ImageView itemIvMineRelease;
        @InjectView(R.id.item_tv_mineRelease_name)
        TextView itemTvMineReleaseName;
        @InjectView(R.id.item_tv_mineRelease_look)
        TextView itemTvMineReleaseLook;
        @InjectView(R.id.item_tv_mineRelease_price)
        TextView itemTvMineReleasePrice;
        @InjectView(R.id.item_tv_mineRelease_oldPrice)
        TextView itemTvMineReleaseOldPrice;
        @InjectView(R.id.item_tv_mineRelease_left)
        TextView itemTvMineReleaseLeft;
        @InjectView(R.id.item_tv_mineRelease_middle)
        TextView itemTvMineReleaseMiddle;
        @InjectView(R.id.item_tv_mineRelease_right)
        TextView itemTvMineReleaseRight;
        @InjectView(R.id.item_llayout_mineRelease)
        LinearLayout itemLlayoutMineRelease;
        @InjectView(R.id.btn_Ll)
        LinearLayout itemLlayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
