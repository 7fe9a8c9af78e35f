/*
 * Shows a centred full-screen popup over parent that collects a group password and a remark for a
 * join request. Confirm requires only a non-empty remark. It then hides the soft keyboard, passes
 * both strings to the callback, and dismisses. Cancel, or a touch outside the inputs, dismisses
 * without calling back.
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
 * 寻找龙头  群密码弹窗
 */
public class FindGroup_ApplyFor extends PopupWindow {

    public FindGroup_ApplyFor(View parent, final Context mContext, final FindGroupPasswordCallBack callBack){
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_find_group_password,null);
        final EditText editTextPassword = (EditText) view.findViewById(R.id.pw_et_findGroupPassword);
        final EditText editTextRemark = (EditText) view.findViewById(R.id.pw_et_findGroup_remark);

        view.findViewById(R.id.pw_findGroup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.pw_findGroup_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = editTextPassword.getText().toString();
                String remark = editTextRemark.getText().toString();
                // Only the remark is validated; an empty password still goes through and is passed
                // as "".
                if(TextUtils.isEmpty(remark)){
                    Toast.makeText(mContext, "请填写备注", Toast.LENGTH_SHORT).show();
                }else {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before dismiss so it does not stay open after the
                    // popup is gone.
                    imm.hideSoftInputFromWindow(editTextRemark.getWindowToken(),0);
                    callBack.callBack(password,remark);
                    dismiss();
                }
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);//添加动画
        //设置PopupWindow显示的位置
        this.showAtLocation(parent, Gravity.CENTER, 0,0);

        //没有下面这个点击外部窗口不会消失
        view.setOnTouchListener(new View.OnTouchListener(){
            // A touch on the dimmed background closes the popup and discards what was typed.
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * The callback gets the raw text of both fields, in the order password, then remark.
     */
    public interface FindGroupPasswordCallBack{
        //群密码，备注
        void callBack(String password,String remark);
    }

}
