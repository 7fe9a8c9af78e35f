/*
 * Binds EvaluateActivity to its layout. inject looks up each view by resource id inside source,
 * casts it into the matching activity field, and gives nineteen views a click listener that
 * forwards to the single EvaluateActivity.OnClick, which then branches on the view id. reset
 * undoes only the field half by nulling the same twenty-seven fields, and the listeners stay on
 * the views. inject must run after the layout is attached to source and before any code reads
 * these fields. Because the fields and OnClick are reached directly from outside the class, they
 * must stay non-private and keep their names.
 */
package com.belvoro.dajiabang.Evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class EvaluateActivity$$ViewInjector {

  /**
   * Runs top to bottom with one reusable local. Each step finds a view, stores it in a field,
   * attaches a listener, or does both. The finder resolves the id against source, so source must
   * be the object that already holds the inflated layout, such as the activity itself. Every
   * lookup is required, so a layout without any one of these ids stops the whole binding at that
   * view.
   */
  public static void inject(ButterKnife.Finder finder, final EvaluateActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted description is the text used
    // in that error, so it names the field or method a missing view was meant for. The cast on the
    // next line must match the widget type in the layout, or a ClassCastException is raised here
    // instead.
    view = finder.findRequiredView(source, R.id.gross_num, "field 'gross_num'");
    target.gross_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.chengjiao_num, "field 'chengjiao_num'");
    target.chengjiao_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.gugyoliang_num, "field 'gugyoliang_num'");
    target.gugyoliang_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.zongguliang_num, "field 'zongguliang_num'");
    target.zongguliang_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_clothes_type, "field 'tv_clothes_type'");
    target.tv_clothes_type = (TextView) view;
    view = finder.findRequiredView(source, R.id.buyTime_text, "field 'buyTime_text'");
    target.buyTime_text = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluate_price, "field 'tv_evaluate_price'");
    target.tv_evaluate_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_evaluate_summer, "field 'ivEvaluateSummer'");
    target.ivEvaluateSummer = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluate_summer, "field 'tvEvaluateSummer'");
    target.tvEvaluateSummer = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_evaluate_chunqiu, "field 'ivEvaluateChunqiu'");
    target.ivEvaluateChunqiu = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluate_chunqiu, "field 'tvEvaluateChunqiu'");
    target.tvEvaluateChunqiu = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_evaluate_dong, "field 'ivEvaluateDong'");
    target.ivEvaluateDong = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluate_dong, "field 'tvEvaluateDong'");
    target.tvEvaluateDong = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_evaluate_shechipin, "field 'ivEvaluateShechipin'");
    target.ivEvaluateShechipin = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluate_shechipin, "field 'tvEvaluateShechipin'");
    target.tvEvaluateShechipin = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_evaluate_guonei, "field 'ivEvaluateGuonei'");
    target.ivEvaluateGuonei = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluate_guonei, "field 'tvEvaluateGuonei'");
    target.tvEvaluateGuonei = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_evaluate_quyu, "field 'ivEvaluateQuyu'");
    target.ivEvaluateQuyu = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluate_quyu, "field 'tvEvaluateQuyu'");
    target.tvEvaluateQuyu = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_evaluate_qita, "field 'ivEvaluateQita'");
    target.ivEvaluateQita = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluate_qita, "field 'tvEvaluateQita'");
    target.tvEvaluateQita = (TextView) view;
    // This view is both stored and made clickable, so its description names the field and the
    // method together. The anonymous listener captures the final target, so a click always calls
    // OnClick on the activity passed to this inject call. That same view p0 reaches OnClick, where
    // its id picks the branch.
    view = finder.findRequiredView(source, R.id.llayout_evaluate_clothesType, "field 'llayoutEvaluateClothesType' and method 'OnClick'");
    target.llayoutEvaluateClothesType = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The two EditTexts are bound only as fields and get no listener, so typing in them never
    // reaches OnClick. The activity reads their text directly when the form is confirmed.
    view = finder.findRequiredView(source, R.id.et_evaluate_brand, "field 'et_evaluate_brand'");
    target.et_evaluate_brand = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_evaluate_num, "field 'etEvaluateNum'");
    target.etEvaluateNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.llayout_evaluate_type, "field 'llayoutEvaluateType'");
    target.llayoutEvaluateType = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llayout_evaluate_goods, "field 'llayoutEvaluateGoods'");
    target.llayoutEvaluateGoods = (LinearLayout) view;
    // The goods toggle is stored and made clickable. OnClick flips its selected state, and
    // moretextListener later reads that state to decide whether a season is required.
    view = finder.findRequiredView(source, R.id.tv_evaluate_goods, "field 'tvEvaluateGoods' and method 'OnClick'");
    target.tvEvaluateGoods = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // From here on the views are bound only for their click, with no field. The season rows, tier
    // rows, navigation links, attribute pickers, time picker row and price row are therefore not
    // reachable from the activity except through the View passed to OnClick.
    view = finder.findRequiredView(source, R.id.llayout_evaluate_xia, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_evaluate_chunqiu, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_evaluate_dong, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_evaluate_shechipin, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_evaluate_guonei, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_evaluate_quyu, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_evaluate_qita, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_evaluate_money, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_evaluate_school, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_evaluate_collect, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.apply_group, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.clothing_texture, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.clothing_color, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.old_new_extent, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.change_way, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.buy_times, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.buy_price, "method 'OnClick'");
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
   * Clears only the twenty-seven fields that inject assigned, in the same order. The click
   * listeners stay attached, so any click that still arrives after reset calls OnClick on a target
   * whose bound fields are now null. The views found by findViewById in onCreate are not touched
   * here.
   */
  public static void reset(EvaluateActivity target) {
    target.gross_num = null;
    target.chengjiao_num = null;
    target.gugyoliang_num = null;
    target.zongguliang_num = null;
    target.tv_clothes_type = null;
    target.buyTime_text = null;
    target.tv_evaluate_price = null;
    target.ivEvaluateSummer = null;
    target.tvEvaluateSummer = null;
    target.ivEvaluateChunqiu = null;
    target.tvEvaluateChunqiu = null;
    target.ivEvaluateDong = null;
    target.tvEvaluateDong = null;
    target.ivEvaluateShechipin = null;
    target.tvEvaluateShechipin = null;
    target.ivEvaluateGuonei = null;
    target.tvEvaluateGuonei = null;
    target.ivEvaluateQuyu = null;
    target.tvEvaluateQuyu = null;
    target.ivEvaluateQita = null;
    target.tvEvaluateQita = null;
    target.llayoutEvaluateClothesType = null;
    target.et_evaluate_brand = null;
    target.etEvaluateNum = null;
    target.llayoutEvaluateType = null;
    target.llayoutEvaluateGoods = null;
    target.tvEvaluateGoods = null;
  }
}
