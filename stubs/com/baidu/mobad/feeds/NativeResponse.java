// Stand-in for the Baidu ads SDK: a loaded native ad (BaiduNative loads a blank one).
package com.baidu.mobad.feeds;

import android.view.View;

public interface NativeResponse {
    String getTitle();

    String getMaterialType();

    String getHtmlSnippet();

    void handleClick(View view);
}
