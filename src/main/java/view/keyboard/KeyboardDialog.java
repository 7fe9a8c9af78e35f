/*
 * Shows a view built by the caller as a dialog with the KeyboardDialog style. In onCreate the
 * dialog is sized to the full screen width and to the screen height less 60 pixels. The owning
 * activity is kept only to read the display metrics.
 */
package view.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.belvoro.dajiabang.R;

public class KeyboardDialog extends Dialog {
    Activity activity;
    private View view;
    public KeyboardDialog(Activity activity,View view) {
        super(activity, R.style.KeyboardDialog);
        this.activity=activity;
        this.view=view;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);
        // 有些部分需要设置，否则底部出现黑边(先获取屏幕的宽高,在设置)
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //设置宽高
        lp.width = screenWidth;
        // On a display 1920 pixels tall, this gives a window 1860 pixels tall.
        lp.height = screenHeight-60;
        this.getWindow().setAttributes(lp);
    }
}
