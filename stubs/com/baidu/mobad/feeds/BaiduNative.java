// Stand-in for the Baidu ads SDK: no real ad; each request answers onNativeLoad with one blank video
// ad on the next main loop turn (an SDK answers after the request returns).
package com.baidu.mobad.feeds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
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
                List<NativeResponse> ads = new ArrayList<>();
                ads.add(new BlankAd());
                listener.onNativeLoad(ads);
            }
        });
    }

    public interface FeedLpCloseListener {
        void onLpClosed();

        void onNativeFail(NativeErrorCode errorCode);

        void onNativeLoad(List<NativeResponse> list);
    }

    private static class BlankAd implements XAdNativeResponse {
        @Override
        public String getTitle() {
            return "";
        }

        @Override
        public String getMaterialType() {
            return "video";
        }

        @Override
        public String getHtmlSnippet() {
            return "";
        }

        @Override
        public void handleClick(View view) {
        }
    }
}
