/*
 * Supplies one ConvenientBanner page per DataBean. createView builds a stretched ImageView and
 * keeps it in a field, and UpdateUI later loads the bean's image into that same view, so
 * createView must run first on each holder.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import bean.DataBean;

import com.bigkoo.convenientbanner.holder.Holder;

import util.Glide.GlideUtil;
import util.MyUrl;

/**
 * Banner page: one image, loaded from the bean's Imgurl path under MyUrl.baseimg.
 */
public class BannerHolder implements Holder<DataBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, DataBean data) {
        // Imgurl is appended to MyUrl.baseimg as is, so it has to be a path relative to that base.
        GlideUtil.ShowImage(context, MyUrl.baseimg + data.getImgurl(), imageView);
    }
}
