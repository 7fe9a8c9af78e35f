/*
 * Renders a ranked contribution list. Each row shows its rank number, nickname, a masked phone
 * number and an amount prefixed with "￥". Rows alternate between two background colors, and the
 * first three ranks get their own number colors.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import JalsaVo.UtilBox;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class ContributionAdapter extends SunStartBaseAdapter {

	public ContributionAdapter(Context context, List<?> list, boolean Load) {
		super(context, list, Load);
	}

	@Override
	public int onCreateViewLayoutID(int viewType) {
		return R.layout.adapter_contribution_item;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		TextView num = holder.getTextView(R.id.contribution_num);
		TextView name = holder.getTextView(R.id.contribution_name);
		TextView tel = holder.getTextView(R.id.contribution_tel);
		TextView money = holder.getTextView(R.id.contribution_money);
		LinearLayout lv = holder.get(R.id.contribution_lv);
		// Even positions (0, 2, 4…) get the write color and odd positions get bgcolor, which gives
		// striped rows.
		if (position==0 || position%2 == 0) {
			lv.setBackgroundColor(context.getResources().getColor(R.color.write));
		}else {
			lv.setBackgroundColor(context.getResources().getColor(R.color.bgcolor));
		}

		DataBean bean = (DataBean) list.get(position);
		// Ranks are 1-based, so position 0 shows "NO.1".
		num.setText("NO."+ (position+1));
		// Positions 0, 1 and 2 get red, orange and yellow. Every later rank is black.
		if (position == 0) {
			num.setTextColor(context.getResources().getColor(R.color.red));
		}else if (position == 1) {
			num.setTextColor(context.getResources().getColor(R.color.orange));
		}else if (position == 2) {
			num.setTextColor(context.getResources().getColor(R.color.yellow));
		}else {
			num.setTextColor(context.getResources().getColor(R.color.black));
		}
		name.setText(bean.getNickname());
		String phone = bean.getPhone();
		// When UtilBox.isMobileNO accepts the number, it keeps the first three characters and
		// everything from index 7 on. For example, "12345678901" becomes "123****8901". Other
		// values are shown unchanged.
		if(!TextUtils.isEmpty(phone)&&UtilBox.isMobileNO(phone)){
			tel.setText(phone.substring(0,3)+"****"+phone.substring(7,phone.length()));
		}else{
			tel.setText(phone);
		}
		money.setText("￥"+bean.getMoney());
	}

}
