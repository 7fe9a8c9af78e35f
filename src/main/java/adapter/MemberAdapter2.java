/*
 * Binds membership levels to adpater_member_view rows. Each row shows the level name, its content
 * text, a row of diamond icons whose count follows the name, and an action button whose label
 * marks whether this is the user's current level. When IsRecharge is "1", a click on the button
 * opens PaymentActivity with the group id, the level id and the money; otherwise it only shows a
 * toast. IsRecharge is read at click time, so setIsRecharge changes what already bound rows do
 * without rebinding them.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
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

public class MemberAdapter2 extends SunStartBaseAdapter {
    /**
     * IsRecharge 是否可以支付
     */
    public String IsRecharge;

    public MemberAdapter2(Context context, List<?> list, String IsRecharge, boolean Load, int type) {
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
        TextView text = holder.getTextView(R.id.adpater_member_number);
        text.setText(bean.getMemberContent());
        LinearLayout layoutimg = (LinearLayout) holder.get(R.id.adpater_member_img);
        // The container is cleared first because holders are recycled. Without this, diamonds
        // added for an earlier row would stay, and the new ones would pile on top of them.
        layoutimg.removeAllViews();
        // The names "钻石一级" to "钻石五级" add one to five diamond images, each with 5 px margins. A
        // name that matches none of them leaves the row empty. getName must not be null.
        if (bean.getName().equals("钻石一级")) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 5, 5, 5);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.mipmap.diamond);
            layoutimg.addView(imageView);
        } else if (bean.getName().equals("钻石二级")) {
            for (int i = 0; i < 2; i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5, 5, 5, 5);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.mipmap.diamond);
                layoutimg.addView(imageView);
            }
        } else if (bean.getName().equals("钻石三级")) {
            for (int i = 0; i < 3; i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5, 5, 5, 5);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.mipmap.diamond);
                layoutimg.addView(imageView);
            }
        } else if (bean.getName().equals("钻石四级")) {
            for (int i = 0; i < 4; i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5, 5, 5, 5);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.mipmap.diamond);
                layoutimg.addView(imageView);
            }
        } else if (bean.getName().equals("钻石五级")) {
            for (int i = 0; i < 5; i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5, 5, 5, 5);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.mipmap.diamond);
                layoutimg.addView(imageView);
            }
        }

        TextView land = holder.getTextView(R.id.adpater_member_land);
        // The layout's own text colours are saved in the view's tag once, on its first bind. A row
        // that was switched to baseColor can then get its original ColorStateList back.
        if (land.getTag(R.id.adpater_member_land) == null) {
            land.setTag(R.id.adpater_member_land, land.getTextColors());
        }
        // getIsUserStar "1" marks the user's current level with a fixed label, baseColor text and
        // no selection. Any other value gives the upgrade label, the saved colours and the
        // selected state.
        if (bean.getIsUserStar().equals("1")) {
            land.setText("当前等级");
            land.setTextColor(context.getResources().getColor(R.color.baseColor));
            land.setSelected(false);
        } else {
            land.setText("   升  级   ");
            land.setTextColor((ColorStateList) land.getTag(R.id.adpater_member_land));
            land.setSelected(true);
        }

        // The listener is replaced on each bind so that it captures this row's bean.
        land.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals is called on IsRecharge, so it must not be null at click time. "1" is the
                // only value that leads to payment.
                if (IsRecharge.equals("1")) {
                    context.startActivity(new Intent(context, PaymentActivity.class).putExtra("qunId", bean.getQunId()).putExtra("LevalId", bean.getId()).putExtra("money", bean.getMoney()));
                } else {
                    Toast.makeText(context, "您当前可用额度充足，还不能升级", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void setIsRecharge(String IsRecharge) {
        this.IsRecharge = IsRecharge;
    }
}
