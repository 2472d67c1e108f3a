/*
 * Shows the list of participating units for one project in a tab page, loading it lazily once and
 * reloading on demand. onCreateView builds the list and shows the loading state. The first fetch
 * happens only when a message reaches the handler, posted either by onCreateView when this page is
 * the selected tab or by an outside call to sendMessage. The handler sets IS_LOADED so later
 * messages are ignored. refreshData, which the empty-view retry also uses, refetches only after
 * that flag is set, and each successful response replaces the adapter's rows.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.ParticipatingUnitAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.ParticipatingUnit;
import com.torremex.hccraftsman.emp.empmodel.ParticipatingUnitModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/* 【组织机构】页面
 */
public class ParticipatingUnitFragment extends BaseFragment {
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rl_units)
    RecyclerView rlUnits;
    private View mView;

    /**
     * Compared with mTabPos in onCreateView to decide whether this page loads itself on first view
     * creation.
     */
    private static int mSerial;         //当前Fragment标识
    /**
     * Set by the first handled message and never cleared, so the handler triggers at most one
     * automatic load per instance.
     */
    private boolean IS_LOADED = false;
    private boolean isFirst = true;
    private int mTabPos = 0;        //标识点击的tab(page)的位置
    private ParticipatingUnitAdapter unitAdapter;
    private List<ParticipatingUnit> list = new ArrayList<>();
    private String mProjectId;

    public ParticipatingUnitFragment() {
    }

    /**
     * Sets the serial and project used by the lazy load; the no-argument constructor leaves
     * mProjectId null until setProjectId is called.
     */
    public ParticipatingUnitFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                getUnitList();
            }
        }
    };

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_participating_unit,
                container, false);
        ButterKnife.bind(this, mView);  //绑定
        initView();
        // Only the page whose serial matches the current tab position loads itself, and only on
        // its first view creation; other pages wait for sendMessage. Example: with mTabPos 0, the
        // page built with serial 0 posts a message and the one with serial 1 does not.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    /**
     * 初始化布局
     */
    private void initView() {
        unitAdapter = new ParticipatingUnitAdapter(getActivity());
        rlUnits.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlUnits.setAdapter(unitAdapter);
        rlUnits.setItemAnimator(new DefaultItemAnimator());
        unitAdapter.setOnItemClickListener(new ParticipatingUnitAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ParticipatingUnit model) {
                //TODO    点击组织机构
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重试
                refreshData();
            }
        });
        loadingLayout.showLoading();//显示加载中布局
    }

    /**
     * 加载参建单位
     */
    private void getUnitList() {
        // When not logged in nothing is requested, yet the handler has already set IS_LOADED, so a
        // later refreshData does fetch.
        if (!Global.isLogin) return;
        GetRequest<String> request = OkGo.<String>get(Api.PRO_UNIT_LIST)
                .tag(this)
                .params("projectId", mProjectId);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                ParticipatingUnitModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), ParticipatingUnitModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A body that fails to parse leaves model null, and then neither the layout state
                // nor the rows change.
                if (model != null) {
                    if (model.code == 0) {
                        if (model.data != null) {
                            // With code 0, a null data field changes nothing. An empty list shows
                            // the empty view and still clears the rows below.
                            if (model.data.size() > 0) {
                                loadingLayout.showContent();
                            } else {
                                loadingLayout.showEmpty();
                            }
                            // Earlier rows are cleared first, so each refresh replaces them
                            // with the server list.
                            list.clear();
                            list.addAll(model.data);
                            unitAdapter.setItems(list);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    /**
     * 已加载过时重新加载参建单位
     */
    public void refreshData() {
        // Before the first automatic load this does nothing, so the empty-view retry cannot start
        // the initial fetch.
        if (IS_LOADED) getUnitList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
