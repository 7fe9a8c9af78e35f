// Stand-in for the Baidu ads SDK: init does nothing (the stand-in ads need none).
package com.baidu.mobads;

import android.content.Context;

public class BaiduManager {

    public static void init(Context context) {
    }
}
