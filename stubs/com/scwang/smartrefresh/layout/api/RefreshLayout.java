// Working replacement for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the layout's API.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMore(boolean success);
}
