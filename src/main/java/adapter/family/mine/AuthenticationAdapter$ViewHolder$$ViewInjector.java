/*
 * Finds the container and the four text views of an AuthenticationAdapter row by id and stores
 * them in the holder for the adapter to fill. findRequiredView fails with the quoted field name if
 * any id is absent from item_authentication, so the layout and these ids must change together.
 * reset returns every field to null, dropping the holder's references to the views.
 */
package adapter.family.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class AuthenticationAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AuthenticationAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_llayout_authentication, "field 'itemLlayoutAuthentication'");
    target.itemLlayoutAuthentication = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_tv_authentication_companyName, "field 'itemTvAuthenticationCompanyName'");
    target.itemTvAuthenticationCompanyName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_authentication_companyType, "field 'itemTvAuthenticationCompanyType'");
    target.itemTvAuthenticationCompanyType = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_authentication_companyState1, "field 'itemTvAuthenticationCompanyState1'");
    target.itemTvAuthenticationCompanyState1 = (TextView) view;
    // The adapter only switches this second state view between visible and gone and never sets its
    // text.
    view = finder.findRequiredView(source, R.id.item_tv_authentication_companyState2, "field 'itemTvAuthenticationCompanyState2'");
    target.itemTvAuthenticationCompanyState2 = (TextView) view;
  }

  public static void reset(AuthenticationAdapter.ViewHolder target) {
    target.itemLlayoutAuthentication = null;
    target.itemTvAuthenticationCompanyName = null;
    target.itemTvAuthenticationCompanyType = null;
    target.itemTvAuthenticationCompanyState1 = null;
    target.itemTvAuthenticationCompanyState2 = null;
  }
}
