/*
 * Binds MessageActivity's four count labels and four row layouts to views found by id, and sends
 * clicks on every row to the activity's single onViewClicked handler. inject looks up each view
 * through the ButterKnife finder, casts it to the field's type and stores it on the target, wiring
 * a click listener for each row as it goes. reset sets the same eight fields back to null, so the
 * activity's view fields hold values only between the two calls.
 */
package fenrebex.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MessageActivity$$ViewInjector {

    /**
     * Each lookup goes through findRequiredView, so an id absent from the source stops injection
     * with an error built from the given description, and a view of another class fails at the
     * cast. The target is final because the anonymous listeners keep calling it after inject
     * returns.
     */
    public static void inject(final ButterKnife.Finder finder, final MessageActivity target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tv_message_leaveNum, "field 'tvMessageLeaveNum'");
        target.tvMessageLeaveNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.llayout_message_leave, "field 'llayoutMessageLeave' and method 'onViewClicked'");
        target.llayoutMessageLeave = (LinearLayout) view;
        // All four row listeners call the same onViewClicked, which must tell the rows apart by
        // the clicked view's id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // Labels and rows alternate in pairs; only the row layouts receive click listeners, the
        // count labels are stored for display.
        view = finder.findRequiredView(source, R.id.tv_message_systemNum, "field 'tvMessageSystemNum'");
        target.tvMessageSystemNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.llayout_message_system, "field 'llayoutMessageSystem' and method 'onViewClicked'");
        target.llayoutMessageSystem = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_message_groupNum, "field 'tvMessageGroupNum'");
        target.tvMessageGroupNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.llayout_message_group, "field 'llayoutMessageGroup' and method 'onViewClicked'");
        target.llayoutMessageGroup = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_message_messageNum, "field 'tvMessageMessageNum'");
        target.tvMessageMessageNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.llayout_message_message, "field 'llayoutMessageMessage' and method 'onViewClicked'");
        target.llayoutMessageMessage = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View p0) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Only the field references are cleared; the click listeners that inject attached stay on the
     * views themselves.
     */
    public static void reset(MessageActivity target) {

        target.tvMessageLeaveNum = null;
        target.llayoutMessageLeave = null;
        target.tvMessageSystemNum = null;
        target.llayoutMessageSystem = null;
        target.tvMessageGroupNum = null;
        target.llayoutMessageGroup = null;
        target.tvMessageMessageNum = null;
        target.llayoutMessageMessage = null;
    }
}
