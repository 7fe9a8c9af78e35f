/*
 * Single-field text popup built on the shared base with its own layout, whose title view is set to
 * approveItem after the base has shown it; the typed text, refused only when empty, goes to the
 * callback. ApproveCallBack adds no methods to the base callback.
 */
package PopupWindow;

import android.content.Context;
import android.widget.TextView;

import com.belvoro.dajiabang.R;

/**
 * 机构认证 - 填写联系电话提交认证
 */
public class Approve extends AddMainWord {

    public Approve(Context mContext, String approveItem, ApproveCallBack callBack) {
        super(mContext, null, R.layout.popup_approve, R.id.pw_approve_et, R.id.pw_approve_cancel,
                R.id.pw_approve_confirm, "请输入联系电话", callBack);
        ((TextView) getContentView().findViewById(R.id.pw_approve_title)).setText(approveItem);
    }

    public interface ApproveCallBack extends FindGroupPasswordCallBack {
    }
}
