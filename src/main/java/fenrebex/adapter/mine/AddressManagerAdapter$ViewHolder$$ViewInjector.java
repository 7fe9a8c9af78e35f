/*
 * Looks up the nine views of an address-list row by id and stores them in the row holder's fields,
 * and reset sets each field back to null. inject runs from the holder's constructor through
 * ButterKnife.inject, once per inflated row, so these lookups happen when a row is created, not on
 * each bind.
 */
package fenrebex.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class AddressManagerAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fenrebex.adapter.mine.AddressManagerAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws with a message naming the quoted field if the layout lacks the id.
    // The casts assume each view's type in the layout matches its field's type; otherwise a
    // ClassCastException follows.
    view = finder.findRequiredView(source, R.id.itemAddressManagell, "field 'itemAddressManagell'");
    target.itemAddressManagell = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.itemAddressManageName, "field 'itemAddressManageName'");
    target.itemAddressManageName = (TextView) view;
    view = finder.findRequiredView(source, R.id.itemAddressManagePhone, "field 'itemAddressManagePhone'");
    target.itemAddressManagePhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.itemAddressManageAddress, "field 'itemAddressManageAddress'");
    target.itemAddressManageAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.llAddressManageSetDefault, "field 'llAddressManageSetDefault'");
    target.llAddressManageSetDefault = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.itemIsDefaultIv, "field 'itemIsDefaultIv'");
    target.itemIsDefaultIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.itemIsDefaultTv, "field 'itemIsDefaultTv'");
    target.itemIsDefaultTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.addressManageGoEdit, "field 'addressManageGoEdit'");
    target.addressManageGoEdit = (TextView) view;
    view = finder.findRequiredView(source, R.id.addressManageGoDelete, "field 'addressManageGoDelete'");
    target.addressManageGoDelete = (TextView) view;
  }

  /**
   * Clearing the fields lets the holder drop its references to the row's views.
   */
  public static void reset(fenrebex.adapter.mine.AddressManagerAdapter.ViewHolder target) {
    target.itemAddressManagell = null;
    target.itemAddressManageName = null;
    target.itemAddressManagePhone = null;
    target.itemAddressManageAddress = null;
    target.llAddressManageSetDefault = null;
    target.itemIsDefaultIv = null;
    target.itemIsDefaultTv = null;
    target.addressManageGoEdit = null;
    target.addressManageGoDelete = null;
  }
}
