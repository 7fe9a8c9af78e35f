// Stand-in for the Baidu ads SDK: init does nothing, no ads are served here.
package com.baidu.mobads;

import android.content.Context;

public class BaiduManager {

    public static void init(Context context) {
    }
}
