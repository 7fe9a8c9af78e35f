/*
 * Binds comment rows: name, time and text come from each Listcomment.DataBean, and the avatar
 * loads as a circular image. The list and context used here belong to SunStartBaseAdapter.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import bean.Listcomment;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;

public class CommentAdapter extends SunStartBaseAdapter{

	public CommentAdapter(Context context, List<?> list, boolean Load) {
		super(context, list, Load);
	}

	@Override
	public int onCreateViewLayoutID(int viewType) {
		return R.layout.adapter_comment;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		ImageView img = holder.getImageView(R.id.comment_RV_img);
		TextView name = holder.getTextView(R.id.comment_RV_name);
		TextView time = holder.getTextView(R.id.comment_RV_time);
		TextView text = holder.getTextView(R.id.comment_RV_text);
		// Assumes every list item is a Listcomment.DataBean, or the cast throws.
		Listcomment.DataBean bean = (Listcomment.DataBean) list.get(position);
		name.setText(bean.getCommentName());
		time.setText(bean.getCommentTime());
		text.setText(bean.getCommentDetail());
		if (bean.getHeadUrl() != null) {
			// A head URL containing "http" is loaded as is. Any other value is treated as relative
			// and prefixed with MyUrl.baseUrl.
			if (bean.getHeadUrl().contains("http")) {
				GlideUtil.ShowCircleImg(context, bean.getHeadUrl(), img);
			}else {
				GlideUtil.ShowCircleImg(context, MyUrl.baseUrl+bean.getHeadUrl(), img);
			}
		}else {
			// With no head URL, the bundled default head image is shown.
			img.setImageDrawable(context.getResources().getDrawable(R.mipmap.head));
		}
	}

}
