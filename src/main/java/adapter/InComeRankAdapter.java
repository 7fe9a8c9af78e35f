/*
 * Binds ranking entries to adapter_incomerank_item rows. The top three positions show a medal
 * image and every other position shows a plain rank number. Each row also shows the entry's
 * account, nickname and income.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

public class InComeRankAdapter extends SunStartBaseAdapter {

    public InComeRankAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_incomerank_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView num = holder.getTextView(R.id.incomeRank_num);
        LinearLayout lv = (LinearLayout) holder.get(R.id.incomeRank_imglv);
        ImageView img = holder.getImageView(R.id.incomeRank_img);
        TextView fansNum = holder.getTextView(R.id.incomeRank_fansNum);
        TextView name = holder.getTextView(R.id.incomeRank_name);
        TextView income = holder.getTextView(R.id.incomeRank_inCome);
        // Both views are reset to the medal layout on every bind because a recycled row may last
        // have shown a number. The else branch below switches them back for ranks past third.
        num.setVisibility(View.GONE);
        lv.setVisibility(View.VISIBLE);
        DataBean bean = (DataBean) list.get(position);
        if (position == 0){
            img.setImageResource(R.mipmap.first);
        }else if (position == 1){
            img.setImageResource(R.mipmap.second);
        }else if (position ==2 ){
            img.setImageResource(R.mipmap.third);
        }else {
            num.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
            // The rank is position plus one, so position 3 shows "4". The sum is worked out first,
            // and then the empty string turns it into text.
            num.setText(position+1+"");
        }
        fansNum.setText(bean.getRequestAccount());
        name.setText(bean.getNickName());
        income.setText(bean.getIncome());
    }
}
