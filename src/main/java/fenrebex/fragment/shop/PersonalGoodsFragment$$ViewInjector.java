/*
 * Binds four views of the goods-list fragment from a source to its fields: the list, the refresh
 * layout, the empty-state image and the release button. It also sends clicks on the release button
 * to the fragment's OnClick method; reset nulls all four fields.
 */
package fenrebex.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class PersonalGoodsFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PersonalGoodsFragment target, Object source) {
        View view;
        // findRequiredView requires each id to be present in the source; the description string
        // names the field, and the method, when the lookup fails.
        view = finder.findRequiredView(source, R.id.rv_shopList, "field 'rvShopList'");
        target.rvShopList = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.refresh_shopList, "field 'refreshShopList'");
        target.refreshShopList = (TwinklingRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.iv_shopList_noData, "field 'ivShopListNoData'");
        target.ivShopListNoData = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_shopList_release, "field 'ivShopListRelease' and method 'OnClick'");
        target.ivShopListRelease = (ImageView) view;
        // Only the release button gets a listener; it passes the clicked view so OnClick can
        // switch on iv_shopList_release.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.OnClick(view);
                    }
                });
    }

    /**
     * Once this has run, the fragment's network callbacks see refreshShopList as null and skip
     * stopping the indicators.
     */
    public static void reset(PersonalGoodsFragment target) {
        target.rvShopList = null;
        target.refreshShopList = null;
        target.ivShopListNoData = null;
        target.ivShopListRelease = null;
    }
}
