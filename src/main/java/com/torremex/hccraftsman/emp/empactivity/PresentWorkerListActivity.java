/*
 * Shows a searchable list of workers for one project, loaded from one of three server endpoints
 * chosen by the "flag" extra. startActivity puts that extra in the intent together with the
 * project, type, status and team values. onCreate binds the views, wires the search box and the
 * XRecyclerView refresh and load-more callbacks, then runs the first load. Each response callback
 * parses into pwlModel, clears or appends to both list and allList, and hands list to the adapter.
 * The keyboard's search action filters allList in memory, while refresh and load-more in the paged
 * modes send the keyword text to the server as "name".
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.PresentWorkerAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.KeyboardUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.model.PresentWorkerList;
import com.torremex.hccraftsman.model.PresentWorkerListModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 现场作业人员
 */
public class PresentWorkerListActivity extends BaseActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate and set to null when the binding is
     * unbound.
     */
    @BindView(R.id.layout_back) LinearLayout layoutBack;
    @BindView(R.id.keyword_et) EditText keywordEt;
    @BindView(R.id.loading_layout) LoadingLayout loadingLayout;
    @BindView(R.id.worker_recyclerview)
    XRecyclerView workerRecyclerview;

    /**
     * The rows the adapter currently shows, drawn from allList and rebuilt by each load and each
     * search.
     */
    private List<PresentWorkerList> list = new ArrayList<>();
    /**
     * Every row loaded so far across pages, which the keyword search filters.
     */
    private List<PresentWorkerList> allList = new ArrayList<>();
    private PresentWorkerAdapter presentWorkerListAdapter;
    /**
     * Intent extras read once in onCreate, and any of them may be null. Only teamType is checked
     * for null, in doRequest1; the paged requests pass all of them without a check.
     */
    private String projectId, typeId, status, teamType;
    /**
     * The next page to request in the paged modes. It starts at 1, is reset by refresh, is
     * advanced by load-more, and steps back one when that load-more fails.
     */
    public int pageNum = 1;

    /**
     * Selects the source: 1 uses doRequest1 (one unpaged list), 2 uses doRequest4, and any other
     * value, including the default 0, uses doRequest2.
     */
    private int flag;
    /**
     * Holds the last parsed response; the keyword search filters allList in memory rather than
     * asking the server.
     */
    private PresentWorkerListModel pwlModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_present_worker_list);
        ButterKnife.bind(this);
        // A missing "flag" extra reads as 0, which falls through to doRequest2 below.
        flag = getIntent().getIntExtra("flag",0);
        projectId = getIntent().getStringExtra("projectId");
        typeId = getIntent().getStringExtra("typeId");
        status = getIntent().getStringExtra("status");
        teamType = getIntent().getStringExtra("teamType");
        LogUtil.e("flag==============="+flag);

        // initView must run before any request, so the adapter exists by the time a response
        // callback calls setItems.
        initView();
        if(flag==1){
            doRequest1();
        }else if(flag==2){
            // The keyword field's current text is sent to the server as the name filter.
            doRequest4(pageNum,true,true, keywordEt.getText().toString());
        }else{
            doRequest2(pageNum, true, true, keywordEt.getText().toString());
        }
    }

    private void initView() {
        // Only the keyboard's search action is handled here. Returning false for any other action
        // leaves it to the default handling.
        keywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(keywordEt);
                    String keyword = keywordEt.getText().toString();
                    // Searching filters locally and sends no request.
                    checkSearch(keyword);
                    return true;
                }
                return false;
            }
        });

        presentWorkerListAdapter = new PresentWorkerAdapter(this);
        workerRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        workerRecyclerview.setAdapter(presentWorkerListAdapter);
        OtherUtils.setXRecyclerViewAttr(workerRecyclerview);
        workerRecyclerview.setItemAnimator(new DefaultItemAnimator());
        workerRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The page number is reset first, so the paged request below asks for page 1 and a
                // later load-more continues from page 2.
                pageNum = 1;
                // doRequest1 has no paging, so a refresh reloads the whole list and a load-more
                // just marks the end of the list.
                if(flag==1)
                doRequest1();
                else if(flag ==2){
                    doRequest4(pageNum, true, true, keywordEt.getText().toString());
                }else {
                    doRequest2(pageNum, true, true, keywordEt.getText().toString());
                }
            }

            @Override
            public void onLoadMore() {
                // The page number advances before the request and goes back if a paged load-more
                // fails, so that page is asked for again next time.
                ++pageNum;
                if(flag==1)
                workerRecyclerview.setNoMore(true);
                else if(flag ==2){
                    doRequest4(pageNum, false, true, keywordEt.getText().toString());
                }else {
                    doRequest2(pageNum, false, true, keywordEt.getText().toString());
                }
            }
        });

        // The empty view stays until a successful load that has rows switches to content. A failed
        // load, or one that returns no rows, leaves the empty view in place.
        loadingLayout.showEmpty();//显示空布局
    }

    /**
     * 获取来源的请求方式1
     */
    private void doRequest1() {
        // Sends projectId, sends typeId as workerType, and adds teamType only when it is present.
        // The whole result replaces both lists.
        GetRequest<String> request = OkGo.<String>get(Api.GET_STATICS_FIND_WORKER_STATUS)
                .tag(this);

        request.params("projectId", projectId)
                .params("workerType",typeId);
        if (teamType != null) {
            request.params("teamType",teamType);
        }
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Both indicators are stopped because this request serves both the first
                        // load and pull-to-refresh.
                        workerRecyclerview.refreshComplete();
                        workerRecyclerview.loadMoreComplete();
                        // A parse exception is logged and not rethrown.
                        try {
                            pwlModel = FastJsonUtils.parseObject(response.body(),PresentWorkerListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(pwlModel != null){
                            // A nonzero code shows the server's message through showCodeToast and
                            // leaves the lists unchanged.
                            if (pwlModel.code == 0){
                                // Null data or a null list changes nothing and shows no toast.
                                if (pwlModel.data != null && pwlModel.data.list != null){
                                    int count = pwlModel.data.list.size();
                                    list.clear();
                                    allList.clear();
                                    if (count == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    list.addAll(pwlModel.data.list);
                                    allList.addAll(pwlModel.data.list);
                                    presentWorkerListAdapter.setItems(list);
                                }
                            }else{
                                LastHcgjApplication.showCodeToast(PresentWorkerListActivity.this, pwlModel.code, pwlModel.msg);
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        workerRecyclerview.refreshComplete();
                        workerRecyclerview.loadMoreComplete();
                        // On a network or HTTP error the lists and the empty or content view stay
                        // as they were; only a toast is shown.
                        LastHcgjApplication.showResultToast(PresentWorkerListActivity.this,response);
                    }
                });
    }

    /**
     * 获取考勤来源的请求方式3
     */
    private void doRequest4(int pageNum, final boolean isRefresh, boolean isLoading, String name) {
        // Asks for pages of 30 rows filtered by project, team type, status and name. pageNum is
        // the page this call requests, and it may differ from the field by the time the response
        // arrives.
        OkGo.<String> get(Api.NEW_GOVERMENT_REAL_NAME_PERSONAL)
                .tag(this)
                .params("projectId",projectId)
                .params("teamType",teamType)
                .params("status",status)
                .params("name", name)
                .params("pageNum", pageNum)
                .params("pageSize", 30)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // isRefresh decides which XRecyclerView indicator to stop.
                        if(isRefresh){
                            workerRecyclerview.refreshComplete();
                        }else{
                            workerRecyclerview.loadMoreComplete();
                        }
                        try {
                            pwlModel = FastJsonUtils.parseObject(response.body(),PresentWorkerListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Only a load-more steps back, and only while the field still equals
                            // the page this call asked for. For example, a load-more asks for page
                            // 3 and fails, so the field goes from 3 to 2 and the next load-more
                            // asks for page 3 again. If a refresh had reset the field to 1 in
                            // between, 1 does not equal 3 and the field is left alone.
                            if (!isRefresh && PresentWorkerListActivity.this.pageNum == pageNum) PresentWorkerListActivity.this.pageNum--;
                        }
                        // This also covers a null model or a nonzero code. If the catch above has
                        // already stepped back, the field no longer equals the requested page, so
                        // one response steps back at most once.
                        if (!isRefresh && (pwlModel == null || pwlModel.code != 0) && PresentWorkerListActivity.this.pageNum == pageNum) PresentWorkerListActivity.this.pageNum--;
                        if(pwlModel != null){
                            if (pwlModel.code == 0){
                                if (pwlModel.data != null && pwlModel.data.list != null){
                                    int count = pwlModel.data.list.size();
                                    // A refresh clears both lists and chooses the empty or content
                                    // view. A load-more only appends, so the view state stays as
                                    // the first page set it.
                                    if (isRefresh) {
                                        list.clear();
                                        allList.clear();
                                        if (count == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(pwlModel.data.list);
                                    allList.addAll(pwlModel.data.list);
                                    // A page with fewer than 30 rows ends paging. For example, 30
                                    // rows keep load-more on and 12 rows turn it off. With exactly
                                    // 60 rows in total, page 3 comes back with 0 rows, which is
                                    // not 30, and ends paging there.
                                    if (count != 30){
                                        workerRecyclerview.setNoMore(true);
                                    }
                                    presentWorkerListAdapter.setItems(list);
                                }
                            }else{
                                LastHcgjApplication.showCodeToast(PresentWorkerListActivity.this, pwlModel.code, pwlModel.msg);
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(isRefresh){
                            workerRecyclerview.refreshComplete();
                        }else{
                            workerRecyclerview.loadMoreComplete();
                            // A failed load-more steps the page number back under the same
                            // equality guard used in onSuccess.
                            if (PresentWorkerListActivity.this.pageNum == pageNum) PresentWorkerListActivity.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(PresentWorkerListActivity.this,response);
                    }
                });
    }

    /**
     * 获取来源的请求方式2
     */
    private void doRequest2(int pageNum, final boolean isRefresh, boolean isLoading, String name) {
        // Follows the same flow as doRequest4 against the other endpoint, but sends no status. A
        // page of 30 rows is again what decides whether more may follow.
        OkGo.<String>get(Api.GET_STATICS_FIND_WORKER_ONLINE)
                .tag(this)
                .params("projectId", projectId)
                .params("teamType", teamType)
                .params("name", name)
                .params("pageNum", pageNum)
                .params("pageSize", 30)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        if(isRefresh){
                            workerRecyclerview.refreshComplete();
                        }else{
                            workerRecyclerview.loadMoreComplete();
                        }
                        try {
                            pwlModel = FastJsonUtils.parseObject(response.body(),PresentWorkerListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A page number given back here is requested again by the next
                            // load-more.
                            if (!isRefresh && PresentWorkerListActivity.this.pageNum == pageNum) PresentWorkerListActivity.this.pageNum--;
                        }
                        if (!isRefresh && (pwlModel == null || pwlModel.code != 0) && PresentWorkerListActivity.this.pageNum == pageNum) PresentWorkerListActivity.this.pageNum--;
                        if(pwlModel != null){
                            if (pwlModel.code == 0){
                                if (pwlModel.data != null && pwlModel.data.list != null){
                                    int count = pwlModel.data.list.size();
                                    if (isRefresh) {
                                        list.clear();
                                        allList.clear();
                                        if (count == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(pwlModel.data.list);
                                    allList.addAll(pwlModel.data.list);
                                    // The same end-of-list rule applies: any count other than 30
                                    // stops further load-more.
                                    if (count != 30){
                                        workerRecyclerview.setNoMore(true);
                                    }
                                    presentWorkerListAdapter.setItems(list);
                                }
                            }else{
                                LastHcgjApplication.showCodeToast(PresentWorkerListActivity.this, pwlModel.code, pwlModel.msg);
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(isRefresh){
                            workerRecyclerview.refreshComplete();
                        }else{
                            workerRecyclerview.loadMoreComplete();
                            // Only a load-more rolls the page back. A failed refresh leaves the
                            // field at 1.
                            if (PresentWorkerListActivity.this.pageNum == pageNum) PresentWorkerListActivity.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(PresentWorkerListActivity.this,response);
                    }
                });
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        // Only the back layout is bound to this handler, and it closes the screen.
        switch (view.getId()){
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Does nothing until some load has produced a model with a list, so a search before the first
     * successful load leaves the view unchanged.
     */
    private void checkSearch(String keyword) {
        // Filters every row loaded so far, over all pages.
        if (pwlModel != null && pwlModel.data != null && pwlModel.data.list != null) {
            list.clear();
            // An empty keyword restores all the loaded rows.
            if (Utils.isEmpty(keyword)) {
                list.addAll(allList);
                presentWorkerListAdapter.setItems(list);
            }else {
                for (PresentWorkerList data : allList) {
                    if (data.name != null) {
                        // Matching is a case-sensitive substring test, and rows with a null name
                        // never match. For example, keyword "ab" matches "xaby" but not "AB".
                        if (data.name.contains(keyword)) {
                            list.add(data);
                        }
                    }
                }
                // When nothing matches, the empty list still goes to the adapter, which clears the
                // view, and a toast reports that no data was found.
                if(list.size()==0){
                    ToastUtil.show(this,"没有搜索到相关数据哦");
                }
                presentWorkerListAdapter.setItems(list);
            }
        }
    }

    /**
     * Puts each extra under the key that onCreate reads back. A non-Activity context would need
     * FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void startActivity(Context context, int flag, String projectId, String typeId, String status, String teamType){
        Intent intent = new Intent(context, PresentWorkerListActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("projectId", projectId);
        intent.putExtra("typeId", typeId);
        intent.putExtra("status", status);
        intent.putExtra("teamType", teamType);
        context.startActivity(intent);
    }
}
