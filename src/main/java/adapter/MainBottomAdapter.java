/*
 * Binds bottom-bar entries to adapter_main_bottom, giving each a name, an icon and a text colour
 * that depend on whether the entry is checked.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import bean.MainBottomBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class MainBottomAdapter extends SunStartBaseAdapter {
    public MainBottomAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_main_bottom;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MainBottomBean bean = (MainBottomBean) list.get(position);
        TextView tv = holder.getTextView(R.id.main_bottom_tv);
        // A checked entry uses its checked icon with baseColor text, and an unchecked one uses its
        // normal icon with textGray. Flipping isCheck and rebinding therefore swaps the icon and
        // the colour together.
        if (bean.isCheck()){
            holder.getImageView(R.id.main_bottom_img).setImageResource(bean.getCheckimgID());
            tv.setTextColor(context.getResources().getColor(R.color.baseColor));
        }else {
            holder.getImageView(R.id.main_bottom_img).setImageResource(bean.getImgID());
            tv.setTextColor(context.getResources().getColor(R.color.textGray));
        }
        tv.setText(bean.getName());
    }
}
