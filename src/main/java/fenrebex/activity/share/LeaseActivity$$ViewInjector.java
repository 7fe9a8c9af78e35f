/*
 * Binds each of LeaseActivity's thirteen view fields to the view with the matching id inside
 * source, and gives seven of them click listeners that all call the activity's single OnClick
 * method. inject must run before the activity touches any of these fields, and reset sets the same
 * thirteen fields back to null. The finder is given a description of each field and method so that
 * a lookup of an id absent from the layout can be reported by name.
 */
package fenrebex.activity.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class LeaseActivity$$ViewInjector {
    /**
     * Fills target's fields in layout-id order, reusing the one local view for each lookup.
     * Because every lookup is a required one, an id missing from source stops injection there, and
     * fields after it stay unset. The target parameter is final so the anonymous listeners below
     * can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final LeaseActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_lease_goodsHead, "field 'ivLeaseGoodsHead'");
        target.ivLeaseGoodsHead = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_lease_goodsName, "field 'tvLeaseGoodsName'");
        target.tvLeaseGoodsName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_lease_goodsPrice, "field 'tvLeaseGoodsPrice'");
        target.tvLeaseGoodsPrice = (TextView) view;
        // Descriptions that also name 'OnClick' mark views that get a listener as well as a field
        // assignment, here and for the other six clickable views.
        view = finder.findRequiredView(source, R.id.tv_lease_numReduce, "field 'tvLeaseNumReduce' and method 'OnClick'");
        target.tvLeaseNumReduce = (TextView) view;
        // Each listener is a separate anonymous class, but all seven forward to the same
        // target.OnClick. The activity then tells them apart only by the clicked view's id, so a
        // new clickable view needs both a listener here and a case in OnClick.
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        // Passes the clicked view through unchanged, so v.getId() in OnClick
                        // equals the id used in the lookup just above.
                        target.OnClick(p0);
                    }

                }
        );
        view = finder.findRequiredView(source, R.id.tv_lease_num, "field 'tvLeaseNum'");
        target.tvLeaseNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_lease_numAdd, "field 'tvLeaseNumAdd' and method 'OnClick'");
        target.tvLeaseNumAdd = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }

                }
        );
        view = finder.findRequiredView(source, R.id.tv_lease_timeReduce, "field 'tvLeaseTimeReduce' and method 'OnClick'");
        target.tvLeaseTimeReduce = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }

                }
        );
        view = finder.findRequiredView(source, R.id.tv_lease_timeNum, "field 'tvLeaseTimeNum'");
        target.tvLeaseTimeNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_lease_timeAdd, "field 'tvLeaseTimeAdd' and method 'OnClick'");
        target.tvLeaseTimeAdd = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }

                }
        );
        view = finder.findRequiredView(source, R.id.tv_lease_agree, "field 'tvLeaseAgree' and method 'OnClick'");
        target.tvLeaseAgree = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }

                }
        );
        view = finder.findRequiredView(source, R.id.tv_lease_agreement, "field 'tvLeaseAgreement' and method 'OnClick'");
        target.tvLeaseAgreement = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }

                }
        );
        view = finder.findRequiredView(source, R.id.tv_lease_confirm, "field 'tvLeaseConfirm' and method 'OnClick'");
        target.tvLeaseConfirm = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }

                }
        );
        // The type label gets no listener, like the name, price, quantity and month labels. It is
        // only written by the activity, never clicked.
        view = finder.findRequiredView(source, R.id.tv_lease_type, "field 'tvLeaseType'");
        target.tvLeaseType = (TextView) view;
    }

    /**
     * Clears exactly the fields inject set, in the same order, so the activity holds no references
     * to views. After this call, any use of those fields throws a NullPointerException until
     * inject runs again.
     */
    public static void reset(LeaseActivity target) {
        target.ivLeaseGoodsHead = null;
        target.tvLeaseGoodsName = null;
        target.tvLeaseGoodsPrice = null;
        target.tvLeaseNumReduce = null;
        target.tvLeaseNum = null;
        target.tvLeaseNumAdd = null;
        target.tvLeaseTimeReduce = null;
        target.tvLeaseTimeNum = null;
        target.tvLeaseTimeAdd = null;
        target.tvLeaseAgree = null;
        target.tvLeaseAgreement = null;
        target.tvLeaseConfirm = null;
        target.tvLeaseType = null;
    }
}
