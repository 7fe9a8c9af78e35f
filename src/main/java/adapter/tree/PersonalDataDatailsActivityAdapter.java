/*
 * Lists work entries from PersonalDataDetailsActivityBean, one row per WorkBean, with two lines of
 * text in each row. The holder binds its views once through ButterKnife.inject. onBindViewHolder
 * only sets text, so a row holds no per-position state beyond what is written there.
 */
package adapter.tree;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.tree.PersonalDataDetailsActivityBean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

public class PersonalDataDatailsActivityAdapter extends RecyclerView.Adapter<PersonalDataDatailsActivityAdapter.Viewholder> {
    private Context mContext;
    private List<PersonalDataDetailsActivityBean.DataBean.WorkBean> mlist;

    public PersonalDataDatailsActivityAdapter(Context context, List<PersonalDataDetailsActivityBean.DataBean.WorkBean> list) {
        mContext = context;
        mlist = list;
    }

    @Override
    public PersonalDataDatailsActivityAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_person_data, parent, false);
        return new Viewholder(view);
    }


    /**
     * The first line joins 工作年限, workDay, a space and workAir, each getter used as it is. For
     * example, workDay 3 and workAir X give 工作年限3 X.
     */
    @Override
    public void onBindViewHolder(final PersonalDataDatailsActivityAdapter.Viewholder holder, final int position) {
        //配置工作信息
        holder.mItemTextText1.setText("工作年限" + mlist.get(position).getWorkDay() + " " + mlist.get(position).getWorkAir
                ());

        // The second line is the workAddress value alone, with no prefix.
        holder.mItemTextText2.setText(mlist.get(position).getWorkAddress());
    }

    @Override
    public int getItemCount() {
        // The row count reads mlist on each call. The list is the caller's own instance, so later
        // changes to it appear only after the adapter is notified.
        return mlist.size();
    }


    public class Viewholder extends RecyclerView.ViewHolder {

        LinearLayout mItemTwoLl;
        TextView mItemTextText1;
        TextView mItemTextText2;
        LinearLayout mItemFirstText;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    //单击
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
