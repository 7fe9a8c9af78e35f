/*
 * Lists CollectionFragment5Bean DateBean entries as rows, each with an image and a title. Taps and
 * long presses on the row's button area are reported through two separately set listeners.
 * onBindViewHolder attaches both listeners again on every call, each with the captured position.
 * Neither listener is checked before use, so each must be set before its gesture can occur.
 */
package adapter.tree;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.CollectionFragment5Bean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;
import util.OnItemLongClickListener;

/**
 * 置换 适配器
 */


public class ZhiHuanAdapter extends RecyclerView.Adapter<ZhiHuanAdapter.Viewholder> {


    private Context mContext;
    private List<CollectionFragment5Bean.ValueBean.DateBean> mlist;

    public ZhiHuanAdapter(Context context, List<CollectionFragment5Bean.ValueBean.DateBean> list) {

        mContext = context;
        mlist = list;
    }

    @Override
    public ZhiHuanAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zhihuan, parent, false);
        return new Viewholder(view);
    }


    @Override
    public void onBindViewHolder(final ZhiHuanAdapter.Viewholder holder, final int position) {

        // The main image path is always appended to MyUrl.baseimg. This adapter does not check for
        // a full http address, as the other adapters do.
        GlideUtil.ShowImage(mContext, MyUrl.baseimg + mlist.get(position).getMainImg(), holder.mItemIvMineSell);
        holder.mItemTvMineSellName.setText(mlist.get(position).getTitle());

        // mLlItemLl is hidden on every bind, so no row in this list ever shows it.
        holder.mLlItemLl.setVisibility(View.GONE);

        holder.mBtnItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });

        //长按
        holder.mBtnItemLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                itemLongClickListener.onItemLongClick(view, position);
                // Returning true consumes the long press, so the ordinary click listener does not
                // also fire when the press is released.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count reads mlist on each call. The list is held by reference, so the caller's
        // changes show once it notifies the adapter.
        return mlist.size();
    }


    public class Viewholder extends RecyclerView.ViewHolder {

        ImageView mItemIvMineSell;
        TextView mItemTvMineSellName;
        TextView mItemTvMineSellPrice;
        LinearLayout mBtnItemLl;

        LinearLayout mLlItemLl;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    //单击
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //长按
    OnItemLongClickListener itemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }


}
