/*
 * Binds the center, business and confirm TextViews of the shop-type screen onto a
 * ShopTypeActivity. It gives each one a click listener that forwards to the activity's single
 * OnClick, which tells the three apart by view id. reset sets all three fields back to null.
 */
package fenrebex.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ShopTypeActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ShopTypeActivity target, Object source) {
        View view;
        // findRequiredView fails with this description if the id is not in the layout.
        view = finder.findRequiredView(source, R.id.tv_shopType_center, "field 'tvShopTypeCenter' and method 'OnClick'");
        target.tvShopTypeCenter = (TextView) view;
        // All three listeners call the same method, so the id switch in OnClick decides what each
        // tap does.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shopType_business, "field 'tvShopTypeBusiness' and method 'OnClick'");
        target.tvShopTypeBusiness = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shopType_confirm, "field 'tvShopTypeConfirm' and method 'OnClick'");
        target.tvShopTypeConfirm = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Clears the fields bound by inject.
     */
    public static void reset(ShopTypeActivity target) {
        target.tvShopTypeCenter = null;
        target.tvShopTypeBusiness = null;
        target.tvShopTypeConfirm = null;
    }
}
