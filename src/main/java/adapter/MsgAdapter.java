/*
 * Binds messages to adapter_msg rows. The time is always shown, and the content appears in one of
 * two text views chosen by the message type.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class MsgAdapter extends SunStartBaseAdapter {

    public MsgAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_msg;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView time = holder.getTextView(R.id.msg_time);
        TextView text = holder.getTextView(R.id.msg_text);
        TextView huilv = holder.getTextView(R.id.msg_huilv);
        DataBean bean = (DataBean) list.get(position);
        // Type "1" shows huilv and hides text, and any other type does the reverse. A null type is
        // included in the other case, since the literal is the receiver of equals. Both views
        // still receive the content below.
        if ("1".equals(bean.gettype())){
            text.setVisibility(View.GONE);
            huilv.setVisibility(View.VISIBLE);
        }else {
            text.setVisibility(View.VISIBLE);
            huilv.setVisibility(View.GONE);
        }

        // IsRead "0" puts huilv in the selected state, and any other value, null included, clears
        // that state.
        if ("0".equals(bean.getIsRead())){
            huilv.setSelected(true);
        }else {
            huilv.setSelected(false);
        }

        time.setText(bean.getMessageTime());
        text.setText(bean.getMessageContent());
        huilv.setText(bean.getMessageContent());
    }
}
