/*
 * Builds a pay-password panel from an inflated layout and adds six boxes and a 4x3 keypad in code.
 * Each key goes to onKey. A digit is appended to password and fills the matching box with a dot,
 * while delete drops the last digit and clears its box. When the sixth digit is entered, the whole
 * password goes to onSurePay; the cancel control calls onCancelPay. Instances come from
 * getInstance, and the caller attaches the panel through getView.
 */
package view.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvoro.dajiabang.R;

/**
 * The pay-password keypad shown in a KeyboardDialog: six password boxes over a number pad. The
 * sixth digit reports the password to onSurePay; the cancel mark reports onCancelPay.
 */
public class KeyboardView {
    private static final int LENGTH = 6;
    private static final String DELETE = "删除";
    /**
     * The keys are in row-major order for the four-by-three grid. The empty entry is a blank key
     * that onKey ignores, and DELETE removes a digit.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};

    private View view;
    private TextView[] boxes = new TextView[LENGTH];
    /**
     * Holds the digits typed so far. Its length, between 0 and LENGTH, is also the index of the
     * next empty box.
     */
    private StringBuilder password = new StringBuilder();
    private OnPayListener listener;

    public static KeyboardView getInstance(Context context, OnPayListener listener) {
        return new KeyboardView(context, listener);
    }

    private KeyboardView(Context context, OnPayListener onPayListener) {
        this.listener = onPayListener;
        view = LayoutInflater.from(context).inflate(R.layout.view_pay_keyboard, null);
        view.findViewById(R.id.pay_keyboard_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelPay();
            }
        });

        LinearLayout boxRow = (LinearLayout) view.findViewById(R.id.pay_keyboard_password);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.BLACK);
            box.setBackgroundColor(0xffeeeeee);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(4, 0, 4, 0);
            boxRow.addView(box, lp);
            boxes[i] = box;
        }

        LinearLayout keys = (LinearLayout) view.findViewById(R.id.pay_keyboard_keys);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                final String key = KEYS[row * 3 + col];
                TextView tv = new TextView(context);
                tv.setText(key);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(22);
                tv.setTextColor(Color.BLACK);
                // Blank and delete keys get a darker gray than the digit keys.
                tv.setBackgroundColor(key.isEmpty() || DELETE.equals(key) ? 0xffdddddd : Color.WHITE);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(key);
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 150, 1);
                lp.setMargins(1, 1, 1, 1);
                line.addView(tv, lp);
            }
            keys.addView(line);
        }
    }

    private void onKey(String key) {
        if (DELETE.equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
                // After the deletion, the length equals the index of the box that held the removed
                // digit; going from 3 digits to 2 clears box 2.
                boxes[password.length()].setText("");
            }
        } else if (!key.isEmpty() && password.length() < LENGTH) {
            password.append(key);
            boxes[password.length() - 1].setText("●");
            // The password is not cleared after onSurePay. Further digits are ignored until DELETE
            // is pressed.
            if (password.length() == LENGTH) {
                listener.onSurePay(password.toString());
            }
        }
    }

    public View getView() {
        return view;
    }

    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }
}
