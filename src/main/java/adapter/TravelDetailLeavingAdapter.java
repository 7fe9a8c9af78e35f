/*
 * Shows the comments left on a travel entry in a RecyclerView, one row for each element of the
 * list given to the constructor. Each row shows the commenter's head image loaded through
 * GlideUtil.ShowCircleImg, plus the name, time and message. When the element lists images, the row
 * also shows a three-column grid of them filled by a PicTravelAdapter.
 */
package adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bean.TravelLeavingListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.ArrayList;
import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;
import util.OnItemClickListener;

public class TravelDetailLeavingAdapter extends RecyclerView.Adapter<TravelDetailLeavingAdapter.ViewHolder> {
    private Context mContext;
    private List<TravelLeavingListBean.DataBean.MlistBean> list;
    OnItemClickListener itemClickListener;


    public TravelDetailLeavingAdapter(Context mContext, List<TravelLeavingListBean.DataBean.MlistBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public TravelDetailLeavingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new TravelDetailLeavingAdapter.ViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_travel_detail_leaving, parent, false));
    }


    @Override
    public void onBindViewHolder(TravelDetailLeavingAdapter.ViewHolder holder, final int postion) {

        // The head image address is MyUrl.baseimg followed by the path the element holds.
        GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + list.get(postion).getHeadImg(), holder.itemIvTravelDetailLeavingHead);
        holder.itemTvTravelDetailLeavingName.setText(list.get(postion).getNickname());
        holder.itemTvTravelDetailLeavingTime.setText(list.get(postion).getMessagetime());
        holder.itemTvTravelDetailLeavingContent.setText(list.get(postion).getMessage());

        String imgs = list.get(postion).getImgs();
        // isEmpty covers both null and "", so rows without images hide the grid. Visibility is set
        // on both branches because the holder may be reused from a row that had images.
        if (TextUtils.isEmpty(imgs)) {
            holder.itemRvTravelDetailLeaving.setVisibility(View.GONE);
        } else {
            holder.itemRvTravelDetailLeaving.setVisibility(View.VISIBLE);
            List<String> listPic = new ArrayList<>();
            // imgs is a comma-separated list of paths, and each address is MyUrl.baseimg plus one
            // path. For example, "a.jpg,b.jpg" gives two addresses, while "a.jpg," gives one,
            // because split drops trailing empty pieces.
            String[] img = imgs.split(",");
            for (int i = 0; i < img.length; i++) {
                listPic.add(MyUrl.baseimg + img[i]);
            }


            // A new inner adapter and grid layout manager are set on every bind, replacing those
            // from the row this holder showed before.
            PicTravelAdapter adapter1 = new PicTravelAdapter(mContext, listPic);
            holder.itemRvTravelDetailLeaving.setLayoutManager(new GridLayoutManager(mContext, 3));
            holder.itemRvTravelDetailLeaving.setAdapter(adapter1);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_iv_travelDetailLeaving_head)
        ImageView itemIvTravelDetailLeavingHead;
        @InjectView(R.id.item_tv_travelDetailLeaving_name)
        TextView itemTvTravelDetailLeavingName;
        @InjectView(R.id.item_tv_travelDetailLeaving_time)
        TextView itemTvTravelDetailLeavingTime;
        @InjectView(R.id.item_tv_travelDetailLeaving_content)
        TextView itemTvTravelDetailLeavingContent;
        @InjectView(R.id.item_rv_travelDetailLeaving)
        RecyclerView itemRvTravelDetailLeaving;

        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }
}
