/*
 * Binds the change-pay-password fragment's views from its inflated layout into the fragment's
 * package-private fields, and routes clicks on the confirm view to the fragment's OnClick. reset
 * nulls the same four fields, so inject must run before the fragment reads any of them.
 */
package fenrebex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

/**
 * 注解框架
 */

public class ChangePayPasswordFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final fenrebex.fragment.ChangePayPasswordFragment target, Object source) {
        View view;
        // The quoted text names the field in the error ButterKnife raises when this id is absent
        // from source.
        view = finder.findRequiredView(source, R.id.et_changePayPassword_old, "field 'etChangePayPasswordOld'");
        target.etChangePayPasswordOld = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.et_changePayPassword_new, "field 'etChangePayPasswordNew'");
        target.etChangePayPasswordNew = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.et_changePayPassword_again, "field 'etChangePayPasswordAgain'");
        target.etChangePayPasswordAgain = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.tv_changePayPassword_confirm, "field 'tvChangePayPasswordConfirm' and method 'OnClick'");
        target.tvChangePayPasswordConfirm = (android.widget.TextView) view;
        // Only the confirm view gets a listener; the three password inputs are just stored for
        // reading.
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
     * Clears only the field references; the click listener set in inject stays on the view.
     */
    public static void reset(fenrebex.fragment.ChangePayPasswordFragment target) {
        target.etChangePayPasswordOld = null;
        target.etChangePayPasswordNew = null;
        target.etChangePayPasswordAgain = null;
        target.tvChangePayPasswordConfirm = null;
    }
}
