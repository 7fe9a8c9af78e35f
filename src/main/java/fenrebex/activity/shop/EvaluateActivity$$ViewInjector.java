/*
 * Binds EvaluateActivity's comment box, five star images and confirm button to their layout views
 * by id. Each star and the confirm button get a click listener that passes the clicked view to
 * target.OnClick, which tells them apart by id. reset nulls all seven references so the activity
 * no longer holds the views.
 */
package fenrebex.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class EvaluateActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EvaluateActivity target, Object source) {
    View view;
    // The comment box gets no listener. It is only read when confirm is pressed.
    view = finder.findRequiredView(source, R.id.et_evaluate2, "field 'etEvaluate2'");
    target.etEvaluate2 = (EditText) view;
    // The description string names both the field and the method bound for this view.
    view = finder.findRequiredView(source, R.id.iv_evaluate2_star1, "field 'ivEvaluate2Star1' and method 'OnClick'");
    target.ivEvaluate2Star1 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_evaluate2_star2, "field 'ivEvaluate2Star2' and method 'OnClick'");
    target.ivEvaluate2Star2 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_evaluate2_star3, "field 'ivEvaluate2Star3' and method 'OnClick'");
    target.ivEvaluate2Star3 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_evaluate2_star4, "field 'ivEvaluate2Star4' and method 'OnClick'");
    target.ivEvaluate2Star4 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_evaluate2_star5, "field 'ivEvaluate2Star5' and method 'OnClick'");
    target.ivEvaluate2Star5 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    // Confirm shares the same OnClick entry as the stars, so that method must handle all six ids.
    view = finder.findRequiredView(source, R.id.tv_evaluate2_confirm, "field 'tvEvaluate2Confirm' and method 'OnClick'");
    target.tvEvaluate2Confirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Clears exactly the seven fields set in inject, in the same order.
   */
  public static void reset(EvaluateActivity target) {
    target.etEvaluate2 = null;
    target.ivEvaluate2Star1 = null;
    target.ivEvaluate2Star2 = null;
    target.ivEvaluate2Star3 = null;
    target.ivEvaluate2Star4 = null;
    target.ivEvaluate2Star5 = null;
    target.tvEvaluate2Confirm = null;
  }
}
