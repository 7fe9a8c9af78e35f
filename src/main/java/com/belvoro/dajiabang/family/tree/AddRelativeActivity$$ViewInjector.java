/*
 * Binds the views of the add-relative screen to the fields of an AddRelativeActivity and wires its
 * click handling. inject looks up each view by id in source, casts it to the field's type and
 * stores it. The father, mother, spouse, brother, son and daughter rows and the root relative
 * layout also get a listener that forwards the click to the activity's single OnClick method,
 * which tells them apart by view id. reset nulls the same fields again. inject has to run before
 * the activity reads any of these fields, since they are null until then.
 */
package com.belvoro.dajiabang.family.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class AddRelativeActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a layout lacking one of these ids fails here
   * rather than later, and the quoted text names the field and, where present, the click method in
   * that failure. Each cast assumes the layout declares the id with the matching widget type;
   * otherwise a ClassCastException follows.
   */
  public static void inject(ButterKnife.Finder finder, final AddRelativeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_addRelative_father_head, "field 'ivAddRelativeFatherHead'");
    target.ivAddRelativeFatherHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_addRelative_father_add, "field 'ivAddRelativeFatherAdd'");
    target.ivAddRelativeFatherAdd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRelative_father_name, "field 'tvAddRelativeFatherName'");
    target.tvAddRelativeFatherName = (TextView) view;
    // The listener goes on the row container, not on its head or add icon. A tap anywhere in the
    // row therefore reaches OnClick with this container as the view, and OnClick matches on its
    // id.
    view = finder.findRequiredView(source, R.id.llayout_addRelative_father, "field 'llayoutAddRelativeFather' and method 'OnClick'");
    target.llayoutAddRelativeFather = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // Passes the tapped view on unchanged, because OnClick branches only on view.getId().
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_addRelative_mather_head, "field 'ivAddRelativeMatherHead'");
    target.ivAddRelativeMatherHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_addRelative_mather_add, "field 'ivAddRelativeMatherAdd'");
    target.ivAddRelativeMatherAdd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRelative_mather_name, "field 'tvAddRelativeMatherName'");
    target.tvAddRelativeMatherName = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_addRelative_mather, "field 'llayoutAddRelativeMather' and method 'OnClick'");
    target.llayoutAddRelativeMather = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The spouse row follows the same pattern as the father and mother rows: a head image, an add
    // icon, a name text and a clickable container.
    view = finder.findRequiredView(source, R.id.iv_addRelative_spouse_head, "field 'ivAddRelativeSpouseHead'");
    target.ivAddRelativeSpouseHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_addRelative_spouse_add, "field 'ivAddRelativeSpouseAdd'");
    target.ivAddRelativeSpouseAdd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRelative_spouse_name, "field 'tvAddRelativeSpouseName'");
    target.tvAddRelativeSpouseName = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_addRelative_spouse, "field 'llayoutAddRelativeSpouse' and method 'OnClick'");
    target.llayoutAddRelativeSpouse = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The member's own head, name and row are bound without a listener of their own, so a tap
    // there is left to the enclosing views.
    view = finder.findRequiredView(source, R.id.iv_addRelative_own, "field 'ivAddRelativeOwn'");
    target.ivAddRelativeOwn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRelative_own, "field 'tvAddRelativeOwn'");
    target.tvAddRelativeOwn = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_addRelative_own, "field 'llayoutAddRelativeOwn'");
    target.llayoutAddRelativeOwn = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_addRelative_brother_head, "field 'ivAddRelativeBrotherHead'");
    target.ivAddRelativeBrotherHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_addRelative_brother_add, "field 'ivAddRelativeBrotherAdd'");
    target.ivAddRelativeBrotherAdd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRelative_brother_name, "field 'tvAddRelativeBrotherName'");
    target.tvAddRelativeBrotherName = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_addRelative_brother, "field 'llayoutAddRelativeBrother' and method 'OnClick'");
    target.llayoutAddRelativeBrother = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_addRelative_center, "field 'llayoutAddRelativeCenter'");
    target.llayoutAddRelativeCenter = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_addRelative_son_head, "field 'ivAddRelativeSonHead'");
    target.ivAddRelativeSonHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_addRelative_son_add, "field 'ivAddRelativeSonAdd'");
    target.ivAddRelativeSonAdd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRelative_son_name, "field 'tvAddRelativeSonName'");
    target.tvAddRelativeSonName = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_addRelative_son, "field 'llayoutAddRelativeSon' and method 'OnClick'");
    target.llayoutAddRelativeSon = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_addRelative_daughter_head, "field 'ivAddRelativeDaughterHead'");
    target.ivAddRelativeDaughterHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_addRelative_daughter_add, "field 'ivAddRelativeDaughterAdd'");
    target.ivAddRelativeDaughterAdd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_addRelative_daughter_name, "field 'tvAddRelativeDaughterName'");
    target.tvAddRelativeDaughterName = (TextView) view;
    // The daughter row is bound from the id llayout_addRelative_father_daughter into
    // llayoutAddRelativeFatherDaughter, and OnClick matches that same id for its daughter case.
    view = finder.findRequiredView(source, R.id.llayout_addRelative_father_daughter, "field 'llayoutAddRelativeFatherDaughter' and method 'OnClick'");
    target.llayoutAddRelativeFatherDaughter = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The root relative layout also forwards to OnClick, where its id closes the screen. A tap on
    // the root that no clickable child handles therefore dismisses the activity.
    view = finder.findRequiredView(source, R.id.rlayout_addRelative, "field 'rlayoutAddRelative' and method 'OnClick'");
    target.rlayoutAddRelative = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Clears every field that inject set, so the activity stops holding its views. The listeners set
   * on those views are not removed here, and any use of the fields after reset and before a new
   * inject meets null.
   */
  public static void reset(AddRelativeActivity target) {
    target.ivAddRelativeFatherHead = null;
    target.ivAddRelativeFatherAdd = null;
    target.tvAddRelativeFatherName = null;
    target.llayoutAddRelativeFather = null;
    target.ivAddRelativeMatherHead = null;
    target.ivAddRelativeMatherAdd = null;
    target.tvAddRelativeMatherName = null;
    target.llayoutAddRelativeMather = null;
    target.ivAddRelativeSpouseHead = null;
    target.ivAddRelativeSpouseAdd = null;
    target.tvAddRelativeSpouseName = null;
    target.llayoutAddRelativeSpouse = null;
    target.ivAddRelativeOwn = null;
    target.tvAddRelativeOwn = null;
    target.llayoutAddRelativeOwn = null;
    target.ivAddRelativeBrotherHead = null;
    target.ivAddRelativeBrotherAdd = null;
    target.tvAddRelativeBrotherName = null;
    target.llayoutAddRelativeBrother = null;
    target.llayoutAddRelativeCenter = null;
    target.ivAddRelativeSonHead = null;
    target.ivAddRelativeSonAdd = null;
    target.tvAddRelativeSonName = null;
    target.llayoutAddRelativeSon = null;
    target.ivAddRelativeDaughterHead = null;
    target.ivAddRelativeDaughterAdd = null;
    target.tvAddRelativeDaughterName = null;
    target.llayoutAddRelativeFatherDaughter = null;
    target.rlayoutAddRelative = null;
  }
}
