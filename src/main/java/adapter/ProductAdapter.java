/*
 * Binds DataBean items into adapter_product_item rows with the participant count, image, reward,
 * timer text and a composed title. The type string given to the constructor only controls the
 * image view: "2" hides it and any other value shows it.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import JalsaVo.GlideUtil;
import JalsaVo.StringFormatUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;

public class ProductAdapter extends SunStartBaseAdapter{
    String type= "0";
    public ProductAdapter(Context context, List<?> list, boolean isLoadMore,String type) {
        super(context, list, isLoadMore);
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
        // equals is called on type here, so the constructor must not pass null. The field's "0"
        // default is always replaced by the constructor argument.
        if (type.equals("2")){
            img.setVisibility(View.GONE);
        }else {
            img.setVisibility(View.VISIBLE);
        }
        DataBean bean = (DataBean) list.get(position);
        // For joinNumber 3 and headcount 10 this reads "人数:  3/10".
        people.setText("人数:  "+bean.getJoinNumber()+"/"+bean.getHeadcount());
        // TextUtils.isEmpty treats null and "" alike, so in both cases the drawable is cleared
        // instead of loading the bare base URL.
        if (!TextUtils.isEmpty(bean.getImageUrl())){
            GlideUtil.ShowImage(context, MyUrl.baseUrl+bean.getImageUrl(),img);

        }else {
            img.setImageDrawable(null);
        }
        // The dot is escaped because split takes a regex and a bare "." would match every
        // character. Only the integer part is shown: "12.50" becomes "12". When awardIntegral is
        // null or empty, the reward text is cleared.
        if (!TextUtils.isEmpty(bean.getAwardIntegral())){
            String[] str =  bean.getAwardIntegral().split("\\.");
            reward.setText("奖励: "+str[0]+"积分  "+bean.getAwardMoney()+"元");
        }else {
            reward.setText("");
        }
        time.setText(bean.getTimer());
        // The title joins class name and article name with two spaces, and the class name is the
        // part passed to StringFormatUtil with R.color.textColor.
        String infotitle = bean.getClassName()+"  "+bean.getArticleName();
        StringFormatUtil util = new StringFormatUtil(context, infotitle, bean.getClassName(), R.color.textColor);
        util.fillColor();
        title.setText(util.getResult());
    }
}
