/*
 * Shows a project's spray devices in a list and lets the user switch each one on or off. onCreate
 * reads the project id, sets up the list and then fetches the devices; an item tap sends an open
 * or close request chosen by device type, and a successful switch fetches the list again. There
 * are two switching paths: a POST by record id with a status flag, and GET calls by device serial
 * number that show a progress dialog driven by a timer. The dialog, the timer and the process
 * counter are shared fields, used by both serial-number calls and by the timer tick.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.SprayDeviceAdapter;
import com.torremex.hccraftsman.emp.empdialog.SimulateProcessDialog;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrency;
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrencyModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Global;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class RainSprayActivity extends BaseActivity {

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
    @BindView(R.id.rl_rain)
    RecyclerView rlRain;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Filled by getRsList. Its item listener is set once, in initView.
     */
    private SprayDeviceAdapter deviceCurrencyAdapter;
    /**
     * The backing list is reused across reloads. It is cleared and refilled only when a response
     * holds at least one device.
     */
    private List<DeviceCurrency> list = new ArrayList<>();
    private SimulateProcessDialog dialog;
    /**
     * The progress shown in the dialog, from 0 to 100. It is reset to 0 when a serial-number
     * request starts or fails, raised by one on each timer tick, and set to 100 on success.
     */
    private int process = 0;
    /**
     * Non-null only while a progress timer runs. Each stop cancels it and sets it to null, so
     * doSimulate and the callbacks can test it.
     */
    private Timer timer;

    /**
     * The project whose devices are listed, sent as the projectId query parameter. It comes from
     * the intent extra written by startActivity.
     */
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_rain_spray);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        // initView must run first, because it creates the adapter that the list response fills.
        initView();
        getRsList();
    }

    private void initView() {
        titleTv.setText("喷淋管理");

        deviceCurrencyAdapter = new SprayDeviceAdapter(this);
        rlRain.setLayoutManager(new FullyLinearLayoutManager(this));
        rlRain.setAdapter(deviceCurrencyAdapter);
        rlRain.setItemAnimator(new DefaultItemAnimator());
        // isExpand picks the direction: true switches the device on and false switches it off.
        deviceCurrencyAdapter.setOnItemClickListener(new SprayDeviceAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(boolean isExpand, DeviceCurrency data) {
                if (data != null) {
                    // Taps that come too close together are dropped, so one switch does not send
                    // two requests.
                    if (!DoubleUtils.isFastDoubleClick()) {
                        // Devices of type hctj are switched by serial number through the GET
                        // endpoints with the progress dialog. Every other type goes through
                        // requestNew by record id, with status 1 for on and 0 for off.
                        if (data.deviceType.equals("hctj")) {
                            if (isExpand) {
                                requestOpen(data.deviceSn);
                            } else {
                                requestClose(data.deviceSn);
                            }
                        } else {
                            if (isExpand) {
                                requestNew(data.id, "1");
                            } else {
                                requestNew(data.id, "0");
                            }
                        }
                        // The list is reloaded once the switch request has succeeded, so it shows
                        // the state after the switch.
                    }
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The screen starts in the empty state. Only a list response with at least one device
        // switches it to content.
        loadingLayout.showEmpty();
    }

    private void getRsList() {
        // The request is tagged with the activity, so a cancelTag on this activity from the
        // progress dialog or the timeout also cancels a pending list load.
        GetRequest<String> request = OkGo.<String>get(Api.FIND_RAIN_SPRAY_LIST)
                .tag(this)
                .params("projectId", projectId);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                DeviceCurrencyModel resultModel = null;
                try {
                    // A body that fails to parse leaves resultModel null, and the response is then
                    // ignored without any message.
                    resultModel = FastJsonUtils.parseObject(response.body(), DeviceCurrencyModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (resultModel != null) {
                    // Code 0 means success. Any other code is passed, with its message, to the
                    // application's code toast.
                    if (resultModel.code == 0) {
                        // A missing or empty sprayList leaves the previous items and view state
                        // unchanged.
                        if (resultModel.data != null && resultModel.data.sprayList != null && resultModel.data.sprayList.size() > 0) {
                            list.clear();
                            list.addAll(resultModel.data.sprayList);
                            deviceCurrencyAdapter.setItems(list);
                            loadingLayout.showContent();
                        }

                    } else {
                        LastHcgjApplication.showCodeToast(RainSprayActivity.this, resultModel.code, resultModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(RainSprayActivity.this, response);
            }
        });
    }


    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Switches a non-hctj device by record id. openStatus is 1 for on and 0 for off, and the
     * current user's id is sent along with it. Code 0 shows a toast and reloads the list; any
     * other code goes to the code toast.
     */
    private void requestNew(String id, String openStatus) {
        PostRequest<String> request = OkGo.<String>post(Api.NEW_OPEN_SPRAY_CLIENT)
                .tag(this)
                .params("id", id)
                .params("status", openStatus)
                .params("userId", Global.netUserData.netUser.id);
        request.execute(new LoadingDialogCallback(this, Constants.LOGIN_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel resultModel = null;
                try {
                    resultModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (resultModel != null) {
                    if (resultModel.code == 0) {
                        if (resultModel.code == 0) {
                            ToastUtil.show(RainSprayActivity.this, "操作成功");
                            getRsList();
                        } else {
                            ToastUtil.show(RainSprayActivity.this, "操作失败");
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(RainSprayActivity.this, resultModel.code, resultModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(RainSprayActivity.this, response);
            }
        });
    }

    /**
     * 打开喷淋服务
     */
    private void requestOpen(String mn) {
        // mn is the device serial number. Unlike the list and requestNew calls, this request
        // drives its own progress dialog from its callbacks instead of using a loading-dialog
        // callback.
        GetRequest<String> request = OkGo.<String>get(Api.OPEN_SPRAY_CLIENT)
                .tag(this)
                .params("mn", mn)
                .params("userId", Global.netUserData.netUser.id);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // No dialog or timer is started once the activity is finishing, since a dialog
                // cannot attach to a closing window. The request itself still runs.
                if (RainSprayActivity.this.isFinishing()) return;
                dialog = SimulateProcessDialog.createDialog(RainSprayActivity.this);
                // Backing out of the dialog cancels every request tagged with this activity.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        LogUtil.e("onCancel");
                        OkGo.getInstance().cancelTag(RainSprayActivity.this);
                    }
                });
                process = 0;
                dialog.setMessage("正在连接...", process);
                dialog.setCanceledOnTouchOutside(false);
                // Touches outside the dialog are ignored, but the back key still cancels it, which
                // fires the listener above.
                dialog.setCancelable(true);
                dialog.show();
                // The timer starts only after the dialog is showing, because its ticks update that
                // dialog.
                doSimulate();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The timer is stopped first, so a late tick cannot overwrite the final 100 or
                // fire the timeout toast.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                process = 100;
                if (null != dialog && dialog.isShowing()) {
                    dialog.setMessage("正在连接...", process);
                }

                try {
                    // Only the exact body success counts as done. Anything else, including an
                    // empty body, shows the failure toast.
                    if ("success".equals(response.body())) {
                        // Success is announced through an EventBus event with code "15", and this
                        // screen reloads its own list.
                        EventBus.getDefault().post(new MessageEvent("15"));
                        getRsList();
                    } else {
                        ToastUtil.show(RainSprayActivity.this, "操作失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Dismissal comes after the result handling, so the dialog stays at 100 while the
                // event is posted and the reload starts.
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                process = 0;
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                LastHcgjApplication.showResultToast(RainSprayActivity.this, response);
            }
        });
    }

    /**
     * Drives the simulated progress. A java.util.Timer ticks every 600 ms starting at 0 ms, and
     * each tick posts to the UI thread to raise process by one. Tick n runs at about (n-1)*600 ms,
     * so tick 100 brings process to 100 at about 59.4 s. That counts as a timeout: all requests
     * tagged with this activity are cancelled, a timeout toast is shown and the timer stops.
     */
    private void doSimulate() {
        // Any earlier timer is stopped, so only one timer ever increments process.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread, so the counter and the dialog are changed on
                // the UI thread instead.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        process++;
                        if (process > 99) {
                            OkGo.getInstance().cancelTag(RainSprayActivity.this);
                            ToastUtil.show(RainSprayActivity.this, "连接超时，请重新尝试");
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                        } else {
                            if (null != dialog && dialog.isShowing()) {
                                dialog.setMessage("正在连接...", process);
                            }
                        }
                    }
                });
            }
        }, 0, 600);
    }

    /**
     * 关闭喷淋服务
     */
    private void requestClose(String mn) {
        // Follows the same flow as requestOpen against the close endpoint, with the same progress
        // dialog, timer, exact success check and EventBus event with code 15.
        GetRequest<String> request = OkGo.<String>get(Api.CLOSE_SPRAY_CLIENT)
                .tag(this)
                .params("mn", mn)
                .params("userId", Global.netUserData.netUser.id);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                if (RainSprayActivity.this.isFinishing()) return;
                dialog = SimulateProcessDialog.createDialog(RainSprayActivity.this);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        LogUtil.e("onCancel");
                        OkGo.getInstance().cancelTag(RainSprayActivity.this);
                    }
                });
                process = 0;
                dialog.setMessage("正在连接...", process);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.show();
                doSimulate();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                process = 100;
                if (null != dialog && dialog.isShowing()) {
                    dialog.setMessage("正在连接...", process);
                }
                try {
                    if ("success".equals(response.body())) {
                        EventBus.getDefault().post(new MessageEvent("15"));
                        getRsList();
                    } else {
                        ToastUtil.show(RainSprayActivity.this, "操作失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                process = 0;
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                LastHcgjApplication.showResultToast(RainSprayActivity.this, response);
            }
        });
    }

    /**
     * Entry point for other screens. The extra key must match the one read in onCreate.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, RainSprayActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
