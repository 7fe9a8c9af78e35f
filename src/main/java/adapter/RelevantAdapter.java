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

/**
 * Binds DataBean examination entries into adapter_product_item rows with participant count, image,
 * reward, creation time and a composed title. The type value from the constructor only controls
 * the image view: 1 hides it and any other value shows it.
 */
public class RelevantAdapter extends SunStartBaseAdapter{
    int type = 0;
    public RelevantAdapter(Context context, List<?> list, boolean Load,int type) {
        super(context, list, Load);
        this.type = type;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_product_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView people = holder.getTextView(R.id.product_people);
        ImageView img = holder.getImageView(R.id.product_heater);
        TextView reward = holder.getTextView(R.id.product_reward);
        TextView title = holder.getTextView(R.id.product_title);
        TextView time = holder.getTextView(R.id.product_time);
        if (type == 1){
            img.setVisibility(View.GONE);
        }else {
            img.setVisibility(View.VISIBLE);
        }
        DataBean bean = (DataBean) list.get(position);
        // For partakeCount 4 and totalCount 20 this reads "人数:  4/20".
        people.setText("人数:  "+bean.getPartakeCount()+"/"+bean.getTotalCount());
        if (bean.getImageUrl() != null ){
            // Image paths here are prefixed with MyUrl.baseimg, not baseUrl, and a null path
            // clears the drawable so a recycled row loses its previous image.
            GlideUtil.ShowImage(context, MyUrl.baseimg+bean.getImageUrl(),img);
        }else {
            img.setImageDrawable(null);
        }
        reward.setText("奖励: "+bean.getPoint()+"积分  "+bean.getMoney()+"元");
        time.setText(bean.getCreatTimes());
        String infotitle = bean.getExamineClass()+"  "+bean.getExamineName();
        // The title joins examine class and name with two spaces, and the class part is passed
        // with R.color.textColor.
        StringFormatUtil util = new StringFormatUtil(context, infotitle, bean.getExamineClass(), R.color.textColor);
        util.fillColor();
        title.setText(util.getResult());
    }
}
