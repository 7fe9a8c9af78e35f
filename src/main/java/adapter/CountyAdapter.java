/*
 * Shows county names as single text rows. The entry marked by isCheck gets the linescolor
 * background, and all others get write.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class CountyAdapter extends SunStartBaseAdapter {

	public CountyAdapter(Context context, List<?> list, boolean Load) {
		super(context, list, Load);
	}

	@Override
	public int onCreateViewLayoutID(int viewType) {
		return R.layout.view_string;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		TextView tv = holder.getTextView(R.id.string_text);
		DataBean bean = (DataBean) list.get(position);
        // Both branches set a background, so a recycled row never keeps a stale highlight.
        if (bean.isCheck()) {
            tv.setBackgroundColor(context.getResources().getColor(R.color.linescolor));
        }else {
            tv.setBackgroundColor(context.getResources().getColor(R.color.write));
        }
        tv.setText(bean.getCityName());
        // Text color is always black, whatever the selection.
        tv.setTextColor(context.getResources().getColor(R.color.black));
	}
}
