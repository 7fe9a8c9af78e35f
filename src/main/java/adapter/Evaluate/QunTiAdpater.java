package adapter.Evaluate;

import android.content.Context;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import bean.CheckAgeBean;

import com.belvoro.dajiabang.R;

import java.util.List;

/**
 * Single-choice picker rows showing each item's name. Taps go to an
 * AdapterView.OnItemClickListener (parent null, id = position).
 */
public class QunTiAdpater extends SunStartBaseAdapter {

    public QunTiAdpater(Context context, List<CheckAgeBean> list, boolean isLoad) {
        super(context, list, isLoad);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_qunti_name;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.getTextView(R.id.item_qunti_name).setText(((CheckAgeBean) list.get(position)).getName());
    }
}
