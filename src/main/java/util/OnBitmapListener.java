/*
 * Callback receiving a decoded bitmap, or null when loading fails.
 */
package util;

import android.graphics.Bitmap;

public interface OnBitmapListener {
    void onBitmap(Bitmap bitmap);
}
