/*
 * Reuses MyRenZhengAdapter's row layout and ViewHolder but extends PositionClickAdapter, so the
 * list and the click reporting come from that base class.
 */
package adapter.requirements;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import RecycleViewUtil.PositionClickAdapter;

import com.belvoro.dajiabang.R;

import java.util.List;

/**
 * Popup picker list: MyRenZhengAdapter's text rows; a tap reports the row's position.
 */
public class MyRenZhengAdapter1 extends PositionClickAdapter<String, MyRenZhengAdapter.ViewHolder> {

    /**
     * The arguments arrive in MyRenZhengAdapter's order, list then context, and are swapped into
     * the order PositionClickAdapter takes.
     */
    public MyRenZhengAdapter1(List<String> list, Context context) {
        super(context, list);
    }

    @Override
    public MyRenZhengAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyRenZhengAdapter.ViewHolder(inflate(R.layout.item_renzheng_text, parent));
    }

    @Override
    protected View bind(MyRenZhengAdapter.ViewHolder holder, String item) {
        // The string is set as is, with no formatting.
        holder.text.setText(item);
        return holder.itemView;
    }
}
