// Stand-in for the bytedance (Pangle) ads SDK: no ad is served here, so every load answers
// onError at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
                listener.onError(-1, "no ad");
            }
        };
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
