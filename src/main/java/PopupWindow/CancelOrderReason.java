/*
 * Full-screen dimmed popup listing cancellation reasons, each a TextView child of one
 * LinearLayout, shown as soon as it is built. The reason whose text equals the current one is
 * tinted, and tapping any reason passes its text to the listener and then dismisses; the cancel
 * button only dismisses.
 */
package PopupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvoro.dajiabang.R;

/**
 * 租赁取消订单 - 选择取消原因（当前原因高亮）
 */
public class CancelOrderReason extends PopupWindow {

    public CancelOrderReason(Context mContext, String reason, final setOnCancelOrderReasonListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_cancel_order_reason, null);
        LinearLayout llayout = (LinearLayout) view.findViewById(R.id.pw_llayout_cancelOrderReason);
        // Every direct child of the list layout is cast to TextView, so a child of any other type
        // there throws ClassCastException.
        for (int i = 0; i < llayout.getChildCount(); i++) {
            final TextView tv = (TextView) llayout.getChildAt(i);
            // Exact text match; a null reason never matches, so nothing is tinted.
            if (tv.getText().toString().equals(reason)) {
                tv.setTextColor(Color.parseColor("#fda80f"));
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The text is read at click time, and the listener runs before dismiss.
                    listener.onCallBack(tv.getText().toString());
                    dismiss();
                }
            });
        }
        view.findViewById(R.id.pw_tv_cancelOrderReason_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);//添加动画
        // The inflated root itself serves as the anchor passed to showAtLocation.
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //没有下面这个点击外部窗口不会消失
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    public interface setOnCancelOrderReasonListener {
        void onCallBack(String reason);
    }
}
