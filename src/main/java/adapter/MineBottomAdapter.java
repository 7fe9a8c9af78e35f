/*
 * Binds menu entries to adapter_minebottom rows, copying each row's text and icon from its bean.
 * getImg must return a drawable resource id, because the value goes to setImageResource.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import bean.MineBottomBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class MineBottomAdapter extends SunStartBaseAdapter {
    public MineBottomAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_minebottom;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView tv = holder.getTextView(R.id.mineBottom_text);
        ImageView iv = holder.getImageView(R.id.mineBottom_img);
        MineBottomBean bean = (MineBottomBean) list.get(position);
        tv.setText(bean.getText());
        iv.setImageResource(bean.getImg());
    }
}
