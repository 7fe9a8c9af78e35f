/*
 * Binds the views of the lease evaluation layout to the fields of LeaseEvaluateActivity2 and wires
 * clicks on the five star images and the confirm text to the activity's single OnClick handler.
 * inject looks up each view id in the source through the ButterKnife finder, casts it to the
 * field's type and stores it; every lookup is required, so a layout missing one of these ids fails
 * during injection rather than leaving a null field. reset clears the same nine fields, so the
 * activity must not touch them again after reset.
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

public class LeaseEvaluateActivity2$$ViewInjector {
  /**
   * The finder abstracts over where views are searched, so the same code binds from whatever
   * source ButterKnife passes in; target is final so that the anonymous listeners can call back
   * into it.
   */
  public static void inject(ButterKnife.Finder finder, final LeaseEvaluateActivity2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_leaseEvaluate_head, "field 'ivLeaseEvaluateHead'");
    target.ivLeaseEvaluateHead = (MyImageView4) view;
    // Each star shares one listener shape: the clicked view itself is passed to OnClick, which
    // tells the stars apart by view id, so a new clickable view here also needs a matching case in
    // OnClick.
    view = finder.findRequiredView(source, R.id.iv_leaseEvaluate_star1, "field 'ivLeaseEvaluateStar1' and method 'OnClick'");
    target.ivLeaseEvaluateStar1 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_leaseEvaluate_star2, "field 'ivLeaseEvaluateStar2' and method 'OnClick'");
    target.ivLeaseEvaluateStar2 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_leaseEvaluate_star3, "field 'ivLeaseEvaluateStar3' and method 'OnClick'");
    target.ivLeaseEvaluateStar3 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_leaseEvaluate_star4, "field 'ivLeaseEvaluateStar4' and method 'OnClick'");
    target.ivLeaseEvaluateStar4 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_leaseEvaluate_star5, "field 'ivLeaseEvaluateStar5' and method 'OnClick'");
    target.ivLeaseEvaluateStar5 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    // The message box and the picture grid are bound as fields only; they get no click listener
    // here.
    view = finder.findRequiredView(source, R.id.et_leaseEvaluate_msg, "field 'etLeaseEvaluateMsg'");
    target.etLeaseEvaluateMsg = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_leaseEvaluate, "field 'rvLeaseEvaluate'");
    target.rvLeaseEvaluate = (RecyclerView) view;
    // The confirm text goes through the same OnClick as the stars, so rating and submitting share
    // one dispatch.
    view = finder.findRequiredView(source, R.id.tv_leaseEvaluate_confirm, "field 'tvLeaseEvaluateConfirm' and method 'OnClick'");
    target.tvLeaseEvaluateConfirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Sets every field bound by inject back to null; no listener is removed here, only the
   * references held by the activity.
   */
  public static void reset(LeaseEvaluateActivity2 target) {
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
