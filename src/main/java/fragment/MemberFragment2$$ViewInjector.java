/*
 * Binds the RecyclerView with id member_recycle from the given source into
 * MemberFragment2.memberRecycle, and reset clears that field again.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MemberFragment2$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MemberFragment2 target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, naming the field in its message.
    view = finder.findRequiredView(source, R.id.member_recycle, "field 'memberRecycle'");
    target.memberRecycle = (RecyclerView) view;
  }

  public static void reset(MemberFragment2 target) {
    target.memberRecycle = null;
  }
}
