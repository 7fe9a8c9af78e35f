/*
 * Binds the add-address screen's views to fields of AddAddressActivity and connects its click
 * handlers. inject finds each required view by resource id in source, casts it to the field's type
 * and stores it on the target. The region row and the save button both send clicks to the same
 * onViewClicked(View), which tells them apart by id. reset clears the fields that inject set.
 */
package fenrebex.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class AddAddressActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddAddressActivity target, Object source) {
    View view;
    // findRequiredView throws, naming the field in the message, if the id isn't found in source,
    // so a layout missing any of these ids fails here rather than later.
    view = finder.findRequiredView(source, R.id.addressAddname, "field 'addressAddname'");
    target.addressAddname = (EditText) view;
    view = finder.findRequiredView(source, R.id.addressAddPhoneEt, "field 'addressAddPhoneEt'");
    target.addressAddPhoneEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.addressAddChooseTv, "field 'addressAddChooseTv'");
    target.addressAddChooseTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.addressAddChoosell, "field 'addressAddChoosell' and method 'onViewClicked'");
    target.addressAddChoosell = (LinearLayout) view;
    // The anonymous listener captures target, so clicks reach the activity passed to inject, and
    // the clicked view is passed on for onViewClicked to switch on its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.addressAddDetial, "field 'addressAddDetial'");
    target.addressAddDetial = (EditText) view;
    view = finder.findRequiredView(source, R.id.addressAddSave, "field 'addressAddSave' and method 'onViewClicked'");
    target.addressAddSave = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears the same seven fields inject sets, so reading any of them after reset gives null.
   */
  public static void reset(AddAddressActivity target) {
    target.addressAddname = null;
    target.addressAddPhoneEt = null;
    target.addressAddChooseTv = null;
    target.llAddress = null;
    target.addressAddChoosell = null;
    target.addressAddDetial = null;
    target.addressAddSave = null;
  }
}
