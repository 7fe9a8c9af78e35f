package adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import bean.CheckAgeBean;

import com.belvoro.dajiabang.R;

import java.util.List;

/**
 * Age-range picker rows: the range name, with a check mark on checked rows. Taps go to an
 * AdapterView.OnItemClickListener (parent null, id = position).
 */
public class CheckAgeAdpater extends RecyclerView.Adapter<CheckAgeAdpater.ViewHolder> {
    private Context context;
    private List<CheckAgeBean> list;
    private AdapterView.OnItemClickListener onItemClickListener;

    public CheckAgeAdpater(Context context, List<CheckAgeBean> list, boolean isLoad) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_check_age, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CheckAgeBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.check.setVisibility(bean.isCheck() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    int p = holder.getAdapterPosition();
                    onItemClickListener.onItemClick(null, v, p, p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView check;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_check_age_name);
            check = (ImageView) itemView.findViewById(R.id.item_check_age_check);
        }
    }
}
