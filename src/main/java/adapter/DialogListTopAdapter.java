/*
 * Lists CommonBean names in a dialog's RecyclerView and marks the chosen entries with an icon.
 * Rows are inflated from the item layout, and ButterKnife binds their fields. Only the text view
 * reports clicks, through a listener that callers must set with setOnItemClickListener before any
 * tap.
 */
package adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bean.CommonBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

/**
 * 项目列表弹框
 */
public class DialogListTopAdapter extends RecyclerView.Adapter<DialogListTopAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Read by position in onBindViewHolder and sized by getItemCount. The adapter never copies or
     * changes it.
     */
    private List<CommonBean> list;
    OnItemClickListener itemClickListener;

    public DialogListTopAdapter(Context mContext, List<CommonBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public DialogListTopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new DialogListTopAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dialog_list_top, parent, false));
    }

    @Override
    public void onBindViewHolder(DialogListTopAdapter.ViewHolder holder, final int position) {
        holder.itemTvDialogListTop.setText(list.get(position).getName());

        // isChick decides whether the check icon shows. Both branches set the visibility, so a
        // recycled row does not keep the icon from an earlier item.
        if (list.get(position).isChick()) {
            holder.itemIvDialogListTop.setVisibility(View.VISIBLE);
        }else {
            holder.itemIvDialogListTop.setVisibility(View.GONE);
        }
        // The click reports the view and the position bound here. The caller handles the toggle,
        // then the adapter must be notified for the icon to update.
        holder.itemTvDialogListTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_tv_dialogListTop)
        TextView itemTvDialogListTop;
        @InjectView(R.id.item_iv_dialogListTop)
        ImageView itemIvDialogListTop;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Stores the single listener that every row's text click calls.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
