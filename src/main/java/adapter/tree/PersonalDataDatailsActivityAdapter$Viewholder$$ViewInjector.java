/*
 * Binds the four views of one PersonalDataDatailsActivityAdapter row to the holder's fields: two
 * LinearLayouts and two text views. reset nulls them again. inject runs from the holder's
 * constructor through ButterKnife.inject. Every id is required and each view is cast to its
 * field's type, so a layout mismatch fails when the holder is created.
 */
package adapter.tree;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class PersonalDataDatailsActivityAdapter$Viewholder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PersonalDataDatailsActivityAdapter.Viewholder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_two_ll, "field 'mItemTwoLl'");
    target.mItemTwoLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_text_text1, "field 'mItemTextText1'");
    target.mItemTextText1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_text_text2, "field 'mItemTextText2'");
    target.mItemTextText2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_first_text, "field 'mItemFirstText'");
    target.mItemFirstText = (LinearLayout) view;
  }

  public static void reset(PersonalDataDatailsActivityAdapter.Viewholder target) {
    target.mItemTwoLl = null;
    target.mItemTextText1 = null;
    target.mItemTextText2 = null;
    target.mItemFirstText = null;
  }
}
