// Stand-in for the Baidu ads SDK: holds the app sid (the stand-in ads need none).
package com.baidu.mobad.video;

import android.content.Context;

public class XAdManager {
    private static final XAdManager INSTANCE = new XAdManager();
    private String appSid;

    public static XAdManager getInstance(Context context) {
        return INSTANCE;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }
}
