/*
 * Lists the members of a SearchPersonActivityBean, one row per MemberListBean, each with a round
 * avatar and a name. Tapping the row's container forwards the row position to the
 * OnItemClickListener given to setOnItemClickListener. That listener is called directly, so it
 * must be set before the first tap.
 */
package adapter.tree;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.tree.SearchPersonActivityBean;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.Glide.GlideUtil;
import util.MyUrl;
import util.OnItemClickListener;

public class SearchPersonActivityAdapter extends RecyclerView.Adapter<SearchPersonActivityAdapter.Viewholder> {
    private Context mContext;
    private List<SearchPersonActivityBean.DataBean.MemberListBean> mlist;

    public SearchPersonActivityAdapter(Context context, List<SearchPersonActivityBean.DataBean.MemberListBean> list) {
        mContext = context;
        mlist = list;
    }

    @Override
    public SearchPersonActivityAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_person, parent, false);
        return new Viewholder(view);
    }


    @Override
    public void onBindViewHolder(final SearchPersonActivityAdapter.Viewholder holder, final int position) {
        //配置图片

        String s = mlist.get(position).getImg();
        // Only a value that starts with http is used as a full address. Null, or anything else, is
        // appended to MyUrl.baseimg, so img/a.png becomes baseimg followed by img/a.png. This
        // tests the prefix, whereas the family-tree member adapter tests for http anywhere in the
        // value.
        if (s!=null&&s.startsWith("http")){
            GlideUtil.ShowCircleImg(mContext,s,holder.mItemSearchPersonPic);
        }else {
            GlideUtil.ShowCircleImg(mContext,MyUrl.baseimg+s,holder.mItemSearchPersonPic);
        }
        //配置名字
        holder.mItemSearchPersonName.setText(mlist.get(position).getName());

        //设置item监听器
        holder.mItemSearchPersonItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was last bound.
                itemClickListener.onItemClick(view,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }


    public class Viewholder extends RecyclerView.ViewHolder {

        ImageView mItemSearchPersonPic;
        TextView mItemSearchPersonName;
        LinearLayout mItemSearchPersonItem;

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
