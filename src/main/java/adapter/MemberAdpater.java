/*
 * Binds membership levels to adpater_member_view rows with the level name, its content text, a row
 * of star icons counted from the name, and an action button. The level "普通会员" hides the button and
 * every other level shows it. The button's label and colour mark the user's current level. When
 * IsRecharge is "1", a click opens PaymentActivity with the group id, the level id and the money;
 * otherwise it shows a toast. IsRecharge is read when the click happens, so setIsRecharge takes
 * effect for rows that are already bound.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;

import com.belvoro.dajiabang.PaymentActivity;
import com.belvoro.dajiabang.R;

import java.util.List;

public class MemberAdpater extends SunStartBaseAdapter {

    /**
     * IsRecharge 是否可以支付
     */
    public String IsRecharge;

    public MemberAdpater(Context context, List<?> list, String IsRecharge, boolean Load, int type) {
        super(context, list, Load);
        this.type = type;
        this.IsRecharge = IsRecharge;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adpater_member_view;
    }

    public int type;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ListBean bean = (ListBean) list.get(position);
        TextView star = holder.getTextView(R.id.adpater_member_star);
        star.setText(bean.getName());
        TextView land = holder.getTextView(R.id.adpater_member_land);
        TextView text = holder.getTextView(R.id.adpater_member_number);
        text.setText(bean.getMemberContent());
        LinearLayout layout = (LinearLayout) holder.get(R.id.member_lv);
        LinearLayout layoutimg = (LinearLayout) holder.get(R.id.adpater_member_img);
        // The container is cleared on every bind because holders are recycled. Otherwise stars
        // from the row this view showed before would stay and add up.
        layoutimg.removeAllViews();
        // The basic level "普通会员" gets no stars and hides the upgrade button; other levels show it.
        if (bean.getName().equals("普通会员")) {
            land.setVisibility(View.GONE);
        } else {
            land.setVisibility(View.VISIBLE);
            // The names "一星会员" to "五星会员" add one to five star images, each with 5 px margins. Any
            // other name shows the button but no stars.
            if (bean.getName().equals("一星会员")) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5, 5, 5, 5);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.mipmap.star);
                layoutimg.addView(imageView);
            } else if (bean.getName().equals("二星会员")) {
                for (int i = 0; i < 2; i++) {
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(5, 5, 5, 5);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.mipmap.star);
                    layoutimg.addView(imageView);
                }
            } else if (bean.getName().equals("三星会员")) {
                for (int i = 0; i < 3; i++) {
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(5, 5, 5, 5);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.mipmap.star);
                    layoutimg.addView(imageView);
                }
            } else if (bean.getName().equals("四星会员")) {
                for (int i = 0; i < 4; i++) {
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(5, 5, 5, 5);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.mipmap.star);
                    layoutimg.addView(imageView);
                }
            } else if (bean.getName().equals("五星会员")) {
                for (int i = 0; i < 5; i++) {
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(5, 5, 5, 5);
                    imageView.setLayoutParams(layoutParams);
                    imageView.setImageResource(R.mipmap.star);
                    layoutimg.addView(imageView);
                }
            }
        }

        // getIsUserStar "1" gives the current-level label in baseColor, unselected. Any other
        // value gives the upgrade label in the write colour, selected. Both branches set all three
        // properties, so a recycled view carries nothing over. The label is also set when the
        // button is hidden.
        if (bean.getIsUserStar().equals("1")) {
            land.setText("当前等级");
            land.setTextColor(context.getResources().getColor(R.color.baseColor));
            land.setSelected(false);
        } else {
            land.setText("   升  级   ");
            land.setTextColor(context.getResources().getColor(R.color.write));
            land.setSelected(true);
        }

        // The listener is set anew on each bind so that a click uses this row's bean. It is also
        // attached while the button is gone, and the user cannot click it then.
        land.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IsRecharge must not be null by click time, because equals is called on it. Only
                // "1" leads to payment.
                if (IsRecharge.equals("1")) {
                    context.startActivity(new Intent(context, PaymentActivity.class).putExtra("qunId", bean.getQunId()).putExtra("LevalId", bean.getId()).putExtra("money", bean.getMoney()));
                } else {
                    Toast.makeText(context, "您当前可用额度充足，还不能升级", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Updates the flag that every bound row's click listener reads, so no rebind is needed.
     */
    public void setIsRecharge(String IsRecharge) {
        this.IsRecharge = IsRecharge;
    }
}
