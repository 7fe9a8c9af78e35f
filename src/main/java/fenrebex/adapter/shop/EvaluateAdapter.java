/*
 * Shows a list of user evaluations in a RecyclerView, one item_evaluate row per CommenListBean.
 * The caller supplies the list, and the adapter reads it by position both for the count and for
 * each bind. onBindViewHolder fills in the avatar, name, time, text and a row of star icons. Row
 * taps go to the listener passed to setOnItemClickListener, along with the position the row had
 * when it was bound.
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

import bean.GetUserInfoBean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {

    private Context mContext;
    private List<GetUserInfoBean.DataBean.CommenListBean> list;

    public EvaluateAdapter(Context context, List<GetUserInfoBean.DataBean.CommenListBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public EvaluateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(EvaluateAdapter.ViewHolder holder, final int position) {
        GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + list.get(position).getHeadImg(), holder.itemIvEvaluateHead, R.mipmap.head);
        holder.itemTvEvaluateMsg.setText(list.get(position).getContent());
        holder.itemTvEvaluateName.setText(list.get(position).getNickname());
        holder.itemTvEvaluateTime.setText(list.get(position).getCreateTime());
        // Stars are rebuilt only when the rating string is non-empty. The old icons are removed
        // first so a recycled row doesn't add to the stars of its previous item, and then one
        // star_sel image is added per point. For "3" that gives three icons, each with 5 pixels of
        // left padding. A rating of "0" or a negative number leaves the row empty, and a
        // non-numeric string makes parseInt throw.
        String star = list.get(position).getStar();/*评分*/
        if (!TextUtils.isEmpty(star)) {
            holder.itemLlayoutEvaluateStar.removeAllViews();
            for (int i = 0; i < Integer.parseInt(star); i++) {
                final ImageView iv = new ImageView(mContext);
                iv.setImageResource(R.mipmap.star_sel);
                iv.setPadding(5, 0, 0, 0);
                holder.itemLlayoutEvaluateStar.addView(iv);
            }
        }
        // The handler reads itemClickListener only when the tap happens, so setOnItemClickListener
        // has to be called before any row is tapped.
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView itemIvEvaluateHead;/*用户头像*/
        TextView itemTvEvaluateName;/*用户名称*/
        TextView itemTvEvaluateTime;/*评论时间*/
        LinearLayout itemLlayoutEvaluateStar;/*评价星级*/
        TextView itemTvEvaluateMsg;/*评论内容*/
        LinearLayout itemLlayoutEvaluate;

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
