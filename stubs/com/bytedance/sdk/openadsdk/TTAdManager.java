// Stand-in for the bytedance (Pangle) ads SDK: no real ad; every draw feed load answers at once with
// one blank ad whose view is an empty View, and registering its views reports it shown.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The AdSlot is ignored, and the listener is called inside loadDrawFeedAd on the caller's thread
 * before it returns. onError is never called, and requestPermissionIfNecessary and the blank ad's
 * setters do nothing.
 */
public class TTAdManager {

    public TTAdNative createAdNative(final Context context) {
        return new TTAdNative() {
            @Override
            public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
                List<TTDrawFeedAd> ads = new ArrayList<>();
                ads.add(new BlankDrawAd(context));
                listener.onDrawFeedAdLoad(ads);
            }
        };
    }

    public void requestPermissionIfNecessary(Context context) {
    }

    private static class BlankDrawAd implements TTDrawFeedAd {
        private final View view;

        BlankDrawAd(Context context) {
            view = new View(context);
        }

        @Override
        public String getTitle() {
            return "";
        }

        @Override
        public String getButtonText() {
            return "";
        }

        @Override
        public void setActivityForDownloadApp(Activity activity) {
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                               AdInteractionListener listener) {
            listener.onAdShow(this);
        }

        @Override
        public void setCanInterruptVideoPlay(boolean canInterrupt) {
        }

        @Override
        public void setPauseIcon(Bitmap icon, int size) {
        }

        @Override
        public View getAdView() {
            return view;
        }
    }
}
