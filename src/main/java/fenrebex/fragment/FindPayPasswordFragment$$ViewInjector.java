/*
 * Binds six views of the find-pay-password layout into the fragment's fields. It wires both the
 * get-code view and the confirm view to the fragment's single OnClick, which tells them apart by
 * view id. reset nulls all six fields.
 */
package fenrebex.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

/**
 * 注解框架
 */

public class FindPayPasswordFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final fenrebex.fragment.FindPayPasswordFragment target, Object source) {
        View view;
        // Cast to TextView to match the field's declared type; an EditText in the layout also
        // passes this cast because EditText extends TextView.
        view = finder.findRequiredView(source, R.id.et_findPayPassword_phone, "field 'etFindPayPasswordPhone'");
        target.etFindPayPasswordPhone = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.et_findPayPassword_code, "field 'etFindPayPasswordCode'");
        target.etFindPayPasswordCode = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.tv_findPayPassword_getCode, "field 'tvFindPayPasswordGetCode' and method 'OnClick'");
        target.tvFindPayPasswordGetCode = (android.widget.TextView) view;
        // Both listeners pass the clicked view to the same OnClick, and its switch on getId picks
        // the action.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        // Reusing the local view variable is harmless because the listener is already attached to
        // the previous view object.
        view = finder.findRequiredView(source, R.id.et_findPayPassword_new, "field 'etFindPayPasswordNew'");
        target.etFindPayPasswordNew = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.et_findPayPassword_again, "field 'etFindPayPasswordAgain'");
        target.etFindPayPasswordAgain = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.tv_findPayPassword_confirm, "field 'tvFindPayPasswordConfirm' and method 'OnClick'");
        target.tvFindPayPasswordConfirm = (android.widget.TextView) view;
        // Same forwarding as the get-code listener, so a click on confirm reaches OnClick with the
        // confirm view as argument.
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
     * Only the references are cleared; the listeners stay attached to the views themselves.
     */
    public static void reset(fenrebex.fragment.FindPayPasswordFragment target) {
        target.etFindPayPasswordPhone = null;
        target.etFindPayPasswordCode = null;
        target.tvFindPayPasswordGetCode = null;
        target.etFindPayPasswordNew = null;
        target.etFindPayPasswordAgain = null;
        target.tvFindPayPasswordConfirm = null;
    }
}
