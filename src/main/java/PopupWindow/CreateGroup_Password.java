/*
 * Opens the group-password input as an AddMainWord with no parent view, and overrides check to
 * require at least six characters.
 */
package PopupWindow;

import android.content.Context;

import com.belvoro.dajiabang.R;

/**
 * 创建群 - 群密码输入
 */
public class CreateGroup_Password extends AddMainWord {

    public CreateGroup_Password(Context mContext, CreateGroupPasswordCallBack callBack) {
        super(mContext, null, R.layout.popup_create_group_password, R.id.pw_createGroupPassword_et, R.id.pw_createGroupPassword_cancel,
                R.id.pw_createGroupPassword_confirm, "请输入群密码", callBack);
    }

    /**
     * Only length is tested: "12345" returns the message, while "123456" and "abcdefg" return
     * null.
     */
    @Override
    protected String check(String text) {
        return text.length() < 6 ? "请输入6位数字密码" : null;
    }

    public interface CreateGroupPasswordCallBack extends FindGroupPasswordCallBack {
    }
}
