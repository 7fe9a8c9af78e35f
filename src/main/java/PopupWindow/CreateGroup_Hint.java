/*
 * Shows a centred confirm/cancel prompt with the given text as soon as it is constructed, and
 * calls the listener only when confirm is tapped. The constructor inflates the layout, wires the
 * two buttons, sizes the window to fill the screen over a dim background, shows it, and then lets
 * any other touch on the root close it. Cancel and background taps close the prompt without
 * telling the caller.
 */
package PopupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.dajiabang.R;

/**
 * 创建群 - 提交前的提示，确定后回调
 */
public class CreateGroup_Hint extends PopupWindow {

    public CreateGroup_Hint(Context mContext, String hint, final setOnCreateGroupHintListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_create_group_hint, null);
        ((TextView) view.findViewById(R.id.pw_tv_createGroupHint_content)).setText(hint);
        view.findViewById(R.id.pw_tv_createGroupHint_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.pw_tv_createGroupHint_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs first, so anything the listener shows next appears without this
                // prompt still on top.
                dismiss();
                listener.onCallBack();
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Alpha 0x50 over black is 80 of 255, about 31% dark, and it covers the whole screen
        // because width and height match the parent.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);//添加动画
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        //没有下面这个点击外部窗口不会消失
        view.setOnTouchListener(new View.OnTouchListener() {
            // Touches that the buttons consume never reach here; any other touch closes the popup
            // on its first event and is consumed.
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * Only confirm reaches this callback.
     */
    public interface setOnCreateGroupHintListener {
        void onCallBack();
    }
}
