/*
 * Binds match entries to adapter_match_item rows with a circular head image and a name. The
 * contact view in each row opens RelevantActivity for that entry.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.RelevantActivity;

import java.util.List;

public class MatchAdapter extends SunStartBaseAdapter{
    public MatchAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_match_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageView img = holder.getImageView(R.id.match_item_img);
        TextView tv = holder.getTextView(R.id.match_item_name);
        TextView lianxi = holder.getTextView(R.id.match_item_lianxi);
        // Declared final so that the click listener below can capture this row's bean.
        final DataBean bean = (DataBean) list.get(position);
        // With a null URL no image is loaded, and the view's image is cleared.
        if (bean.getHeadeUrl() != null){
            GlideUtil.ShowCircleImg(context, bean.getHeadeUrl(), img);
        } else {
            img.setImageDrawable(null);
        }
        tv.setText(bean.getEvaluatingName());
        // Each bind sets a new listener and replaces the one left from the row this view showed
        // before. A click therefore always sends the current bean's id as the "Id" extra.
        lianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,RelevantActivity.class)
                .putExtra("Id",bean.getId()));
            }
        });
    }
}
