// Stand-in for the Aliyun player SDK: the global init, nothing to set up here.
package com.alivc.player;

import android.content.Context;

public class AliVcMediaPlayer {

    public static void init(Context context) {
    }
}
