package com.torremex.hccraftsman.emp.empview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

//嵌套在滚动容器中使用；RecyclerView 自带自动测量，按全部子项定高
public class FullyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Default vertical orientation, with no extra behaviour.
     */
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
