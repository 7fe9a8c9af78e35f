/*
 * Shows a centred confirm/cancel dialog as soon as it is constructed, with an optional title, a
 * message and confirm text chosen by the caller. Confirm closes it and passes the confirm view to
 * the listener. Cancel and touches on the dim background only close it. Dialog2 builds on this by
 * replacing the cancel handler and removing the background touch listener after this constructor
 * returns.
 */
package PopupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.dajiabang.R;

/**
 * 确认/取消 提示框，确认时回调
 */
public class Dialog extends PopupWindow {

    public Dialog(Context mContext, String confirm, String title, String content, final setOnDialogClickListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_dialog, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.pw_dialog_title);
        TextView tvContent = (TextView) view.findViewById(R.id.pw_dialog_content);
        TextView tvConfirm = (TextView) view.findViewById(R.id.pw_dialog_confirm);
        // TextUtils.isEmpty treats both null and "" as empty, so a dialog built with a null title
        // shows only the content and the buttons.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvContent.setText(content);
        tvConfirm.setText(confirm);
        view.findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The listener gets the clicked view, so a shared listener can tell confirm apart
                // by its id, R.id.pw_dialog_confirm.
                listener.onClick(view);
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);//添加动画
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        //没有下面这个点击外部窗口不会消失
        view.setOnTouchListener(new View.OnTouchListener() {
            // Any touch not consumed by the two buttons closes the dialog on its first event.
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    public interface setOnDialogClickListener {
        void onClick(View v);
    }
}
