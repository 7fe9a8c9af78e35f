/*
 * Binds product entries to adapter_product_item rows. Each row shows the participation count, an
 * image, the reward, the creation time, the state, and a title built from the examine class and
 * name.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import JalsaVo.GlideUtil;
import JalsaVo.StringFormatUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;

public class MyProductAdapter extends SunStartBaseAdapter {
    public MyProductAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_product_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView state = holder.getTextView(R.id.product_state);
        TextView people = holder.getTextView(R.id.product_people);
        ImageView img = holder.getImageView(R.id.product_heater);
        TextView reward = holder.getTextView(R.id.product_reward);
        TextView title = holder.getTextView(R.id.product_title);
        TextView time = holder.getTextView(R.id.product_time);
        // Visibility is turned on at every bind, so a recycled view shows both views whatever was
        // done to them before.
        state.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        DataBean bean = (DataBean) list.get(position);
        // Shows participants over the total, so 3 of 10 gives "人数:  3/10".
        people.setText("人数:  " + bean.getPartakeCount() + "/" + bean.getTotalCount());
        // The image path is relative and gets MyUrl.baseUrl in front of it. A null path skips
        // loading, and the view is cleared.
        if (bean.getImageUrl() != null) {
            GlideUtil.ShowImage(context, MyUrl.baseUrl +bean.getImageUrl(), img);
        } else {
            img.setImageDrawable(null);
        }
        // A point value of 5 and money of 2 give "奖励: 5积分  2元".
        reward.setText("奖励: " + bean.getPoint() + "积分  " + bean.getMoney() + "元");
        time.setText(bean.getCreatTimes());
        state.setText(bean.getState());
        // The class and the name are joined with two spaces, so "A" and "B" give "A  B".
        // StringFormatUtil receives that text, the class part and the textColor resource, and
        // fillColor is called before getResult is read.
        String infotitle = bean.getExamineClass() + "  " + bean.getExamineName();
        StringFormatUtil formatUtil = new StringFormatUtil(context,infotitle,bean.getExamineClass(), R.color.textColor);
        formatUtil.fillColor();
        title.setText(formatUtil.getResult());
    }
}
