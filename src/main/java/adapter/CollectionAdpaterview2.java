/*
 * Binds collected exam items into rows with title, reward, participant count, time and a
 * Glide-loaded image. Type "0" hides collection_linear, and isSelect sets collection_bnt's
 * selected state.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import JalsaVo.StringFormatUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.CollectionBean1;

import com.bumptech.glide.Glide;
import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;

public class CollectionAdpaterview2 extends SunStartBaseAdapter {

    public CollectionAdpaterview2(Context context, List<?> list, boolean isLoad) {
        super(context, list, isLoad);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_collection_view2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CollectionBean1.DataBean bean = (CollectionBean1.DataBean) list.get(position);
        TextView bnt = holder.getTextView(R.id.collection_bnt);
        ImageView imageView = holder.getImageView(R.id.collection_heater);
        LinearLayout linearLayout = (LinearLayout) holder.get(R.id.collection_linear);
        TextView title = holder.getTextView(R.id.collection_title);
        TextView reward = holder.getTextView(R.id.collection_reward);
        TextView people = holder.getTextView(R.id.collection_people);
        TextView time = holder.getTextView(R.id.collection_time);
        time.setText(bean.getCreatTimes());
        // The exam class is both the title prefix and the part handed to StringFormatUtil with
        // R.color.textColor.
        String infotitle = bean.getExamineClass() + "  " + bean.getExamineName();
        StringFormatUtil util = new StringFormatUtil(context, infotitle, bean.getExamineClass(), R.color.textColor);
        util.fillColor();
        title.setText(util.getResult());
        // Example: point 10 and money 5 give "奖励: 10积分 5元".
        reward.setText("奖励: " + bean.getPoint() + "积分 " + bean.getMoney() + "元");
        // Example: 3 participants of 20 give "人数: 3/20".
        people.setText("人数: " + bean.getPartakeCount() + "/" + bean.getTotalCount());
        // Loaded with plain Glide, without the placeholder or error image that GlideUtil adds.
        Glide.with(context).load(MyUrl.baseimg + bean.getImageUrl()).into(imageView);
        // Only "0" hides the block, and getType must not be null.
        if (bean.getType().equals("0")) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
        // Both branches set the state, so a reused row never keeps the previous item's selection.
        if (!bean.isSelect()) {
            bnt.setSelected(false);
        } else {
            bnt.setSelected(true);
        }
    }
}
