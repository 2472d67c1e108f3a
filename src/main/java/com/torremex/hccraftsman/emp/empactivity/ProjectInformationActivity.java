/*
 * Loads one project's details from the server by its id and fills a read-only form with them.
 * onCreate reads projectId, binds the views and sets the title, then doRequest sends a GET with
 * the id and the login token. When the reply's code is 0, setData copies the detail fields into
 * the text views. It also lets OtherUtils turn the area, type and build flags into display text or
 * an image. Any other code shows the server message, but only when there is one.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.ProjectDetail;
import com.torremex.hccraftsman.emp.empmodel.ProjectDetailModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class ProjectInformationActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.project_name_tv)
    TextView projectNameTv;
    @BindView(R.id.project_manager_tv)
    TextView projectManagerTv;
    @BindView(R.id.project_address_tv)
    TextView projectAddressTv;
    @BindView(R.id.build_company_tv)
    TextView buildCompanyTv;
    @BindView(R.id.supervision_company_tv)
    TextView supervisionCompanyTv;
    @BindView(R.id.project_remark_tv)
    TextView projectRemarkTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.auditor_tv)
    TextView auditorTv;
    @BindView(R.id.inspect_tv)
    TextView inspectTv;
    @BindView(R.id.charge_tv)
    TextView chargeTv;
    @BindView(R.id.director_tv)
    TextView directorTv;
    @BindView(R.id.project_type_iv)
    ImageView projectTypeIv;
    @BindView(R.id.project_area_tv)
    TextView projectAreaTv;
    @BindView(R.id.is_build_tv)
    TextView isBuildTv;
    @BindView(R.id.construct_tv)
    TextView constructTv;
    @BindView(R.id.supervision_title_tv)
    TextView supervisionTitleTv;
    @BindView(R.id.auditor_title_tv)
    TextView auditorTitleTv;
    @BindView(R.id.inspect_title_tv)
    TextView inspectTitleTv;
    @BindView(R.id.construct_title_tv)
    TextView constructTitleTv;
    /**
     * Set from the "projectId" extra. When Utils.isEmpty reports it empty, doRequest returns
     * before any request is made.
     */
    private String projectId;
    /**
     * Holds the last parsed reply. A parse exception leaves it at its earlier value, which is null
     * on the first load.
     */
    private ProjectDetailModel projectDetailModel;
    /**
     * Copied from the loaded detail in setData, together with typeFlag. Both stay null until a
     * reply with code 0 arrives.
     */
    private String areaFlag;
    private String typeFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_project_information);
        projectId = getIntent().getStringExtra("projectId");
        ButterKnife.bind(this);
        // initView runs before doRequest, so the title is set even when no request is sent.
        initView();
        doRequest();
    }

    private void initView() {
        titleTv.setText("项目信息");
    }

    private void doRequest() {
        // With no project id the screen keeps only its title and empty fields, and no error is
        // shown.
        if (Utils.isEmpty(projectId)) {
            return;
        }
        GetRequest getRequest = OkGo.get(Api.GET_PROJECT_INFORMATION).tag(this);
        getRequest.params("id", projectId);
        // The token comes from Global.login(), so a login must exist before this screen opens.
        getRequest.headers("token", Global.login().token);
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    projectDetailModel = FastJsonUtils.parseObject(response.body(), ProjectDetailModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null model means nothing could be parsed, and then no message appears at all.
                if (projectDetailModel != null) {
                    if (projectDetailModel.code == 0) {
                        setData(projectDetailModel.data);
                    } else {
                        // Unlike onError, a non-zero code with an empty message passes silently.
                        if (!Utils.isEmpty(projectDetailModel.msg)) {
                            ToastUtil.show(ProjectInformationActivity.this, projectDetailModel.msg);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(ProjectInformationActivity.this, response);
            }
        });
    }

    /**
     * Does nothing when the detail is null. Only indices 1 to 4 of fiveInfoNameArr are read, so
     * the array must hold at least five entries or this throws. Each label gets a full-width colon
     * appended. Values and rows are paired by field: auditorTv shows followUnit, inspectTv shows
     * checkUnit, and constructTv shows projectUnit.
     */
    private void setData(ProjectDetail projectDetail) {
        if (projectDetail != null) {
            String[] fiveInfoNameArr = OtherUtils.getFiveInfoNameArr();
            supervisionTitleTv.setText(fiveInfoNameArr[1] + "：");
            inspectTitleTv.setText(fiveInfoNameArr[2] + "：");
            auditorTitleTv.setText(fiveInfoNameArr[3] + "：");
            constructTitleTv.setText(fiveInfoNameArr[4] + "：");

            projectNameTv.setText(projectDetail.name);
            projectManagerTv.setText(projectDetail.manager);
            projectAddressTv.setText(projectDetail.address);
            buildCompanyTv.setText(projectDetail.buildUnit);
            supervisionCompanyTv.setText(projectDetail.supervisorUnit);
            projectRemarkTv.setText(projectDetail.descrip);

            auditorTv.setText(projectDetail.followUnit);
            inspectTv.setText(projectDetail.checkUnit);
            chargeTv.setText(projectDetail.chargeUserName);
            directorTv.setText(projectDetail.supervisorUser);
            constructTv.setText(projectDetail.projectUnit);

            // These two helpers write straight into the views they are given. The build flag's
            // name, by contrast, is returned and set here.
            OtherUtils.setProjectAreaName(projectAreaTv, projectDetail.areaFlag);
            OtherUtils.setProjectTypeIv(projectTypeIv, projectDetail.typeFlag);
            isBuildTv.setText(OtherUtils.getBuildFlagName(projectDetail.buildFlag));
            areaFlag = projectDetail.areaFlag;
            typeFlag = projectDetail.typeFlag;


        }

    }


    /**
     * Receives the clicks that the view binding wires for both ids.
     */
    @OnClick({R.id.layout_back, R.id.project_name_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.project_name_tv:
                break;
        }
    }

    /**
     * Launch helper. The "projectId" key must match the one read in onCreate.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectInformationActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
