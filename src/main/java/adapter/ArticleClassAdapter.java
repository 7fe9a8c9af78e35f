/*
 * Binds channel-type names into a one-TextView row and marks the checked item by selecting the
 * TextView and switching its text color.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class ArticleClassAdapter extends SunStartBaseAdapter {

    public ArticleClassAdapter(Context context, List<?> list, boolean load) {
        super(context, list, load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_class_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView tv = (TextView) holder.get(R.id.class_item_tv);
        DataBean bean = (DataBean) list.get(position);
        tv.setText(bean.getChannelType());
        // Both branches set selection and color, so a reused view never keeps the previous item's
        // look. Checked uses R.color.write, unchecked uses R.color.black.
        if (bean.isCheck()) {
            tv.setSelected(true);
            tv.setTextColor(context.getResources().getColor(R.color.write));
        } else {
            tv.setSelected(false);
            tv.setTextColor(context.getResources().getColor(R.color.black));
        }
    }
}
