/*
 * Full-screen, dimmed popup with one text field plus cancel and confirm buttons, shown as soon as
 * it is built. The protected constructor takes the layout and view ids, so subclasses reuse the
 * behaviour with their own layouts and empty-field messages, and check lets a subclass refuse
 * non-empty input. Confirm trims the text and either toasts the first problem or hides the
 * keyboard, passes the text to the callback and dismisses.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.belvoro.dajiabang.R;

/**
 * 发布资源 - 添加主营（技能）标签; also the base of the other one-line text popups.
 */
public class AddMainWord extends PopupWindow {

    public AddMainWord(Context mContext, FindGroupPasswordCallBack callBack) {
        this(mContext, null, R.layout.popup_add_main_word, R.id.pw_addMainWord_et, R.id.pw_addMainWord_cancel,
                R.id.pw_addMainWord_confirm, "请输入主营内容", callBack);
    }

    /**
     * Shows the text popup of the given layout centred over parent (over itself when parent is
     * null); confirm hands the trimmed text on, an empty one toasts emptyHint.
     */
    protected AddMainWord(final Context mContext, View parent, int layout, int etId, int cancelId, int confirmId,
                          final String emptyHint, final FindGroupPasswordCallBack callBack) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's XML layout params are dropped and the popup's
        // own MATCH_PARENT size applies.
        View view = inflater.inflate(layout, null);
        final EditText editText = (EditText) view.findViewById(etId);
        view.findViewById(cancelId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(confirmId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = editText.getText().toString().trim();
                // Emptiness is tested first, so check only sees non-empty trimmed text; input of
                // only spaces trims to empty and shows emptyHint.
                String error = TextUtils.isEmpty(text) ? emptyHint : check(text);
                if (error != null) {
                    Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
                } else {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The field's token is used while the popup is still showing, before dismiss
                    // removes its window.
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    callBack.callBack(text);
                    dismiss();
                }
            }
        });
        // The popup becomes visible inside this constructor, so a subclass that changes views
        // after calling super does so while it is already on screen.
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the EditText can take keyboard input and the back key can close the popup.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        // The background drawable lets outside touches and the back key dismiss the popup;
        // 0x50000000 is a translucent black that dims the screen.
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);//添加动画
        //设置PopupWindow显示的位置
        this.showAtLocation(parent != null ? parent : view, Gravity.CENTER, 0, 0);
        //没有下面这个点击外部窗口不会消失
        view.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes the touch, so nothing behind the root receives it.
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /** The message for a non-empty text that is refused, or null to accept it. */
    protected String check(String text) {
        return null;
    }

    public interface FindGroupPasswordCallBack {
        void callBack(String str);
    }
}
