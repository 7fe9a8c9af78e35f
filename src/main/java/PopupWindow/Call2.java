package PopupWindow;

import android.content.Context;

/**
 * 需求/资源联系电话 - 显示号码，确认后拨打（由调用者 showAtLocation 显示）; the same popup as Call.
 */
public class Call2 extends Call {

    public Call2(Context mContext, String phone) {
        super(mContext, phone);
    }
}
