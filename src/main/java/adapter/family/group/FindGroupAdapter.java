/*
 * Shows groups as RecyclerView rows built from FlockLookListBean items: name, member count,
 * introduction, nickname, type label, avatar and a join-state button. onBindViewHolder maps two
 * numeric codes to Chinese labels and switches two dividers on or off by position. Taps on the
 * join-state button and on the row container both go to the one OnItemClickListener set through
 * setOnItemClickListener. That listener must be set before any click, because onClick calls it
 * without a check.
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

import bean.family.group.FlockLookBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class FindGroupAdapter extends RecyclerView.Adapter<FindGroupAdapter.ViewHolder> {

    private Context context;
    private List<FlockLookBean.DataBean.FlockLookListBean> list;
    OnItemClickListener itemClickListener;

    public FindGroupAdapter(Context context, List<FlockLookBean.DataBean.FlockLookListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_find_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only position 0 shows the top spacer, and only the last position hides the bottom line.
        // With a single item both happen on the same row, so it gets the spacer and no line.
        if (position == 0) {// 第一条设置为有分割线
            holder.itemViewFindGroupLineHeight.setVisibility(View.VISIBLE);
        }else {
            holder.itemViewFindGroupLineHeight.setVisibility(View.GONE);
        }

        if (position == list.size() - 1) {// 最后一条设置为无分割线
            holder.itemViewFindGroupLine.setVisibility(View.GONE);
        }else {
            holder.itemViewFindGroupLine.setVisibility(View.VISIBLE);
        }

        holder.itemTvFindGroupName.setText(list.get(position).getFlockName());
        // Example: a member count of 12 is shown as 12人 (12 people).
        holder.itemTvFindGroupNum.setText(list.get(position).getFlockMemberNum() + "人");
        holder.itemTvFindGroupInfo.setText(list.get(position).getFlockIntroduce());
        holder.itemTvFindGroupGroupName.setText(list.get(position).getNickName());

        // 1.需要申请加群，2.审核中，3.已加入，4.已拒绝
        int isJiaRu = list.get(position).getIsjiaru();
        // A code outside 1 to 4 sets no text, so the button keeps whatever it already shows.
        if (isJiaRu == 1) {
            holder.tvFindGroupApplyFor.setText("申请加群");
        } else if (isJiaRu == 2) {
            holder.tvFindGroupApplyFor.setText("审核中");
        } else if (isJiaRu == 3) {
            holder.tvFindGroupApplyFor.setText("已加入");
        } else if (isJiaRu == 4) {
            holder.tvFindGroupApplyFor.setText("已拒绝");
        }

        // 1：行业类；其他：族谱或族记
        int flockType = list.get(position).getFlockType();
        // This check has an else branch, so the type label is always set on each bind.
        if (flockType == 1) {
            holder.itemTvFindGroupType.setText("行业类群组");
        } else {
            holder.itemTvFindGroupType.setText("族谱或族记");
        }

        // The avatar path is always joined to MyUrl.baseimg, with no check for a full http
        // address.
        GlideUtil.ShowCircleImg(context, MyUrl.baseimg + list.get(position).getFlockImage(), holder.itemIvFindGroupHead);
        // The join button and the whole row report the same position, so the listener must check
        // v's id to tell a join request from opening the row.
        holder.tvFindGroupApplyFor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemLlayoutFindGroup.setOnClickListener(new View.OnClickListener() {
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

        @InjectView(R.id.item_tv_findGroup_groupName)
        TextView itemTvFindGroupGroupName;
        @InjectView(R.id.item_view_findGroup_lineHeight)
        View itemViewFindGroupLineHeight;
        @InjectView(R.id.item_llayout_findGroup)
        LinearLayout itemLlayoutFindGroup;
        @InjectView(R.id.item_iv_findGroup_head)
        ImageView itemIvFindGroupHead;
        @InjectView(R.id.item_tv_findGroup_num)
        TextView itemTvFindGroupNum;
        @InjectView(R.id.item_tv_findGroup_name)
        TextView itemTvFindGroupName;
        @InjectView(R.id.item_tv_findGroup_type)
        TextView itemTvFindGroupType;
        @InjectView(R.id.tv_findGroup_applyFor)
        TextView tvFindGroupApplyFor;
        @InjectView(R.id.item_tv_findGroup_info)
        TextView itemTvFindGroupInfo;
        @InjectView(R.id.item_view_findGroup_line)
        View itemViewFindGroupLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }

    /**
     * Keeps only the last listener passed; set it before rows can be clicked.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
