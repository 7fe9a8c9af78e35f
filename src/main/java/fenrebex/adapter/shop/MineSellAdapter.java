/*
 * Shows the user's sold items in a RecyclerView, one item_mine_sell row per
 * MySellListBean.DataBean. A holder is inflated and wired once, and onBindViewHolder repaints it
 * from the entry at each position. The entry's state decides whether the button and the state
 * label show, and the goods type decides the price text. Clicks on three views all reach one
 * OnItemClickListener, together with the clicked view and the position.
 */
package fenrebex.adapter.shop;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.MySellListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class MineSellAdapter extends RecyclerView.Adapter<MineSellAdapter.ViewHolder> {
    private Context mContext;
    private List<MySellListBean.DataBean> list;
    /**
     * The handlers read this field when a click happens, so the listener can be set before or
     * after rows are bound.
     */
    OnItemClickListener itemClickListener;

    public MineSellAdapter(Context mContext, List<MySellListBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row takes the parent's layout params and RecyclerView adds
        // it itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_mine_sell, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The image path is relative, so MyUrl.baseimg is prefixed before GlideUtil loads it.
        GlideUtil.ShowImage(mContext, MyUrl.baseimg + list.get(position).getImgPath(), holder.itemIvMineSell);
        holder.itemTvMineSellName.setText(list.get(position).getTitle());
        String state = list.get(position).getState();
        // State "0" shows the right button and keeps the state label INVISIBLE, which still takes
        // up its space. State "1" also hides the button. State "2" hides the button and shows the
        // label.
        if ("0".equals(state)) {
            holder.itemTvMineSellRight.setVisibility(View.VISIBLE);
            holder.itemTvMineSellState.setVisibility(View.INVISIBLE);
        } else if ("1".equals(state)) {
            holder.itemTvMineSellRight.setVisibility(View.GONE);
            holder.itemTvMineSellState.setVisibility(View.INVISIBLE);
        } else if ("2".equals(state)) {
            holder.itemTvMineSellRight.setVisibility(View.GONE);
            holder.itemTvMineSellState.setVisibility(View.VISIBLE);
        }


        String type = list.get(position).getGoodType();
        String hbgNum = list.get(position).getHbgNum();
        String money = list.get(position).getMoney();
        // The type comes from getGoodType, not getType. "0" prints hbgNum alone, e.g. "30". Any
        // other value, null included, prints money plus hbgNum, e.g. "¥ 12+5".
        if ("0".equals(type)) {
            holder.itemMineSellHbg1.setVisibility(View.VISIBLE);
            holder.itemMineSellHbg2.setVisibility(View.GONE);
            holder.itemTvMineSellPrice.setText(hbgNum);
        } else {
            holder.itemMineSellHbg1.setVisibility(View.GONE);
            holder.itemMineSellHbg2.setVisibility(View.VISIBLE);
            holder.itemTvMineSellPrice.setText("¥ " + money + "+" + hbgNum);
        }

        // Each handler captures the position bound here and passes the clicked view, so the
        // receiver tells container, left and right clicks apart by v.
        holder.itemLlayoutMineSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemTvMineSellLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemTvMineSellRight.setOnClickListener(new View.OnClickListener() {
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

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_mineSell_hbg1)
        TextView itemMineSellHbg1;
        @InjectView(R.id.item_mineSell_hbg2)
        TextView itemMineSellHbg2;
        @InjectView(R.id.item_iv_mineSell)
        ImageView itemIvMineSell;
        @InjectView(R.id.item_tv_mineSell_name)
        TextView itemTvMineSellName;
        @InjectView(R.id.item_tv_mineSell_price)
        TextView itemTvMineSellPrice;
        @InjectView(R.id.item_tv_mineSell_left)
        TextView itemTvMineSellLeft;
        @InjectView(R.id.item_tv_mineSell_right)
        TextView itemTvMineSellRight;
        @InjectView(R.id.item_llayout_mineSell)
        LinearLayout itemLlayoutMineSell;
        @InjectView(R.id.item_tv_mineSell_state)
        TextView itemTvMineSellState;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
