/*
 * Butter Knife binding for PrivilegeDialog. inject looks up each annotated view by id in source
 * and assigns it, cast to its type, to the matching field. reset sets those fields back to null.
 * findRequiredView fails instead of leaving a field null when an id is missing from the inflated
 * layout.
 */
package PopupWindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

/**
 * Finds views for {@link PrivilegeDialog}.
 */
public class PrivilegeDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, PrivilegeDialog target, Object source) {
    View view;
    // The quoted field description is used only in the failure message when the view is not found.
    view = finder.findRequiredView(source, R.id.tv_dialog_privilegeUp, "field 'tvDialogPrivilegeUp'");
    target.tvDialogPrivilegeUp = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_dialog_privilegeBind, "field 'tvDialogPrivilegeBind'");
    target.tvDialogPrivilegeBind = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_dialog_privilege, "field 'tvDialogPrivilege'");
    target.tvDialogPrivilege = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_dialog_privilegeHint, "field 'tvDialogPrivilegeHint'");
    target.tvDialogPrivilegeHint = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_dialog_privelegeClose, "field 'ivDialogPrivelegeClose'");
    target.ivDialogPrivelegeClose = (ImageView) view;
  }

  /**
   * Clears all five bound fields so the dialog no longer holds references to its views.
   */
  public static void reset(PrivilegeDialog target) {
    target.tvDialogPrivilegeUp = null;
    target.tvDialogPrivilegeBind = null;
    target.tvDialogPrivilege = null;
    target.tvDialogPrivilegeHint = null;
    target.ivDialogPrivelegeClose = null;
  }
}
