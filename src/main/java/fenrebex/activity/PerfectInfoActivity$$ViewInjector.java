/*
 * Connects PerfectInfoActivity's name input and four tappable labels to views in its layout, and
 * sends taps on the sex, address, age and confirm labels to the activity's OnClick method. inject
 * resolves each id through the ButterKnife finder, casts and stores the view and attaches a
 * listener; reset nulls the five fields again.
 */
package fenrebex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class PerfectInfoActivity$$ViewInjector {

    public static void inject(final ButterKnife.Finder finder, final PerfectInfoActivity target, Object source) {

        View view;
        // The name input is the only bound view without a listener; its text is read only when
        // confirm is tapped.
        view = finder.findRequiredView(source, R.id.et_perfectInfo_name, "field 'etPerfectInfoName'");
        target.etPerfectInfoName = (EditText) view;
        // Every listener forwards the clicked view to the one OnClick method, which switches on
        // the view id, so any new clickable view here needs a matching case there.
        view = finder.findRequiredView(source, R.id.tv_perfectInfo_sex, "field 'tvPerfectInfoSex' and method 'OnClick'");
        target.tvPerfectInfoSex = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_perfectInfo_ads, "field 'tvPerfectInfoAds' and method 'OnClick'");
        target.tvPerfectInfoAds = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_perfectInfo_age, "field 'tvPerfectInfoAge' and method 'OnClick'");
        target.tvPerfectInfoAge = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_perfectInfo_confirm, "field 'tvPerfectInfoConfirm' and method 'OnClick'");
        target.tvPerfectInfoConfirm = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0) {
                        target.OnClick(p0);
                    }
                });
    }

    /**
     * Clearing the fields leaves the listeners on the views; any later click still reaches OnClick
     * with these fields null.
     */
    public static void reset(PerfectInfoActivity target) {

        target.etPerfectInfoName = null;
        target.tvPerfectInfoSex = null;
        target.tvPerfectInfoAds = null;
        target.tvPerfectInfoAge = null;
        target.tvPerfectInfoConfirm = null;
    }
}
