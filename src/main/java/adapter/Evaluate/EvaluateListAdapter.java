/*
 * Shows evaluation entries in a RecyclerView. onCreateViewHolder inflates item_evaluate_list, the
 * ViewHolder constructor binds its widgets through ButterKnife, and onBindViewHolder fills them
 * from the bean at each position. The caller's list is kept by reference and read by index, so
 * changes to it need a matching notify call. Row clicks go to the listener stored by
 * setOnItemClickListener, which must be set before the first click.
 */
package adapter.Evaluate;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.Evaluate.EvaluateListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class EvaluateListAdapter extends RecyclerView.Adapter<EvaluateListAdapter.ViewHolder> {

    private List<EvaluateListBean.DataBean.EstimatorListBean> list;
    private Context context;

    public EvaluateListAdapter(Context context, List<EvaluateListBean.DataBean.EstimatorListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluate_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvEvaluateListName.setText(list.get(position).getNickname());
        // Joins type, buy price and fine into one line of text, separated by single spaces.
        holder.itemTvEvaluateListInfo.setText(list.get(position).getType() + " " + list.get(position).getBuyPrice() + " " + list.get(position).getFine());

        String headImg = list.get(position).getHeadImg();

        // A head image value containing "http" is loaded as given. Any other value, including an
        // empty one, is prefixed with MyUrl.baseimg. In both cases GlideUtil loads it as a
        // circular image.
        if (!TextUtils.isEmpty(headImg)) {
            if (headImg.contains("http")) {
                GlideUtil.ShowCircleImg(context, headImg, holder.itemIvEvaluateListHead);
            } else {
                GlideUtil.ShowCircleImg(context, MyUrl.baseimg + headImg, holder.itemIvEvaluateListHead);
            }
        } else {
            GlideUtil.ShowCircleImg(context, MyUrl.baseimg + headImg, holder.itemIvEvaluateListHead);

        }


        int isDone = list.get(position).getIsDone();
        // Any value other than 0 takes the completed branch. Both branches set the text and the
        // colour, so a recycled holder never keeps the previous row's state.
        if (isDone == 0) {
            //状态 0未完成  1已完
            holder.itemTvEvaluateListState.setText("未完成");
            holder.itemTvEvaluateListState.setTextColor(ContextCompat.getColor(context, R.color.color_666));
        } else {
            holder.itemTvEvaluateListState.setText("已完成");
            holder.itemTvEvaluateListState.setTextColor(ContextCompat.getColor(context, R.color.themeBlueColor));
        }

        String Ways = list.get(position).getWays();
        // Comparing from the literal lets a null Ways fall to the else branch without throwing.
        // For any other Ways, the fruit count gets a prefix chosen by isDone. For example, isDone
        // 0 and count 3 give "预计获得互帮果 3个", while a done entry gives "获得互帮果 3个".
        if ("爱心捐赠".equals(Ways)) {
            holder.itemTvEvaluateListGoods.setText(Ways);
        } else {
            if (isDone == 0) {
                //状态 0未完成  1已完
                holder.itemTvEvaluateListGoods.setText("预计获得互帮果 " + list.get(position).getUserFruitCount() + "个");
            } else {
                holder.itemTvEvaluateListGoods.setText("获得互帮果 " + list.get(position).getUserFruitCount() + "个");
            }
        }


        // The listener is replaced on each bind, and the position it reports is the one captured
        // at this bind.
        holder.itemLlayoutEvaluateList.setOnClickListener(new View.OnClickListener() {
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
        @InjectView(R.id.item_iv_evaluateList_head)
        ImageView itemIvEvaluateListHead;
        @InjectView(R.id.item_tv_evaluateList_name)
        TextView itemTvEvaluateListName;
        @InjectView(R.id.item_tv_evaluateList_info)
        TextView itemTvEvaluateListInfo;
        @InjectView(R.id.item_tv_evaluateList_goods)
        TextView itemTvEvaluateListGoods;
        @InjectView(R.id.item_tv_evaluateList_state)
        TextView itemTvEvaluateListState;
        @InjectView(R.id.item_llayout_evaluateList)
        LinearLayout itemLlayoutEvaluateList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    //	点击事件处理
    OnItemClickListener itemClickListener;

    /**
     * Stores the receiver that every row's onClick calls with the clicked view and its bound
     * position.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }
}
