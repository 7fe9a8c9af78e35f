/*
 * Binds DataBean industry items into adapter_class_item rows that show the industry name.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class PublishClassAdapter extends SunStartBaseAdapter{
    public PublishClassAdapter(Context context, List<?> list, boolean Load) {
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
        // isCheck sets both the selected state and the text color (selected with write, or
        // unselected with black), so a recycled row carries none of the previous look.
        if (bean.isCheck()){
            tv.setSelected(true);
            tv.setTextColor(context.getResources().getColor(R.color.write));
        }else {
            tv.setSelected(false);
            tv.setTextColor(context.getResources().getColor(R.color.black));
        }
    }
}
