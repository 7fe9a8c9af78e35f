/*
 * Binds DataBean items into review rows. Each row shows an image, a title of class plus article
 * name run through StringFormatUtil, and the item's state text.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import JalsaVo.GlideUtil;
import JalsaVo.StringFormatUtil;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;

public class AuditingAdapter extends SunStartBaseAdapter {

    public AuditingAdapter(Context context, List<?> list, boolean isLoad) {
        super(context, list, isLoad);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_auditing;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageView img = holder.getImageView(R.id.auditing_img);
        TextView title = holder.getTextView(R.id.auditing_title);
        TextView text = holder.getTextView(R.id.auditing_text);
        DataBean bean = (DataBean) list.get(position);
        if (bean.getImageUrl() != null) {
            // The image path is appended to MyUrl.baseUrl here. When the path is null the view is
            // cleared, so an earlier row's image is not left showing.
            GlideUtil.ShowImage(context, MyUrl.baseUrl + bean.getImageUrl(), img);
        } else {
            img.setImageDrawable(null);
        }
        String infotitle = bean.getArticletClass() + "  " + bean.getArticleName();
        StringFormatUtil util = new StringFormatUtil(context, infotitle, bean.getArticletClass(), R.color.textColor);
        util.fillColor();
        title.setText(util.getResult());
        // getState is shown as-is, with no mapping of state values here.
        text.setText(bean.getState());
    }
}
