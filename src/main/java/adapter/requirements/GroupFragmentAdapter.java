/*
 * Lists group announcements, one row per FlockAnnouncementListBean, showing its title, time and
 * content. A tap on the row container sends the view and the row position to the
 * OnItemClickListener. RecyclerView creates holders with onCreateViewHolder and fills them in
 * onBindViewHolder for positions below getItemCount. The listener must be set before the first
 * tap, because the handler calls it directly.
 */
package adapter.requirements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.requirements.GroupFragmentBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

public class GroupFragmentAdapter extends RecyclerView.Adapter<GroupFragmentAdapter.Viewholder> {
    private Context mContext;
    /**
     * The caller's list is used directly, so updates to it appear once the adapter is notified.
     */
    private List<GroupFragmentBean.DataBean.FlockAnnouncementListBean> mlist;

    public GroupFragmentAdapter(Context context, List<GroupFragmentBean.DataBean.FlockAnnouncementListBean> list) {
        mContext = context;
        mlist = list;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row to the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_dynamic1, parent, false);
        return new Viewholder(view);
    }

    OnItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(Viewholder holder, final int position) {
        // Every text is rewritten on each bind, so recycled rows never keep an older announcement.
        holder.mItemTvGroupDynamicTitle.setText(mlist.get(position).getAnnouncementTitle());
        holder.mItemTvGroupDynamicTime.setText(mlist.get(position).getAnnouncementTime());
        holder.mItemTvGroupDynamicMsg.setText(mlist.get(position).getAnnouncementContent());
        // The position captured here is the one passed to the listener.
        holder.mItemGroupItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_tv_groupDynamic_title)
        TextView mItemTvGroupDynamicTitle;

        @InjectView(R.id.item_tv_groupDynamic_time)
        TextView mItemTvGroupDynamicTime;

        @InjectView(R.id.item_tv_groupDynamic_msg)
        TextView mItemTvGroupDynamicMsg;

        @InjectView(R.id.item_group_item)
        LinearLayout mItemGroupItem;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
