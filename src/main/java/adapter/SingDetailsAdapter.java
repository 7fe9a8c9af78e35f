/*
 * Fills each row of a points detail list from a DetailBean: title, signed amount, detail text and
 * creation time. The row layout comes from onCreateViewLayoutID, and the list and context are kept
 * by the base adapter.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import bean.DetailBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class SingDetailsAdapter extends SunStartBaseAdapter {
    public SingDetailsAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_incomedetails_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView title= holder.getTextView(R.id.incomedetails_item_title);
        TextView money=holder.getTextView(R.id.incomedetails_item_money);
        TextView text=holder.getTextView(R.id.incomedetails_item_text);
        TextView time=holder.getTextView(R.id.incomedetails_item_time);
        DetailBean bean= (DetailBean) list.get(position);
        title.setText(bean.getMoneyName());
        // State "1" counts as a gain and is shown as "+", the amount and the points suffix, in
        // red; for example, money 20 gives +20积分. Every other state is shown with "-" in the base
        // color.
        if (bean.getState().equals("1")){
            money.setText("+"+bean.getMoney()+"积分");
            money.setTextColor(context.getResources().getColor(R.color.red));
        }else {
            money.setText("-"+bean.getMoney()+"积分");
            money.setTextColor(context.getResources().getColor(R.color.baseColor));
        }
        text.setText(bean.getMoneyDetail());
        time.setText(bean.getCreatTimes());
    }


}
