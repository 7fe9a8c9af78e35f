/*
 * Connects the settings screen's layout to SetActivity. inject looks up each view by id within
 * source and stores ten of them in the activity's fields. It also gives eleven clickable views a
 * listener that forwards the clicked view to target.OnClick, which tells them apart by id. reset
 * later clears the ten fields. inject must run after the layout exists in source, because every
 * lookup is required.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SetActivity$$ViewInjector {
    /**
     * Each required lookup fails instead of returning null when the id is missing. The text after
     * the id names the field or method that needed the view, so the failure points at the right
     * member. Each cast then assumes the layout's widget type; for example, set_tel must be a
     * LinearLayout or the cast throws.
     */
    public static void inject(ButterKnife.Finder finder, final SetActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.set_data, "field 'setData' and method 'OnClick'");
        target.setData = (TextView) view;
        // Every listener here calls the same OnClick. A clickable id added here therefore also
        // needs a matching case in the activity's switch, or the click does nothing.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        // setTelNum gets no listener; it only displays the bound phone number that
        // onActivityResult writes back.
        view = finder.findRequiredView(source, R.id.set_telNum, "field 'setTelNum'");
        target.setTelNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.set_tel, "field 'setTel' and method 'OnClick'");
        target.setTel = (LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.set_pass, "field 'setPass' and method 'OnClick'");
        target.setPass = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        // The switch is bound without a click listener; the activity attaches its own
        // checked-change listener after setting the starting state.
        view = finder.findRequiredView(source, R.id.set_hide_swith, "field 'setHideSwith'");
        target.setHideSwith = (SwitchCompat) view;
        view = finder.findRequiredView(source, R.id.set_opinion, "field 'setOpinion' and method 'OnClick'");
        target.setOpinion = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.set_editionText, "field 'setEditionText'");
        target.setEditionText = (TextView) view;
        view = finder.findRequiredView(source, R.id.set_edition, "field 'setEdition' and method 'OnClick'");
        target.setEdition = (LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.set_no, "field 'setNo' and method 'OnClick'");
        target.setNo = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.set_bindMoney, "field 'setBindMoney' and method 'OnClick'");
        target.setBindMoney = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        // The last four ids are looked up only to attach the listener; the activity keeps no field
        // for them.
        view = finder.findRequiredView(source, R.id.tv_setting_payPassword, "method 'OnClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.set_address, "method 'OnClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.set_xieyi, "method 'OnClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.set_zhengce, "method 'OnClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
    }

    /**
     * Nulls the ten view fields so the activity no longer holds its views. The click listeners
     * attached in inject stay on the views and still reference target.
     */
    public static void reset(SetActivity target) {
        target.setData = null;
        target.setTelNum = null;
        target.setTel = null;
        target.setPass = null;
        target.setHideSwith = null;
        target.setOpinion = null;
        target.setEditionText = null;
        target.setEdition = null;
        target.setNo = null;
        target.setBindMoney = null;
    }
}
