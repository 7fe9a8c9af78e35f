/*
 * Plain RecyclerView adapter that shows each string of the list in one text row. Its ViewHolder is
 * also used by MyRenZhengAdapter1.
 */
package adapter.requirements;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvoro.dajiabang.R;

import java.util.List;

/**
 * Certification entries listed one per row in the certification popup.
 */
public class MyRenZhengAdapter extends RecyclerView.Adapter<MyRenZhengAdapter.ViewHolder> {
    private List<String> list;
    private Context context;

    /**
     * Unlike most adapters here, the list comes before the context.
     */
    public MyRenZhengAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_renzheng_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This public static holder is also used by MyRenZhengAdapter1, so changing its layout id or
     * its text field affects both lists.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.item_renzheng_text);
        }
    }
}
