/*
 * Shows one image per row from MiddleUrlBean items, using the same layout and image view as
 * DetailsRvAdapter. The list and context used here belong to SunStartBaseAdapter.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.widget.ImageView;

import bean.MiddleUrlBean;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;

public class DetailsRvAdapter2 extends SunStartBaseAdapter {

	public DetailsRvAdapter2(Context context, List<?> list, boolean Load) {
		super(context, list, Load);
	}

	@Override
	public int onCreateViewLayoutID(int viewType) {
		return R.layout.adapter_detailsrv;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		ImageView iv = holder.getImageView(R.id.details_rv_img);
		// Every list item is cast to MiddleUrlBean. When getShopImg is null, nothing is assigned,
		// and the view keeps whatever drawable it already had.
		MiddleUrlBean bean = (MiddleUrlBean) list.get(position);
		// Loads only when getShopImg is non-null. The path loaded is getShopImg joined to
		// MyUrl.baseimg.
		if (bean.getShopImg()!= null) {
			GlideUtil.ShowImage(context, MyUrl.baseimg+bean.getShopImg(), iv);
		}
	}
}
