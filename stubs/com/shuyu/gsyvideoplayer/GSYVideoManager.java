// Stand-in for GSYVideoPlayer: leaves the full-screen player if one is shown.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    public static boolean backFromWindowFull(Context context) {
        return StandardGSYVideoPlayer.quitFullscreen(context);
    }
}
