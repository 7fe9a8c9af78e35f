/*
 * Binds selectable industry entries to adapter_class_item, one text view per row, whose selected
 * state and colour follow the bean's check flag.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class InterestClassAdapter extends SunStartBaseAdapter{
    public InterestClassAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_class_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView tv = (TextView) holder.get(R.id.class_item_tv);
        DataBean bean = (DataBean) list.get(position);
        tv.setText(bean.getIndustyName());
        // Both branches set the selected state and the colour so that a recycled view never keeps
        // the look of the previous row. A change to isCheck shows only after the row is bound
        // again.
        if (bean.isCheck()){
            tv.setSelected(true);
            tv.setTextColor(context.getResources().getColor(R.color.write));
        }else {
            tv.setSelected(false);
            tv.setTextColor(context.getResources().getColor(R.color.black));
        }

    }
}
