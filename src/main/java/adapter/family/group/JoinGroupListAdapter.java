/*
 * Shows MyJoinFlockListBean entries as RecyclerView rows of item_group_list, each with a name, an
 * image loaded by GlideUtil and a divider. Relative image paths are completed with MyUrl.baseimg.
 * A tap on the row container reports its position to the OnItemClickListener. The list is kept by
 * reference, and setOnItemClickListener must be called before rows are tapped.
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

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class JoinGroupListAdapter extends RecyclerView.Adapter<JoinGroupListAdapter.ViewHolder> {
    private Context context;
    private List<MyGroupBean.DataBean.MyJoinFlockListBean> list;

    OnItemClickListener itemClickListener;

    public JoinGroupListAdapter(Context context, List<MyGroupBean.DataBean.MyJoinFlockListBean> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * 创建Viewholder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_group_list, parent, false));
    }

    /**
     * 绑定Viewholder
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only the last row drops its divider. Rows are recycled, so visibility is set explicitly
        // in both branches.
        if (position == list.size() - 1) {
            holder.itemViewGroupListLine.setVisibility(View.GONE);
        } else {
            holder.itemViewGroupListLine.setVisibility(View.VISIBLE);
        }
        holder.itemTvGroupListName.setText(list.get(position).getFlockName());

        // A null image or one not starting with "http" is prefixed with MyUrl.baseimg, so
        // "g/1.jpg" becomes MyUrl.baseimg + "g/1.jpg". Unlike the other adapters, no fallback
        // resource is passed here.
        if (list.get(position).getFlockImage()==null||!list.get(position).getFlockImage().startsWith("http")){
            GlideUtil.ShowCircleImg(context, MyUrl.baseimg + list.get(position).getFlockImage(),holder.itemGroupListHead);
        }else {
            GlideUtil.ShowCircleImg(context, list.get(position).getFlockImage(),holder.itemGroupListHead);
        }
        holder.itemLlayoutGroupList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound.
                itemClickListener.onItemClick(v,position);
            }
        });

    }

    /**
     * 获取数据数量
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * 创建holder，控件实例化
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView itemGroupListHead;
        TextView itemTvGroupListName;
        LinearLayout itemLlayoutGroupList;
        View itemViewGroupListLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
