// Stand-in for the Weibo SDK: there is no Weibo client here, so a share shows nothing and a
// returned share result reports cancel.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    public WbShareHandler(Activity activity) {
    }

    public void registerApp() {
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        callback.onWbShareCancel();
    }
}
