/*
 * Shows each city name in a single TextView, marking the checked city with a background color.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

/**
 * 城市的Adaper
 */
public class CityAdapter extends SunStartBaseAdapter {
    public CityAdapter(Context context, List<?> list, boolean isLoad) {
        super(context, list, isLoad);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.view_string;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView tv = holder.getTextView(R.id.string_text);
        DataBean dataBean = (DataBean) list.get(position);
        // Checked rows get R.color.linescolor and others get R.color.write. Both branches set it,
        // so a reused view drops the earlier background.
        if (dataBean.isCheck()) {
            tv.setBackgroundColor(context.getResources().getColor(R.color.linescolor));

        } else {
            tv.setBackgroundColor(context.getResources().getColor(R.color.write));
        }
        tv.setText(dataBean.getCityName());
        // Text color is reset to black on every bind, whatever the check state.
        tv.setTextColor(context.getResources().getColor(R.color.black));
    }
}
