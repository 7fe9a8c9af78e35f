/*
 * Shows PhoneRecordBean.JsonBean call records in a RecyclerView, one item_phone_record row each.
 * onCreateViewHolder inflates the row and the ViewHolder gets its views through ButterKnife.
 * onBindViewHolder sets the number, the formatted call time and a status icon, then routes the
 * row's click to the listener from setOnItemClickListener. getItemCount reads the size of the list
 * passed to the constructor.
 */
package adapter;

import JalsaVo.UtilBox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.PhoneRecordBean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

public class PhoneRecordAdapter extends RecyclerView.Adapter<PhoneRecordAdapter.ViewHolder>{

    private Context context;
    private List<PhoneRecordBean.JsonBean> list;
    OnItemClickListener itemClickListener;
    public PhoneRecordAdapter(Context context, List<PhoneRecordBean.JsonBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the row gets the parent's layout params but is not added to the
        // parent, because RecyclerView adds it itself.
        return new PhoneRecordAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_phone_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemTvPhoneResultPhone.setText(list.get(position).getCalle164());
        // UtilBox.getDataStr formats the call time with the pattern "yyyy-MM-dd HH:mm", which
        // gives date, hours and minutes.
        holder.itemTvPhoneResultTime.setText(UtilBox.getDataStr(list.get(position).getCalltime(),"yyyy-MM-dd HH:mm"));
        // Only a status equal to "接通" picks icon_lt_g, and any other value picks icon_lt_r.
        // Calling equals on the literal means a null status takes the else branch instead of
        // throwing.
        if ("接通".equals(list.get(position).getStatus()))
            holder.itemIvPhoneRecordState.setImageResource(R.mipmap.icon_lt_g);
        else
            holder.itemIvPhoneRecordState.setImageResource(R.mipmap.icon_lt_r);
        holder.itemLlayoutPhoneRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported is the one captured when the row was bound.
                // setOnItemClickListener must have been called before the first click.
                itemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
    /**
     * Inner class, so each holder refers to its adapter. The fields are package-private so the
     * injector in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView itemIvPhoneRecordState;

        TextView itemTvPhoneResultPhone;

        TextView itemTvPhoneResultTime;

        LinearLayout itemLlayoutPhoneRecord;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }
}
