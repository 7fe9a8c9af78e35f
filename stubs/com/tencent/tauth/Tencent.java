// Stand-in for the Tencent QQ SDK: there is no QQ client here, so login and share answer the
// listener with onCancel and no session is ever valid.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

/**
 * The appId is ignored. setAccessToken and setOpenId only store values, and logout clears them,
 * yet isSessionValid still always answers false. The static result handlers never consume an
 * intent.
 */
public class Tencent {
    private final QQToken qqToken = new QQToken();
    private String accessToken;
    private String openId;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onCancel();
    }

    public void logout(Context context) {
        accessToken = null;
        openId = null;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onCancel();
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onCancel();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isSessionValid() {
        return false;
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
