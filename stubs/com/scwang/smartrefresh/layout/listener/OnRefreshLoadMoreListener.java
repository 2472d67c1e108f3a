// Working replacement for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): both listeners.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
