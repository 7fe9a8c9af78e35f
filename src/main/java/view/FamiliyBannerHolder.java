package view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import bean.family.group.ResourceHomeBean;

import com.bigkoo.convenientbanner.holder.Holder;

import util.Glide.GlideUtil;
import util.MyUrl;

/**
 * Banner page of the family main screen: one image, loaded from the item's Imgurl path under
 * MyUrl.baseimg.
 */
public class FamiliyBannerHolder implements Holder<ResourceHomeBean.DataBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, ResourceHomeBean.DataBean data) {
        GlideUtil.ShowImage(context, MyUrl.baseimg + data.getImgurl(), imageView);
    }
}
