/*
 * Binds the evaluation screen's views to the activity's fields and sends clicks on the five star
 * images and the confirm text to the activity's single OnClick handler. inject has to run before
 * any bound field is read, and reset clears the same fields. Each lookup passes the resource id
 * together with a description, which ButterKnife uses in its error message when a required view is
 * missing.
 */
package fenrebex.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import view.MyImageView4;

public class LeaseEvaluateActivity$$ViewInjector {
  /**
   * findRequiredView fails when the id is missing from the source, so a layout without one of
   * these views stops injection. It does not leave the field null.
   */
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.mine.LeaseEvaluateActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_leaseEvaluate_head, "field 'ivLeaseEvaluateHead'");
    target.ivLeaseEvaluateHead = (MyImageView4) view;
    // The description string names both the field and the handler method, because this view is
    // stored and also wired for clicks.
    view = finder.findRequiredView(source, R.id.iv_leaseEvaluate_star1, "field 'ivLeaseEvaluateStar1' and method 'OnClick'");
    target.ivLeaseEvaluateStar1 = (ImageView) view;
    // Each clickable view gets its own anonymous listener, but every one forwards to
    // target.OnClick, which tells the views apart by getId().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_leaseEvaluate_star2, "field 'ivLeaseEvaluateStar2' and method 'OnClick'");
    target.ivLeaseEvaluateStar2 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_leaseEvaluate_star3, "field 'ivLeaseEvaluateStar3' and method 'OnClick'");
    target.ivLeaseEvaluateStar3 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_leaseEvaluate_star4, "field 'ivLeaseEvaluateStar4' and method 'OnClick'");
    target.ivLeaseEvaluateStar4 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_leaseEvaluate_star5, "field 'ivLeaseEvaluateStar5' and method 'OnClick'");
    target.ivLeaseEvaluateStar5 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The message box and the picture grid are only bound here; no listeners are attached to them.
    view = finder.findRequiredView(source, R.id.et_leaseEvaluate_msg, "field 'etLeaseEvaluateMsg'");
    target.etLeaseEvaluateMsg = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_leaseEvaluate, "field 'rvLeaseEvaluate'");
    target.rvLeaseEvaluate = (RecyclerView) view;
    // The confirm text shares the same OnClick handler as the stars, so it needs its own case in
    // that switch.
    view = finder.findRequiredView(source, R.id.tv_leaseEvaluate_confirm, "field 'tvLeaseEvaluateConfirm' and method 'OnClick'");
    target.tvLeaseEvaluateConfirm = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Only the fields are set to null; the listeners stay attached to the views.
   */
  public static void reset(fenrebex.activity.mine.LeaseEvaluateActivity target) {
    target.ivLeaseEvaluateHead = null;
    target.ivLeaseEvaluateStar1 = null;
    target.ivLeaseEvaluateStar2 = null;
    target.ivLeaseEvaluateStar3 = null;
    target.ivLeaseEvaluateStar4 = null;
    target.ivLeaseEvaluateStar5 = null;
    target.etLeaseEvaluateMsg = null;
    target.rvLeaseEvaluate = null;
    target.tvLeaseEvaluateConfirm = null;
  }
}
