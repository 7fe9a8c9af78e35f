// Stand-in for the Baidu ads SDK: no ad is served here, so each request answers onNativeFail on the
// next main loop turn (an SDK answers after the request returns).
package com.baidu.mobad.feeds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BaiduNative {
    private final FeedLpCloseListener listener;

    public BaiduNative(Context context, String adPlaceId, FeedLpCloseListener listener) {
        this.listener = listener;
    }

    public void makeRequest(RequestParameters parameters) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeFail(NativeErrorCode.LOAD_AD_FAILED);
            }
        });
    }

    public interface FeedLpCloseListener {
        void onLpClosed();

        void onNativeFail(NativeErrorCode errorCode);

        void onNativeLoad(List<NativeResponse> list);
    }
}
