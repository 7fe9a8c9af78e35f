// Stand-in for the bytedance (Pangle) ads SDK: a full-screen video feed ad (TTAdManager loads a
// blank one).
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;

public interface TTDrawFeedAd extends TTNativeAd {
    void setCanInterruptVideoPlay(boolean canInterrupt);

    void setPauseIcon(Bitmap icon, int size);

    View getAdView();
}
