package com.belvoro.dajiabang.aliplayer.view.interfaces;

import com.belvoro.dajiabang.aliplayer.widget.AliyunScreenMode;

/**
 * What the player's control views offer: show, hide, reset and the screen mode.
 */
public interface ViewAction {

    /**
     * Normal: hidden for now (for example by the timer). End: hidden until reset().
     */
    enum HideType {
        Normal, End
    }

    void reset();

    void show();

    void hide(HideType hideType);

    void setScreenModeStatus(AliyunScreenMode aliyunScreenMode);
}
