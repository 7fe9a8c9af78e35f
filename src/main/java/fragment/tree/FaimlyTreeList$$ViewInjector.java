/*
 * Binds the family-tree list fragment's RecyclerView by resource id onto rvFamilyTreeList, and
 * nulls that field on reset, which the fragment calls from onDestroyView.
 */
package fragment.tree;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class FaimlyTreeList$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FaimlyTreeList target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_familyTreeList, "field 'rvFamilyTreeList'");
        target.rvFamilyTreeList = (RecyclerView) view;
    }

    public static void reset(FaimlyTreeList target) {
        target.rvFamilyTreeList = null;
    }
}
