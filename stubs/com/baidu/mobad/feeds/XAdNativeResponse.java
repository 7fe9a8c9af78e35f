// Stand-in for the Baidu ads SDK: the native ad type FeedPortraitVideoView plays (BaiduNative's
// blank ad).
package com.baidu.mobad.feeds;

public interface XAdNativeResponse extends NativeResponse {
}
