/*
 * Shows the members of one work team on a project site, lets the user filter them by name, and
 * opens the attendance screen for that team. onCreate reads the launch extras and builds the list
 * UI in initView. It then calls doRequest, which fetches the members using the team id and status
 * and keeps the parsed reply in netPersonListModel. That model feeds both the first display and
 * every later search: each one clears and refills the single list field from it and passes that
 * list to the adapter. The header's right button hands projectId and teamId on to
 * ManagerKaoqinActivity.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.PresentWorkerListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.NetPerson;
import com.torremex.hccraftsman.emp.empmodel.NetPersonListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.KeyboardUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Global;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：工地考勤班组成员列表
 * 参数：projectId 项目id,teamId 班组id，status 班组状态,teamType 班组类型
 */
public class ProjectAttendanceActivity extends BaseActivity {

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
    @BindView(R.id.xl_pa_list)
    XRecyclerView xlPaList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.et_cm_search)
    EditText et_cm_search;

    /**
     * Set from the "projectId" extra, and null if the caller left it out. It is passed both to the
     * adapter and to ManagerKaoqinActivity.
     */
    private String projectId;
    private String teamId;
    private String titleName;
    /**
     * Sent unchanged as the "status" query parameter. It is 0 when the intent carries no "status"
     * extra.
     */
    private int status;
    private PresentWorkerListAdapter presentWorkerListAdapter;
    /**
     * Holds the last parsed server reply and stays null until one is parsed. checkSearch does
     * nothing while it is null, so a search typed before the load finishes has no effect.
     */
    private NetPersonListModel netPersonListModel = null;
    /**
     * The one list instance given to the adapter on every update. It is cleared and refilled in
     * place, never replaced.
     */
    private List<NetPerson> list = new ArrayList<>();
    private String teamType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_project_attendance);
        ButterKnife.bind(this);

        // These extra keys must match the ones written in startActivity below.
        projectId = getIntent().getStringExtra("projectId");
        teamId = getIntent().getStringExtra("teamId");
        titleName = getIntent().getStringExtra("titleName");
        status = getIntent().getIntExtra("status", 0);
        teamType = getIntent().getStringExtra("teamType");
        initView();
        // Runs after initView so the adapter already exists when the response callback fills it.
        doRequest();
    }

    private void initView() {
        titleTv.setText(titleName);
        rightTv.setText("考勤");
        layoutRight.setVisibility(View.VISIBLE);

        // Both the response handler and checkSearch later call setItems on this adapter.
        presentWorkerListAdapter = new PresentWorkerListAdapter(this);
        presentWorkerListAdapter.setProjectId(projectId);
        xlPaList.setAdapter(presentWorkerListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        xlPaList.setLayoutManager(linearLayoutManager);
        // Paging and pull-to-refresh are both turned off, so the whole team arrives in one request
        // and this screen never reloads it.
        xlPaList.setLoadingMoreEnabled(false);
        xlPaList.setPullRefreshEnabled(false);
        xlPaList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });

        // The empty state stays until a reply arrives. It switches to content only when that reply
        // holds at least one member.
        loadingLayout.showEmpty();
        et_cm_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers filtering. Any other action returns
                // false, so the EditText keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断是否是搜索键
                    // 隐藏键盘
                    KeyboardUtils.hideKeyboard(et_cm_search);
                    String key = et_cm_search.getText().toString();
                    checkSearch(key);
                    return true;
                } else {
                    return false;
                }

            }
        });
    }

    /**
     * Filters the last loaded members by whether each name contains the key, using
     * String.contains, so matching is case-sensitive. For example, with names "abc" and "xbcy",
     * the key "bc" keeps both and "xb" keeps only the second. Members whose name is null are
     * skipped. When Utils.isEmpty reports the key empty, the full set is restored. When nothing
     * matches, a toast appears and the adapter receives the empty list.
     */
    private void checkSearch(String name) {
        if (netPersonListModel != null && netPersonListModel.data != null) {
            list.clear();
            if (Utils.isEmpty(name)) {
                list.addAll(netPersonListModel.data);
                presentWorkerListAdapter.setItems(list);
            } else {
                for (NetPerson person : netPersonListModel.data) {
                    if (person.name != null && person.name.contains(name)) {
                        list.add(person);
                    }
                }
                if (list.size() == 0) {
                    ToastUtil.show(this, "没有搜索到相关数据哦");
                }
                presentWorkerListAdapter.setItems(list);
            }

        }
    }

    private void doRequest() {
        // Tagged with the activity so OkGo can cancel the request by that tag.
        GetRequest getRequest = OkGo.get(Api.GET_CLASS_MEMBER_LIST).tag(this);
        // The token comes from Global.login(), so a login must exist before this screen opens.
        getRequest.headers("token", Global.login().token);
        getRequest.params("teamId", teamId);
        getRequest.params("status", status);

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // A parse failure is only printed. The field then keeps its earlier value, which
                // is null on the first load, so the checks below skip every UI update.
                try {
                    netPersonListModel = FastJsonUtils.parseObject(response.body(), NetPersonListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (netPersonListModel != null) {
                    // Code 0 means success. Any other code is shown through showCodeToast with the
                    // server message, and the list is left as it was.
                    if (netPersonListModel.code == 0) {
                        if (netPersonListModel.data != null) {
                            int size = netPersonListModel.data.size();
                            // Cleared and refilled here rather than replaced, so the adapter keeps
                            // working on the same list object.
                            list.clear();
                            if (size == 0) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }
                            list.addAll(netPersonListModel.data);
                            presentWorkerListAdapter.setItems(list);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(ProjectAttendanceActivity.this, netPersonListModel.code,
                                netPersonListModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Runs LoadingDialogCallback's own error handling before the result toast is
                // shown.
                super.onError(response);
                LastHcgjApplication.showResultToast(ProjectAttendanceActivity.this, response);
            }
        });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // Ignores a second quick tap so the attendance screen is not opened twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                ManagerKaoqinActivity.startActivity(this, projectId, teamId);
                break;
        }
    }

    /**
     * Launch helper. Every key written here is read back in onCreate, so renaming a key means
     * changing both places. status goes in as an int and is read back with getIntExtra.
     */
    public static void startActivity(Context context, String projectId, String teamId, String titleName, int status
            , String teamType) {
        Intent intent = new Intent(context, ProjectAttendanceActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("teamId", teamId);
        intent.putExtra("titleName", titleName);
        intent.putExtra("status", status);
        intent.putExtra("teamType", teamType);
        context.startActivity(intent);
    }

}
