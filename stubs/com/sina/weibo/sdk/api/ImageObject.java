// Stand-in for the Weibo SDK: an image to share.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    private Bitmap image;

    public void setImageObject(Bitmap bitmap) {
        this.image = bitmap;
    }
}
