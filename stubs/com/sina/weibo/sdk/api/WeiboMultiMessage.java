// Stand-in for the Weibo SDK: the message handed to WbShareHandler.shareMessage.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public WebpageObject mediaObject;
    public ImageObject imageObject;
}
