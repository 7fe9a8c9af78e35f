// Stand-in for the WeChat SDK: a web page to share (for util.WeixinShareManager's page shares).
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
