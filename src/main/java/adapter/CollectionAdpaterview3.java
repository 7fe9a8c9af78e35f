/*
 * Binds collected exam items into rows without an image. Each row shows a title from exam class
 * and name through StringFormatUtil, reward and participant texts, and time. Type "0" hides
 * collection_linear, and isSelect drives collection_bnt's selected state.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import JalsaVo.StringFormatUtil;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.CollectionBean1;

import com.belvoro.dajiabang.R;

import java.util.List;

public class CollectionAdpaterview3 extends SunStartBaseAdapter {

    public CollectionAdpaterview3(Context context, List<?> list, boolean isLoad) {
        super(context, list, isLoad);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_collection_view3;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CollectionBean1.DataBean bean = (CollectionBean1.DataBean) list.get(position);
        TextView bnt = holder.getTextView(R.id.collection_bnt);
        LinearLayout linearLayout = (LinearLayout) holder.get(R.id.collection_linear);
        TextView title = holder.getTextView(R.id.collection_title);
        TextView reward = holder.getTextView(R.id.collection_reward);
        TextView people = holder.getTextView(R.id.collection_people);
        TextView time = holder.getTextView(R.id.collection_time);
        time.setText(bean.getCreatTimes());
        // Example: class "Math" and name "Quiz" give "Math  Quiz", two spaces apart.
        String infotitle = bean.getExamineClass()+ "  " +bean.getExamineName();
        StringFormatUtil util = new StringFormatUtil(context, infotitle, bean.getExamineClass(), R.color.textColor);
        util.fillColor();
        title.setText(util.getResult());
        // Example: point 8 and money 2 give "奖励: 8积分 2元".
        reward.setText("奖励: "+bean.getPoint()+"积分 "+bean.getMoney()+"元");
        // Example: partake count 5 and total 30 give "人数: 5/30".
        people.setText("人数: "+bean.getPartakeCount()+"/"+bean.getTotalCount());
        // Any type other than "0" shows the block, and a null type throws.
        if (bean.getType().equals("0")){
            linearLayout.setVisibility(View.GONE);
        }else{
            linearLayout.setVisibility(View.VISIBLE);
        }
        // Selection is set on both branches, so a reused row does not carry the previous item's
        // state.
        if (!bean.isSelect()){
            bnt.setSelected(false);
        }else {
            bnt.setSelected(true);
        }

    }
}
