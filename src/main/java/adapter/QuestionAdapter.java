/*
 * Binds DataBean questionnaire entries into adapter_product_item rows with participant count,
 * reward, creation time, a state label and a composed title.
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

public class QuestionAdapter extends SunStartBaseAdapter{
    public QuestionAdapter(Context context, List<?> list, boolean Load) {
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
        // The image view is hidden on every bind whatever the data holds, and the state label,
        // which the other users of this layout leave alone, is made visible.
        img.setVisibility(View.GONE);
        state.setVisibility(View.VISIBLE);
        DataBean bean = (DataBean) list.get(position);
        // For partakeCount 4 and totalCount 20 this reads "人数:  4/20".
        people.setText("人数:  "+bean.getPartakeCount()+"/"+bean.getTotalCount());
        if (bean.getImageUrl() != null ){
            // The image path is passed as it is, with no MyUrl prefix.
            GlideUtil.ShowImage(context,bean.getImageUrl(),img);
        }
        reward.setText("奖励: "+bean.getPoint()+"积分  "+bean.getMoney()+"元");
        time.setText(bean.getCreatTimes());
        state.setText(bean.getState());
        String infotitle = bean.getExamineClass()+"  "+bean.getExamineName();
        // The title joins the examine class and name with two spaces, and the class part is passed
        // with R.color.textColor.
        StringFormatUtil util = new StringFormatUtil(context, infotitle, bean.getExamineClass(), R.color.textColor);
        util.fillColor();
        title.setText(util.getResult());
    }
}
