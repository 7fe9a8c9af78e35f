/*
 * Binds each DataBean of the article list to one row. The image is loaded through GlideUtil from
 * MyUrl.baseimg plus the item's path, and the title is built from class and article names and
 * passed through StringFormatUtil. The row also shows a praise indicator with its count, plus
 * writer, release time and reward texts.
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

/**
 * 文章列表
 */
public class ArticleAdapter extends SunStartBaseAdapter {

    public ArticleAdapter(Context context, List<?> list,boolean isLoad) {
        super(context, list,isLoad);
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
        TextView time = holder.getTextView(R.id.article_time);
        TextView money = holder.getTextView(R.id.article_money);
        TextView zan = holder.getTextView(R.id.article_zan);
        // Items must be DataBean, or the cast throws ClassCastException.
        DataBean bean = (DataBean) list.get(position);
        // Skipped when there is no image path; the ImageView is then cleared.
        if (bean.getImageUrl() != null) {
            GlideUtil.ShowImage(context, MyUrl.baseimg + bean.getImageUrl(), iv);
        } else {
            iv.setImageDrawable(null);
        }
        // Example: class "Tech" and article "Intro" give "Tech  Intro", with two spaces. The class
        // name is also handed to StringFormatUtil with R.color.textColor.
        String infotitle = bean.getClassName() + "  " + bean.getArticleName();
        StringFormatUtil util = new StringFormatUtil(context, infotitle, bean.getClassName(), R.color.textColor);
        util.fillColor();
        title.setText(util.getResult());
        // Only the exact string "0" clears the selected state. Any other value, such as "1",
        // selects it, and a null value throws NullPointerException.
        if (bean.getIsPraise().equals("0")) {
            zan.setSelected(false);
        } else {
            zan.setSelected(true);
        }
        zan.setText(bean.getPraiseNum());
        name.setText(bean.getWriterName());
        time.setText(bean.getReleaseTime());
        money.setText(bean.getRewardNum());
    }
}
