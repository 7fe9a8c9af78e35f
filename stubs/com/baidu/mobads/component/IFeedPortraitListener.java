// Stand-in for the Baidu ads SDK: playback events of FeedPortraitVideoView.
package com.baidu.mobads.component;

public interface IFeedPortraitListener {
    void playCompletion();

    void playError();
}
