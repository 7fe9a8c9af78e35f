/*
 * Lists FlockMemberListBean entries in a swipe-menu RecyclerView; each row shows a name, an image
 * and a number of pic_star icons taken from the entry's star field. onCreateContentView inflates
 * item_group_member, and onCompatCreateViewHolder wraps the view the base adapter hands back.
 * After that, onBindViewHolder fills the holder. Taps on the row container go to the
 * OnItemClickListener, which must be set before a tap.
 */
package adapter.family.group;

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

import bean.family.group.GroupMemberBean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

/**
 * 群组成员
 */

public class GroupMemberAdapter extends SwipeMenuAdapter<GroupMemberAdapter.ViewHolder> {
    private Context context;
    private List<GroupMemberBean.DataBean.FlockMemberListBean> list;

    OnItemClickListener itemClickListener;

    public GroupMemberAdapter(Context context, List<GroupMemberBean.DataBean.FlockMemberListBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_group_member, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    /**
     * 绑定Viewholder
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Hides the divider under the last row only. The else branch is needed because a recycled
        // holder may still carry a hidden divider from an earlier last row.
        if (position == list.size() - 1) {
            holder.itemViewGroupMemberLine.setVisibility(View.GONE);
        } else {
            holder.itemViewGroupMemberLine.setVisibility(View.VISIBLE);
        }
        holder.itemTvGroupGroupName.setText(list.get(position).getFlockMemberName());
        String img = list.get(position).getFlockMemberImage();
        // Full URLs are recognised by containing "http" anywhere. Empty, null or other values get
        // MyUrl.baseimg prepended, so an empty value yields MyUrl.baseimg alone.
        if (!TextUtils.isEmpty(img)&&img.contains("http")){
            GlideUtil.ShowCircleImg( context, img, holder.itemIvGroupMemberHead,R.mipmap.head);
        }else {
            GlideUtil.ShowCircleImg( context, MyUrl.baseimg+img, holder.itemIvGroupMemberHead,R.mipmap.head);
        }
        holder.itemLlayoutGroupMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                itemClickListener.onItemClick(v, position);
            }
        });
        // Clears icons left by the holder's previous binding; without this, recycled rows would
        // keep adding stars.
        holder.itemLlayoutGroupGroupStar.removeAllViews();
        String FlockMemberStar = list.get(position).getFlockMemberStar();
        // A missing star value counts as zero. For example, "3" adds three pic_star images with 10
        // px left padding, while a non-numeric value makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(FlockMemberStar)) FlockMemberStar = "0";
        int starNum = Integer.parseInt(FlockMemberStar);
        for (int i = 0; i < starNum; i++) {
            ImageView image = new ImageView(context);
            image.setImageResource(R.mipmap.pic_star);
            image.setPadding(10, 0, 0, 0);
            holder.itemLlayoutGroupGroupStar.addView(image);
        }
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

        ImageView itemIvGroupMemberHead;
        TextView itemTvGroupGroupName;
        LinearLayout itemLlayoutGroupMember;
        View itemViewGroupMemberLine;
        LinearLayout itemLlayoutGroupGroupStar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
