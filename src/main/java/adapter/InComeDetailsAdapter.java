/*
 * Binds income and expense records from the list to rows of adapter_incomedetails_item, filling in
 * the title, a signed amount, the detail text and the creation time of each record.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import bean.DetailBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class InComeDetailsAdapter extends SunStartBaseAdapter{
    public InComeDetailsAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_incomedetails_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView title = holder.getTextView(R.id.incomedetails_item_title);
        TextView money = holder.getTextView(R.id.incomedetails_item_money);
        TextView text = holder.getTextView(R.id.incomedetails_item_text);
        TextView time = holder.getTextView(R.id.incomedetails_item_time);
        DetailBean bean = (DetailBean) list.get(position);
        title.setText(bean.getMoneyName());
        // State "1" counts as income and gets a "+" prefix in red. Any other state gets a "-"
        // prefix in baseColor, so money "20" with state "2" shows "-20元". getState must not be
        // null, because equals is called on it.
        if (bean.getState().equals("1")){
            money.setText("+" + bean.getMoney() + "元");
            money.setTextColor(context.getResources().getColor(R.color.red));
        }else {
            money.setText("-" + bean.getMoney() + "元");
            money.setTextColor(context.getResources().getColor(R.color.baseColor));
        }
        text.setText(bean.getMoneyDetail());
        time.setText(bean.getCreatTimes());

    }
}
