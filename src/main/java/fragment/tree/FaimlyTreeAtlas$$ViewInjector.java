/*
 * Binds the family-tree atlas fragment's member-count TextView and WebView by resource id through
 * the ButterKnife finder, and nulls both fields again on reset.
 */
package fragment.tree;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class FaimlyTreeAtlas$$ViewInjector {
    /**
     * Both lookups are required, so a layout that lacks either id fails here instead of leaving a
     * null field.
     */
    public static void inject(ButterKnife.Finder finder, final FaimlyTreeAtlas target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_familyTreeAtlas_num, "field 'tvFamilyTreeAtlasNum'");
        target.tvFamilyTreeAtlasNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.wv_familyTreeAtlas, "field 'wvFamilyTreeAtlas'");
        target.wvFamilyTreeAtlas = (WebView) view;
    }

    public static void reset(FaimlyTreeAtlas target) {
        target.tvFamilyTreeAtlasNum = null;
        target.wvFamilyTreeAtlas = null;
    }
}
