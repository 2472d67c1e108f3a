/*
 * Shows a paged list of the user's enrollments and, from each row's status view, either opens
 * contract progress or asks to cancel the enrollment. mTabPos picks the list: tab 0 queries type 2
 * and tab 1 queries type 1, and every path into getDafultData maps the tab the same way. The first
 * load goes through the handler, triggered by onResume when this tab matches mSerial. Later loads
 * come from pull-to-refresh, load-more, tapping the empty view or a successful cancel. Pages of 15
 * rows are appended to list, which is handed to the adapter after each successful page.
 */
package com.torremex.hccraftsman.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.WorkerContractStatusActivity;
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.adapter.EnrollStatusAdapter;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.EnrollStatus;
import com.torremex.hccraftsman.model.EnrollStatusModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：报名状态/待签约Fragment
 */
public class EnrollStatusFragment extends BaseFragment {

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    private EnrollStatusAdapter enrollStatusAdapter;
    /**
     * Set by the first handler message and never cleared here, so the handler starts at most one
     * initial load per instance.
     */
    private boolean IS_LOADED = false;
    /**
     * Chooses both the query type and the adapter's activity type; setTabPos must run before
     * onCreateView, because initView reads it only once.
     */
    private int mTabPos = 0;
    /**
     * Lets onResume send the initial-load message only on the first resume where the tab matches
     * mSerial.
     */
    private boolean isFirst = true;
    /**
     * Last page requested; reset to 1 on refresh and rolled back when a load-more fails, but only
     * if no newer request has changed it.
     */
    public int pageNum = 1;
    /**
     * Rows gathered across pages and cleared on each successful refresh; the status click handler
     * indexes it by adapter position.
     */
    public List<EnrollStatus> list = new ArrayList<>();

    public EnrollStatusFragment() {
    }

    /**
     * Static, so every instance sees the value from the most recent call to the serial
     * constructor; onResume compares it with mTabPos.
     */
    private static int mSerial;

