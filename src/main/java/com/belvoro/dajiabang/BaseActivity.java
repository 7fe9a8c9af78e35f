/*
 * Provides the shared frame of its subclasses: onCreate inflates a base layout with a title bar,
 * puts the subclass layout from setBaseView into its content frame, and asks showTitle,
 * setTitleText and showMore how to set up the bar. Clicks on the back button, the more image and
 * the more text go to overridable hooks, and the public setters let subclasses change the bar
 * afterwards. It also wraps runtime permission requests: getPermission stores one callback, and
 * onRequestPermissionsResult reports to it and then clears it.
 */
package com.belvoro.dajiabang;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import util.OnPermissionCallBack;

/**
 * Base screen of the app: shows the layout from setBaseView under a title bar with a back button,
 * a title and a "more" image and text.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Request code that ties a permission answer back to getPermission; answers with any other
     * code only reach super.
     */
    private static final int PERMISSION_CODE = 0x7b;

    /**
     * Set to this in onCreate, so listeners in subclasses can use it as a Context; it is null
     * until super.onCreate has run.
     */
    protected Context mContext;
    private RelativeLayout titleBar;
    private TextView titleText;
    private ImageView more;
    private TextView moreText;
    /**
     * Only one pending request is kept: a second getPermission before the first answer replaces
     * this callback, and the first caller never hears back.
     */
    private OnPermissionCallBack permissionCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_base);
        titleBar = (RelativeLayout) findViewById(R.id.base_activity_title);
        titleText = (TextView) findViewById(R.id.base_activity_title_text);
        more = (ImageView) findViewById(R.id.base_activity_more);
        moreText = (TextView) findViewById(R.id.base_activity_moretext);
        FrameLayout content = (FrameLayout) findViewById(R.id.base_activity_content);
        // Inflating with attachToRoot true adds the subclass layout into the content frame, so
        // subclasses can find their views with findViewById right after super.onCreate.
        LayoutInflater.from(this).inflate(setBaseView(), content, true);

        // Hiding the title also hides the divider line under it; the title text is still set
        // below, so setTitleText is called either way.
        if (!showTitle()) {
            titleBar.setVisibility(View.GONE);
            findViewById(R.id.base_activity_divider_line).setVisibility(View.GONE);
        }
        titleText.setText(setTitleText());
        // The more image keeps the visibility it has in the layout; only setMore changes it.
        moreText.setVisibility(showMore() ? View.VISIBLE : View.GONE);

        findViewById(R.id.base_activity_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener();
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreListener();
            }
        });
        moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moretextListener();
            }
        });
    }

    /** Layout shown under the title bar. */
    public abstract int setBaseView();

    public abstract boolean showTitle();

    public abstract String setTitleText();

    /** Whether the "more" text on the right of the title bar is shown. */
    public abstract boolean showMore();

    /**
     * Default back action just closes the screen; subclasses override it to do work first.
     */
    public void backListener() {
        finish();
    }

    /** Click on the "more" image. */
    public void moreListener() {
    }

    /** Click on the "more" text. */
    public void moretextListener() {
    }

    public void setTitletext1(String text) {
        titleText.setText(text);
    }

    /**
     * Setting text also shows the more text, even when showMore returned false.
     */
    public void setMoreText(String text) {
        moreText.setText(text);
        moreText.setVisibility(View.VISIBLE);
    }

    public void showMoreTextVisibility(boolean visible) {
        moreText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The visibility argument takes View constants such as VISIBLE or GONE.
     */
    public void setMore(int visibility, int imgId) {
        more.setVisibility(visibility);
        more.setImageResource(imgId);
    }

    public void setTitleBack(int color) {
        titleBar.setBackgroundColor(color);
    }

    /**
     * Takes a color resource id and resolves it, unlike setTitleBack, which takes the color value
     * itself.
     */
    public void setTitleTextColor(int colorId) {
        titleText.setTextColor(getResources().getColor(colorId));
    }

    /** Lets the screen's own layout reach under a translucent status bar. */
    public void SetTranslanteBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public void T(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Asks for the permissions not yet granted, then tells the callback which were granted. */
    public void getPermission(OnPermissionCallBack callBack, String... permissions) {
        boolean allGranted = true;
        // Example: with CAMERA granted and STORAGE not, allGranted ends false, so both are
        // requested again and the answer reports both.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        // When everything is already granted, no dialog appears and the callback runs at once,
        // with every permission as passed and an empty denied list.
        if (allGranted) {
            List<String> passed = new ArrayList<>();
            for (String permission : permissions) {
                passed.add(permission);
            }
            callBack.result(passed, new ArrayList<String>());
            return;
        }
        permissionCallBack = callBack;
        // The answer arrives later, in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CODE && permissionCallBack != null) {
            List<String> passed = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // The permissions and grantResults arrays are parallel, so index i pairs each name
            // with its result. An interrupted request gives empty arrays and therefore two empty
            // lists.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    passed.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                }
            }
            // The field is cleared before the callback runs, so a callback that calls
            // getPermission again keeps its new callback.
            OnPermissionCallBack callBack = permissionCallBack;
            permissionCallBack = null;
            callBack.result(passed, denied);
        }
    }
}
