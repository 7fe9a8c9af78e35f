/*
 * Binds the invitation screen's views into an InvitationCodeFragment and later clears them. inject
 * looks up seven views by id in the given source, casts each to its field's type, and gives four
 * of them a click listener that passes the clicked view to the fragment's onClick, which then
 * switches on the view id. reset nulls the same seven fields, so callbacks that test a field for
 * null can tell that the views are gone.
 */
package fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class InvitationCodeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InvitationCodeFragment target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the inflated
    // layout, so every id used here must exist in that layout.
    view = finder.findRequiredView(source, R.id.yaoqing_android, "field 'yaoqingAndroid'");
    target.yaoqingAndroid = (ImageView) view;
    view = finder.findRequiredView(source, R.id.yaoqing_ios, "field 'yaoqingIos'");
    target.yaoqingIos = (ImageView) view;
    view = finder.findRequiredView(source, R.id.yaoqing_mycode, "field 'yaoqingMycode'");
    target.yaoqingMycode = (TextView) view;
    view = finder.findRequiredView(source, R.id.yaoqing_wx, "field 'yaoqingWx' and method 'onClick'");
    target.yaoqingWx = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.yaoqing_weibo, "field 'yaoqingWeibo' and method 'onClick'");
    target.yaoqingWeibo = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.yaoing_qq, "field 'yaoingQq' and method 'onClick'");
    target.yaoingQq = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.yaoing_ok, "field 'yaoingOk' and method 'onClick'");
    target.yaoingOk = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fragment's references are dropped; the click listeners stay attached to the views
   * themselves.
   */
  public static void reset(InvitationCodeFragment target) {
    target.yaoqingAndroid = null;
    target.yaoqingIos = null;
    target.yaoqingMycode = null;
    target.yaoqingWx = null;
    target.yaoqingWeibo = null;
    target.yaoingQq = null;
    target.yaoingOk = null;
  }
}
