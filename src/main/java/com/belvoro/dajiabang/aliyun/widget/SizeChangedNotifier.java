/*
 * Declares a setter for a Listener_2 callback that reports a view's new and old size.
 */
package com.belvoro.dajiabang.aliyun.widget;

import android.view.View;

public interface SizeChangedNotifier {

    void setOnSizeChangedListener(Listener_2 l);

    interface Listener_2{
        void onSizeChanged(View view, int w, int h, int oldw, int oldh);
    }
}
