/*
 * Shows the first level of an industry classification as a list of tappable rows. Each row shows
 * the industry text, and its ischecked flag switches it between a highlighted and a plain look. A
 * tap on the row container reports the position to the OnItemClickListener. The adapter only reads
 * ischecked, so the host must update the flags and notify the adapter before the highlight moves.
 * The listener must be set before the first tap.
 */
package adapter.requirements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.family.mine.IndustryClassificationBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

public class IndustryClassificationOneAdapter extends RecyclerView.Adapter<IndustryClassificationOneAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, so flag changes the host makes to these beans show on the next rebind.
     */
    private List<IndustryClassificationBean.DataBean.IndustryListBean> mList;

    public IndustryClassificationOneAdapter(Context context, List<IndustryClassificationBean.DataBean.IndustryListBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent only supplies layout params; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_industry_class_one, parent, false);
        return new ViewHolder(view);
    }

    OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.mItemIndustryOneText.setText(mList.get(position).getIndustryText());
        // Both branches set the text colour, the marker visibility and the background. Recycled
        // holders would otherwise keep the look of the previous row. A checked row gets
        // textColorlan text, a visible marker and a white background. An unchecked row gets
        // textColor33 text and the pw_publish_serviceBgColor background.
        if (mList.get(position).ischecked()) {
            holder.mItemIndustryOneText.setTextColor(mContext.getResources().getColor(R.color.textColorlan));
            holder.mItemPublishClassOneRed.setVisibility(View.VISIBLE);
            holder.mItemIndustryOne.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.mItemIndustryOneText.setTextColor(mContext.getResources().getColor(R.color.textColor33));
            // INVISIBLE rather than GONE keeps the marker's space, so the text does not shift when
            // the selection changes.
            holder.mItemPublishClassOneRed.setVisibility(View.INVISIBLE);
            holder.mItemIndustryOne.setBackgroundColor(mContext.getResources().getColor(R.color.pw_publish_serviceBgColor));
        }

        // The position captured at bind time goes to the listener with the tapped view.
        holder.mItemIndustryOne.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Holds the three row views looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @InjectView(R.id.item_publish_class_one_red)
        View mItemPublishClassOneRed;
        @InjectView(R.id.item_industry_one_text)
        TextView mItemIndustryOneText;
        @InjectView(R.id.item_industry_one)
        LinearLayout mItemIndustryOne;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
