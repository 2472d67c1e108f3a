/*
 * Binds the fragment's recycler view and loading layout fields to the views with those ids in the
 * inflated layout, and releases both references on unbind.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MonitorVideoGridFragment_ViewBinding implements Unbinder
{
    private MonitorVideoGridFragment target;

    public MonitorVideoGridFragment_ViewBinding(MonitorVideoGridFragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the view is missing or of
        // another type.
        target.videoRecyclerview = Utils.findRequiredViewAsType(source, R.id.video_recyclerview, "field 'videoRecyclerview'", XRecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind()
    {
        MonitorVideoGridFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoRecyclerview = null;
        target.loadingLayout = null;
    }
}
