/*
 * Shows the signed-in user's salary totals. onCreate binds the views, sets the title, then sends
 * one GET request for the salary summary. A successful response with code 0 and data fills three
 * text views through setSalary. A nonzero code or a failed request is reported as a toast, and a
 * tap on the details text opens SalaryDetailsActivity.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.MySalary;
import com.torremex.hccraftsman.model.MySalaryModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

/**
 * 我的工资
 */
public class MySalaryActivity extends BaseActivity {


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
    @BindView(R.id.tv_salary_details)
    TextView tvSalaryDetails;//工资明细
    @BindView(R.id.tv_mv_salary_total)
    TextView tvMvSalaryTotal;//总工资
    @BindView(R.id.tv_mv_salary_online)
    TextView tvMvSalaryOnline;//上线部分
    @BindView(R.id.tv_mv_salary_unline)
    TextView tvMvSalaryUnline;//下线部分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_salary);
        // Binding must happen before initView, which writes to titleTv.
        ButterKnife.bind(this);
        initView();
        finfSalary();
    }

    private void initView() {
        titleTv.setText("我的工资");
    }

    private void finfSalary(){
        // The token and user id come from the global login data. This screen has no paging, so a
        // single request covers it.
        GetRequest getRequest = (GetRequest) OkGo.get(Api.FIND_SALARY)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id);

        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                MySalaryModel model = null;
                try {
                    // If parsing throws, model stays null and the response is ignored without a
                    // toast.
                    model = FastJsonUtils.parseObject(response.body(), MySalaryModel.class);
                } catch (Exception e){
                    e.printStackTrace();
                }

                if(model != null){
                    // Code 0 with null data changes nothing and shows no message.
                    if(model.code == 0){
                        if(model.data != null){
                            setSalary(model.data);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(MySalaryActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                LastHcgjApplication.showResultToast(MySalaryActivity.this, response);
            }
        });
    }

    //更新工资信息
    public void setSalary(MySalary salary) {

        // Each value replaces the view's text only when it is non-empty, so a null or "" value
        // keeps the text from the layout or from an earlier call.
        if (!TextUtils.isEmpty(salary.Salary)) {
            tvMvSalaryTotal.setText(salary.Salary);
        }

        if (!TextUtils.isEmpty(salary.SalaryUp)) {
            tvMvSalaryOnline.setText(salary.SalaryUp);
        }

        if (!TextUtils.isEmpty(salary.SalaryDown)) {
            tvMvSalaryUnline.setText(salary.SalaryDown);
        }

    }

    /**
     * Both clickable views share this one method, which tells them apart by view id.
     */
    @OnClick({R.id.layout_back, R.id.tv_salary_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_salary_details:
                SalaryDetailsActivity.startActivity(this);
                break;
        }
    }


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MySalaryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.text_color;
    }
}
