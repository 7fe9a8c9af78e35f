/*
 * Binds the views of CreateReleaseActivity's layout to its fourteen widget fields and sends clicks
 * on seven text views (time, class, condition, delivery type, location, confirm and question) to
 * the activity's single OnClick method. inject must run once the activity's layout is in place,
 * since every view is looked up by id in source. reset undoes the field assignments only, so it
 * belongs after the views are no longer used.
 */
package fenrebex.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class CreateReleaseActivity$$ViewInjector {
  /**
   * Looks up each id in source, casts it to the field's widget type and stores it on target.
   * findRequiredView fails when an id is missing, and the description string names the field in
   * that error. A wrong widget type in the layout shows up as a ClassCastException at the cast.
   * The order of lookups has no effect, because each one only reads source and writes a single
   * field.
   */
  public static void inject(ButterKnife.Finder finder, final CreateReleaseActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_createRelease_title, "field 'etCreateReleaseTitle'");
    target.etCreateReleaseTitle = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_createRelease_introduce, "field 'etCreateReleaseIntroduce'");
    target.etCreateReleaseIntroduce = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_createRelease_time, "field 'tvCreateReleaseTime' and method 'OnClick'");
    target.tvCreateReleaseTime = (TextView) view;
    // Each listener passes the clicked view on to target.OnClick, which tells the seven clickable
    // views apart by view id. Every listener holds a reference to target, so the listeners live as
    // long as the views do.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_createRelease_class, "field 'tvCreateReleaseClass' and method 'OnClick'");
    target.tvCreateReleaseClass = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_createRelease_condition, "field 'tvCreateReleaseCondition' and method 'OnClick'");
    target.tvCreateReleaseCondition = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_createRelease_sendType, "field 'tvCreateReleaseSendType' and method 'OnClick'");
    target.tvCreateReleaseSendType = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_createRelease_location, "field 'tvCreateReleaseLocation' and method 'OnClick'");
    target.tvCreateReleaseLocation = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_createRelease_ads, "field 'etCreateReleaseAds'");
    target.etCreateReleaseAds = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_createRelease_num, "field 'etCreateReleaseNum'");
    target.etCreateReleaseNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_createRelease_price, "field 'etCreateReleasePrice'");
    target.etCreateReleasePrice = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_createRelease, "field 'rvCreateRelease'");
    target.rvCreateRelease = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_createRelease_confirm, "field 'tvCreateReleaseConfirm' and method 'OnClick'");
    target.tvCreateReleaseConfirm = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_createRelease_question, "field 'tvCreateReleaseQuestion' and method 'OnClick'");
    target.tvCreateReleaseQuestion = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_createRelease_goodsNum, "field 'etCreateReleaseGoodsNum'");
    target.etCreateReleaseGoodsNum = (EditText) view;
  }

  /**
   * Sets the same fourteen fields that inject assigns back to null. The click listeners stay
   * attached to the views, so any click after this reaches OnClick with null fields.
   */
  public static void reset(CreateReleaseActivity target) {
    target.etCreateReleaseTitle = null;
    target.etCreateReleaseIntroduce = null;
    target.tvCreateReleaseTime = null;
    target.tvCreateReleaseClass = null;
    target.tvCreateReleaseCondition = null;
    target.tvCreateReleaseSendType = null;
    target.tvCreateReleaseLocation = null;
    target.etCreateReleaseAds = null;
    target.etCreateReleaseNum = null;
    target.etCreateReleasePrice = null;
    target.rvCreateRelease = null;
    target.tvCreateReleaseConfirm = null;
    target.tvCreateReleaseQuestion = null;
    target.etCreateReleaseGoodsNum = null;
  }
}
