/*
 * Shows help categories as selectable chips. Each DataBean supplies the class name and two
 * selection sources: the string isselect and the boolean isCheck.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class HelpClassAdapter extends SunStartBaseAdapter{

    public HelpClassAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_class_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView tv = holder.get(R.id.class_item_tv);
        DataBean bean = (DataBean) list.get(position);
        tv.setText(bean.getClassName());
        // Selection when isselect equals "1": selected with write text. Otherwise unselected with
        // black text.
        if (bean.getIsselect().equals("1")) {
            tv.setSelected(true);
            tv.setTextColor(context.getResources().getColor(R.color.write));
        }else {
            tv.setSelected(false);
            tv.setTextColor(context.getResources().getColor(R.color.black));
        }


        // This block runs last and sets both the selected state and the text color again, so
        // isCheck decides what the row finally shows.
        if (bean.isCheck()) {
            tv.setSelected(true);
            tv.setTextColor(context.getResources().getColor(R.color.write));
        }else {
            tv.setSelected(false);
            tv.setTextColor(context.getResources().getColor(R.color.black));
        }
    }
}
