/*
 * Shows the attendance summary for one project: a list of workers fetched from the server and
 * filtered by a name typed into the search box. The project id arrives as an Intent extra, which
 * the static startActivity helper puts and onCreate reads once. Loading goes through getAtList,
 * which runs once after the views are set up and again whenever Enter is released in the search
 * field. Each successful reply replaces the shared list and hands it to the adapter, and the
 * loading layout switches between its empty and content states. Pull-to-refresh and load-more are
 * switched off, so within this class only getAtList changes the list.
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
import com.torremex.hccraftsman.emp.empadapter.AttendanceTotalAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.AttendanceTotal;
import com.torremex.hccraftsman.emp.empmodel.AttendanceTotalModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class AttendanceTotalActivity extends BaseActivity {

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
    @BindView(R.id.et_at_search)
    EditText etAtSearch;
    @BindView(R.id.xl_at_list)
    XRecyclerView xlAtList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private AttendanceTotalAdapter attendanceTotalAdapter;
    /**
     * The name filter sent with each request. It is an empty string when the search box is empty,
     * so the server always receives the parameter.
     */
    private String searchValue;
    private String projectId;//项目id
    /**
     * Reused across requests: it is cleared and refilled on each successful reply rather than
     * replaced.
     */
    private List<AttendanceTotal> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_attendance_total);
        ButterKnife.bind(this);
        // Must be read before getAtList runs, because the request sends it. If the extra is
        // absent, this is null.
        projectId = getIntent().getStringExtra("projectId");
        ButterKnife.bind(this);
        initView();
        getAtList();
    }

    private void initView() {
        titleTv.setText("出勤");
        etAtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on ACTION_UP. Both the down and the up event of one Enter press reach
                // this listener, so checking for ACTION_UP gives one search per press.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!TextUtils.isEmpty(etAtSearch.getText().toString())) {
                        getAtList();
                    } else {
                        ToastUtil.show(AttendanceTotalActivity.this, "请输入要搜索的内容标题");
                        getAtList();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter itself.
                return false;
            }
        });
        attendanceTotalAdapter = new AttendanceTotalAdapter(this);
        xlAtList.setAdapter(attendanceTotalAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlAtList.setLayoutManager(layoutManager);
        // With both features disabled, the empty listener bodies below are never the path by which
        // the list changes.
        xlAtList.setLoadingMoreEnabled(false);
        xlAtList.setPullRefreshEnabled(false);
        xlAtList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Stays visible until the first reply arrives. getAtList switches to content only when the
        // reply holds workers.
        loadingLayout.showEmpty();
    }


    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                break;
        }
    }

    /**
     * Reads the search box at call time, so the first load and every Enter search share this one
     * path. An empty box sends name as an empty string.
     */
    private void getAtList() {
        if (!TextUtils.isEmpty(etAtSearch.getText().toString())) {
            searchValue = etAtSearch.getText().toString();
        } else {
            searchValue = "";
        }
        OkGo.<String>get(Api.FIND_ATENDANCE_TOTAL_LIST)
                .tag(this)
                .params("projectId", projectId)
                .params("name", searchValue)
                .execute(new LoadingDialogCallback(AttendanceTotalActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AttendanceTotalModel attendanceTotalModel = null;
                        // If the body fails to parse, the model stays null and the reply is then
                        // dropped without any message.
                        try {
                            attendanceTotalModel = FastJsonUtils.parseObject(response.body(), AttendanceTotalModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (attendanceTotalModel != null) {
                            // A code of 0 means success. Any other code is passed to showCodeToast
                            // together with the server's msg.
                            if (attendanceTotalModel.code == 0) {
                                if (attendanceTotalModel.data != null) {
                                    int size = attendanceTotalModel.data.workerList.size();
                                    // Cleared before refilling so that a new search replaces the
                                    // old results. For example, a reply with 3 workers that
                                    // follows one with 10 leaves exactly 3 rows, and a reply with
                                    // 0 workers shows the empty state.
                                    list.clear();
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    list.addAll(attendanceTotalModel.data.workerList);
                                    attendanceTotalAdapter.setItems(list);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(AttendanceTotalActivity.this, attendanceTotalModel.code, attendanceTotalModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a request failure the list keeps its previous contents, and the
                        // response is handed to showResultToast.
                        LastHcgjApplication.showResultToast(AttendanceTotalActivity.this, response);
                    }
                });
    }

    /**
     * Pairs with onCreate, which reads the same "projectId" extra key written here.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, AttendanceTotalActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

}
