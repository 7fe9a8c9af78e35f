package adapter;

import RecycleViewUtil.SunStartBaseAdapter;
import RecycleViewUtil.ViewHolder;

import JalsaVo.GlideUtil;

import android.content.Context;
import android.widget.ImageView;

import bean.AdvertisementArrBean;

import com.belvoro.dajiabang.R;

import java.util.List;

import util.MyUrl;

/**
 * Shows advertisement images from AdvertisementArrBean items.
 */
public class HelpRVAdpater extends SunStartBaseAdapter {
	public HelpRVAdpater(Context context, List<?> list, boolean Load) {
		super(context, list, Load);
	}

	@Override
	public int onCreateViewLayoutID(int viewType) {
		return R.layout.adapter_detailsrv;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		ImageView iv = holder.getImageView(R.id.details_rv_img);
		AdvertisementArrBean bean = (AdvertisementArrBean) list.get(position);
		// Loads only when getShopImg is non-null. The path is getShopImg joined to MyUrl.baseUrl,
		// not MyUrl.baseimg as in the details adapters.
		if (bean.getShopImg()!= null) {
			GlideUtil.ShowImage(context, MyUrl.baseUrl+bean.getShopImg(), iv);
		}
	}

}
