/*
 * Connects the activity's annotated fields and its click handler to the views of its layout. The
 * constructor finds each required view under the root and casts it to the field's type. It also
 * puts debounced click listeners on the back area and the search button, both of which call
 * onViewClicked. unbind clears those fields and listeners, and it can run only once.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchNameActivity_ViewBinding implements Unbinder {
    private SearchNameActivity target;

    private View tabLayoutLeftView;
    private View searchBtnView;

    /**
     * The activity window's decor view is the search root, so this must run after setContentView
     * has inflated the layout.
     */
    public SearchNameActivity_ViewBinding(SearchNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchNameActivity_ViewBinding(final SearchNameActivity target, View source) {
        this.target = target;

        View view;
        // If a view is missing or has the wrong type, the lookup throws with this text naming the
        // field, so no field is left null.
        view = Utils.findRequiredView(source, R.id.tab_layout_left, "field 'tab_layout_left' and method 'onViewClicked'");
        target.tab_layout_left = Utils.castView(view, R.id.tab_layout_left, "field 'tab_layout_left'", LinearLayout.class);
        tabLayoutLeftView = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap does
        // not finish twice or send two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.et_search_name = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'et_search_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'onViewClicked'");
        target.search_btn = Utils.castView(view, R.id.search_btn, "field 'search_btn'", TextView.class);
        searchBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.searchname_recyclerView = Utils.findRequiredViewAsType(source, R.id.searchname_recyclerView, "field 'searchname_recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchNameActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_layout_left = null;
        target.et_search_name = null;
        target.search_btn = null;
        target.loadingLayout = null;
        target.searchname_recyclerView = null;

        // Removing the listeners ends their hold on the activity, so the views can no longer reach
        // the cleared target.
        tabLayoutLeftView.setOnClickListener(null);
        tabLayoutLeftView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;
    }
}
