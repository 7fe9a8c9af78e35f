/*
 * Lists saved delivery addresses in a RecyclerView, one row per bean in the list the constructor
 * receives. Each bind writes the name, phone and full address, marks the row as default or not,
 * and wires four click targets to the one OnItemClickListener. Each click passes the clicked view
 * and the row position, so the listener tells set-default, edit, delete and whole-row clicks apart
 * by the view. setOnItemClickListener must be called before any click, because the handlers call
 * the listener without a null check.
 */
package fenrebex.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.AddressListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

public class AddressManagerAdapter extends RecyclerView.Adapter<AddressManagerAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is held by reference, so changes the caller makes show up after a notify call.
     */
    private List<AddressListBean.DataBean.ListBean> list;
    OnItemClickListener itemClickListener;

    public AddressManagerAdapter(Context context, List<AddressListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address_manager, parent, false));
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemAddressManageName.setText(list.get(position).getUserName());
        holder.itemAddressManagePhone.setText(list.get(position).getTelphone());
        holder.itemAddressManageAddress.setText(list.get(position).getFullAddress());
        // "1".equals is null-safe, so a null or any other value falls to the not-default branch.
        String IsDefaultType=list.get(position).getIsDefault();
        // Both branches set selection, text and color, so a recycled holder from a default row
        // does not keep its styling.
        if ("1".equals(IsDefaultType)){
            holder.itemIsDefaultIv.setSelected(true);
            holder.itemIsDefaultTv.setText("默认地址");
            holder.itemIsDefaultTv.setTextColor(context.getResources().getColor(R.color.themeBlueColor));
        }else {
            holder.itemIsDefaultIv.setSelected(false);
            holder.itemIsDefaultTv.setText("设为默认");
            holder.itemIsDefaultTv.setTextColor(context.getResources().getColor(R.color.textColor66));
        }

        //设置默认地址
        holder.llAddressManageSetDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
        //编辑地址
        holder.addressManageGoEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
        //删除单个地址
        holder.addressManageGoDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
        //点击整个条目
        holder.itemAddressManagell.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Fields are package-private rather than private so that the view injector in the same package
     * can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.itemAddressManagell)
        LinearLayout itemAddressManagell;
        @InjectView(R.id.itemAddressManageName)
        TextView itemAddressManageName;
        @InjectView(R.id.itemAddressManagePhone)
        TextView itemAddressManagePhone;
        @InjectView(R.id.itemAddressManageAddress)
        TextView itemAddressManageAddress;
        @InjectView(R.id.llAddressManageSetDefault)
        LinearLayout llAddressManageSetDefault;
        @InjectView(R.id.itemIsDefaultIv)
        ImageView itemIsDefaultIv;
        @InjectView(R.id.itemIsDefaultTv)
        TextView itemIsDefaultTv;
        @InjectView(R.id.addressManageGoEdit)
        TextView addressManageGoEdit;
        @InjectView(R.id.addressManageGoDelete)
        TextView addressManageGoDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are bound once here, when onCreateViewHolder inflates item_address_manager;
            // onBindViewHolder only reuses these fields.
            ButterKnife.inject(this, itemView);
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
