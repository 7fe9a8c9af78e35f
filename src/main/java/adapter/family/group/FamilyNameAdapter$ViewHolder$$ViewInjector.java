/*
 * Binds the five views of a FamilyNameAdapter row holder to their ids in the row layout, and
 * clears them again. inject finds each id in source through the ButterKnife finder, which fails
 * with the quoted field name if the id is missing, then casts the view to the field's type. reset
 * nulls the same five fields.
 */
package adapter.family.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class FamilyNameAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FamilyNameAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_familyName_pic, "field 'itemIvFamilyNamePic'");
    target.itemIvFamilyNamePic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_familyName, "field 'itemTvFamilyName'");
    target.itemTvFamilyName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_familyName_pinyin, "field 'itemTvFamilyNamePinyin'");
    target.itemTvFamilyNamePinyin = (TextView) view;
    // Cast to TextView because itemIvFamilyNameDetails is declared as a TextView; the view in the
    // layout must be a TextView or this cast throws.
    view = finder.findRequiredView(source, R.id.item_iv_familyName_details, "field 'itemIvFamilyNameDetails'");
    target.itemIvFamilyNameDetails = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_familyName, "field 'itemLlayoutFamilyName'");
    target.itemLlayoutFamilyName = (LinearLayout) view;
  }

  public static void reset(FamilyNameAdapter.ViewHolder target) {
    target.itemIvFamilyNamePic = null;
    target.itemTvFamilyName = null;
    target.itemTvFamilyNamePinyin = null;
    target.itemIvFamilyNameDetails = null;
    target.itemLlayoutFamilyName = null;
  }
}
