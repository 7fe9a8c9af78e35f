/*
 * Binds CodeFragment's six views from its layout by id and wires up the share button. inject casts
 * each found view into the matching fragment field. It also sets a click listener on
 * iv_code_button that forwards the clicked view to target.OnClick. reset clears all six fields to
 * null but leaves that listener in place.
 */
package fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class CodeFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final CodeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_code_head, "field 'ivCodeHead'");
    target.ivCodeHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_code_name, "field 'tvCodeName'");
    target.tvCodeName = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_code_bg, "field 'ivCodeBg'");
    target.ivCodeBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
    target.ivCode = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rlayout_code, "field 'rlayoutCode'");
    target.rlayoutCode = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_code_button, "field 'ivCodeButton' and method 'OnClick'");
    target.ivCodeButton = (ImageView) view;
    // The listener captures target, so clicks keep reaching the fragment's OnClick for as long as
    // the button exists, even after reset has cleared the fields.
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

  public static void reset(CodeFragment target) {
    target.ivCodeHead = null;
    target.tvCodeName = null;
    target.ivCodeBg = null;
    target.ivCode = null;
    target.rlayoutCode = null;
    target.ivCodeButton = null;
  }
}
