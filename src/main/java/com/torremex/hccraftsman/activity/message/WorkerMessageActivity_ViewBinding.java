/*
 * Binds the message screen's header views, message list and loading layout to the activity's
 * fields through ButterKnife lookups, and clears them again on unbind. The one-argument
 * constructor searches the window's decor view, so it must run after the activity's content view
 * has been set.
 */
package com.torremex.hccraftsman.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WorkerMessageActivity_ViewBinding implements Unbinder {
    /**
     * Set only until unbind runs, and null afterwards, which marks the bindings as already
     * cleared.
     */
    private WorkerMessageActivity target;

    public WorkerMessageActivity_ViewBinding(WorkerMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkerMessageActivity_ViewBinding(WorkerMessageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
        target.xlMessageList = Utils.findRequiredViewAsType(source, R.id.xl_message_list, "field 'xlMessageList'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        WorkerMessageActivity target = this.target;
        // A second call to unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.layoutBack = null;
        target.titleTv = null;
        target.rightTv = null;
        target.layoutRight = null;
        target.xlMessageList = null;
        target.loadingLayout = null;
    }
}
