/*
 * Shows one tab's supervision records, fetched from the server 15 at a time and appended to a list
 * shown in an XRecyclerView. The first load is deferred through a Handler and runs once per
 * fragment, started by onCreateView for the start page or by the parent calling sendMessage on
 * selection. Pull-to-refresh and the search field's Enter key restart from page 1, and load-more
 * asks for the next page. getProSupervise makes every request; the tab position picks the status
 * and tabFlag it sends, and pageNum tracks the last page asked for.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.LocalAffairsSuperviseListDetailActivity;
import com.torremex.hccraftsman.emp.empadapter.LocalAffairsSuperviseAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.LocalAffairsSupervise;
import com.torremex.hccraftsman.emp.empmodel.LocalAffairsSuperviseModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class LocalAffairsSuperviseListFragment extends BaseFragment {

    @BindView(R.id.et_las_search)
    EditText etLasSearch;
    @BindView(R.id.xl_las_list)
    XRecyclerView xlLasList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private LocalAffairsSuperviseAdapter lasAaapter;
    /**
     * Set on the first handled message and never cleared, so later sendMessage calls do nothing.
     */
    private boolean IS_LOADED = false;//判断当前fragment是否加载完成过
    /**
     * Cleared after the first onCreateView, so a recreated view does not load again by itself.
     */
    private boolean isFirst = true;//判断当前fragment是否是首页显示：
    private int mTabPos = 0; //当前选项卡的位置
    /**
     * Static, so one value is shared by every instance: each serial constructor overwrites it, and
     * a page auto-loads in onCreateView only when its mTabPos equals the last value written.
     */
    private static int mSerial = 0;//记录首页选项卡的位置
    private String status; //审批状态：1：行政督办   2：技术巡查   3：编研法务
    /**
     * Sent as the tabFlag parameter; stays 9 until a load or refresh sets it from the tab
     * position.
     */
    private int tabFlag = 9;
    /**
     * Last page requested: load-more raises it first, a failed load-more lowers it back, and
     * refresh resets it to 1.
     */
    public int pageNum = 1;

    /**
     * Rows accumulated across pages; the adapter is handed this same list after each successful
     * load.
     */
    private List<LocalAffairsSupervise> list = new ArrayList<>();

    /**
     * Sent as the type parameter and passed as text to the detail screen; 0 until setType is
     * called.
     */
    private int mType;

    /**
     * Bound to the looper of the thread that builds the fragment, so each message runs later from
     * that queue, after the current callback such as onCreateView has returned and the views are
     * bound.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {//如果是没加载过，则设置isLoaded=true，
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                // Positions 0 to 3 ask what refresh() asks for them: 0 to 2 send an empty status,
                // 3 sends status "3"; other positions keep the field defaults (tabFlag 9, status
                // null) until refresh is called.
                if (mTabPos == 0) {
                    status = "";
                    tabFlag = 0;
                } else if (mTabPos == 1) {
                    status = "";
                    tabFlag = 1;
                } else if (mTabPos == 2) {
                    status = "";
                    tabFlag = 9;
                } else if (mTabPos == 3) {
                    status = "3";
                    tabFlag = 9;
                }
                // Reads the search field, so the view must exist when the message arrives; with
                // pageNum still 1 this is a clearing first-page load.
                getProSupervise(pageNum, etLasSearch.getText().toString(), status, true, true);
            }
        }
    };

    public LocalAffairsSuperviseListFragment() {
    }

    /**
     * Sets the static serial for all instances, not a per-page value.
     */
    public LocalAffairsSuperviseListFragment(int serial) {
        mSerial = serial;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.empfragment_local_affairs_supervise_list, container, false);
        ButterKnife.bind(this, view);
        initView();
        // With the parent passing 0, only the page whose mTabPos is 0 loads here; the others wait
        // for the parent's onPageSelected.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return view;
    }

    private void initView() {
        etLasSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key release only, so one Enter press searches once.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty field shows a prompt instead of searching; pull-to-refresh still
                    // loads with an empty title.
                    if (!TextUtils.isEmpty(etLasSearch.getText().toString())) {
                        refresh();
                    } else {
                        ToastUtil.show(getActivity(), "请输入要搜索的内容标题");
                    }
                }
                // Returning false leaves the key event unconsumed for the EditText.
                return false;
            }
        });
        lasAaapter = new LocalAffairsSuperviseAdapter(getActivity());
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) manager).setOrientation(LinearLayoutManager.VERTICAL);
        xlLasList.setLayoutManager(manager);
        OtherUtils.setXRecyclerViewAttr(xlLasList);
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.empdivider5_sample);
        xlLasList.addItemDecoration(xlLasList.new DividerItemDecoration(divider));
        xlLasList.setAdapter(lasAaapter);
        xlLasList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The counter moves forward before the request and moves back if the request
                // fails.
                pageNum++;
                // Reuses the status from the last load or refresh and the current search text, so
                // paging keeps the tab's filter.
                getProSupervise(pageNum, etLasSearch.getText().toString(), status, false, true);
            }
        });

        lasAaapter.setOnItemClickListener(new LocalAffairsSuperviseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, LocalAffairsSupervise localAffairsSuperviseSupervise) {
                if (localAffairsSuperviseSupervise != null) {
                    // mType is sent as text, for example "0" while setType has not been called.
                    LocalAffairsSuperviseListDetailActivity.startActivity(getActivity(), localAffairsSuperviseSupervise.id,"" + mType);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the list view's own refresh rather than calling this fragment's
                // refresh() directly.
                xlLasList.refresh();
            }
        });
        // Starts in the empty state until a successful first page shows content.
        loadingLayout.showEmpty();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * 向主线程发消息
     */
    public void sendMessage() {
        // Posts an empty message to the handler, which performs the first load at most once.
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Must be set before the first load, since the handler and refresh pick status and tabFlag
     * from this position.
     */
    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * 分页获取督办列表，clear为true时清空后重新加载
     */
    private void getProSupervise(final int pageNum, String s, String status, final boolean clear, boolean loading) {
        // Nothing is requested while Global.isLogin is false.
        if (!Global.isLogin) {
            return;
        }
        // The list is null before binding or after unbind, and then no request is made.
        if (xlLasList != null) {
            // The pageNum parameter shadows the field; the callbacks compare the two to tell
            // whether a later load-more or refresh has moved the field since this request started.
            final GetRequest request = OkGo.get(Api.ENTERPRISE_PRO_SUPERVISE_PAGE).tag(this)
                    .params("type", mType)
                    .params("title", s)
                    .params("status", status)
                    .params("tabFlag", tabFlag)
                    .params("entId", Global.netUserData.entId)
                    .params("pageNum", pageNum)
                    .params("pageSize", 15);

            request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    if (clear) {
                        xlLasList.refreshComplete();
                    } else {
                        xlLasList.loadMoreComplete();
                    }

                    LocalAffairsSuperviseModel model = null;
                    try {
                        model = FastJsonUtils.parseObject(response.body(),
                                LocalAffairsSuperviseModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A load-more whose body does not parse or whose code is not 0 undoes its page
                    // step, but only while the field still holds this page; for example, field 3
                    // and request 3 go back to 2, so the next load-more asks for 3 again.
                    if (!clear && (model == null || model.code != 0) && LocalAffairsSuperviseListFragment.this.pageNum == pageNum) LocalAffairsSuperviseListFragment.this.pageNum--;

                    if (model != null) {
                        if (model.code == 0) { // 执行成功后返回的 code码
                            // A success with no data or no list changes nothing, not even on a
                            // refresh.
                            if(model.data != null && model.data.list != null){
                                int size = model.data.list.size();
                                if (clear) {
                                    // Rows are cleared only after the new first page has arrived,
                                    // so a failed refresh keeps the old rows on screen.
                                    list.clear();

                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                }

                                list.addAll(model.data.list);

                                // A full page of exactly 15 leaves load-more on, so with 30 rows
                                // in total, pages 1 and 2 are full and a third request returns 0
                                // rows before paging stops.
                                if (size != 15) { // 总共不足15条 或 当前页返回条目为0 说明是最后一页
                                    xlLasList.setNoMore(true);
                                }

                                // The adapter gets the whole accumulated list each time, not just
                                // the new page.
                                lasAaapter.setItems(list);
                            }

                        } else {
                            // A non-zero code shows the server's message; the rows and loading
                            // state stay as they were.
                            LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (clear) {
                        xlLasList.refreshComplete();
                    } else {
                        xlLasList.loadMoreComplete();
                        // Only load-more failures step the page back, with the same check that no
                        // later request has moved the field.
                        if (LocalAffairsSuperviseListFragment.this.pageNum == pageNum) LocalAffairsSuperviseListFragment.this.pageNum--;
                    }
                    LastHcgjApplication.showResultToast(getActivity(), response);
                }
            });
        }
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Tabs 0 to 2 ask what their first load asked: no status, with tabFlag 0, 1 and 9.
        // Branches 3 and 4 are never reached with three tabs.
        if (mTabPos == 0) {
            status = "";
            tabFlag = 0;
        } else if (mTabPos == 1) {
            status = "";
            tabFlag = 1;
        } else if (mTabPos == 2) {
            status = "";
            tabFlag = 9;
        } else if (mTabPos == 3) {
            // The parent builds four pages, so position 3 reaches this branch and filters by
            // status "3", matching its first load.
            status = "3";
            tabFlag = 9;
        } else if (mTabPos == 4) {
            status = "";
            tabFlag = 9;
        }
        // Reset before the request so the next load-more continues from page 2.
        pageNum = 1;
        getProSupervise(1, etLasSearch.getText().toString(), status, true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
