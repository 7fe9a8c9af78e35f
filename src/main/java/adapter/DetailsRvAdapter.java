/*
 * Shows one image per row from a list of BottomUrlBean items, using the shared details image
 * layout. The context and list used here are inherited from SunStartBaseAdapter.
 */
package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.widget.ImageView;

import bean.BottomUrlBean;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;

public class DetailsRvAdapter extends SunStartBaseAdapter{

	public DetailsRvAdapter(Context context, List<?> list, boolean Load) {
		super(context, list, Load);
	}

	@Override
	public int onCreateViewLayoutID(int viewType) {
		return R.layout.adapter_detailsrv;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		ImageView iv = holder.getImageView(R.id.details_rv_img);
		// Assumes every item is a BottomUrlBean.
		BottomUrlBean bean = (BottomUrlBean) list.get(position);
		// Loads only when getShopImg is non-null. The path loaded is getShopImg joined to
		// MyUrl.baseimg.
		if (bean.getShopImg()!= null) {
			GlideUtil.ShowImage(context, MyUrl.baseimg+bean.getShopImg(), iv);
		} else {
			// A reused row could still hold the previous item's picture, so a null path clears the
			// image view.
			iv.setImageDrawable(null);
		}
	}

}
