/*
 * Lists XingBean name entries in a RecyclerView; each row shows the name title, its spelling in
 * square brackets, and an image loaded from MyUrl.baseimg plus the entry's image path. ViewHolder
 * finds its views through ButterKnife when the item_family_name row is inflated, and
 * onBindViewHolder fills them and wires the clicks. Both the row container and the details view
 * report to the single OnItemClickListener given to setOnItemClickListener.
 */
package adapter.family.group;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.family.group.XingBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class FamilyNameAdapter extends RecyclerView.Adapter<FamilyNameAdapter.ViewHolder> {

    private Context context;
    private List<XingBean.DataBean.XingListBean> list;
    OnItemClickListener itemClickListener;

    public FamilyNameAdapter(Context context, List<XingBean.DataBean.XingListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_family_name, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvFamilyName.setText(list.get(position).getNameTitle());
        // Example: a spelling of zhang is shown as [zhang], and a null spelling shows as [null].
        holder.itemTvFamilyNamePinyin.setText("["+list.get(position).getNameSpell()+"]");
        // The image path is always prefixed with MyUrl.baseimg, with no check for a full http
        // address.
        GlideUtil.ShowImage(context, MyUrl.baseimg + list.get(position).getNameImg(),holder.itemIvFamilyNamePic);
        holder.itemLlayoutFamilyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        // The details view sends the same position as the row container, so the callback must
        // compare v's id to know which one was tapped.
        holder.itemIvFamilyNameDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_iv_familyName_pic)
        ImageView itemIvFamilyNamePic;
        @InjectView(R.id.item_tv_familyName)
        TextView itemTvFamilyName;
        @InjectView(R.id.item_tv_familyName_pinyin)
        TextView itemTvFamilyNamePinyin;
        @InjectView(R.id.item_iv_familyName_details)
        TextView itemIvFamilyNameDetails;
        @InjectView(R.id.item_llayout_familyName)
        LinearLayout itemLlayoutFamilyName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
