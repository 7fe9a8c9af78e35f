/*
 * Binds collected article items (CollectionBean1.DataBean) into rows with title, writer, money,
 * praise count, time and a cover image loaded straight through Glide. Two flags steer the row:
 * type "0" hides the collection_linear block, and isSelect sets the selected state of
 * collection_bnt.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import JalsaVo.StringFormatUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.CollectionBean1;

import com.bumptech.glide.Glide;
import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;

public class CollectionAdpaterview1 extends SunStartBaseAdapter {

    public CollectionAdpaterview1(Context context, List<?> list, boolean isLoad) {
        super(context, list, isLoad);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_collection_view1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CollectionBean1.DataBean bean = (CollectionBean1.DataBean) list.get(position);
        TextView bnt = holder.getTextView(R.id.collection_bnt);
        ImageView imageView = holder.getImageView(R.id.collection_heater);
        LinearLayout linearLayout = (LinearLayout) holder.get(R.id.collection_linear);
        TextView title = holder.getTextView(R.id.collection_title);
        TextView reward = holder.getTextView(R.id.collection_reward);
        TextView people = holder.getTextView(R.id.collection_money);
        TextView fbulous = holder.getTextView(R.id.collection_fbulous);
        TextView time = holder.getTextView(R.id.collection_time);
        time.setText(bean.getCreatTimes());
        // Three spaces separate class and article name here. Example: "News" and "Today" give
        // "News   Today".
        String infotitle = bean.getArticletClass() + "   " + bean.getArticleName();
        StringFormatUtil util = new StringFormatUtil(context, infotitle, bean.getArticletClass(), R.color.textColor);
        util.fillColor();
        title.setText(util.getResult());
        reward.setText(bean.getWriterName());
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows "0" instead of
        // the money text.
        if (!TextUtils.isEmpty(bean.getMoney())) {
            people.setText(bean.getMoney() + "");
        } else {
            people.setText("0");
        }
        // Only "0" means not praised. Any other value selects the view, and null throws.
        if (bean.getIsPraise().equals("0")) {
            fbulous.setSelected(false);
        } else {
            fbulous.setSelected(true);
        }
        fbulous.setText(bean.getAccount()+"");
        // Loaded with plain Glide, with no placeholder or error image set here.
        Glide.with(context).load(MyUrl.baseimg + bean.getImageUrl()).into(imageView);
        // Type "0" hides the block and any other value shows it. A null type throws.
        if (bean.getType().equals("0")) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
        if (!bean.isSelect()) {
            bnt.setSelected(false);
        } else {
            bnt.setSelected(true);
        }
    }
}
