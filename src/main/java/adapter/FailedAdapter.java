/*
 * Renders failed-audit articles: an image, a title whose class part is passed for coloring, and
 * the state text. Items are read from the inherited list as DataBean.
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

public class FailedAdapter extends SunStartBaseAdapter{

	public FailedAdapter(Context context, List<?> list, boolean Load) {
		super(context, list, Load);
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
		// With no image URL the image view is cleared. Otherwise the relative path is
		// joined to MyUrl.baseUrl.
		if (bean.getImageUrl() != null) {
			GlideUtil.ShowImage(context, MyUrl.baseUrl+bean.getImageUrl(), img);
		} else {
			img.setImageDrawable(null);
		}
        // The title joins the class and name with two spaces. For example, class "A" and name "B"
        // give "A  B".
        String infotitle = bean.getArticletClass() + "  " + bean.getArticleName();
        // StringFormatUtil receives the full title, the class string and R.color.textColor.
        // fillColor is called before getResult, and the result is what the title shows.
        StringFormatUtil util = new StringFormatUtil(context, infotitle, bean.getArticletClass(), R.color.textColor);
        util.fillColor();
        title.setText(util.getResult());
        // The raw state value from the bean is shown as the row's text.
        text.setText(bean.getState());
	}

}
