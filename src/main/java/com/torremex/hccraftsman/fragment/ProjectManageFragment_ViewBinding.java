/*
 * Binds ProjectManageFragment's six view fields from the inflated layout and sends taps on the
 * project-name row to onViewClicked through a debouncing listener; unbind reverses both steps.
 */
package com.torremex.hccraftsman.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empautotextview.KMPAutoComplTextView;

public class ProjectManageFragment_ViewBinding implements Unbinder {
    private ProjectManageFragment target;
    /**
     * Kept so that unbind can remove the click listener installed here.
     */
    private View llProjectNameView;

    public ProjectManageFragment_ViewBinding(ProjectManageFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has the wrong type, and
        // names the field in the message.
        target.rlDevice = Utils.findRequiredViewAsType(source, R.id.rl_device, "field 'rlDevice'", RecyclerView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_project_name, "field 'llProjectName' and method 'onViewClicked'");
        target.llProjectName = Utils.castView(view, R.id.ll_project_name, "field 'llProjectName'", LinearLayout.class);
        llProjectNameView = view;
        // DebouncingOnClickListener drops rapid repeat taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
        target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
        target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    }

    @Override
    public void unbind() {
        ProjectManageFragment target = this.target;
        // A second unbind fails here, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fields so the fragment keeps no views once its view is gone.
        target.rlDevice = null;
        target.tvProjectName = null;
        target.llProjectName = null;
        target.drawerlayout = null;
        target.projectTree = null;
        target.tvAutoCompl = null;

        llProjectNameView.setOnClickListener(null);
        llProjectNameView = null;
    }
}
