/*
 * Shows a list of comments as RecyclerView rows, each with a round avatar, a nickname, the
 * getComTime text, a row of star icons and a three-column grid of pictures. The constructor keeps
 * the list it is given, and each call reads it by position, so the row count and contents follow
 * whatever that list holds when the view asks. onCreateViewHolder inflates item_goods_evaluate,
 * and ViewHolder binds its fields. onBindViewHolder then fills those fields from one CommentsBean
 * and hands the picture addresses to a nested PicAdapter.
 */
package fenrebex.adapter.share;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.GoodsAllEvaluateBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import fenrebex.adapter.PicAdapter;

import java.util.ArrayList;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class GoodsAllEvaluateAdapter extends RecyclerView.Adapter<GoodsAllEvaluateAdapter.ViewHolder> {

    private Context mContext;
    private List<GoodsAllEvaluateBean.ValueBean.CommentsBean> list;

    public GoodsAllEvaluateAdapter(Context context, List<GoodsAllEvaluateBean.ValueBean.CommentsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_evaluate, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The avatar address is MyUrl.baseimg followed by the bean's getComHeadImg path, and
        // R.mipmap.head is passed to GlideUtil.ShowCircleImg with it.
        GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg +list.get(position).getComHeadImg(),holder.ivShareGoodsEvaluateHead,R.mipmap.head);
        holder.tvShareGoodsEvaluateMsg.setText(list.get(position).getComContent());
        holder.tvShareGoodsEvaluateName.setText(list.get(position).getComNickname());
        holder.tvShareGoodsEvaluateAds.setText(list.get(position).getComTime());
        String star = list.get(position).getComStar();
        // removeAllViews comes first so a recycled holder does not keep its old stars.
        holder.llayoutShareGoodsEvaluateStar.removeAllViews();
        // A null or empty star string skips the loop, so the row stays empty after the clear
        // above.
        if (!TextUtils.isEmpty(star)) {
            // Adds one star_sel icon per unit of the count, so "4" gives four icons. The string is
            // parsed again on each test of the loop.
            for (int i = 0; i < Integer.parseInt(star); i++) {
                ImageView iv = new ImageView(mContext);
                iv.setImageResource(R.mipmap.star_sel);
                iv.setPadding(5, 0, 0, 0);
                holder.llayoutShareGoodsEvaluateStar.addView(iv);
            }
        }
        List<String> listPic=new ArrayList<>();
        // getComImgUrl is read as a comma-separated list: "a.jpg,b.jpg" gives two entries, and a
        // null or empty value leaves listPic empty. String.split drops trailing empty parts, so
        // "a.jpg," gives one entry.
        String evaluateImg=list.get(position).getComImgUrl();
        if (!TextUtils.isEmpty(evaluateImg)){
            String[] evaluateImgs=evaluateImg.split(",");
                for (int i=0;i<evaluateImgs.length;i++){
                    listPic.add(evaluateImgs[i]);
                }
        }
            PicAdapter adapter = new PicAdapter(mContext, listPic);
            // A fresh PicAdapter and GridLayoutManager are set on every bind, even with no
            // pictures, so a recycled row drops the old ones.
            holder.rvShareGoodsEvaluate.setLayoutManager(new GridLayoutManager(mContext,3));
            holder.rvShareGoodsEvaluate.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {

                }
            });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read on every call.
        return list.size();
    }

    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @InjectView(R.id.iv_shareGoods_evaluateHead)
        ImageView ivShareGoodsEvaluateHead;
        @InjectView(R.id.tv_shareGoods_evaluateName)
        TextView tvShareGoodsEvaluateName;
        @InjectView(R.id.tv_shareGoods_evaluateAds)
        TextView tvShareGoodsEvaluateAds;
        @InjectView(R.id.llayout_shareGoods_evaluateStar)
        LinearLayout llayoutShareGoodsEvaluateStar;
        @InjectView(R.id.tv_shareGoods_evaluateMsg)
        TextView tvShareGoodsEvaluateMsg;
        @InjectView(R.id.rv_shareGoods_evaluate)
        RecyclerView rvShareGoodsEvaluate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
