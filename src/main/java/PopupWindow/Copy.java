/*
 * Small transparent popup with a single copy button, shown at once as a drop-down below the anchor
 * view. A tap dismisses it and then hands the button view to the listener, which does the actual
 * copying; a touch anywhere else closes it.
 */
package PopupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belvoro.dajiabang.R;

/**
 * 长按弹出的“复制”按钮，点击后回调（由调用者写入剪贴板）
 */
public class Copy extends PopupWindow {

    public Copy(Context mContext, View anchor, final OnCopyClickListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_copy, null);
        view.findViewById(R.id.pw_tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The listener receives the button view, not the anchor.
                listener.onClick(view);
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Outside-touchable with a transparent background, so a tap elsewhere dismisses it without
        // dimming the screen.
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.showAsDropDown(anchor);
    }

    public interface OnCopyClickListener {
        void onClick(View v);
    }
}
