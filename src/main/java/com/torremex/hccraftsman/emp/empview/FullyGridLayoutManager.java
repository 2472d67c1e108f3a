package com.torremex.hccraftsman.emp.empview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

//嵌套在滚动容器中使用；RecyclerView 自带自动测量，按全部子项定高
public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * In a vertical grid, spanCount is the number of columns.
     */
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
