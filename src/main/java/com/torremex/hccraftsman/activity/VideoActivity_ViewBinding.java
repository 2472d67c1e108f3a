/*
 * Finds VideoActivity's three bound views in the given view tree and assigns them to its fields;
 * unbind sets them back to null.
 */
package com.torremex.hccraftsman.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.videoplayer.MyVideoPlayer;

public class VideoActivity_ViewBinding implements Unbinder {
    private VideoActivity target;

    public VideoActivity_ViewBinding(VideoActivity target) {
       // With no source given, lookups start at the window's decor view, so setContentView must
       // already have run.
       this(target, target.getWindow().getDecorView());
    }

    public VideoActivity_ViewBinding(VideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type,
        // which makes binding fail early.
        target.linear_playend = Utils.findRequiredViewAsType(source, R.id.linear_playend, "field 'linear_playend'", LinearLayout.class);
        target.tv_playend = Utils.findRequiredViewAsType(source, R.id.tv_playend, "field 'tv_playend'", TextView.class);
        target.player=Utils.findRequiredViewAsType(source,R.id.gsy_video_player,"field 'player'", MyVideoPlayer.class);
    }


    @Override
    public void unbind() {
        VideoActivity target=this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.linear_playend = null;
        target.tv_playend = null;
        target.player=null;
    }
}
