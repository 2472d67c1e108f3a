/*
 * Shows one tab of a project's worker list: a searchable, paged list that supports pull-to-refresh
 * and load-more. The owner sets the tab position and flag, and the constructor sets the serial and
 * project id. The view is then inflated, and the tab whose position equals the serial loads page 1
 * at once. All loads go through getPlList, which requests fifteen rows per page and either
 * replaces the list (refresh) or appends to it (load more). pageNum is shared by the refresh,
 * load-more and error paths, and is rolled back when a load-more request fails.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.content.Context;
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.PersonalKaoqinActivity;
import com.torremex.hccraftsman.emp.empadapter.ProjectLibraryAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.ProjectLibrary;
import com.torremex.hccraftsman.emp.empmodel.ProjectLibraryModel;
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

public class ProjectLibraryFragment extends BaseFragment {

    @BindView(R.id.et_pl_search)
    EditText etPlSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_pl_list)
    XRecyclerView xlPlList;
    @BindView(R.id.tv_date_status)
    TextView tvDateStatus;
    @BindView(R.id.tv_class_status)
    TextView tvClassStatus;
    private ProjectLibraryAdapter plAdapter;
    /**
     * IS_LOADED makes the handler start the first load only once; isFirst does the same for the
     * automatic load in onCreateView.
     */
    private boolean IS_LOADED = false;
    private boolean isFirst = true;
    /**
     * Static, so every instance reads the serial passed to the most recent two-argument
     * constructor.
     */
    private static int mSerial;
    private int mTabPos = 0;
    public int pageNum = 1;
    private String mProjectId;
    private String mFlag;
    /**
     * The adapter is handed this same list on every load, so refreshes clear it and load-more
     * appends to it.
     */
    private List<ProjectLibrary> plList = new ArrayList<>();

    public ProjectLibraryFragment() {

    }

    /**
     * The system recreates fragments through the no-argument constructor only, so the serial set
     * here is lost on recreation; projectId is kept in the saved state.
     */
    public ProjectLibraryFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View contextView = inflater.inflate(R.layout.empfragment_project_library, container, false);
        ButterKnife.bind(this, contextView);
        initView();
        // Only the fragment whose tab position matches the serial loads on its first view
        // creation; other tabs load when sendMessage is called.
        if (isFirst) {
            if (mTabPos == mSerial) {
                isFirst = false;
                sendMessage();
            }
        }
        return contextView;
    }

    private void initView() {
        // mTabPos is read once here, so setTabPos must be called before the view is created for
        // the date label, the class column and the adapter type to match the tab; values other
        // than 0 to 2 keep the layout defaults.
        if (mTabPos == 0) {
            tvDateStatus.setText("入职时间");
            tvClassStatus.setVisibility(View.VISIBLE);
        } else if (mTabPos == 1) {
            tvDateStatus.setText("采集时间");
            tvClassStatus.setVisibility(View.GONE);
        } else if (mTabPos == 2) {
            tvDateStatus.setText("离职时间");
            tvClassStatus.setVisibility(View.VISIBLE);
        }

        etPlSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // 回车键触发搜索
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!TextUtils.isEmpty(etPlSearch.getText().toString())) {
                        refresh();
                    } else {
                        ToastUtil.show(getActivity(), "请输入要搜索的内容标题");
                        refresh();
                    }
                }
                // Returning false leaves the key event to the default handling of the EditText.
                return false;
            }
        });
        plAdapter = new ProjectLibraryAdapter(getActivity());
        plAdapter.setActivityType(mTabPos);
        LinearLayoutManager layoutMan = new LinearLayoutManager(getActivity());
        layoutMan.setOrientation(OrientationHelper.VERTICAL);
        xlPlList.setLayoutManager(layoutMan);
        OtherUtils.setXRecyclerViewAttr(xlPlList);
        xlPlList.setAdapter(plAdapter);
        xlPlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request and is rolled back if the request
                // fails.
                pageNum++;
                getPlList(pageNum, false, true);
            }
        });
        plAdapter.setOnItemClickListener(new ProjectLibraryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectLibrary projectLibrary) {
                if (projectLibrary != null) {
                    PersonalKaoqinActivity.startActivity(getActivity(), projectLibrary.id, "", projectLibrary.name);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the list view to start a refresh, which leads back into refresh() through
                // the loading listener.
                xlPlList.refresh();
            }
        });
        // The empty state shows until the first refresh returns rows.
        loadingLayout.showEmpty();
    }

    /**
     * Runs on the thread that created the fragment, so the first load starts from a queued message
     * and never inside the call that sent it.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message message) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                getPlList(pageNum, true, true);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A projectId set by the constructor takes priority; the saved value is used only when the
        // fragment was recreated without one.
        if (savedInstanceState != null && mProjectId == null) {
            mProjectId = savedInstanceState.getString("projectId");
        }
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("projectId", mProjectId);
    }

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pageIndex) {
        mTabPos = pageIndex;
    }


    public void setFlag(String flag) {
        mFlag = flag;
    }

    /**
     * 项目库列表
     */
    private void getPlList(int currentPage, boolean isRefresh, boolean isDialog) {
        // Nothing is requested when the user is not logged in, and neither list indicator is reset
        // in that case.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FIND_PRO_WORKER_LIST)
                .tag(this)
                .params("name", etPlSearch.getText().toString())
                .params("projectId", mProjectId)
                .params("type", mFlag)
                .params("pageNum", currentPage)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh or load-more indicator is stopped before parsing, so it ends
                        // even when the body cannot be used.
                        if (isRefresh) {
                            xlPlList.refreshComplete();
                        } else {
                            xlPlList.loadMoreComplete();
                        }
                        ProjectLibraryModel plModel = null;
                        try {
                            plModel = FastJsonUtils.parseObject(response.body(), ProjectLibraryModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more gives back the page it took: pageNum 3 for page 3
                        // returns to 2. The pageNum == currentPage check skips this when a refresh
                        // has already reset pageNum to 1 during the request.
                        if (!isRefresh && (plModel == null || plModel.code != 0) && pageNum == currentPage) pageNum--;
                        if (plModel != null) {
                            if (plModel.code == 0) {
                                if (plModel.data != null) {
                                    if (plModel.data.list != null) {
                                        int theDataSize = plModel.data.list.size();
                                        // On a refresh the list is emptied first and the empty or
                                        // content view is chosen from this page's size alone.
                                        if (isRefresh) {
                                            plList.clear();
                                            if (theDataSize == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        plList.addAll(plModel.data.list);
                                        // A page shorter than 15 rows ends paging: 9 rows means no
                                        // more. A full last page of 15 leaves load-more on until a
                                        // later request returns fewer rows.
                                        if (theDataSize != 15) {
                                            xlPlList.setNoMore(true);
                                        }
                                        plAdapter.setItems(plList);
                                    }
                                }
                            } else {
                                // A nonzero code leaves the list as it was and shows the server's
                                // code and message.
                                LastHcgjApplication.showCodeToast(getActivity(), plModel.code, plModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlPlList.refreshComplete();
                        } else {
                            xlPlList.loadMoreComplete();
                            // Same rollback as in onSuccess, applied to load-more only, since a
                            // refresh always requests page 1.
                            if (pageNum == currentPage) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    private void refresh() {
        // Any search resets paging, so results are always fetched from page 1 with the current
        // search text.
        pageNum = 1;
        getPlList(pageNum, true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
