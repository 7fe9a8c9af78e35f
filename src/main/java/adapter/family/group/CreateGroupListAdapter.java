/*
 * Shows a list of MyEstablishFlockListBean groups in a RecyclerView: one row per item with a round
 * avatar, the group name and a divider under every row except the last. Rows are inflated from
 * item_group_list, and the ViewHolder constructor finds their views through ButterKnife. A tap on
 * a row's container goes to the OnItemClickListener passed to setOnItemClickListener. That
 * listener must be set before any row is clicked, because onClick calls it directly.
 */
package adapter.family.group;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.family.group.MyGroupBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class CreateGroupListAdapter extends RecyclerView.Adapter<CreateGroupListAdapter.ViewHolder> {

    private Context context;
    private List<MyGroupBean.DataBean.MyEstablishFlockListBean> list;
    OnItemClickListener itemClickListener;

    public CreateGroupListAdapter(Context context, List<MyGroupBean.DataBean.MyEstablishFlockListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Divider rule: with 3 items, positions 0 and 1 show the line and position 2 hides it. The
        // else branch is needed because a recycled holder keeps the visibility set for its
        // previous position.
        if (position == list.size() - 1) {// 最后一条设置为无分割线
            holder.itemViewGroupListLine.setVisibility(View.GONE);
        } else {
            holder.itemViewGroupListLine.setVisibility(View.VISIBLE);
        }
        holder.itemTvGroupListName.setText(list.get(position).getFlockName());

        // A path that already starts with http is loaded as it is. Any other value, null included,
        // gets MyUrl.baseimg put in front, so a null path is joined as the text null.
        if (list.get(position).getFlockImage() != null && list.get(position).getFlockImage().startsWith("http")) {
            GlideUtil.ShowCircleImg(context, list.get(position).getFlockImage(), holder.itemGroupListHead);
        } else {
            GlideUtil.ShowCircleImg(context, MyUrl.baseimg + list.get(position).getFlockImage(), holder.itemGroupListHead);
        }


        // A new listener is set on each bind so that a recycled row reports the position it shows
        // now; the value passed is the position at bind time.
        holder.itemLlayoutGroupList.setOnClickListener(new View.OnClickListener() {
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

        @InjectView(R.id.item_groupList_head)
        ImageView itemGroupListHead;
        @InjectView(R.id.item_tv_groupList_name)
        TextView itemTvGroupListName;
        @InjectView(R.id.item_llayout_groupList)
        LinearLayout itemLlayoutGroupList;
        @InjectView(R.id.item_view_groupList_line)
        View itemViewGroupListLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }

    /**
     * The adapter keeps only one listener, so a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
