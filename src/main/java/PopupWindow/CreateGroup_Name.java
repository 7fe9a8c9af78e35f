/*
 * Opens the group-name input as an AddMainWord, passing it the parent view, this layout, the
 * input, cancel and confirm ids, and the prompt shown for it.
 */
package PopupWindow;

import android.content.Context;
import android.view.View;

import com.belvoro.dajiabang.R;

/**
 * 创建群 - 群昵称输入
 */
public class CreateGroup_Name extends AddMainWord {

    public CreateGroup_Name(View parent, Context mContext, CreateGroupNameCallBack callBack) {
        super(mContext, parent, R.layout.popup_create_group_name, R.id.pw_createGroupName_et, R.id.pw_createGroupName_cancel,
                R.id.pw_createGroupName_confirm, "请输入群昵称", callBack);
    }

    /**
     * Adds nothing to FindGroupPasswordCallBack and only gives this popup its own callback type.
     */
    public interface CreateGroupNameCallBack extends FindGroupPasswordCallBack {
    }
}
