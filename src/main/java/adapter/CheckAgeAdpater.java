package adapter;

import android.content.Context;
import android.view.View;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import bean.CheckAgeBean;

import com.belvoro.dajiabang.R;

import java.util.List;

/**
 * Age-range picker rows: the range name, with a check mark on checked rows. Taps go to an
 * AdapterView.OnItemClickListener (parent null, id = position).
 */
public class CheckAgeAdpater extends SunStartBaseAdapter {

    public CheckAgeAdpater(Context context, List<CheckAgeBean> list, boolean isLoad) {
        super(context, list, isLoad);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_check_age;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CheckAgeBean bean = (CheckAgeBean) list.get(position);
        holder.getTextView(R.id.item_check_age_name).setText(bean.getName());
        holder.getImageView(R.id.item_check_age_check).setVisibility(bean.isCheck() ? View.VISIBLE : View.INVISIBLE);
    }
}
