// Stand-in for the WeChat SDK: a request sent through IWXAPI.sendReq.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
