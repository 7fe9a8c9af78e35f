/*
 * Opens the report-text input as an AddMainWord with no parent view, taking a
 * FindGroupPasswordCallBack directly and without overriding check.
 */
package PopupWindow;

import android.content.Context;

import com.belvoro.dajiabang.R;

/**
 * 需求/资源详情 - 填写举报内容
 */
public class ReportWord extends AddMainWord {

    public ReportWord(Context mContext, FindGroupPasswordCallBack callBack) {
        super(mContext, null, R.layout.popup_report_word, R.id.pw_reportWord_et, R.id.pw_reportWord_cancel,
                R.id.pw_reportWord_confirm, "请输入举报内容", callBack);
    }
}
