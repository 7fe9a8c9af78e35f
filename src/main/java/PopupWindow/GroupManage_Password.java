/*
 * Shows a centred full-screen popup where the group owner enters the old and new group password.
 * Confirm checks the fields in order (old empty, old short, new empty, new short) and toasts only
 * the first failure. Only when every check passes does it hide the keyboard, give both strings to
 * the callback, and dismiss.
 */
package PopupWindow;

import android.app.Activity;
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
 * 群主修改密码
 */
public class GroupManage_Password extends PopupWindow{

    public GroupManage_Password(final Activity mContext, final GroupManagePasswordCallBack callBack){
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_group_manage_password,null);
        final EditText oldPassword = (EditText) view.findViewById(R.id.pw_et_groupManageOld);
        final EditText newPassword = (EditText) view.findViewById(R.id.pw_et_groupManageNew);
        view.findViewById(R.id.pw_tv_groupManagePassword_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = oldPassword.getText().toString();
                String again = newPassword.getText().toString();
                if(TextUtils.isEmpty(password)){
                    Toast.makeText(mContext, "请输入原密码", Toast.LENGTH_SHORT).show();
                }else if(password.length()<6){
                    Toast.makeText(mContext, "请输入6位数字原密码", Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(again)){
                    Toast.makeText(mContext, "请输入新密码", Toast.LENGTH_SHORT).show();
                }else if(again.length()<6){
                    Toast.makeText(mContext, "请输入6位数字密码", Toast.LENGTH_SHORT).show();
                }else{
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the callback and dismiss, so it does not
                    // outlive the popup.
                    imm.hideSoftInputFromWindow(newPassword.getWindowToken(),0);
                    callBack.callBack(password,again);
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
        this.showAtLocation(view, Gravity.CENTER, 0,0);
        //没有下面这个点击外部窗口不会消失
        view.setOnTouchListener(new View.OnTouchListener(){
            // Any touch on the background outside the inputs closes the popup without a callback.
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * The callback receives the old password first and the new one second, exactly as typed.
     */
    public interface GroupManagePasswordCallBack{
        //原密码，新密码
        void callBack(String passwordOld,String passwordNew);
    }
}
