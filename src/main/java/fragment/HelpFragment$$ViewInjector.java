/*
 * Connects the help screen layout to HelpFragment: it fills the fragment's view fields and sends
 * clicks from the search, category, tab and back views to the fragment's single OnClick method.
 * inject looks up each id under source, casts the view to the field's type and assigns it. reset
 * nulls the same fields so the fragment no longer holds views once its view is gone. inject has to
 * run before the fragment touches any field, and reset belongs after the view is destroyed.
 */
package fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

import view.CustomViewPager;

public class HelpFragment$$ViewInjector {
    /**
     * findRequiredView insists that the id exists under source. The quoted description names the
     * field and the method that needed the view, so a missing id in the layout is reported against
     * them.
     */
    public static void inject(ButterKnife.Finder finder, final HelpFragment target, Object source) {
        View view;
        // The search label gets both a field and a listener. Every listener here forwards to
        // target.OnClick, which tells the views apart by id.
        view = finder.findRequiredView(source, R.id.help_search, "field 'helpSearch' and method 'OnClick'");
        target.helpSearch = (TextView) view;
        // The anonymous listener captures the final target parameter, so each click reaches the
        // same fragment instance that was injected.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.help_all, "field 'helpAll' and method 'OnClick'");
        target.helpAll = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        // The banner is only assigned to a field here; HelpFragment sets up its page clicks itself
        // once the images load.
        view = finder.findRequiredView(source, R.id.help_banner, "field 'helpBanner'");
        target.helpBanner = (ConvenientBanner) view;
        view = finder.findRequiredView(source, R.id.help_product, "field 'helpProduct' and method 'OnClick'");
        target.helpProduct = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        // The indicator strips under the tab labels are kept as plain View with no cast, because
        // the fragment only toggles their visibility.
        view = finder.findRequiredView(source, R.id.help_productView, "field 'helpProductView'");
        target.helpProductView = view;
        view = finder.findRequiredView(source, R.id.help_project, "field 'helpProject' and method 'OnClick'");
        target.helpProject = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.help_projectView, "field 'helpProjectView'");
        target.helpProjectView = view;
        view = finder.findRequiredView(source, R.id.help_VP, "field 'helpVP'");
        target.helpVP = (CustomViewPager) view;
        // The layout id help_SC is bound to the field named refresh, the pull-to-refresh
        // container.
        view = finder.findRequiredView(source, R.id.help_SC, "field 'refresh'");
        target.refresh = (TwinklingRefreshLayout) view;
        // The Top group repeats the product and project tab labels and indicators for the pinned
        // header. The clicks share the same handler, and OnClick groups each Top id with its
        // inline twin.
        view = finder.findRequiredView(source, R.id.help_productTop, "field 'helpProductTop' and method 'OnClick'");
        target.helpProductTop = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.help_productViewTop, "field 'helpProductViewTop'");
        target.helpProductViewTop = view;
        view = finder.findRequiredView(source, R.id.help_projectTop, "field 'helpProjectTop' and method 'OnClick'");
        target.helpProjectTop = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.help_projectViewTop, "field 'helpProjectViewTop'");
        target.helpProjectViewTop = view;
        // helpTopView and helpView are the two containers that the fragment's scroll listener
        // swaps between.
        view = finder.findRequiredView(source, R.id.help_top_view, "field 'helpTopView'");
        target.helpTopView = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.help_view, "field 'helpView'");
        target.helpView = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.help_ScrollView, "field 'helpScrollView'");
        target.helpScrollView = (NestedScrollView) view;
        // The back icon is bound only for its click and has no field, so reset has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.iv_help_back, "method 'OnClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
    }

    /**
     * Clears exactly the sixteen fields that inject assigns. The click listeners stay attached to
     * the views, but the fragment stops referencing those views.
     */
    public static void reset(HelpFragment target) {
        target.helpSearch = null;
        target.helpAll = null;
        target.helpBanner = null;
        target.helpProduct = null;
        target.helpProductView = null;
        target.helpProject = null;
        target.helpProjectView = null;
        target.helpVP = null;
        target.refresh = null;
        target.helpProductTop = null;
        target.helpProductViewTop = null;
        target.helpProjectTop = null;
        target.helpProjectViewTop = null;
        target.helpTopView = null;
        target.helpView = null;
        target.helpScrollView = null;
    }
}
