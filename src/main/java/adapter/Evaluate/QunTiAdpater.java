package adapter.Evaluate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import bean.CheckAgeBean;

import com.belvoro.dajiabang.R;

import java.util.List;

/**
 * Single-choice picker rows showing each item's name. Taps go to an
 * AdapterView.OnItemClickListener (parent null, id = position).
 */
public class QunTiAdpater extends RecyclerView.Adapter<QunTiAdpater.ViewHolder> {
    private Context context;
    private List<CheckAgeBean> list;
    private AdapterView.OnItemClickListener onItemClickListener;

    public QunTiAdpater(Context context, List<CheckAgeBean> list, boolean isLoad) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_qunti_name, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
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

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_qunti_name);
        }
    }
}
