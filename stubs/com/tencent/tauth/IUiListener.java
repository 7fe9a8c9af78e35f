// Stand-in for the Tencent QQ SDK: the answer to a login, share or user-info call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
