/*
 * Fills the horizontal member strip inside one family-tree row. Each DaiListBean gives an avatar,
 * a name, an optional nickname and a border drawable chosen from its sex value. A tap on a cell is
 * forwarded with the cell's index to the OnItemClickListener set by setOnItemClickListener.
 * FamilyTreeListAdapter sets that listener on every bind and adds its own row position. The
 * listener is called directly, so it must be set before any cell is tapped.
 */
package adapter.tree;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.tree.MFamilyListBean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

/**
 * 家族树 列表 中 成员 适配器
 */

public class FamilyTreeListMemberAdapter extends RecyclerView.Adapter<FamilyTreeListMemberAdapter.ViewHolder> {


    private Context context;
    private List<MFamilyListBean.DataBean.FamilyListBean.DaiListBean> list;

    public FamilyTreeListMemberAdapter(Context context, List<MFamilyListBean.DataBean.FamilyListBean.DaiListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_family_tree_member, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {



        // An image value containing http anywhere is loaded as it is. Any other value, including
        // an empty or null one, is appended to MyUrl.baseimg first.
        String avater= list.get(position).getImg();
        if (!TextUtils.isEmpty(avater) && avater.contains("http")){
            GlideUtil.ShowImage(context,avater,holder.itemIvFamilyTreeMemberHead,R.mipmap.head);
        }else {
            GlideUtil.ShowImage(context, MyUrl.baseimg+avater,holder.itemIvFamilyTreeMemberHead,R.mipmap.head);
        }

        holder.itemTvFamilyTreeMemberName.setText(list.get(position).getName());

        String nickName = list.get(position).getNickname();
        // INVISIBLE, unlike GONE, keeps the nickname's space in the layout, so cells with and
        // without a nickname keep the same size. The visible branch restores recycled holders that
        // were hidden before.
        if (TextUtils.isEmpty(nickName)) {
            holder.itemTvFamilyTreeMemberNick.setVisibility(View.INVISIBLE);
        } else {
            holder.itemTvFamilyTreeMemberNick.setVisibility(View.VISIBLE);
            holder.itemTvFamilyTreeMemberNick.setText("( " + nickName + " )");
        }

        String sex = list.get(position).getSex();
        // Only the exact string 1 selects the blue border. Any other value, null included, selects
        // the red one.
        if ("1".equals(sex)){
            holder.itemLlayoutFamilyTreeMember.setBackgroundResource(R.drawable.bg_blue_border_10);
        }else {
            holder.itemLlayoutFamilyTreeMember.setBackgroundResource(R.drawable.bg_red_border_10);
        }




        holder.itemLlayoutFamilyTreeMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLlayoutFamilyTreeMember;
        ImageView itemIvFamilyTreeMemberHead;
        TextView itemTvFamilyTreeMemberName;
        TextView itemTvFamilyTreeMemberNick;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    //单击
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
