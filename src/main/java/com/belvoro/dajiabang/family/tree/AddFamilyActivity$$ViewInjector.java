/*
 * Wires up the add-family form of AddFamilyActivity. inject looks up each view by id and casts it
 * into the matching field. It also attaches a click listener that forwards to target.OnClick on
 * nine of those views: the head, onlive, picture and picture-delete images, plus the member, sex,
 * ranking, birthday and ads rows. reset nulls all 21 fields that inject assigned.
 */
package com.belvoro.dajiabang.family.tree;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class AddFamilyActivity$$ViewInjector {
  /**
   * Views are looked up one by one in field order. Each findRequiredView fails on a missing id,
   * and its description names the field and, for clickable views, the OnClick method. Each cast
   * must match the view type in the layout, or a ClassCastException is thrown here.
   */
  public static void inject(ButterKnife.Finder finder, final AddFamilyActivity target, Object source) {
    // The one local view is reused for every lookup, so each listener has to be attached right
    // after its own assignment, before the next lookup overwrites the variable.
    View view;
    view = finder.findRequiredView(source, R.id.iv_addFamily_head, "field 'ivAddFamilyHead' and method 'OnClick'");
    target.ivAddFamilyHead = (ImageView) view;
    // Every listener passes the clicked view itself, so OnClick can tell the nine sources apart
    // only by view.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // target is declared final so that the anonymous listener classes can capture it.
          target.OnClick(p0);
        }
      });
    // tvAddFamilyMember gets no listener of its own; the click for this item is wired on
    // llayoutAddFamilyMember next.
    view = finder.findRequiredView(source, R.id.tv_addFamily_member, "field 'tvAddFamilyMember'");
    target.tvAddFamilyMember = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_addFamily_member, "field 'llayoutAddFamilyMember' and method 'OnClick'");
    target.llayoutAddFamilyMember = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The EditText fields receive only the field assignment and no listener, so typing in them
    // never reaches OnClick.
    view = finder.findRequiredView(source, R.id.et_addFamily_firstName, "field 'etAddFamilyFirstName'");
    target.etAddFamilyFirstName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_addFamily_lastName, "field 'etAddFamilyLastName'");
    target.etAddFamilyLastName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_addFamily_nickName, "field 'etAddFamilyNickName'");
    target.etAddFamilyNickName = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_addFamily_sex, "field 'tvAddFamilySex'");
    target.tvAddFamilySex = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_addFamily_sex, "field 'llayoutAddFamilySex' and method 'OnClick'");
    target.llayoutAddFamilySex = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_addFamily_ranking, "field 'tvAddFamilyRanking'");
    target.tvAddFamilyRanking = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_addFamily_ranking, "field 'llayoutAddFamilyRanking' and method 'OnClick'");
    target.llayoutAddFamilyRanking = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_addFamily_nameRanking, "field 'etAddFamilyNameRanking'");
    target.etAddFamilyNameRanking = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_addFamily_tel, "field 'etAddFamilyTel'");
    target.etAddFamilyTel = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_addFamily_birthday, "field 'tvAddFamilyBirthday'");
    target.tvAddFamilyBirthday = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_addFamily_birthday, "field 'llayoutAddFamilyBirthday' and method 'OnClick'");
    target.llayoutAddFamilyBirthday = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_addFamily_ads, "field 'tvAddFamilyAds'");
    target.tvAddFamilyAds = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_addFamily_ads, "field 'llayoutAddFamilyAds' and method 'OnClick'");
    target.llayoutAddFamilyAds = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_addFamily_onlive, "field 'ivAddFamilyOnlive' and method 'OnClick'");
    target.ivAddFamilyOnlive = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_addFamily_explain, "field 'etAddFamilyExplain'");
    target.etAddFamilyExplain = (EditText) view;
    view = finder.findRequiredView(source, R.id.iv_addFamily_pic, "field 'ivAddFamilyPic' and method 'OnClick'");
    target.ivAddFamilyPic = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_addFamily_picDel, "field 'ivAddFamilyPicDel' and method 'OnClick'");
    target.ivAddFamilyPicDel = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // tvAddFamilyConfirm is bound like the text fields, with no click listener attached.
    view = finder.findRequiredView(source, R.id.tv_addFamily_confirm, "field 'tvAddFamilyConfirm'");
    target.tvAddFamilyConfirm = (TextView) view;
  }

  /**
   * Clears the 21 fields in the same order inject set them. The listeners stay on the views, so
   * only the activity's references are dropped.
   */
  public static void reset(AddFamilyActivity target) {
    target.ivAddFamilyHead = null;
    target.tvAddFamilyMember = null;
    target.llayoutAddFamilyMember = null;
    target.etAddFamilyFirstName = null;
    target.etAddFamilyLastName = null;
    target.etAddFamilyNickName = null;
    target.tvAddFamilySex = null;
    target.llayoutAddFamilySex = null;
    target.tvAddFamilyRanking = null;
    target.llayoutAddFamilyRanking = null;
    target.etAddFamilyNameRanking = null;
    target.etAddFamilyTel = null;
    target.tvAddFamilyBirthday = null;
    target.llayoutAddFamilyBirthday = null;
    target.tvAddFamilyAds = null;
    target.llayoutAddFamilyAds = null;
    target.ivAddFamilyOnlive = null;
    target.etAddFamilyExplain = null;
    target.ivAddFamilyPic = null;
    target.ivAddFamilyPicDel = null;
    target.tvAddFamilyConfirm = null;
  }
}
