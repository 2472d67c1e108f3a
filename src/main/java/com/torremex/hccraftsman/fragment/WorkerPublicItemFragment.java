/*
 * Shows one tab's paged list of the current user's recruitment posts and lets the user act on each
 * post. Pages of 15 come from one of two endpoints, chosen by the recruit flag, and build up in
 * the shared list field; the adapter, the click listener, the pop-ups and the OCR callback all
 * index that list by row position. Row clicks go through one click listener to pop-up menus,
 * car-binding dialogs, QR scanning or ID card capture. ID card capture stores a photo path and a
 * row index in fields, and onActivityResult then runs OCR on the photo and opens the worker
 * authorization screen with the recognised number. The first load is queued through a handler only
 * when the tab position equals this fragment's serial, and onResume reloads page one each time;
 * setTabPos and setRecruitFlag are read at those points, so their values count only if they are
 * set before then.
 */
package com.torremex.hccraftsman.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.AuthorizationWorkerActivity;
import com.torremex.hccraftsman.activity.CarPersonActivity;
import com.torremex.hccraftsman.activity.PostAuthorizationActivity;
import com.torremex.hccraftsman.activity.SignEmployDetailActivity;
import com.torremex.hccraftsman.activity.TemporaryListActivity;
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.activity.card.PublishPostActivity;
import com.torremex.hccraftsman.adapter.WorkerPublicItemAdapter;
import com.torremex.hccraftsman.dialog.AuthoricationCarDialog;
import com.torremex.hccraftsman.dialog.AuthoricationDialog;
import com.torremex.hccraftsman.dialog.AuthoricationNullCarDialog;
import com.torremex.hccraftsman.dialog.CarDialog;
import com.torremex.hccraftsman.emp.empactivity.MipcaActivityCapture;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.CheckEnterpriseModel;
import com.torremex.hccraftsman.model.FindPersonModel;
import com.torremex.hccraftsman.model.PopCarModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.WorkerPublicItemModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkerPublicItemFragment extends BaseFragment {
    /**
     * Tab index of this list. onCreateView compares it with mSerial to decide whether to queue the
     * first load, initView hands it to the adapter, and a value of 2 makes the ll_public_lg button
     * open the temporary list instead of the sign detail screen.
     */
    private int mTabPos = 0;
    /**
     * Lets the handler start the initial request at most once per fragment instance; once it is
     * true, later messages from sendMessage do nothing.
     */
    private boolean IS_LOADED = false;
    @BindView(R.id.xl_list)
    XRecyclerView xl_list;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Built in initView around the shared click listener; it is handed the whole accumulated list
     * after every successful page.
     */
    private WorkerPublicItemAdapter wpiAdapter;

    /**
     * 更多操作的对话框
     */
    private PopupWindow mPopupWindow;

    /**
     * Set to true only when the OCR access token arrives. recIDCard checks it first and shows a
     * failure dialog without calling OCR while it is still false.
     */
    private boolean hasGotToken = false;
    /**
     * Spinner shown while OCR runs on a photo; both OCR callbacks dismiss it if it is still
     * showing.
     */
    private ProgressDialog dialog;
    /**
     * Request code for the ID card camera screen; onActivityResult starts recognition only for
     * this code with RESULT_OK.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    /**
     * 序号
     */
    private int mSerial = 0;
    /**
     * Keeps onCreateView from queuing the first-load message more than once, even if the view is
     * created again.
     */
    private boolean isFirst = true;
    /**
     * Photo path chosen in idCardCamera before the camera opens; onActivityResult takes the file
     * location from this field, not from the returned intent.
     */
    private String idCardPath;


    /**
     * Page info from the last successful response; it is null when the response has no data or
     * page info, and then the list is left unchanged.
     */
    private WorkerPublicItemModel.DataBean.PageInfoBean infoBean;

    /**
     * Leaves mSerial at 0, so onCreateView queues the first load only when the tab position is
     * also 0.
     */
    public WorkerPublicItemFragment() {

    }

    /**
     * serial is the tab index this instance stands for; the first load is queued when the value
     * given to setTabPos equals it.
     */
    public WorkerPublicItemFragment(int serial) {
        mSerial = serial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_worker_public_item, container, false);
        // Binding has to happen before initView, which uses xl_list and loadingLayout straight
        // away.
        ButterKnife.bind(this, view);
        // Only the fragment whose serial matches the selected tab queues a load here. The message
        // is queued rather than handled at once, so the request starts after initView below has
        // set up the list and adapter.
        if (isFirst) {
            if (mTabPos == mSerial) {
                isFirst = false;
                sendMessage();
            }
        }
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to page one and replaces the list every time the fragment resumes, so changes
        // made in screens opened from here appear on return.
        refreshData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Public so the host can start this tab's first load, for example when the tab is selected;
     * the handler ignores every message after the first.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * initView passes this value to the adapter only once, so a call made after the view exists
     * changes the click behaviour and first-load check but not the adapter.
     */
    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }

    /**
     * 1、公开 2、授权
     */
    private int mRecruitFlag;

    /**
     * A flag of 2 sends all loads to doRequestSq; any other value goes to doRequest, which also
     * sends it to the server as the recruitFlag parameter.
     */
    public void setRecruitFlag(int recruitFlag) {
        mRecruitFlag = recruitFlag;
    }

    /**
     * Handles the queued first-load message on the thread that created the fragment. It uses
     * pageNum as it currently stands, which is 1 unless a refresh or load more already changed it,
     * and for flag 2 it skips the request when the list view is not bound.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                Log.i("===授权", mSerial + "");
                if (mRecruitFlag == 2) {
                    if (xl_list != null) {
                        doRequestSq(pageNum, true, true);
                    }
                } else {
                    doRequest(pageNum, true, true);
                }
            }
        }
    };

    private void initView() {
        // A single PopupWindow is shared by showPop and showScanPop; each call swaps in a new
        // content view and new click handlers.
        mPopupWindow = new PopupWindow(getActivity());
        // The adapter reports child-view clicks together with the row position to clickListener,
        // which does all row actions.
        wpiAdapter = new WorkerPublicItemAdapter(getActivity(), clickListener);
        wpiAdapter.setTabPos(mTabPos);
        xl_list.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xl_list.setAdapter(wpiAdapter);
        OtherUtils.setXRecyclerViewAttr(xl_list);
        xl_list.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh sets page 1 and passes isRefresh true, so the callback clears the list
        // first; load more passes false, so the new page is appended to what is already loaded.
        xl_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                if (mRecruitFlag == 2) {
                    if (xl_list != null) {
                        doRequestSq(pageNum, true, true);
                    }
                } else {
                    doRequest(pageNum, true, true);
                }
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request and is lowered if the request
                // fails, so the next load more asks for the same page again.
                pageNum++;
                if (mRecruitFlag == 2) {
                    if (xl_list != null) {
                        doRequestSq(pageNum, false, true);
                    }
                } else {
                    doRequest(pageNum, false, true);
                }

            }
        });
        // Tapping a whole row opens the job card for that post's id, with "1" as the extra
        // argument.
        wpiAdapter.setOnItemClickListener(new WorkerPublicItemAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, WorkerPublicItemModel.DataBean.PageInfoBean.ListBean mList) {
                if (mList != null) {
                    String id = mList.getId();
                    JobCardActivity.startActivity(getActivity(), id, "1");
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The empty state stays until a refresh returns at least one row, which switches the
        // layout to its content.
        loadingLayout.showEmpty();
        // The OCR token is requested every time the view is built; its success callback also sets
        // up local camera quality control.
        initAccessTokenWithAkSk();
    }

    /**
     * 1-based page last asked for. Refresh sets it to 1 and load more raises it; the request
     * callbacks compare it with the page they asked for before lowering it.
     */
    public int pageNum = 1;
    /**
     * All rows loaded so far, in the order received. Positions given by the adapter, the pop-ups
     * and the OCR callback are indexes into this list, so a refresh that clears and refills it
     * changes which post a stored position points to.
     */
    public List<WorkerPublicItemModel.DataBean.PageInfoBean.ListBean> list = new ArrayList<>();

    /**
     * GET with userId, recruitFlag, pageNum and a page size of 15; the callback shows the loading
     * text while it waits.
     */
    private void doRequest(int pageNum, final boolean isRefresh, boolean isShowDialog) {
        OkGo.<String>get(Api.NEW_MY_PUBLICH_LIST)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("recruitFlag", mRecruitFlag)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh or load-more indicator is ended first, so it stops even when
                        // the body cannot be parsed or holds an error code.
                        if (isRefresh) {
                            xl_list.refreshComplete();
                        } else {
                            xl_list.loadMoreComplete();
                        }
                        WorkerPublicItemModel model = null;
                        try {
                            // A parse failure leaves model null; then only the page rollback below
                            // runs and the list stays as it was.
                            model = FastJsonUtils.parseObject(response.body(), WorkerPublicItemModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Undoes the page increase of a failed load more. Example: pageNum went
                        // from 1 to 2 and the reply has code 1, so pageNum goes back to 1 and the
                        // next load more asks for page 2 again. If a refresh has reset pageNum to
                        // 1 while page 2 was loading, 1 differs from 2 and nothing is lowered.
                        if (!isRefresh && (model == null || model.getCode() != 0) && WorkerPublicItemFragment.this.pageNum == pageNum) WorkerPublicItemFragment.this.pageNum--;
                        if (model != null) {
                            if (model.getCode() == 0) {
                                // With no data or page info this becomes null and the block below
                                // is skipped, so neither the list nor the empty/content state
                                // changes.
                                infoBean = model.getData() != null ? model.getData().getPageInfo() : null;
                                if (infoBean != null) {
                                    if (model.getData() == null || model.getData().getPageInfo() == null || model.getData().getPageInfo().getList() == null) {
                                        return;
                                    }
                                    int size = model.getData().getPageInfo().getList().size();
                                    // Only a refresh clears the rows and chooses between the empty
                                    // and content views; a load more that returns rows appends
                                    // without touching the layout state.
                                    if (isRefresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(model.getData().getPageInfo().getList());
                                    // A page shorter than 15 is taken as the last one. Example:
                                    // pages of 15, 15 and 7 rows stop loading more after the
                                    // third; when the total is an exact multiple of 15, one
                                    // further empty page is needed before the end is marked.
                                    if (size != 15) {
                                        xl_list.setNoMore(true);
                                    }
                                    // The adapter receives the same list object each time, now
                                    // holding every page loaded so far.
                                    wpiAdapter.setItems(list);
                                }
                            } else {
                                // A non-zero code shows the server's message, and the rows already
                                // shown are kept.
                                LastHcgjApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's error handling runs before the indicator is stopped.
                        super.onError(response);
                        if (isRefresh) {
                            xl_list.refreshComplete();
                        } else {
                            xl_list.loadMoreComplete();
                            // Same rollback as on success; a failed refresh leaves pageNum at 1.
                            if (WorkerPublicItemFragment.this.pageNum == pageNum) WorkerPublicItemFragment.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Same paging, page size and rollback rules as doRequest, but against the authorization list
     * endpoint and without recruitFlag. Unlike doRequest, every use of xl_list and loadingLayout
     * here is null-checked.
     */
    private void doRequestSq(int pageNum, final boolean isRefresh, boolean isShowDialog) {
        OkGo.<String>get(Api.GET_RECRUIT_LIST)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isRefresh) {
                            if (xl_list != null) {
                                xl_list.refreshComplete();
                            }
                        } else {
                            if (xl_list != null) {
                                xl_list.loadMoreComplete();
                            }
                        }
                        WorkerPublicItemModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), WorkerPublicItemModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Lowers pageNum only for a failed load more whose page still matches
                        // pageNum, as in doRequest.
                        if (!isRefresh && (model == null || model.getCode() != 0) && WorkerPublicItemFragment.this.pageNum == pageNum) WorkerPublicItemFragment.this.pageNum--;
                        if (model != null) {
                            if (model.getCode() == 0) {
                                infoBean = model.getData() != null ? model.getData().getPageInfo() : null;
                                if (infoBean != null) {
                                    if (model.getData() == null || model.getData().getPageInfo() == null || model.getData().getPageInfo().getList() == null) {
                                        return;
                                    }
                                    int size = model.getData().getPageInfo().getList().size();
                                    if (isRefresh) {
                                        list.clear();
                                        if (size == 0) {
                                            if (loadingLayout != null) {
                                                loadingLayout.showEmpty();
                                            }
                                        } else {
                                            if (loadingLayout != null) {
                                                loadingLayout.showContent();
                                            }
                                        }
                                    }
                                    list.addAll(model.getData().getPageInfo().getList());
                                    if (size != 15) {
                                        if (xl_list != null) {
                                            xl_list.setNoMore(true);
                                        }
                                    }
                                    wpiAdapter.setItems(list);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            if (xl_list != null) {
                                xl_list.refreshComplete();
                            }
                        } else {
                            if (xl_list != null) {
                                xl_list.loadMoreComplete();
                            }
                            if (WorkerPublicItemFragment.this.pageNum == pageNum) WorkerPublicItemFragment.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Kept so the button callback can dismiss the same instance and so a second dialog is not
     * opened while one is already showing.
     */
    private CarDialog carDialog;

    /**
     * Car number entry for row position, prefilled with carNumber. Button 0 only closes; button 1
     * looks the number up through getCar, or shows a toast if the field is empty, and closes the
     * dialog in both cases.
     */
    public void popCar(final int position, String carNumber) {
        if (carDialog == null || !carDialog.isShowing()) {
            CarDialog.Builder builder = new CarDialog.Builder(getActivity(), carNumber);
            builder.setOnButtonClickListener(new CarDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View view, String num, int but) {
                    switch (but) {
                        case 0:
                            carDialog.dismiss();
                            break;
                        case 1:
                            if (!TextUtils.isEmpty(num)) {
                                getCar(num, position);
                            } else {
                                ToastUtil.show(getActivity(), "请输入信息");
                            }
                            carDialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });
            carDialog = builder.create();
            carDialog.show();
        }

    }

    /**
     * 没有找到车辆
     */
    private AuthoricationNullCarDialog authNullCarDialog;

    /**
     * Shown when the lookup finds no car for carNum. The confirm button checks, in this order,
     * that a name is entered, that a phone is entered, and that the phone passes the mobile number
     * check; the first failing check shows a toast and keeps the dialog open, and only when all
     * pass does it bind the car and close.
     */
    public void popNullCarPosition(PopCarModel.DataBean carModel, final String carNum, final int nowPosition) {
        if (authNullCarDialog == null || !authNullCarDialog.isShowing()) {
            AuthoricationNullCarDialog.Builder builder = new AuthoricationNullCarDialog.Builder(getActivity(), carNum);
            builder.setOnButtonClickListener(new AuthoricationNullCarDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View view, String num, String name, String phone, int but) {
                    switch (but) {
                        case 0:
                            authNullCarDialog.dismiss();
                            break;
                        case 1:
                            if (TextUtils.isEmpty(name)) {
                                ToastUtil.show(getActivity(), "请输入姓名");
                            } else if (TextUtils.isEmpty(phone)) {
                                ToastUtil.show(getActivity(), "请输入电话");
                            } else if (!Utils.isMobileNumber(phone)) {
                                com.torremex.hccraftsman.emp.emputils.ToastUtil.show(getActivity(), "您输入的手机号码格式不正确");
                            } else {
                                AddAUth(nowPosition, carNum, name, phone);
                                authNullCarDialog.dismiss();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            authNullCarDialog = builder.create();
            authNullCarDialog.show();
        }

    }

    /**
     * 已注册信息选择，添加车辆
     */
    private AuthoricationDialog authCarDialog;

    /**
     * Shows the car that was found; confirming binds it using the car's own number, owner name and
     * owner phone from the lookup result rather than any typed input.
     */
    public void popCarPosition(final PopCarModel.DataBean carModel, final int nowPosition) {
        if (authCarDialog == null || !authCarDialog.isShowing()) {
            AuthoricationCarDialog.Builder builder = new AuthoricationCarDialog.Builder(getActivity(), carModel);
            builder.setOnButtonClickListener(new AuthoricationCarDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View view, String num, int but) {
                    switch (but) {
                        case 0:
                            authCarDialog.dismiss();
                            break;
                        case 1:
                            AddAUth(nowPosition, carModel.getNumber(), carModel.getOwnerName(), carModel.getOwnerPhone());
                            authCarDialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });
            authCarDialog = builder.create();
            authCarDialog.show();
        }

    }

    /**
     * 添加车辆
     *
     * @param nowPosition
     */
    private void AddAUth(int nowPosition, String number, String name, String phone) {
        // Binds a car to the post at nowPosition, whose id is read from list when the request is
        // built, so the position has to still point at the same post. On success refreshData
        // reloads page one so the new car appears in the row.
        OkGo.<String>post(Api.NEW_RECRUIT_BOUND_CARS)
                .tag(this)
                .params("number", number)
                .params("ownerName", name)
                .params("ownerPhone", phone)
                .params("recruitId", list.get(nowPosition).getId())
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FindPersonModel mode = null;
                        try {
                            mode = FastJsonUtils.parseObject(response.body(), FindPersonModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mode != null) {
                            if (mode.getCode() == 0) {
                                refreshData();
                                ToastUtil.show(getActivity(), "添加成功");
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), mode.getCode(), mode.getMsg());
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
     * 通过车牌号查询车辆
     *
     * @param phone
     */
    private void getCar(String phone, int nowPosition) {
        // The phone parameter holds the car number typed in the car dialog. A successful reply
        // with data opens the confirm dialog for that car; a successful reply without data opens
        // the owner-entry dialog for the typed number.
        OkGo.<String>get(Api.GET_CAR_BYNUM)
                .tag(this)
                .params("number", phone)
                .execute(new LoadingDialogCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PopCarModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), PopCarModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == 0) {
                                PopCarModel.DataBean carModel = model.getData();
                                if (carModel != null) {
                                    popCarPosition(carModel, nowPosition);
                                } else {
                                    popNullCarPosition(carModel, phone, nowPosition);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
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
     * 点击item里面更多item
     */
    private void showPop(LinearLayout linear, final int position) {
        // Builds the row's more menu from pop_public each time and anchors it below the row's more
        // button, moved 50 pixels right. Each of the four actions uses the post at the position
        // captured when the menu opened and then dismisses the menu.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_public, null);
        mPopupWindow.setContentView(popView);
        mPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        // Focusable and outside-touchable together with the transparent background make a tap
        // outside the menu dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(linear, 50, 0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        final LinearLayout ll_close = mPopupWindow.getContentView().findViewById(R.id.ll_public_close);
        final LinearLayout ll_edit = mPopupWindow.getContentView().findViewById(R.id.ll_public_edit);
        final LinearLayout ll_update = mPopupWindow.getContentView().findViewById(R.id.ll_public_update);
        final LinearLayout ll_sq = mPopupWindow.getContentView().findViewById(R.id.ll_public_sq);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the post offline; the result is announced through the event bus rather
                // than by reloading this list.
                doRequestDownLine(list.get(position).getId());
                mPopupWindow.dismiss();
            }
        });

        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 2 opens the publish screen with the full row object, for editing.
                PublishPostActivity.startActivity(getActivity(), 2, list.get(position));
                mPopupWindow.dismiss();
            }
        });
        ll_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePublic(list.get(position).getId());
                mPopupWindow.dismiss();
            }
        });
        ll_sq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostAuthorizationActivity.startActivity(getActivity(), list.get(position).getId());
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * 授权里面扫描
     *
     * @param linear
     * @param position
     */
    private void showScanPop(LinearLayout linear, final int position) {
        // Scan menu for an authorization row. Scanning passes the position straight to the
        // permission check, while the ID card option first stores it in nowPosition, because the
        // OCR result that needs it arrives only after the camera and recognition have finished.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_scan, null);
        mPopupWindow.setContentView(popView);
        mPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(linear, 50, 0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        final LinearLayout ll_save = mPopupWindow.getContentView().findViewById(R.id.ll_scan);
        final LinearLayout ll_del = mPopupWindow.getContentView().findViewById(R.id.ll_scan_idcard);
        ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCameraPermissionphotoscan(position);
                mPopupWindow.dismiss();
            }
        });
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowPosition = position;
                checkCameraPermissionphoto();
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * 授权身份证拍照
     */
    private void idCardCamera() {
        // 身份证正面拍照
        idCardPath = com.torremex.hccraftsman.utils.Utils.getCameraPath(getActivity()) + File.separator + System.currentTimeMillis() + ".jpg";
        // Asks the camera screen for a front-side ID card photo with native quality control
        // enabled, written to idCardPath; the timestamp gives each capture its own file.
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra("outputFilePath", idCardPath);
        intent.putExtra("nativeEnable", true);
        intent.putExtra("nativeEnableManual", true);
        intent.putExtra("contentType", "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 用明文ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // Gets the OCR access token using the key pair from OtherUtils. Success sets hasGotToken
        // and then starts local quality control; failure only prints the error, so hasGotToken
        // stays false and recognition later shows its failure dialog.
        OCR.getInstance(getActivity()).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                LogUtil.e("token获取成功");
                hasGotToken = true;
                initLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getActivity(), OtherUtils.getBaiduAiApiKey(), OtherUtils.getBaiduAiSecretKey());
    }

    /**
     * 本地质量控制初始化
     */
    private void initLicense() {
        // Starts the native camera helper with the license held by the OCR instance; it needs the
        // token step to have succeeded, which is why only that success callback calls it.
        CameraNativeHelper.init(getActivity(), OCR.getInstance(getActivity()).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        switch (errorCode) {
                            case 10:
                            case 11:
                            case 12:
                                break;
                            default:
                                String.valueOf(errorCode);
                                break;
                        }
                    }
                });
    }

    /**
     * 检查相机权限
     */
    public void checkCameraPermissionphoto() {
        // Asks for the camera and the storage group together; once granted it opens the ID card
        // camera. A denial shows a toast, and a permanent denial also opens the settings dialog so
        // the user can grant it by hand.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        idCardCamera();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(getActivity(), "拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(getActivity(), permissions)) {
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                });


    }

    /**
     * 检查扫一扫授权
     */
    public void checkCameraPermissionphotoscan(final int position) {
        // Same permissions as the ID card path. On grant it opens the scanner with action type "5"
        // and the post id, read from list at that moment, using request code 4 and
        // FLAG_ACTIVITY_CLEAR_TOP.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent();
                        intent.putExtra("actionType", "5");
                        intent.putExtra("id", list.get(position).getId());
                        intent.setClass(getActivity(), MipcaActivityCapture.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(intent, 4);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(getActivity(), "拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(getActivity(), permissions)) {
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                });


    }

    /**
     * 更新发布接口
     *
     * @param id
     */
    private void updatePublic(String id) {
        // Posts the post id to the update endpoint. On success it posts MessageEvent "4" on the
        // event bus for any subscriber to react to, and does not reload this list itself.
        OkGo.<String>post(Api.UPDATE_PUBLIC)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CheckEnterpriseModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), CheckEnterpriseModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == 0) {
                                ToastUtil.show(getActivity(), "更新成功");
                                EventBus.getDefault().post(new MessageEvent("4"));
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Recognition runs only when all of these hold: the camera request returned RESULT_OK, an
        // intent came back, its contentType is "IDCardFront", and idCardPath is set; then the
        // front side of the photo at that path is read.
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照返回，识别身份证正面
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String filePath = idCardPath;
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        if (!TextUtils.isEmpty(filePath)) {
                            LogUtil.e(filePath);
                            recIDCard("front", filePath);
                        }
                    }
                }

            }
        }
    }

    /**
     * 身份证识别
     *
     * @param idCardSide
     * @param filePath
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Without a token it shows the failure dialog at once. If the photo file does not exist,
        // nothing happens at all, with no spinner and no message.
        if (!hasGotToken) {
            tipDialog(getActivity(), "识别失败，请检查图片质量！", "我知道了", R.drawable.dialog_error_icon_red);
            return;
        }
        File fileimg = new File(filePath);
        if (fileimg.exists()) {
            // The spinner is skipped if the activity is finishing, which is why the callbacks
            // check it for null before dismissing it.
            if (!getActivity().isFinishing()) {
                dialog = new ProgressDialog(getActivity()); // 显示 Dialog
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.setMessage("正在识别");
                dialog.show();
            }

            // The photo is sent with the side to read, automatic direction detection and an image
            // quality setting of 40.
            IDCardParams params = new IDCardParams();
            params.setImageFile(fileimg);
            // 设置身份证正反面
            params.setIdCardSide(idCardSide);
            // 设置方向检测
            params.setDetectDirection(true);
            // 设置图像压缩质量
            params.setImageQuality(40);
            OCR.getInstance(getActivity()).recognizeIDCard(params, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {
                    // 识别成功回调，身份证识别
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    // Only the "normal" status goes on to authorization; each known bad-photo
                    // status shows its own toast, and any other status or a null result shows the
                    // retry dialog.
                    if (result != null) {
                        LogUtil.e("ImageStatus", result.getImageStatus());
                        if ("normal".equals(result.getImageStatus())) {
                            // handler.post runs the screen start on the handler's looper, the
                            // thread that created the fragment, whatever thread delivered the OCR
                            // result.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().toString())) {
                                        // The activity opens only when a non-empty ID number was
                                        // read. nowPosition is read here, after recognition, so it
                                        // is the row whose ID card option was tapped last.
                                        AuthorizationWorkerActivity.startActivity(getActivity(), result.getIdNumber().toString(), "1", list.get(nowPosition).getId());
                                    }
                                }
                            });
                        } else if ("non_idcard".equals(result.getImageStatus())) {
                            ToastUtil.show(getActivity(), "请使用正确的身份证");
                        } else if ("reversed_side".equals(result.getImageStatus())) {
                            ToastUtil.show(getActivity(), "身份证正反面颠倒");
                        } else if ("blurred".equals(result.getImageStatus())) {
                            ToastUtil.show(getActivity(), "身份证模糊,请重新识别");
                        } else if ("over_exposure".equals(result.getImageStatus())) {
                            ToastUtil.show(getActivity(), "身份证关键字段反光或过曝,请重新识别");
                        } else if ("over_dark".equals(result.getImageStatus())) {
                            ToastUtil.show(getActivity(), "身份证欠曝（亮度过低）,请重新识别");
                        } else if ("other_type_card".equals(result.getImageStatus())) {
                            ToastUtil.show(getActivity(), "请使用正确的身份证");
                        } else {
                            tipDialog(getActivity(), "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                        }
                    } else {
                        tipDialog(getActivity(), "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                    }
                }

                @Override
                public void onError(OCRError error) {
                    // 识别错误回调，身份证识别
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    LogUtil.e("onError: " + error.getErrorCode());
                    LogUtil.e("onError: " + error.getMessage());
                    // Error codes 429 and 510 show the "recognition limit reached, enter manually"
                    // dialog; every other OCR error shows the generic retry dialog.
                    if (error.getErrorCode() == 429 || error.getErrorCode() == 510) {
                        tipDialog(getActivity(), "识别次数限制，请手动录入", "我知道了", R.drawable.dialog_error_icon_red);
                    } else {
                        tipDialog(getActivity(), "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                    }
                }
            });
        }
    }

    /**
     * Handles every row child-view click by view id together with the row position, which is an
     * index into list.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            switch (view.getId()) {
                // The three car slots open the car detail for the row's first, second or third car
                // (index 0, 1 or 2) along with the post id.
                case R.id.linear_carone:
                    WorkerPublicItemModel.DataBean.PageInfoBean.ListBean.ProCarListBean proCarListBean = list.get(position).getProCarList().get(0);
                    CarPersonActivity.startActivity(getActivity(), proCarListBean, list.get(position).getId());
                    break;
                case R.id.linear_cartwo:
                    WorkerPublicItemModel.DataBean.PageInfoBean.ListBean.ProCarListBean proCarListBean1 = list.get(position).getProCarList().get(1);
                    CarPersonActivity.startActivity(getActivity(), proCarListBean1, list.get(position).getId());
                    break;
                case R.id.linear_carthree:
                    WorkerPublicItemModel.DataBean.PageInfoBean.ListBean.ProCarListBean proCarListBean2 = list.get(position).getProCarList().get(2);
                    CarPersonActivity.startActivity(getActivity(), proCarListBean2, list.get(position).getId());
                    break;
                case R.id.linear_addcar://添加
                    // Adding is allowed only while the row has no car yet; with one or more cars
                    // it shows the "at most one vehicle" toast instead of the dialog.
                    if (list.get(position).getProCarList().size() >= 1) {
                        ToastUtil.show(getActivity(), "最多选择一个车辆");
                    } else {
                        popCar(position, list.get(position).getProCarNumber());
                    }
                    break;
                case R.id.ll_public_apply:  //邀约报名
                    SignEmployDetailActivity.startActivity(getActivity(), list.get(position).getId(), 0);

                    break;
                case R.id.ll_public_employ: //确认雇佣
                    SignEmployDetailActivity.startActivity(getActivity(), list.get(position).getId(), 1);
                    break;
                case R.id.ll_public_scan:
                    LinearLayout ll_public_scan = view.findViewById(R.id.ll_public_scan);
                    showScanPop(ll_public_scan, position);
                    break;
                // The same two scan actions as showScanPop, started directly from buttons in the
                // row without the pop-up.
                case R.id.ll_scan_sq:
                    checkCameraPermissionphotoscan(position);
                    break;
                case R.id.ll_scan_idcard:
                    nowPosition = position;
                    checkCameraPermissionphoto();
                    break;
                case R.id.ll_close_edit:
                    PublishPostActivity.startActivity(getActivity(), 2, list.get(position));
                    break;
                // Puts a closed post back online; like going offline, the outcome is announced on
                // the event bus.
                case R.id.ll_close_update:
                    doRequestOnLine(list.get(position).getId());
                    break;
                // Tab 2 shows the post's temporary list; other tabs open the sign detail screen in
                // mode 2, next to mode 0 for applications and mode 1 for confirmed hires.
                case R.id.ll_public_lg:
                    if (mTabPos == 2) {
                        TemporaryListActivity.startActivity(getActivity(), list.get(position).getId());
                    } else {
                        SignEmployDetailActivity.startActivity(getActivity(), list.get(position).getId(), 2);
                    }
                    break;
                case R.id.ll_public_more:
                    LinearLayout ll_public_more = view.findViewById(R.id.ll_public_more);
                    showPop(ll_public_more, position);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Row index shared between the ID card actions and the OCR result callback; it stays 0 until
     * an ID card action sets it.
     */
    private int nowPosition = 0;

    /**
     * 点击更多远程接口，进行下线
     *
     * @param id
     */
    private void doRequestDownLine(String id) {
        // Posts the post id and user id to take the post offline; success posts MessageEvent "4"
        // and shows a toast, and failure shows the server message or the network error.
        OkGo.<String>post(Api.DO_DOWNLINE_RECRUITMENT_INFO)
                .tag(this)
                .params("id", id)
                .params("userId", Global.netUserData.netUser.id)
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
                                EventBus.getDefault().post(new MessageEvent("4"));
                                ToastUtil.show(getActivity(), "关闭成功");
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

    /**
     * 上线
     *
     * @param id
     */
    private void doRequestOnLine(String id) {
        // Same as going offline, but also sends the session token, and announces success with the
        // publish toast.
        OkGo.<String>post(Api.DO_ONLINE_RECRUITMENT_INFO)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("token", Global.netUserData.token)
                .params("id", id)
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
                                EventBus.getDefault().post(new MessageEvent("4"));
                                ToastUtil.show(getActivity(), "发布成功");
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

    /**
     * Public reload of page one through the endpoint chosen by the recruit flag; it clears the
     * list when the reply arrives. For flag 2 it does nothing while the list view is not bound,
     * and other flags send the request without that check.
     */
    public void refreshData() {
        pageNum = 1;
        if (mRecruitFlag == 2) {
            if (xl_list != null) {
                doRequestSq(pageNum, true, true);
            }
        } else {
            doRequest(pageNum, true, true);
        }
    }
}
