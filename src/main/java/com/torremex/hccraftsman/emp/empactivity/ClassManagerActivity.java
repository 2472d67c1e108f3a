/*
 * Shows a searchable, paged list of team entries for one project, fetched from the team-worker
 * list endpoint 15 rows at a time. onCreate reads the project id from the intent, binds views,
 * wires the search box, list and empty view in initView, then requests page 1. Pull-to-refresh,
 * Enter in the search box and a tap on the empty view all go through refresh, which resets pageNum
 * to 1; load-more bumps pageNum, and getCmList lowers it again on failure. Each request sends the
 * current search text, and its callback fills cmList and hands it to the adapter.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.ClassManagerAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.ClassManager;
import com.torremex.hccraftsman.emp.empmodel.ClassManagerModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 班组管理
 */
public class ClassManagerActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.et_cm_search)
    EditText etCmSearch;
    @BindView(R.id.xl_cm_list)
    XRecyclerView xlCmList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    /**
     * The page most recently requested. The getCmList parameter of the same name shadows it, so
     * the callback compares the two to tell whether a refresh reset it in the meantime.
     */
    public int pageNum = 1;
    /**
     * Accumulates all loaded pages; a refresh clears it before adding page 1.
     */
    private List<ClassManager> cmList = new ArrayList<>();
    private ClassManagerAdapter cmAdapter;
    private String projectId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_class_manager);
        // Read before initView, which passes it to the adapter; the requests and the attendance
        // screen also use it.
        projectId = getIntent().getStringExtra("projectId");
        // Must come before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();
        getCmList(pageNum, true, true);
    }

    private void initView(){
        titleTv.setText("班组管理");
        rightTv.setText("考勤");
        layoutRight.setVisibility(View.VISIBLE);

        etCmSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the release of Enter, so one key press starts one search, not two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP){
                    //回车键事件
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Both branches reload page 1; with an empty box the toast is shown and the
                    // request is still sent with an empty name.
                    if (!TextUtils.isEmpty(etCmSearch.getText().toString())){
                        refresh();
                    }else {
                        ToastUtil.show(ClassManagerActivity.this, "请输入要搜索的内容标题");
                        refresh();
                    }

                }
                // Returning false leaves the key event unconsumed, so the text field still gets
                // its normal Enter handling.
                return false;
            }
        });

        cmAdapter = new ClassManagerAdapter(this);
        // The adapter receives the project id so its rows can use it.
        cmAdapter.setProjectId(projectId);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlCmList.setLayoutManager(manager);
        OtherUtils.setXRecyclerViewAttr(xlCmList); //部分属性
        xlCmList.setAdapter(cmAdapter);
        xlCmList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request and is lowered again if the request
                // fails, so a failed page is requested again on the next load-more.
                pageNum ++;
                getCmList(pageNum, false, true);
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the list's own refresh, which reaches refresh through the loading
                // listener's onRefresh.
                xlCmList.refresh();
            }
        });
        // Starts in the empty state; the first successful response with rows switches to content.
        loadingLayout.showEmpty();
    }

    /**
     * 上拉刷新、下拉加载更多
     * isRefresh：true:刷新；false:加载更多
     * isShowLoadingDialog:是否展示进度框
     */
    private void getCmList(int pageNum, final boolean isRefresh, boolean isShowLoadingDialog){
        // Without a login no request is sent and neither callback below runs.
        if (!Global.isLogin){
            return;
        }
        // The query carries the project id, the search text as read at send time, the requested
        // page and a fixed page size of 15, which the callback also uses to detect the last page.
        OkGo.<String>get(Api.FIND_TEAM_WORKER_LIST)
                .tag(this)
                .params("projectId", projectId)
                .params("name", etCmSearch.getText().toString())
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner this request started is stopped before the body is
                        // inspected, so it ends even when parsing fails.
                        if (isRefresh) {
                            xlCmList.refreshComplete();  //结束下拉刷新
                        } else {
                            xlCmList.loadMoreComplete();  //结束上拉加载更多
                        }
                        ClassManagerModel model = null;
                        // A body that fails to parse leaves model null; the list is then left
                        // unchanged, but the page rollback below still applies.
                        try {
                            model = FastJsonUtils.parseObject(response.body(),ClassManagerModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Rolls back a failed load-more. When the body is unparsable or code is
                        // nonzero, pageNum is lowered, but only if the field still equals the page
                        // this request asked for. Example: load-more raises pageNum to 3 and the
                        // reply has code 1, so the field becomes 2 and the next load-more asks for
                        // page 3 again. If a refresh had already reset the field to 1, then 1
                        // differs from 3 and nothing is lowered.
                        if (!isRefresh && (model == null || model.code != 0) && ClassManagerActivity.this.pageNum == pageNum) ClassManagerActivity.this.pageNum--;
                        if (model != null) {
                            if (model.code == 0){
                                //请求成功
                                if (model.data != null){
                                    int loadCount = model.data.size();
                                    if (isRefresh) {
                                        //下拉刷新
                                        cmList.clear();  //清空原有数据
                                        if (loadCount == 0) {
                                            loadingLayout.showEmpty();
                                        }else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    cmList.addAll(model.data);
                                    // Any count other than 15 marks the end: 15 rows means another
                                    // page may exist, while 7 rows (or 0) turns load-more off.
                                    if (loadCount != 15) {
                                        //加载的数量不足 “pageSize”，表示已全部加载
                                        xlCmList.setNoMore(true);  //完成所有加载
                                    }
                                    // The adapter gets the whole accumulated list each time, not
                                    // just the new page.
                                    cmAdapter.setItems(cmList);
                                }
                            }else {
                                // For a nonzero code, the server's code and message go to the
                                // shared toast helper.
                                LastHcgjApplication.showCodeToast(ClassManagerActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlCmList.refreshComplete();  //结束下拉刷新
                        } else {
                            xlCmList.loadMoreComplete();  //结束上拉加载更多
                            // An error on load-more lowers pageNum without the field check, so the
                            // next load-more retries the same page.
                            ClassManagerActivity.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(ClassManagerActivity.this, response);
                    }
                });
    }

    /**
     * 刷新列表数据
     */
    private void refresh() {
        // Stores and requests page 1, so the next load-more asks for page 2.
        pageNum = 1;
        getCmList(1, true, true);
    }



    /**
     * The generated view binding calls this with the tapped view for these two ids.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;

            // The right header area, labelled for attendance in initView, opens
            // ManagerKaoqinActivity for this project with an empty second argument.
            case R.id.layout_right:
                //考勤
                ManagerKaoqinActivity.startActivity(this, projectId, "");
                break;
        }
    }


    /**
     * Starts the screen with the project id under the extra key that onCreate reads.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, ClassManagerActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
