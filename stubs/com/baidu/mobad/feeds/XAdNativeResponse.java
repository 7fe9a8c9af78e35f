// Stand-in for the Baidu ads SDK: the native ad type FeedPortraitVideoView plays (none is ever
// loaded here).
package com.baidu.mobad.feeds;

public interface XAdNativeResponse extends NativeResponse {
}
