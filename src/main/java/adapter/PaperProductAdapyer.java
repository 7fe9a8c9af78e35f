/*
 * Binds each ListBean in the list into an adapter_product_item row and shows the image, reward,
 * creation time and a composed title. The type value given to the constructor only decides whether
 * the image view is shown: 1 hides it and any other value shows it. The participant-count view is
 * hidden on every bind, whatever the item holds.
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

import bean.ListBean;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;

public class PaperProductAdapyer extends SunStartBaseAdapter{
    int type = 0;
    public PaperProductAdapyer(Context context, List<?> list, boolean Load,int type) {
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
        people.setVisibility(View.GONE);
        if (type == 1){
            img.setVisibility(View.GONE);
        }else {
            img.setVisibility(View.VISIBLE);
        }
        // The list is untyped, so each element must be a ListBean or this cast throws
        // ClassCastException.
        ListBean bean = (ListBean) list.get(position);
        if (bean.getImageUrl() != null ){
            GlideUtil.ShowImage(context, MyUrl.baseUrl+bean.getImageUrl(),img);
        }else {
            // Clearing the drawable stops a recycled row from keeping the previous item's image
            // when this item has none.
            img.setImageDrawable(null);
        }
        // For point 5 and money 2 this gives "奖励: 5积分   2元"; a null value is concatenated as
        // "null".
        reward.setText("奖励: "+bean.getPoint()+"积分   "+bean.getMoney()+"元");
        time.setText(bean.getCreatTimes());
        String infotitle = bean.getProductClass()+"  "+bean.getProductName();
        // The title is the class and the name joined by two spaces. StringFormatUtil receives the
        // full title, the class text and R.color.textColor, and the result it holds after
        // fillColor becomes the title text.
        StringFormatUtil util = new StringFormatUtil(context, infotitle, bean.getProductClass(), R.color.textColor);
        util.fillColor();
        title.setText(util.getResult());
    }
}
