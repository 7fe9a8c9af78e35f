/*
 * Shows a list of rows, one per FamilyListBean, where each row has two labels and its own
 * horizontal RecyclerView of members fed by FamilyTreeListMemberAdapter. Each bind builds a fresh
 * member adapter for the row. It hooks that adapter's click callback so a tap reports both the row
 * position and the member position to the OnItemClickListener2 given to setOnItemClickListener2.
 * That listener is called without a check, so it must be set before any member is tapped.
 */
package adapter.tree;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.tree.MFamilyListBean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;
import util.OnItemClickListener2;

/**
 * 家族树  列表 适配器
 */

public class FamilyTreeListAdapter extends RecyclerView.Adapter<FamilyTreeListAdapter.ViewHolder> {


    private Context context;
    private List<MFamilyListBean.DataBean.FamilyListBean> list;

    public FamilyTreeListAdapter(Context context, List<MFamilyListBean.DataBean.FamilyListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_family_tree_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Only the last row shows itemViewLine. Both branches set the visibility because holders
        // are recycled: a holder that showed the line as the last row must hide it again. With 3
        // rows, only position 2 shows the line.
        if (position == list.size() - 1) {
            holder.itemViewLine.setVisibility(View.VISIBLE);
        } else {
            holder.itemViewLine.setVisibility(View.GONE);
        }

        // The first label is built as 第 + godai + 代, so godai 4 shows 第4代. how is wrapped as "(
        // value )", so 5 shows "( 5 )".
        holder.itemFamilyTreeListGoDai.setText("第" + list.get(position).getGodai() + "代");
        holder.itemFamilyTreeListHow.setText("( " + list.get(position).getHow() + " )");

        // A new horizontal LinearLayoutManager and a new member adapter are created on every bind,
        // replacing whatever the recycled nested list held before.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.itemRvFamilyTreeList.setLayoutManager(manager);

        FamilyTreeListMemberAdapter adapter = new FamilyTreeListMemberAdapter(context, list.get(position).getDaiList());
        holder.itemRvFamilyTreeList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position2) {
                // position is the outer row captured at bind time, and position2 is the member's
                // index inside that row's daiList.
                itemClickListener.onItemClick(view, position, position2);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemViewLine;
        TextView itemFamilyTreeListGoDai;
        TextView itemFamilyTreeListHow;
        RecyclerView itemRvFamilyTreeList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    //单击
    OnItemClickListener2 itemClickListener;

    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
