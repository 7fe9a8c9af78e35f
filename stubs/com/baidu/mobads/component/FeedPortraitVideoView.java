// Stand-in for the Baidu ads SDK: an empty view in the ad's place; the blank ad it is given plays
// nothing and reports completion at once.
package com.baidu.mobads.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mobad.feeds.XAdNativeResponse;

public class FeedPortraitVideoView extends FrameLayout {
    private IFeedPortraitListener listener;

    public FeedPortraitVideoView(Context context) {
        super(context);
    }

    public FeedPortraitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFeedPortraitListener(IFeedPortraitListener listener) {
        this.listener = listener;
    }

    public void setAdData(XAdNativeResponse response) {
    }

    public void play() {
        listener.playCompletion();
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }
}
