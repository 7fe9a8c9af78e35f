/*
 * Binds the single option text view of a SubjectradioAdpater.ViewHolder by id through the
 * ButterKnife finder, and reset clears it again.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class SubjectradioAdpater$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SubjectradioAdpater.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radio_text, "field 'radioText'");
    target.radioText = (TextView) view;
  }

  public static void reset(SubjectradioAdpater.ViewHolder target) {
    target.radioText = null;
  }
}
