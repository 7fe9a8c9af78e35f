/*
 * Lists MyApproveListBean entries as rows of item_authentication, each showing a name, an item and
 * a coloured status label picked from the entry's approve type. The second status view is made
 * visible only in the re-verification state. Taps on the row container and on the name text go to
 * the same OnItemClickListener with the row position. The listener can tell the two apart only by
 * the View it receives, and it must be set before any tap.
 */
package adapter.family.mine;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.family.mine.ApproveBean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.OnItemClickListener;

public class AuthenticationAdapter extends RecyclerView.Adapter<AuthenticationAdapter.ViewHolder> {
    private Context context;
    private List<ApproveBean.DataBean.MyApproveListBean> list;

    OnItemClickListener itemClickListener;

    public AuthenticationAdapter(Context context, List<ApproveBean.DataBean.MyApproveListBean> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * 创建Viewholder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_authentication, parent, false));
    }

    /**
     * 绑定Viewholder
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.itemTvAuthenticationCompanyName.setText(list.get(position).getApproveName());
        holder.itemTvAuthenticationCompanyType.setText(list.get(position).getApproveItem());
        // Maps the type to a label: 0 verified, 1 not verified, 2 under review and 3 re-verify,
        // each with its own colour. Any other value leaves the label, colour and second view as
        // the recycled holder last had them.
        int approveType = list.get(position).getApproveType();
        if (approveType == 0) {
            holder.itemTvAuthenticationCompanyState1.setText("已认证");
            holder.itemTvAuthenticationCompanyState1.setTextColor(Color.parseColor("#fda80f"));
            holder.itemTvAuthenticationCompanyState2.setVisibility(View.GONE);
        } else if (1 == approveType) {
            holder.itemTvAuthenticationCompanyState1.setText("未认证");
            holder.itemTvAuthenticationCompanyState1.setTextColor(Color.parseColor("#ff0000"));
            holder.itemTvAuthenticationCompanyState2.setVisibility(View.GONE);
        } else if (2 == approveType) {
            holder.itemTvAuthenticationCompanyState1.setText("审核中");
            holder.itemTvAuthenticationCompanyState1.setTextColor(Color.parseColor("#3a9bff"));
            holder.itemTvAuthenticationCompanyState2.setVisibility(View.GONE);
        } else if (3 == approveType) {
            // Only this state shows the second status view. Every other handled state hides it, so
            // a recycled row does not keep it.
            holder.itemTvAuthenticationCompanyState1.setText("重新认证");
            holder.itemTvAuthenticationCompanyState1.setTextColor(Color.parseColor("#fda80f"));
            holder.itemTvAuthenticationCompanyState2.setVisibility(View.VISIBLE);
        }
        holder.itemLlayoutAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });
        // The name text has its own listener, so a tap on it is reported with the name view as v
        // rather than the container.
        holder.itemTvAuthenticationCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });
    }

    /**
     * 获取数据数量
     */
    @Override
    public int getItemCount() {
        // Reads the list size on each call, so the count follows the caller's list once the
        // adapter is notified.
        return list.size();
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * 创建holder，控件实例化
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLlayoutAuthentication;
        TextView itemTvAuthenticationCompanyName;
        TextView itemTvAuthenticationCompanyType;
        TextView itemTvAuthenticationCompanyState1;
        TextView itemTvAuthenticationCompanyState2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
