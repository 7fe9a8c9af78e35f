/*
 * Lists circle names, held as strings, in a RecyclerView on the resource publishing page. Each row
 * shows its string next to an icon. The last row is drawn differently, with the icon hidden and
 * the text in textColorCC. Taps on a row's text or icon go, with the row's position, to the
 * listener given to setOnItemClickListener.
 */
package adapter.requirements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

/**
 * 介绍：资源发布页 资源圈子适配器
 */
public class ReleaseResourcesClubAdapter extends RecyclerView.Adapter<ReleaseResourcesClubAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is read directly, so the last-row styling always follows the list's
     * current size.
     */
    private List<String> mList;
    /**
     * The click handlers call this without a null check, so it must be set before the rows can be
     * tapped.
     */
    OnItemClickListener itemClickListener;

    public ReleaseResourcesClubAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_relesase_resources_club, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItemReleaseResourcesClubText.setText(mList.get(position));
        // Only the final position is singled out. With three items, position 2 gets an invisible
        // icon and textColorCC, while positions 0 and 1 get a visible icon and textColor33.
        // INVISIBLE keeps the icon's space, so the text keeps its place. Both branches set both
        // properties because recycled holders keep old state.
        if (mList.size() - 1 == position) {
            holder.mItemReleaseResourcesClubIv.setVisibility(View.INVISIBLE);
            holder.mItemReleaseResourcesClubText.setTextColor(mContext.getResources().getColor(R.color.textColorCC));
        } else {
            holder.mItemReleaseResourcesClubIv.setVisibility(View.VISIBLE);
            holder.mItemReleaseResourcesClubText.setTextColor(mContext.getResources().getColor(R.color.textColor33));
        }
        // The icon and the text report through the same callback, so the listener tells them apart
        // by the view it receives.
        holder.mItemReleaseResourcesClubIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.mItemReleaseResourcesClubText.setOnClickListener(new View.OnClickListener() {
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
     * Replaces any earlier listener. Rows that are already bound use the new one, because their
     * handlers read the field at tap time.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_release_resources_club_text)
        TextView mItemReleaseResourcesClubText;
        @InjectView(R.id.item_release_resources_club_Iv)
        ImageView mItemReleaseResourcesClubIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
