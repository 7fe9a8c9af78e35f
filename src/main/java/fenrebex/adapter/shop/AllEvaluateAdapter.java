/*
 * Shows comments as RecyclerView rows with a round avatar, nickname, creation time text, star
 * icons and the comment text, and passes taps on a row to an outside listener. onCreateViewHolder
 * inflates item_evaluate, and onBindViewHolder fills the row from one DataBean, read by position
 * from the list given to the constructor. The click handler on itemLlayoutEvaluate calls
 * itemClickListener directly, so setOnItemClickListener has to be called before a row can be
 * tapped.
 */
package fenrebex.adapter.shop;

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

import bean.AllCommentBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class AllEvaluateAdapter extends RecyclerView.Adapter<AllEvaluateAdapter.ViewHolder> {

    private Context mContext;
    private List<AllCommentBean.DataBean> list;

    public AllEvaluateAdapter(Context context, List<AllCommentBean.DataBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The avatar address is MyUrl.baseimg joined to getHeadImg, with R.mipmap.head passed to
        // GlideUtil.ShowCircleImg alongside it.
        GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + list.get(position).getHeadImg(), holder.itemIvEvaluateHead,R.mipmap.head);
        holder.itemTvEvaluateMsg.setText(list.get(position).getContent());
        holder.itemTvEvaluateName.setText(list.get(position).getNickname());
        holder.itemTvEvaluateTime.setText(list.get(position).getCreateTime());

        String star = list.get(position).getStar();
        if (!TextUtils.isEmpty(star)) {
            // The old icons are cleared before new ones are added, so a recycled holder does not
            // add to its earlier stars. A star of "3" leaves exactly three star_sel icons.
            holder.itemLlayoutEvaluateStar.removeAllViews();
            for (int i = 0; i < Integer.parseInt(star); i++) {
                ImageView iv = new ImageView(mContext);
                iv.setImageResource(R.mipmap.star_sel);
                iv.setPadding(5, 0, 0, 0);
                holder.itemLlayoutEvaluateStar.addView(iv);
            }
        }

        // Replaced on every bind, so the listener always receives the position of the item bound
        // last to this holder.
        holder.itemLlayoutEvaluate.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Stays null until setOnItemClickListener is called.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_iv_evaluate_head)
        ImageView itemIvEvaluateHead;
        @InjectView(R.id.item_tv_evaluate_name)
        TextView itemTvEvaluateName;
        @InjectView(R.id.item_tv_evaluate_time)
        TextView itemTvEvaluateTime;
        @InjectView(R.id.item_llayout_evaluate_star)
        LinearLayout itemLlayoutEvaluateStar;
        @InjectView(R.id.item_tv_evaluate_msg)
        TextView itemTvEvaluateMsg;
        @InjectView(R.id.item_llayout_evaluate)
        LinearLayout itemLlayoutEvaluate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
