/*
 * Binds the marker, label and container views of an IndustryClassificationOneAdapter.ViewHolder
 * row by resource id, and reset clears them. The marker is kept as a plain View, so it needs no
 * cast.
 */
package adapter.requirements;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class IndustryClassificationOneAdapter$ViewHolder$$ViewInjector {
  /**
   * A missing id fails the lookup with an error naming the field.
   */
  public static void inject(ButterKnife.Finder finder, final IndustryClassificationOneAdapter.ViewHolder target, Object source) {
    View view;
     view= finder.findRequiredView(source, R.id.item_publish_class_one_red, "field 'mItemPublishClassOneRed'");
    target.mItemPublishClassOneRed = view;
     view= finder.findRequiredView(source, R.id.item_industry_one_text, "field 'mItemIndustryOneText'");
    target.mItemIndustryOneText = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_industry_one, "field 'mItemIndustryOne'");
    target.mItemIndustryOne = (LinearLayout) view;
  }
  /**
   * Nulls all three references that inject set.
   */
  public static void reset(IndustryClassificationOneAdapter.ViewHolder target) {
    target.mItemPublishClassOneRed = null;
    target.mItemIndustryOneText = null;
    target.mItemIndustryOne = null;
  }
}
