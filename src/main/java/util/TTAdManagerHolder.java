package util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the bytedance (Pangle) ads SDK and hands out its TTAdManager.
 */
public class TTAdManagerHolder {

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId("YOUR_TT_APP_ID").build());
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
