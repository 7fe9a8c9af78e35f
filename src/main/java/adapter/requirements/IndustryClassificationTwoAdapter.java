/*
 * Shows a list of second-level industry entries in a RecyclerView, one inflated row per entry,
 * with checked entries highlighted. ButterKnife fills each holder's view fields when the holder is
 * created. onBindViewHolder then reads the entry at the given position and sets its text, colour
 * and check image. A tap on the row goes, with that position, to the listener given through
 * setOnItemClickListener. The adapter keeps the caller's list rather than a copy, so getItemCount
 * and every bind read that list directly.
 */
package adapter.requirements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.family.mine.IndustryClassificationBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

public class IndustryClassificationTwoAdapter extends RecyclerView.Adapter<IndustryClassificationTwoAdapter.ViewHolder> {

    private List<IndustryClassificationBean.DataBean.IndustryListBean.SecondListBean> mList;
    private Context mContext;
    OnItemClickListener itemClickListener;

    public IndustryClassificationTwoAdapter(Context context, List<IndustryClassificationBean.DataBean.IndustryListBean.SecondListBean> list) {
        mList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_industry_class_two, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mItemPublishClassTwoName.setText(mList.get(position).getSecondIndustryText());

        // A checked entry gets the textColorlan colour and a visible image, and an unchecked one
        // gets textColor33. For an unchecked entry the image is INVISIBLE, which hides it but
        // keeps its space, so the row text stays put. Both branches set both properties because a
        // recycled holder may still carry the other state.
        if (mList.get(position).ischecked()) {
            holder.mItemPublishClassTwoName.setTextColor(mContext.getResources().getColor(R.color.textColorlan));
            holder.mItemPublishClassTwoImg.setVisibility(View.VISIBLE);
        } else {
            holder.mItemPublishClassTwoName.setTextColor(mContext.getResources().getColor(R.color.textColor33));
            holder.mItemPublishClassTwoImg.setVisibility(View.INVISIBLE);
        }


        // A new click listener replaces the old one on every bind, so a recycled row reports the
        // position it was last bound to.
        holder. mItemIndustryTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_publish_class_two_name)
        TextView mItemPublishClassTwoName;
        @InjectView(R.id.item_publish_class_two_img)
        ImageView mItemPublishClassTwoImg;
        @InjectView(R.id.item_industry_two)
        LinearLayout mItemIndustryTwo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

}
