// Stand-in for the bytedance (Pangle) ads SDK: a loaded native ad (TTAdManager loads a blank one).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTNativeAd {
    String getTitle();

    String getButtonText();

    void setActivityForDownloadApp(Activity activity);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