    public EnrollStatusFragment(int serial) {
        mSerial = serial;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_worker_contract_status, container, false);
        // Binding has to come before initView, which uses xlList and loadingLayout.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Handles the message from sendMessage by starting a page-1 refresh for the current tab; tab
     * positions other than 0 and 1 set the flag but make no request.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                pageNum = 1;
                if (mTabPos == 0) {
                    getDafultData(pageNum, true, true, 2);
                } else if (mTabPos == 1) {
                    getDafultData(pageNum, true, true, 1);
                }
            }
        }
    };

    /**
     * The load does not run inside this call; it runs later, when the handler processes the posted
     * message.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: with mSerial 0, the tab-0 instance loads on its first resume, and a tab-1
        // instance waits for another sendMessage call.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    //控件初始化并点击事件监听
    private void initView() {
        enrollStatusAdapter = new EnrollStatusAdapter(getActivity(), clickListener);
        // Tab 0 gives activity type 1 and tab 1 gives type 2.
        enrollStatusAdapter.setActivityType(mTabPos + 1);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        xlList.addItemDecoration(xlList.new DividerItemDecoration(drawable));
        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(enrollStatusAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1; on success the request clears list before adding the
                // new page.
                pageNum = 1;
                if (mTabPos == 0) {
                    getDafultData(pageNum, true, true, 2);
                } else if (mTabPos == 1) {
                    getDafultData(pageNum, true, true, 1);
                }
            }

            @Override
            public void onLoadMore() {
                // The page number rises before the request and is rolled back on failure, so a
                // failed load-more asks for that page again on the next try.
                pageNum += 1;
                if (mTabPos == 0) {
                    getDafultData(pageNum, false, true, 2);
                } else if (mTabPos == 1) {
                    getDafultData(pageNum, false, true, 1);
                }
            }
        });

        enrollStatusAdapter.setOnItemClickListener(new EnrollStatusAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, EnrollStatus data) {
                // Null rows are ignored; recruitFlag "0" opens JobCardActivity with "2", and any
                // other value opens it with "1".
                if (data != null) {
                    //根据recruitFlag跳转至不同详情页
                    if (data.recruitFlag.equals("0")) {
                        JobCardActivity.startActivity(getActivity(), data.id, "2");
                    } else {
                        JobCardActivity.startActivity(getActivity(), data.id, "1");
                    }
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This starts the list's own refresh, which calls back into onRefresh above.
                xlList.refresh();
            }
        });

        // The empty view stays until a refresh that returns rows calls showContent.
        loadingLayout.showEmpty();
    }


    //条目点击事件（包括子控件）
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View v, int position) {
            // Only the status view is handled; position is used as an index into list, the same
            // list passed to the adapter in setItems.
            switch (v.getId()) {
                case R.id.tv_es_status:
                    if (mTabPos == 0) { //报名状态
                        //使用合同编号查看合同进度
                        WorkerContractStatusActivity.startActivity(getActivity(), list.get(position).id, 0, list.get(position).contractId);
                    } else if (mTabPos == 1) {//待签约
                        tipDialog(list.get(position).id);
                    }
                    break;
            }
        }

    };

    //弹窗提示
    private void tipDialog(String id) {
        // Only the positive button starts the cancellation; the negative button has no callback.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .title("取消报名")
                .content("您确定要取消报名么")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The request starts before the dialog closes, and its result arrives
                        // later in requestRecruitmentSign's callbacks.
                        requestRecruitmentSign(id);
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Loads one page of up to 15 rows of the given type; isRefresh decides whether the page
     * replaces list and which spinner is stopped.
     */
    private void getDafultData(int page, boolean isRefresh, boolean isDialog, int type) {
        // Returns before any request when logged out or when no user record is held.
        if (!Global.isLogin) {
            return;
        }
        if (Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        //获取定位经纬度
        double latitude = Utils.toDouble((String) SpUtils.get(getActivity(), "HCGJ_LOCATION_LATITUDE", Constants.DEFAULT_LATITUDE));
        double longitude = Utils.toDouble((String) SpUtils.get(getActivity(), "HCGJ_LOCATION_LONGITUDE", Constants.DEFAULT_LONGITUDE));
        LogUtil.e(longitude + "," + latitude);
        OkGo.<String>get(Api.FIND_ENROLL_LIST)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("type", type)
                .params("gpsPoint", longitude + "," + latitude)
                .params("pageNum", page)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The matching spinner is stopped first, whatever the response holds.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        EnrollStatusModel model = null;
                        // A parse failure leaves model null, which the next steps treat as a
                        // failed load.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), EnrollStatusModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Rolls back a failed load-more. Example: pageNum is 2, load-more sets it
                        // to 3, page 3 returns a nonzero code, and pageNum goes back to 2. The
                        // pageNum == page check skips the rollback if a refresh or a newer request
                        // has already changed pageNum.
                        if (!isRefresh && (model == null || model.code != 0) && pageNum == page) pageNum--;
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null) {
                                    int size = model.data.netRecruitList.size();
                                    if (isRefresh) {
                                        // A refresh replaces the rows, and the new page's size
                                        // decides between the empty view and the content view.
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(model.data.netRecruitList);
                                    // A page shorter than 15 ends paging. Example: 32 rows come as
                                    // pages of 15, 15 and 2, and the third sets no-more; with
                                    // exactly 30 rows, a fourth request returns 0 rows and sets
                                    // it.
                                    if (size != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    // The whole list is passed again after every page.
                                    enrollStatusAdapter.setItems(list);
                                }
                            } else {
                                // A nonzero code shows the server's code and message, and list is
                                // left unchanged.
                                LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Both failure paths stop the matching spinner; only load-more rolls the
                        // page back, using the same guard as onSuccess.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            if (pageNum == page) pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });

    }


    //取消报名
    private void requestRecruitmentSign(String id) {
        // Only the login flag is checked before the user record is read.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>post(Api.DO_RECRUITMENT_SIGN)
                .tag(this)
                .params("id", id)
                .params("token", Global.netUserData.token)
                .params("selectUserId", Global.netUserData.netUser.id)
                .params("status", "0")//0为取消
                .params("openId", "dahua")
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                ToastUtil.show(getActivity(), "取消成功");
                                // After a cancel, the current tab reloads from page 1, replacing
                                // list.
                                pageNum = 1;
                                if (mTabPos == 0) {
                                    getDafultData(pageNum, true, true, 2);
                                } else if (mTabPos == 1) {
                                    getDafultData(pageNum, true, true, 1);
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


}
