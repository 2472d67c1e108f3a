package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.map.MapView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.IsInareaModel;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.BaiduLocationUtils;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.model.ProjectInfo;
import com.torremex.hccraftsman.model.ProjectInfoModel;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 定位打卡: type 1 考勤打卡 (本人), 2 帮班组打卡 (代人打卡). The layout holds no choice of a team
 * member, so type 2 sends the starter's userId with type 2 and no member.
 */
public class KaoqinDakaMapActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.project_name_tv)
    TextView projectNameTv;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.daka_status_tv)
    TextView dakaStatusTv;
    @BindView(R.id.daka_address_tv)
    TextView dakaAddressTv;
    @BindView(R.id.location_again_btn)
    TextView locationAgainBtn;
    @BindView(R.id.layout_daka_btn)
    LinearLayout layoutDakaBtn;
    @BindView(R.id.daka_type_tv)
    TextView dakaTypeTv;
    @BindView(R.id.daka_time_tv)
    TextView dakaTimeTv;

    private String userId;
    private int type;
    private String projectId, ruleId;
    private boolean inRange;
    private double latitude, longitude;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_kaoqin_daka_map);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        type = getIntent().getIntExtra("type", 1);
        dakaTypeTv.setText(type == 1 ? "考勤打卡" : "代人打卡");
        // Characters 11 to 15 of the formatted date-time. With a value shaped like "yyyy-MM-dd
        // HH:mm:ss", that is "HH:mm". The slice only works while the formatter keeps that layout.
        dakaTimeTv.setText(Utils.DATE_TIME_FORMATER.format(new Date()).substring(11, 16));
        // Location and the project list load independently, and each ends by reaching checkRange.
        // Whichever finishes last triggers the range request, so these two calls can run in either
        // order.
        locate();
        getProjectList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity so it stops drawing first.
        mMapView.onPause();
        super.onPause();
    }

    private void locate() {
        // Cleared on every new fix, so a tap during relocation cannot clock in with the previous
        // range result.
        inRange = false;
        dakaStatusTv.setText("正在定位...");
        new BaiduLocationUtils(this, (lat, lng, location) -> {
            latitude = lat;
            longitude = lng;
            // A failed fix leaves address null. Both checkRange and the clock-in button treat that
            // as "no location".
            address = location == null ? null : location.getAddrStr();
            dakaStatusTv.setText(location == null ? "定位失败" : "正在检查打卡范围...");
            dakaAddressTv.setText(address);
            // Returns at once if no project has been chosen yet. selectProject repeats the call
            // later.
            checkRange();
        });
    }

    /**
     * 获取考勤项目列表: one project is chosen at once, several are offered in a dialog, none closes
     * the page. Each entry is an attendance area: projectId names its project, id its rule.
     */
    private void getProjectList() {
        OkGo.<String>get(Api.GET_USER_PROJECT_LIST).tag(this)
                .params("userId", userId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse leaves model null, and then nothing is shown.
                        ProjectInfoModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ProjectInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code != 0) {
                                LastHcgjApplication.showCodeToast(KaoqinDakaMapActivity.this, model.code, model.msg);
                            } else if (model.data == null || model.data.isEmpty()) {
                                ToastUtil.show(KaoqinDakaMapActivity.this, "您还没有加入项目，不能进行打卡考勤哦！");
                                // With no project there is nothing to clock in to, so the page
                                // closes.
                                finish();
                            } else if (model.data.size() == 1) {
                                selectProject(model.data.get(0));
                            } else {
                                chooseProject(model.data);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(KaoqinDakaMapActivity.this, response);
                    }
                });
    }

    private void chooseProject(List<ProjectInfo> projects) {
        List<String> names = new ArrayList<>();
        for (ProjectInfo project : projects) {
            names.add(project.projectName);
        }
        // Not cancelable, so the user must pick a project or press 取消, which closes the page.
        new MaterialDialog.Builder(this)
                .title("选择考勤项目")
                .cancelable(false)
                .items(names)
                .itemsCallbackSingleChoice(0, (dialog, itemView, position, text) -> {
                    selectProject(projects.get(position));
                    return true;
                })
                .onNegative((dialog, which) -> finish())
                .positiveText("确定")
                .negativeText("取消").show();
    }

    private void selectProject(ProjectInfo project) {
        projectId = project.projectId;
        ruleId = project.id;
        projectNameTv.setText(project.projectName);
        checkRange();
    }

    /**
     * 判断是否在项目的考勤范围内 (inStatus 1 在范围内, 2 在范围外, 3 未设置范围); waits for both the
     * project and the location.
     */
    private void checkRange() {
        // Needs both a chosen project and a located address. Otherwise it waits for the other path
        // to call again.
        if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(address)) {
            return;
        }
        OkGo.<String>get(Api.CHECK_WORKER_IN_PROJECT_RANGE).tag(this)
                .params("lng", longitude + "")
                .params("lat", latitude + "")
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IsInareaModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), IsInareaModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                // Only inStatus "1" sets inRange. A project with no range set
                                // ("3") therefore also blocks clocking in.
                                inRange = "1".equals(model.data.inStatus);
                                // This text doubles as the toast shown when clocking in is
                                // refused.
                                dakaStatusTv.setText(inRange ? "已进入打卡范围"
                                        : "3".equals(model.data.inStatus) ? "项目未设置考勤范围" : "未进入打卡范围");
                            } else {
                                LastHcgjApplication.showCodeToast(KaoqinDakaMapActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(KaoqinDakaMapActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.back_iv, R.id.location_again_btn, R.id.layout_daka_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.location_again_btn:
                locate();
                break;
            case R.id.layout_daka_btn:
                // Checked before inRange so a failed fix gets its own message rather than the
                // range status.
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.show(this, "定位失败，请重新定位");
                    return;
                }
                if (!inRange) {
                    // Echoes the current status, e.g. "未进入打卡范围" or "正在检查打卡范围...".
                    ToastUtil.show(this, dakaStatusTv.getText());
                    return;
                }
                daka();
                break;
        }
    }

    private void daka() {
        // Coordinates go as strings. The located address is sent as remarks.
        OkGo.<String>post(Api.DO_KAOQIN_LOCATION_DAKA).tag(this)
                .params("projectId", projectId)
                .params("ruleId", ruleId)
                .params("userId", userId)
                .params("type", type)
                .params("latitude", latitude + "")
                .params("longitude", longitude + "")
                .params("remarks", address)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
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
                                ToastUtil.show(KaoqinDakaMapActivity.this, "打卡成功");
                                // Closes the page only after the server answers with code 0.
                                finish();
                            } else {
                                LastHcgjApplication.showCodeToast(KaoqinDakaMapActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(KaoqinDakaMapActivity.this, response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The MapView must receive onDestroy so the map releases its resources.
        mMapView.onDestroy();
    }

    /**
     * type 1 clocks in for oneself, 2 for a team. Any other value shows "代人打卡" and is sent as is.
     */
    public static void startActivity(Context context, String userId, int type) {
        Intent intent = new Intent(context, KaoqinDakaMapActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
