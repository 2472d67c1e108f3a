/*
 * Shows a platform-side workbench built from a menu tree that is read from a bundled asset JSON
 * into ptMenuList. Each top-level entry is drawn as a titled four-column grid of its children.
 * When logged in, the fragment also fetches two sets of counts. The message count becomes a badge
 * on the title bar. The dust and mechanics warning counts are written into the children whose
 * target is "202" or "203", and the grids are then rebuilt. ptMenuList is the state shared by the
 * asset loader, the renderer and the warning callback, so initData has to run before the first
 * render.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.IdentityActivity;
import com.torremex.hccraftsman.emp.empactivity.MessageListActivity;
import com.torremex.hccraftsman.emp.empadapter.WorkerbenchMenuChildGridAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.AppMenuVo;
import com.torremex.hccraftsman.emp.empmodel.AppMenuVoListListModel;
import com.torremex.hccraftsman.emp.empmodel.MessageCountModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.MenuUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyGridLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IndexManagementFragment extends BaseFragment {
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
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.msg_count_tv)
    TextView msgCountTv;
    /**
     * Holds the menu tree that addMenuView draws. It is created here and never reassigned;
     * initData refills it, and requestHjAndJxCount changes tipMessageCount on its children in
     * place.
     */
    private List<AppMenuVo> ptMenuList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.empfragment_index_management, container, false);
        ButterKnife.bind(this, view);
        // initData must come before doRequestMenuList, or the first render finds an empty list and
        // draws nothing. The two count requests are asynchronous and return at once when not
        // logged in.
        initView();
        initData();
        doRequestMenuList();
        requestMsgCount();
        requestHjAndJxCount();
        return view;
    }

    private void initView() {
        titleTv.setText("平台端");
        layoutBack.setVisibility(View.GONE);
        Drawable rightDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.empmessage_icon_white);
        // setCompoundDrawables uses the bounds already set on the drawable, so without this call
        // the message icon would have zero size and not show.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        rightTv.setCompoundDrawablePadding(5);
        rightTv.setCompoundDrawables(null, null, rightDrawable, null);
        layoutRight.setVisibility(View.VISIBLE);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setArrowResource(R.drawable.empiconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed straight away. The menu rebuild is synchronous, and the
                // counts update later through their own callbacks.
                refreshLayout.finishRefresh();
                //判断是否登录
                if (Global.isLogin) {
                    // Rebuilds the menu from ptMenuList without reloading the asset, then asks for
                    // both counts again.
                    doRequestMenuList();
                    refreshMessageCount();
                } else {
                    // When not logged in, pulling down opens the identity screen instead of
                    // refreshing.
                    IdentityActivity.startActivity(getActivity());
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRequestMenuList();
            }
        });

        // Content is shown at once because the menu comes from a local asset, not from the
        // network.
        loadingLayout.showContent();
    }

    /**
     * Replaces ptMenuList only when the asset text is non-empty, parses, has code 0 and holds at
     * least one entry. In every other case, such as a parse exception, the list keeps what it had
     * (empty on the first call).
     */
    private void initData() {
        String json = Utils.getFromAssets(getActivity(), "index_management_menu.json");
        LogUtil.e(json);
        if (!TextUtils.isEmpty(json)) {
            AppMenuVoListListModel listModel = null;
            try {
                listModel = FastJsonUtils.parseObject(json, AppMenuVoListListModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (listModel != null) {
                if (listModel.code == 0) {
                    if (listModel.data != null && listModel.data.size() > 0) {
                        ptMenuList.clear();
                        ptMenuList.addAll(listModel.data);
                    }
                }
            }
        }
    }

    /**
     * Makes no network request; it only redraws from the current ptMenuList.
     */
    private void doRequestMenuList() {
        addMenuView();
    }

    /**
     * Clears the container and rebuilds every section with a new adapter. Changes to
     * tipMessageCount in ptMenuList therefore show up only after this runs again.
     */
    private void addMenuView() {
        // Count callbacks can arrive after the fragment has lost its activity, and inflating would
        // then need a context that is gone.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (ptMenuList == null) {
            return;
        }
        layoutContainer.removeAllViews();
        for (AppMenuVo ptMenu : ptMenuList) {
            // Inflated with a null parent; addView below attaches it to the container.
            View view = View.inflate(getActivity(), R.layout.empitem_workbench_menu_list, null);
            TextView nameTv = view.findViewById(R.id.name_tv);
            RecyclerView menuRecyclerView = view.findViewById(R.id.menu_recyclerView);
            nameTv.setText(ptMenu.name);
            WorkerbenchMenuChildGridAdapter menuAdapter = new WorkerbenchMenuChildGridAdapter(getActivity());
            // Four columns per section grid.
            FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getActivity(), 4);
            //设置布局管理器
            menuRecyclerView.setLayoutManager(layoutManager);
            //设置adapter
            menuRecyclerView.setAdapter(menuAdapter);
            menuAdapter.setOnItemClickListener(new WorkerbenchMenuChildGridAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, AppMenuVo data) {
                    if (data != null) {
                        // Navigation for a tapped child is left to MenuUtils; null items are
                        // ignored.
                        MenuUtils.doMenuClick(getActivity(), data);
                    }
                }
            });
            List<AppMenuVo> dataList = new ArrayList<>();
            dataList.clear();
            // Each top-level entry needs a non-null childList, because the loop copies it straight
            // into the adapter's list.
            for (AppMenuVo item : ptMenu.childList) {
                dataList.add(item);
            }

            menuAdapter.setItems(dataList);
            layoutContainer.addView(view);
        }
    }

    /**
     * 查询平台端提醒通知数量
     */
    private void requestMsgCount() {
        // When logged out, the request is skipped and the badge keeps its current state.
        if (!Global.isLogin) {
            return;
        }
        GetRequest request = OkGo.get(Api.GET_MESSAGE_COUNT).tag(this);
        request.execute(new LoadingDialogCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MessageCountModel countModel = null;
                try {
                    countModel = FastJsonUtils.parseObject(response.body(), MessageCountModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (countModel != null) {
                    if (countModel.code == 0) {
                        if (countModel.data != null) {
                            // The badge shows the sum of the two counts. For example, noticeCount
                            // 3 and waitHandleCount 2 show "5", while a sum of 0 or less hides the
                            // badge.
                            int sumCount = Utils.toInt(countModel.data.noticeCount) + Utils.toInt(countModel.data.waitHandleCount);
                            if (sumCount > 0) {
                                msgCountTv.setText(sumCount + "");
                                msgCountTv.setVisibility(View.VISIBLE);
                            } else {
                                msgCountTv.setText("0");
                                msgCountTv.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A non-zero code leaves the badge unchanged and shows the server message
                        // only when it is non-empty.
                        if (!Utils.isEmpty(countModel.msg)) {
                            ToastUtil.show(getActivity(), countModel.msg);
                        }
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

    /**
     * Public so that other classes can refresh the counts. The menu is redrawn only if the warning
     * response matches a "202" or "203" child.
     */
    public void refreshMessageCount() {
        requestMsgCount();
        requestHjAndJxCount();
    }

    /**
     * 查询环境和机械预警数量
     */
    private void requestHjAndJxCount() {
        if (!Global.isLogin) {
            return;
        }
        // Tagged with this fragment, the key OkGo uses to cancel requests by tag. The entId
        // parameter comes from Global.netUserData, which must be set once logged in.
        GetRequest request = OkGo.get(Api.PROJECT_DUST_COUNT).tag(this);
        //企业id
        request.params("entId", Global.netUserData.entId).execute(new LoadingDialogCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MessageCountModel countModel = null;
                try {
                    countModel = FastJsonUtils.parseObject(response.body(), MessageCountModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (countModel != null) {
                    if (countModel.code == 0) {
                        if (countModel.data != null) {
                            int dustCount = Utils.toInt(countModel.data.dustWarn);
                            // A count of zero clears the previous tipMessageCount; negative counts
                            // leave it in place.
                            if (dustCount >= 0) {
                                if (ptMenuList != null) {
                                    for (AppMenuVo menuVo : ptMenuList) {
                                        for (AppMenuVo childMenuVo : menuVo.childList) {
                                            // The break leaves only the inner loop, so later
                                            // sections are still searched, and every match
                                            // triggers a full addMenuView rebuild. If both "202"
                                            // and "203" are present, one response rebuilds the
                                            // grids at least twice.
                                            if ("202".equals(childMenuVo.target)) {
                                                //扬尘预警
                                                childMenuVo.tipMessageCount = dustCount;
                                                addMenuView();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // Handled the same way as the dust count, but applied to children
                            // whose target is "203".
                            int mechanicsCount = Utils.toInt(countModel.data.mechanicsWarn);
                            if (mechanicsCount >= 0) {
                                if (ptMenuList != null) {
                                    for (AppMenuVo menuVo : ptMenuList) {
                                        for (AppMenuVo childMenuVo : menuVo.childList) {
                                            if ("203".equals(childMenuVo.target)) {
                                                //机械预警
                                                childMenuVo.tipMessageCount = mechanicsCount;
                                                addMenuView();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (!Utils.isEmpty(countModel.msg)) {
                            ToastUtil.show(getActivity(), countModel.msg);
                        }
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

    /**
     * The back case does nothing, and initView hides that button anyway. Only the right-hand
     * message icon acts.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                break;
            case R.id.layout_right:
                //消息
                MessageListActivity.startActivity(getActivity());
                break;
        }
    }
}
