/*
 * Shows a centred one-button message as soon as it is constructed. The caller supplies the button
 * text and the message. Tapping the button closes the popup and then passes the button view to the
 * listener. No touch listener is set on the root, so the button is the only view here that closes
 * it.
 */
package PopupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.dajiabang.R;

/**
 * 单按钮提示框
 */
public class DialogHint extends PopupWindow {

    public DialogHint(Context mContext, String button, String content, final setOnDialogClickListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_dialog_hint, null);
        ((TextView) view.findViewById(R.id.pw_tv_dialogHint_content)).setText(content);
        TextView tvButton = (TextView) view.findViewById(R.id.pw_tv_dialogHint_button);
        tvButton.setText(button);
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs first, so the listener is called with the popup already closing.
                dismiss();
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
    }

    /**
     * This is a separate type from Dialog.setOnDialogClickListener even though it has the same
     * shape, so a listener written for one cannot be passed to the other.
     */
    public interface setOnDialogClickListener {
        void onClick(View v);
    }
}
