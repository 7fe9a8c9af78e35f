/*
 * Reuses Dialog but reports cancel as well as confirm to the listener, which tells them apart by
 * view id.
 */
package PopupWindow;

import android.content.Context;
import android.view.View;

import com.belvoro.dajiabang.R;

/**
 * 确认/取消 提示框，两个按钮都回调（按 id 区分），点外部不消失: Dialog with its cancel reported too
 */
public class Dialog2 extends Dialog {

    public Dialog2(Context mContext, String confirm, String title, String content, final setOnDialogClickListener listener) {
        super(mContext, confirm, title, content, listener);
        // This must come after super, which creates and shows the view; clearing the root listener
        // leaves only the two buttons able to close the dialog.
        getContentView().setOnTouchListener(null);
        getContentView().findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onClick(view);
            }
        });
    }
}
