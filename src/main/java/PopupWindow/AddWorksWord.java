/*
 * Full-screen dimmed popup that collects a job title, a place and a length of service, shown at
 * once from its own constructor. The length field is a TextView whose clicks go to the caller's
 * listener; confirm reads whatever text that view holds, so the listener must put the chosen value
 * there. Confirm checks the three values in order and either toasts the first missing one or hides
 * the keyboard, passes all three to the callback and dismisses.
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
import android.widget.TextView;
import android.widget.Toast;

import com.belvoro.dajiabang.R;

/**
 * 个人详情 - 添加工作经历（职务、工作地点、工作年限；年限框的点击交给调用者选择）
 */
public class AddWorksWord extends PopupWindow {

    public AddWorksWord(final Context mContext, final FindGroupPasswordCallBack callBack, View.OnClickListener timeListener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_add_works_word, null);
        final EditText etRemark = (EditText) view.findViewById(R.id.pw_et_addWorksWord_remark);
        final EditText etAddress = (EditText) view.findViewById(R.id.pw_et_addWorksWord_address);
        final TextView tvTime = (TextView) view.findViewById(R.id.pw_tv_addWorksWord_time);
        // The listener receives tvTime as its view argument, so it can write the chosen value
        // straight into it.
        tvTime.setOnClickListener(timeListener);
        view.findViewById(R.id.pw_tv_addWorksWord_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.pw_tv_addWorksWord_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remark = etRemark.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                // Not trimmed, unlike the typed fields; a hint set in the layout is not part of
                // getText, so an untouched field reads as empty.
                String time = tvTime.getText().toString();
                // Checked in screen order so only the first missing value is reported, e.g. title
                // and place filled but no time gives the time prompt.
                if (TextUtils.isEmpty(remark)) {
                    Toast.makeText(mContext, "请输入工作职务", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(address)) {
                    Toast.makeText(mContext, "请输入工作地点", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(time)) {
                    Toast.makeText(mContext, "请选择工作年限", Toast.LENGTH_SHORT).show();
                } else {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Every view in the popup shares one window, so the address field's token
                    // closes the keyboard whichever field had focus.
                    imm.hideSoftInputFromWindow(etAddress.getWindowToken(), 0);
                    callBack.callBack(remark, address, time);
                    dismiss();
                }
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the two EditTexts can take keyboard input and the back key can close the
        // popup.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        // The background lets outside touches and the back key dismiss the popup, and dims the
        // screen behind it.
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);//添加动画
        //设置PopupWindow显示的位置
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        //没有下面这个点击外部窗口不会消失
        view.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes the touch, so nothing behind the root receives it.
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    public interface FindGroupPasswordCallBack {
        //职务，工作地点，工作年限
        void callBack(String remark, String address, String time);
    }
}
