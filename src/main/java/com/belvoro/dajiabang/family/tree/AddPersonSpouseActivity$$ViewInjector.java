/*
 * Binds the spouse form's views to AddPersonSpouseActivity's fields and wires up its clicks.
 * inject looks up each view id in source through the Finder, casts the view to the field's widget
 * type and stores it on target. For the tappable rows, the images and the submit button, it also
 * sets a listener that passes the tapped view to target.onViewClicked, which tells the views apart
 * by id. reset clears the same fields that inject filled. inject must run before the activity
 * touches any of these fields, because they stay null until it does.
 */
package com.belvoro.dajiabang.family.tree;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

/**
 * Holds no state of its own; both methods are static and act only on the target passed in.
 */
public class AddPersonSpouseActivity$$ViewInjector {
  /**
   * source is where the views are looked up, and finder knows how to search it. The single local
   * view is reused for every lookup, so each cast and listener must follow its own
   * findRequiredView before the next lookup overwrites it.
   */
  public static void inject(final ButterKnife.Finder finder, final AddPersonSpouseActivity target, Object source) {
    View view;
    // The quoted text names the field and method bound here. findRequiredView uses it to report
    // which binding failed when the id is absent from source, so a layout without this id stops
    // inject at this point.
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_headpic, "field 'mActivityAddPersonSpouseHeadpic' and method 'onViewClicked'");
    // The cast fails with ClassCastException if the layout declares a different widget type under
    // this id.
    target.mActivityAddPersonSpouseHeadpic = (ImageView) view;
    // Each listener captures target and passes the clicked view on unchanged. onViewClicked then
    // switches on view.getId(), so one handler serves every clickable view here.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The label and its row are bound separately: the TextView only shows the chosen member's
    // name, while the row takes the tap.
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_joins, "field 'mActivityAddPersonSpouseJoins'");
    target.mActivityAddPersonSpouseJoins = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_joins_ll, "field 'mActivityAddPersonSpouseJoinsLl' and method 'onViewClicked'");
    target.mActivityAddPersonSpouseJoinsLl = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // These three text boxes hold the surname, given name and other name. They get no listener
    // because their values are read only when submit is tapped.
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
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This label shows the pick from the ranking popup, while the EditText bound at person_Ranking
    // below takes free text. Both values are sent on submit.
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_Ranking, "field 'mActivityAddPersonSpouseRanking'");
    target.mActivityAddPersonSpouseRanking = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_Ranking_ll, "field 'mActivityAddPersonSpouseRankingLl' and method 'onViewClicked'");
    target.mActivityAddPersonSpouseRankingLl = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_person_Ranking, "field 'mActivityAddPersonSpousePersonRanking'");
    target.mActivityAddPersonSpousePersonRanking = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_person_Ranking_ll, "field 'mActivityAddPersonSpousePersonRankingLl'");
    target.mActivityAddPersonSpousePersonRankingLl = (LinearLayout) view;
    // The phone text box and its row are bound without a listener.
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_person_phone, "field 'mActivityAddPersonSpousePersonPhone'");
    target.mActivityAddPersonSpousePersonPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_person_phone_ll, "field 'mActivityAddPersonSpousePersonPhoneLl'");
    target.mActivityAddPersonSpousePersonPhoneLl = (LinearLayout) view;
    // The birthday and death-day labels are filled by the date picker, which writes into whichever
    // label the tapped row hands it.
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_Birthday, "field 'mActivityAddPersonSpouseBirthday'");
    target.mActivityAddPersonSpouseBirthday = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_Birthday_ll, "field 'mActivityAddPersonSpouseBirthdayLl' and method 'onViewClicked'");
    target.mActivityAddPersonSpouseBirthdayLl = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The birthplace label shows the region names returned by the region picker, and its row opens
    // that picker.
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_Birthplace, "field 'mActivityAddPersonSpouseBirthplace'");
    target.mActivityAddPersonSpouseBirthplace = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_Birthplace_ll, "field 'mActivityAddPersonSpouseBirthplaceLl' and method 'onViewClicked'");
    target.mActivityAddPersonSpouseBirthplaceLl = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The icon is not clickable itself. Taps land on its row, which toggles isDeceased.
    view = finder.findRequiredView(source, R.id.iv_groupManage_dispark, "field 'mIvGroupManageDispark'");
    target.mIvGroupManageDispark = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_groupManage_dispark_ll, "field 'mIvGroupManageDisparkLl' and method 'onViewClicked'");
    target.mIvGroupManageDisparkLl = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The activity shows and hides the death-day row together with the death-address row bound
    // further down.
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_deathday, "field 'mActivityAddPersonSpouseDeathday'");
    target.mActivityAddPersonSpouseDeathday = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_deathday_ll, "field 'mActivityAddPersonSpouseDeathdayLl' and method 'onViewClicked'");
    target.mActivityAddPersonSpouseDeathdayLl = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This text box is read as the death address on submit. The row that shows and hides with the
    // deceased toggle is bound separately, as mActivityAddPersonDeathAddress.
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_address, "field 'mActivityAddPersonSpouseAddress'");
    target.mActivityAddPersonSpouseAddress = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_declare, "field 'mActivityAddPersonSpouseDeclare'");
    target.mActivityAddPersonSpouseDeclare = (EditText) view;
    // Both the photo and its close icon pass their taps on. After a successful photo upload the
    // activity makes the close icon invisible.
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_pic, "field 'mActivityAddPersonSpousePic' and method 'onViewClicked'");
    target.mActivityAddPersonSpousePic = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse_pic_close, "field 'mActivityAddPersonSpousePicClose' and method 'onViewClicked'");
    target.mActivityAddPersonSpousePicClose = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_add_person_spouse, "field 'mActivityAddPersonSpouse'");
    target.mActivityAddPersonSpouse = (LinearLayout) view;
    // This row is bound under the death-address row id, and the activity toggles its visibility
    // along with the death-day row.
    view = finder.findRequiredView(source, R.id.activity_add_person_address_death_ll, "field 'mActivityAddPersonDeathAddress'");
    target.mActivityAddPersonDeathAddress = (LinearLayout) view;
    // The submit button gets only a listener and no field, so reset has nothing to clear for it.
    // Its tap starts validation and sending of the form.
    view = finder.findRequiredView(source, R.id.activity_release_demand_comit, "method 'onViewClicked'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets each of the 28 fields that inject assigned back to null, so the activity must not read
   * them afterwards. Click listeners are left on the views.
   */
  public static void reset(AddPersonSpouseActivity target) {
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
