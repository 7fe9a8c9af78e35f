/*
 * Shows industry names as selectable chips. Each DataBean's isCheck flag drives both the view's
 * selected state and its text color.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class EngagedClassAdapter extends SunStartBaseAdapter{

    public EngagedClassAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_class_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The untyped holder.get call is cast to TextView by assignment.
        TextView tv = holder.get(R.id.class_item_tv);
        DataBean bean = (DataBean) list.get(position);
        tv.setText(bean.getIndustyName());
        // Checked items get selected state with write text, and others get unselected state with
        // black text. Both branches set both values, so recycled rows reset correctly.
        if (bean.isCheck()) {
            tv.setSelected(true);
            tv.setTextColor(context.getResources().getColor(R.color.write));
        }else {
            tv.setSelected(false);
            tv.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

}
