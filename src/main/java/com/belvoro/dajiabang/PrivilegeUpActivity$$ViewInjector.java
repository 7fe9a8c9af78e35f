/*
 * Binds the five views of PrivilegeUpActivity's layout to that activity's package-private fields
 * and wires three of them to its click handler. ButterKnife runs inject when the activity calls
 * ButterKnife.inject(this). Each required lookup either returns a view, which is cast into its
 * field, or stops with an error carrying the quoted description. The WeChat, Alipay and confirm
 * labels all forward clicks to the activity's single OnClick, which then branches on the view id.
 * reset only nulls the fields and leaves the listeners attached to the views.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PrivilegeUpActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PrivilegeUpActivity target, Object source) {
        View view;
        // The description string is used only in the error ButterKnife raises when this id is
        // absent from the shown layout.
        view = finder.findRequiredView(source, R.id.tv_privilegeUp_money, "field 'tvPrivilegeUpMoney'");
        target.tvPrivilegeUpMoney = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_privilegeUp_time, "field 'tvPrivilegeUpTime'");
        target.tvPrivilegeUpTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_privilegeUp_weChat, "field 'tvPrivilegeUpWeChat' and method 'OnClick'");
        target.tvPrivilegeUpWeChat = (TextView) view;
        // The anonymous listener captures the final target, so the view keeps the activity
        // reachable for as long as the listener stays set.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_privilegeUp_alipay, "field 'tvPrivilegeUpAlipay' and method 'OnClick'");
        target.tvPrivilegeUpAlipay = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_privilegeUp_confirm, "field 'tvPrivilegeUpConfirm' and method 'OnClick'");
        target.tvPrivilegeUpConfirm = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
    }

    public static void reset(PrivilegeUpActivity target) {
        target.tvPrivilegeUpMoney = null;
        target.tvPrivilegeUpTime = null;
        target.tvPrivilegeUpWeChat = null;
        target.tvPrivilegeUpAlipay = null;
        target.tvPrivilegeUpConfirm = null;
    }
}
