/*
 * Feeds a RecyclerView with one image per string in the list. It inflates item_group_info_img for
 * each row and loads the image through GlideUtil.ShowCircleImg, with R.mipmap.head as fallback.
 * Relative paths are turned into full URLs by prefixing MyUrl.baseimg. Taps are forwarded to the
 * OnItemClickListener with the row position, so setOnItemClickListener must be called before any
 * image is tapped.
 */
package adapter.family.group;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

/**
 * 群组详情头像
 */

public class GroupInfoImgAdapter extends RecyclerView.Adapter<GroupInfoImgAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so the caller's later changes show only after the adapter is
     * notified.
     */
    private List<String> list;

    OnItemClickListener itemClickListener;

    public GroupInfoImgAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * 创建Viewholder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_group_info_img, parent, false));
    }

    /**
     * 绑定Viewholder
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Entries that are null or do not start with "http" count as server-relative, so
        // "img/a.png" becomes MyUrl.baseimg + "img/a.png"; a null entry gives the base followed by
        // the text "null".
        if (list.get(position) == null || !list.get(position).startsWith("http")) {
            GlideUtil.ShowCircleImg(context, MyUrl.baseimg + list.get(position),holder.itemGroupInfoImg,R.mipmap.head);
        }else {
            GlideUtil.ShowCircleImg(context, list.get(position),holder.itemGroupInfoImg,R.mipmap.head);
        }
        holder.itemGroupInfoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was last bound, not a live lookup.
                itemClickListener.onItemClick(v, position);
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

        ImageView itemGroupInfoImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
