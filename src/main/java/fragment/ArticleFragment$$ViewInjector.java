/*
 * Binds the four views that ArticleFragment reads from its layout and clears them again. inject
 * looks up each view by resource id in the inflated source and casts it into the matching
 * package-private field of the fragment. The order of the lookups does not matter, but inject must
 * run before any of those fields is read. reset sets all four fields back to null, so the fragment
 * stops holding views once its view is destroyed.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class ArticleFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ArticleFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted field name is what
    // its error reports.
    view = finder.findRequiredView(source, R.id.article_fg_banner, "field 'articleFgBanner'");
    target.articleFgBanner = (ConvenientBanner) view;
    view = finder.findRequiredView(source, R.id.article_fg_RV, "field 'articleFgRV'");
    target.articleFgRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.artice_Sv, "field 'articeSv'");
    target.articeSv = (ScrollView) view;
  }

  /**
   * After this runs, code that outlives the view, such as network callbacks, must check these
   * fields for null.
   */
  public static void reset(ArticleFragment target) {
    target.articleFgBanner = null;
    target.articleFgRV = null;
    target.refresh = null;
    target.articeSv = null;
  }
}
