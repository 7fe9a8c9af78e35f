/*
 * Binds the release screen's three count labels to ReleaseActivity fields and routes a click on
 * each to its OnClick, which switches on the view id to open the matching list. reset nulls the
 * fields again.
 */
package fenrebex.activity.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

/**
 * Designed For Injecting Views and Events.
 */
public class ReleaseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ReleaseActivity target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_release_mine, "field 'tvReleaseMine' and method 'OnClick'");
    target.tvReleaseMine = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
    // All three labels share one OnClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_release_buy, "field 'tvReleaseBuy' and method 'OnClick'");
    target.tvReleaseBuy = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_release_sell, "field 'tvReleaseSell' and method 'OnClick'");
    target.tvReleaseSell = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears the three fields, while the click listeners stay on the views.
   */
  public static void reset(ReleaseActivity target) {
    target.tvReleaseMine = null;
    target.tvReleaseBuy = null;
    target.tvReleaseSell = null;
  }
}
