/*
 * Binds the views of the member-editing screen to the fields of an EditPersonSpouseActivity and
 * sends taps on eleven of them to its single onViewClicked method. inject looks up each view by
 * resource id through the ButterKnife finder, casts it to the field's widget type and stores it on
 * the target. reset later sets those same fields back to null. The two methods keep no state of
 * their own: everything lives on the target, and inject must run before the activity touches any
 * bound field.
 */
package com.belvoro.dajiabang.family.tree;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class EditPersonSpouseActivity$$ViewInjector {
  /**
   * Views are looked up in layout order, and one local is reused for each lookup. source is where
   * the finder searches; with ButterKnife.inject(this) it is the activity itself. findRequiredView
   * throws an exception naming the quoted field or method when the layout has no view with that
   * id, so the layout and these ids must change together.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.tree.EditPersonSpouseActivity target, Object source) {
    View view;
    // The avatar image is both a bound field and a click target, so it is assigned and then given
    // a listener.
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_headpic, "field 'mActivityAddPersonSpouseHeadpic' and method 'onViewClicked'");
    // The cast must match the field's declared type. A layout that uses a different widget for
    // this id throws ClassCastException here, before any later view is bound.
    target.mActivityAddPersonSpouseHeadpic = (ImageView) view;
    // Each clickable view gets its own anonymous listener, but all of them call the same
    // target.onViewClicked, which tells them apart by view.getId(). The listener holds target, so
    // the activity stays reachable as long as the view holds the listener.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          // The tapped view itself is passed on, so for the birthday, deathday and other rows
          // onViewClicked sees the row's id, not the id of the text view inside it.
          target.onViewClicked(view);
        }
      });
    // The text views that display chosen values (joins, sex, ranking, birthday, birthplace,
    // deathday) are bound without listeners; taps are taken by the surrounding rows bound just
    // after each of them.
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_joins, "field 'mActivityAddPersonSpouseJoins'");
    target.mActivityAddPersonSpouseJoins = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_joins_ll, "field 'mActivityAddPersonSpouseJoinsLl' and method 'onViewClicked'");
    target.mActivityAddPersonSpouseJoinsLl = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_first_name, "field 'mActivityAddPersonSpouseFirstName'");
    target.mActivityAddPersonSpouseFirstName = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_name, "field 'mActivityAddPersonSpouseName'");
    target.mActivityAddPersonSpouseName = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_second_name, "field 'mActivityAddPersonSpouseSecondName'");
    target.mActivityAddPersonSpouseSecondName = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_sex, "field 'mActivityAddPersonSpouseSex'");
    target.mActivityAddPersonSpouseSex = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_sex_ll, "field 'mActivityAddPersonSpouseSexLl' and method 'onViewClicked'");
    target.mActivityAddPersonSpouseSexLl = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_Ranking, "field 'mActivityAddPersonSpouseRanking'");
    target.mActivityAddPersonSpouseRanking = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_Ranking_ll, "field 'mActivityAddPersonSpouseRankingLl' and method 'onViewClicked'");
    target.mActivityAddPersonSpouseRankingLl = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_person_Ranking, "field 'mActivityAddPersonSpousePersonRanking'");
    target.mActivityAddPersonSpousePersonRanking = (EditText) view;
    // The generation-ranking and phone rows are bound as plain fields with no click handling,
    // because their EditTexts are typed into directly.
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_person_Ranking_ll, "field 'mActivityAddPersonSpousePersonRankingLl'");
    target.mActivityAddPersonSpousePersonRankingLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_person_phone, "field 'mActivityAddPersonSpousePersonPhone'");
    target.mActivityAddPersonSpousePersonPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_person_phone_ll, "field 'mActivityAddPersonSpousePersonPhoneLl'");
    target.mActivityAddPersonSpousePersonPhoneLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_Birthday, "field 'mActivityAddPersonSpouseBirthday'");
    target.mActivityAddPersonSpouseBirthday = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_Birthday_ll, "field 'mActivityAddPersonSpouseBirthdayLl' and method 'onViewClicked'");
    target.mActivityAddPersonSpouseBirthdayLl = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_Birthplace, "field 'mActivityAddPersonSpouseBirthplace'");
    target.mActivityAddPersonSpouseBirthplace = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_Birthplace_ll, "field 'mActivityAddPersonSpouseBirthplaceLl' and method 'onViewClicked'");
    target.mActivityAddPersonSpouseBirthplaceLl = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          target.onViewClicked(view);
        }
      });
    // The toggle image and its row are bound separately: the row receives the click, while the
    // activity swaps the image resource to show the living or deceased state.
    view = finder.findRequiredView(source, R.id.iv_groupManage_dispark, "field 'mIvGroupManageDispark'");
    target.mIvGroupManageDispark = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_groupManage_dispark_ll, "field 'mIvGroupManageDisparkLl' and method 'onViewClicked'");
    target.mIvGroupManageDisparkLl = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_deathday, "field 'mActivityAddPersonSpouseDeathday'");
    target.mActivityAddPersonSpouseDeathday = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_deathday_ll, "field 'mActivityAddPersonSpouseDeathdayLl' and method 'onViewClicked'");
    target.mActivityAddPersonSpouseDeathdayLl = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_address, "field 'mActivityAddPersonSpouseAddress'");
    target.mActivityAddPersonSpouseAddress = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_declare, "field 'mActivityAddPersonSpouseDeclare'");
    target.mActivityAddPersonSpouseDeclare = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_pic, "field 'mActivityAddPersonSpousePic' and method 'onViewClicked'");
    target.mActivityAddPersonSpousePic = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          target.onViewClicked(view);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_pic_close, "field 'mActivityAddPersonSpousePicClose' and method 'onViewClicked'");
    target.mActivityAddPersonSpousePicClose = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          target.onViewClicked(view);
        }
      });
    // The outer container and the death-address row get no listeners. The activity shows or hides
    // the death-address row together with the deathday row.
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse, "field 'mActivityAddPersonSpouse'");
    target.mActivityAddPersonSpouse = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_address_death_ll, "field 'mActivityAddPersonDeathAddress'");
    target.mActivityAddPersonDeathAddress = (LinearLayout) view;
    // The submit button is bound only for its click. No field is assigned, so the activity reaches
    // this view solely through the view argument of onViewClicked.
    view = finder.findRequiredView(source, R.id.activity_release_demand_comit, "method 'onViewClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View view) {
          target.onViewClicked(view);
        }
      });
  }

  /**
   * Clears every field that inject assigned, in the same order, so the target no longer holds
   * these views. The listeners set in inject are not removed, and the submit button has no field
   * to clear.
   */
  public static void reset(com.belvoro.dajiabang.family.tree.EditPersonSpouseActivity target) {
    target.mActivityAddPersonSpouseHeadpic = null;
    target.mActivityAddPersonSpouseJoins = null;
    target.mActivityAddPersonSpouseJoinsLl = null;
    target.mActivityAddPersonSpouseFirstName = null;
    target.mActivityAddPersonSpouseName = null;
    target.mActivityAddPersonSpouseSecondName = null;
    target.mActivityAddPersonSpouseSex = null;
    target.mActivityAddPersonSpouseSexLl = null;
    target.mActivityAddPersonSpouseRanking = null;
    target.mActivityAddPersonSpouseRankingLl = null;
    target.mActivityAddPersonSpousePersonRanking = null;
    target.mActivityAddPersonSpousePersonRankingLl = null;
    target.mActivityAddPersonSpousePersonPhone = null;
    target.mActivityAddPersonSpousePersonPhoneLl = null;
    target.mActivityAddPersonSpouseBirthday = null;
    target.mActivityAddPersonSpouseBirthdayLl = null;
    target.mActivityAddPersonSpouseBirthplace = null;
    target.mActivityAddPersonSpouseBirthplaceLl = null;
    target.mIvGroupManageDispark = null;
    target.mIvGroupManageDisparkLl = null;
    target.mActivityAddPersonSpouseDeathday = null;
    target.mActivityAddPersonSpouseDeathdayLl = null;
    target.mActivityAddPersonSpouseAddress = null;
    target.mActivityAddPersonSpouseDeclare = null;
    target.mActivityAddPersonSpousePic = null;
    target.mActivityAddPersonSpousePicClose = null;
    target.mActivityAddPersonSpouse = null;
    target.mActivityAddPersonDeathAddress = null;
  }
}
