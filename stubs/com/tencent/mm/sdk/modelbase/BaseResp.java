// Stand-in for the WeChat SDK: an answer handed to IWXAPIEventHandler.onResp (5 is a pay answer).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
