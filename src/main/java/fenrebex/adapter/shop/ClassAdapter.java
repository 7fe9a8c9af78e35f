/*
 * Shows one ClassActivityBean.DataBean.ListBean per row by writing its class name into a TextView.
 * bind returns the whole row view, as the class javadoc ties the tap to the row's position.
 */
package fenrebex.adapter.shop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import RecycleViewUtil.PositionClickAdapter;

import bean.ClassActivityBean;

import com.belvoro.dajiabang.R;

import java.util.List;

/**
 * Goods category list: one category name per row; a tap reports the row's position.
 */
public class ClassAdapter extends PositionClickAdapter<ClassActivityBean.DataBean.ListBean, ClassAdapter.ViewHolder> {

    public ClassAdapter(Context mContext, List<ClassActivityBean.DataBean.ListBean> list) {
        super(mContext, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_goods_class, parent));
    }

    @Override
    protected View bind(ViewHolder holder, ClassActivityBean.DataBean.ListBean item) {
        // Only the category name is shown; the bean's other fields are not used here.
        holder.name.setText(item.getClassName());
        // The whole row is returned, not just the text.
        return holder.itemView;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_goods_class_name);
        }
    }
}
