// Stand-in for the Baidu ads SDK: no ad is served here, so each request answers onNativeFail
// at once.
package com.baidu.mobad.feeds;

import android.content.Context;

import java.util.List;

public class BaiduNative {
    private final FeedLpCloseListener listener;

    public BaiduNative(Context context, String adPlaceId, FeedLpCloseListener listener) {
        this.listener = listener;
    }

    public void makeRequest(RequestParameters parameters) {
        listener.onNativeFail(NativeErrorCode.LOAD_AD_FAILED);
    }

    public interface FeedLpCloseListener {
        void onLpClosed();

        void onNativeFail(NativeErrorCode errorCode);

        void onNativeLoad(List<NativeResponse> list);
    }
}
