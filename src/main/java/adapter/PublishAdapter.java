/*
 * Binds DataBean article items into adapter_article rows with image, composed title, writer name,
 * creation time, points and account text.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import JalsaVo.GlideUtil;
import JalsaVo.StringFormatUtil;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import bean.DataBean;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;

public class PublishAdapter extends SunStartBaseAdapter{
    public PublishAdapter(Context context, List<?> list, boolean Load) {
        super(context, list, Load);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.adapter_article;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageView iv = holder.getImageView(R.id.article_img);
        TextView title = holder.getTextView(R.id.article_title);
        TextView name = holder.getTextView(R.id.article_name);
        TextView time =  holder.getTextView(R.id.article_time);
        TextView money =  holder.getTextView(R.id.article_money);
        TextView zan =  holder.getTextView(R.id.article_zan);
        DataBean bean = (DataBean) list.get(position);
        // Only null counts as missing here, so an empty path still loads MyUrl.baseUrl alone.
        if (bean.getImageUrl() != null ){
            GlideUtil.ShowImage(context, MyUrl.baseUrl+bean.getImageUrl(),iv);
        }else {
            // Clearing the drawable keeps a recycled row from showing the previous article's
            // image.
            iv.setImageDrawable(null);
        }
        String infotitle = bean.getArticletClass()+"  "+bean.getArticleName();
        // The title joins articletClass and articleName with two spaces, and the class part is
        // passed with R.color.textColor.
        StringFormatUtil util = new StringFormatUtil(context, infotitle, bean.getArticletClass(), R.color.textColor);
        util.fillColor();
        title.setText(util.getResult());
        name.setText(bean.getWriterName());
        time.setText(bean.getCreatTimes());
        // A null or empty point shows "0", so the money view is never left blank.
        if (!TextUtils.isEmpty(bean.getPoint())){
            money.setText(bean.getPoint());
        }else {
            money.setText("0");
        }
        zan.setText(bean.getAccount());
    }
}
