/*
 * Reuses the single-field text popup with its own layout and ids, showing it at construction,
 * toasting the given prompt when confirmed empty and accepting any other text, since check is not
 * overridden.
 */
package PopupWindow;

import android.content.Context;

import com.belvoro.dajiabang.R;

/**
 * 租赁订单 - 填写争议原因
 */
public class Addresaonword extends AddMainWord {

    public Addresaonword(Context mContext, FindGroupPasswordCallBack callBack) {
        super(mContext, null, R.layout.popup_addresaonword, R.id.pw_addresaonword_et, R.id.pw_addresaonword_cancel,
                R.id.pw_addresaonword_confirm, "请输入争议原因", callBack);
    }
}
