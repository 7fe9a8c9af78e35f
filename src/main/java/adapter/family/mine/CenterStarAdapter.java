/*
 * Renders one icon per string in the list using item_center_star and picks the icon from the
 * string's value; rows have no click handling. The list is held by reference, so the caller's
 * changes appear after the adapter is notified.
 */
package adapter.family.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import java.util.List;

public class CenterStarAdapter extends RecyclerView.Adapter<CenterStarAdapter.ViewHolder> {
    private Context context;
    private List<String> list;

    public CenterStarAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 创建Viewholder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_center_star, parent, false));
    }

    /**
     * 绑定Viewholder
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the exact string "1" shows b_star. Every other value shows diamond, including null
        // because "1".equals(null) is false; for example, ["1","2"] gives b_star and then diamond.
        if ("1".equals(list.get(position))){
            holder.itemIvCenterStar.setImageResource(R.mipmap.b_star);
        }else {
            holder.itemIvCenterStar.setImageResource(R.mipmap.diamond);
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
     * 创建holder，控件实例化
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemIvCenterStar;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
