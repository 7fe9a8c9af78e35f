/*
 * Binds the fragment's call-record list, refresh layout and empty-state label to its fields by
 * view id, and clears them again. ButterKnife.inject in onCreateView reaches inject, and
 * ButterKnife.reset in onDestroyView reaches reset.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class PhoneRecordFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PhoneRecordFragment target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the field description is
    // quoted in the message.
    view = finder.findRequiredView(source, R.id.rv_phone_record, "field 'rvPhoneRecord'");
    target.rvPhoneRecord = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_phone_record, "field 'refreshPhoneRecord'");
    target.refreshPhoneRecord = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_phone_record, "field 'tvPhoneRecord'");
    target.tvPhoneRecord = (TextView) view;
  }

  public static void reset(PhoneRecordFragment target) {
    target.rvPhoneRecord = null;
    target.refreshPhoneRecord = null;
    target.tvPhoneRecord = null;
  }
}
