/*
 * Binds the three views of a second-level industry row to the holder's fields and clears them
 * again. inject fills the fields from the row view, and reset sets them back to null.
 */
package adapter.requirements;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class IndustryClassificationTwoAdapter$ViewHolder$$ViewInjector {
  /**
   * Each view is looked up by its layout id through findRequiredView, so an id missing from the
   * row layout fails the whole bind with the quoted field name. The found view is then cast to the
   * field's widget type.
   */
  public static void inject(ButterKnife.Finder finder, final IndustryClassificationTwoAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_publish_class_two_name, "field 'mItemPublishClassTwoName'");
    target.mItemPublishClassTwoName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_publish_class_two_img, "field 'mItemPublishClassTwoImg'");
    target.mItemPublishClassTwoImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_industry_two, "field 'mItemIndustryTwo'");
    target.mItemIndustryTwo = (LinearLayout) view;
  }

  public static void reset(IndustryClassificationTwoAdapter.ViewHolder target) {
    target.mItemPublishClassTwoName = null;
    target.mItemPublishClassTwoImg = null;
    target.mItemIndustryTwo = null;
  }
}
