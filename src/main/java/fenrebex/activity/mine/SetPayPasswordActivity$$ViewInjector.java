/*
 * Binds the pay-password screen's two input fields and its confirm view onto a
 * SetPayPasswordActivity, and sends taps on the confirm view to the activity's OnClick; reset
 * clears the same three fields.
 */
package fenrebex.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class SetPayPasswordActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SetPayPasswordActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_setPayPassword, "field 'etSetPayPassword'");
        target.etSetPayPassword = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_setPayPassword_again, "field 'etSetPayPasswordAgain'");
        target.etSetPayPasswordAgain = (EditText) view;
        // The description string names both the field and the handler, so a missing view is
        // reported against both.
        view = finder.findRequiredView(source, R.id.tv_setPayPassword_confirm, "field 'tvSetPayPasswordConfirm' and method 'OnClick'");
        target.tvSetPayPasswordConfirm = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * After this, the activity's view fields are null until inject runs again.
     */
    public static void reset(SetPayPasswordActivity target) {
        target.etSetPayPassword = null;
        target.etSetPayPasswordAgain = null;
        target.tvSetPayPasswordConfirm = null;
    }
}
