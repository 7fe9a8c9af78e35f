/*
 * Shows goods as RecyclerView rows with a picture, title, price, a type label and a distance, and
 * passes taps on a row to a listener set from outside. Each bind reads one DateBean by position
 * from the list given to the constructor, and getRType chooses how the label and price are shown.
 * The click handler calls itemClickListener directly, so setOnItemClickListener has to be called
 * before a row can be tapped.
 */
package fenrebex.adapter.share;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.ZLGoodsListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;
import util.UtilBox1;

public class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.ViewHolder> {

    private Context mContext;
    private List<ZLGoodsListBean.ValueBean.DateBean> list;

    public ShareListAdapter(Context context, List<ZLGoodsListBean.ValueBean.DateBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_share_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Before the image is loaded, the picture is sized through UtilBox1.setViewWidthHeight. It
        // is given the px_10 dimension, cut to whole pixels by the int cast, and a factor of 0.5f.
        UtilBox1.setViewWidthHeight(mContext, holder.itemIvShareList, (int) mContext.getResources().getDimension(R.dimen.px_10), 0.5f);
        GlideUtil.ShowImage(mContext, MyUrl.baseimg +list.get(position).getMainImg(), holder.itemIvShareList);
        holder.itemTvShareListName.setText(list.get(position).getTitle());

        // Only the exact string "0" takes this branch. null, "1" or any other value falls through
        // to the 互帮果 branch, and equals on the literal keeps a null getRType from throwing.
        if ("0".equals(list.get(position).getRType())){
            //租赁
            holder.itemTvShareListType.setText("租金");
            // A price of "30" shows as "¥ 30", while the else branch shows the same value with no
            // prefix.
            holder.itemTvShareListPrice.setText("¥ "+list.get(position).getGoodPrice());
        }else {
            //互帮果
            holder.itemTvShareListType.setText("互帮果");
            holder.itemTvShareListPrice.setText(list.get(position).getGoodPrice());
        }

        // The distance is shown with a "km" suffix, for example "1.2" becomes "1.2km". If getJl()
        // or getDistance() throws, the exception is dropped and the text is cleared.
        try {
            holder.itemTvShareListDistance.setText(list.get(position).getJl().getDistance()+"km");
        }catch (Exception e){
            holder.itemTvShareListDistance.setText("");
        }

        holder.itemLlayoutShareList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value passed to this bind, captured by the anonymous listener.
                // The click handler is replaced on every bind, so a recycled row reports its new
                // position.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Set only through setOnItemClickListener, and null until then.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @InjectView(R.id.item_iv_shareList)
        ImageView itemIvShareList;
        @InjectView(R.id.item_tv_shareList_name)
        TextView itemTvShareListName;
        @InjectView(R.id.item_tv_shareList_price)
        TextView itemTvShareListPrice;
        @InjectView(R.id.item_tv_shareList_distance)
        TextView itemTvShareListDistance;
        @InjectView(R.id.item_llayout_shareList)
        LinearLayout itemLlayoutShareList;
        @InjectView(R.id.item_tv_shareList_type)
        TextView itemTvShareListType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
