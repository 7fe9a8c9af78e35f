/*
 * Lists messages, each as its time and content text, taken from DataBean items in the inherited
 * list.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class HintMessageAdapter extends SunStartBaseAdapter {

	public HintMessageAdapter(Context context, List<?> list, boolean Load) {
		super(context, list, Load);
	}

	@Override
	public int onCreateViewLayoutID(int viewType) {
		return R.layout.item_hint_message;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		TextView time = holder.getTextView(R.id.msg_time);
		TextView text = holder.getTextView(R.id.msg_text);
		// Assumes every list item is a DataBean. The two getters' values are shown unchanged.
		DataBean bean = (DataBean) list.get(position);
		time.setText(bean.getMessageTime());
		text.setText(bean.getMessageContent());
	}
}
