/*
 * Binds the edit-address screen's views from the given source onto the activity's fields, and
 * wires the region row and the save button to the activity's one click handler. reset clears the
 * same seven fields. inject must run before the activity uses any of these fields, which is why
 * onCreate calls ButterKnife.inject right after super.onCreate.
 */
package fenrebex.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class EditAddressActivity$$ViewInjector {
  /**
   * Every lookup is required, so a layout without one of these ids fails during binding instead of
   * leaving a null field. Each cast matches the declared type of its field.
   */
  public static void inject(ButterKnife.Finder finder, final EditAddressActivity target, Object source) {
    View view;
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
    // Both listeners call the same onViewClicked, which tells the two views apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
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
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every field that inject set, so the activity no longer holds the views. The click
   * listeners stay attached to the views themselves.
   */
  public static void reset(EditAddressActivity target) {
    target.addressAddname = null;
    target.addressAddPhoneEt = null;
    target.addressAddChooseTv = null;
    target.llAddress = null;
    target.addressAddChoosell = null;
    target.addressAddDetial = null;
    target.addressAddSave = null;
  }
}
