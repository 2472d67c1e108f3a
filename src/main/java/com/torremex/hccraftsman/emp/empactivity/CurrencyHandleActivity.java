package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 通用处理意见：mType 1 属地巡检处理(同意/整改)，3 签证上会(同意/不同意)；result "1"同意 "2"不同意/整改
 */
public class CurrencyHandleActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.describe_et)
    EditText describeEt;
    @BindView(R.id.sure_btn)
    TextView sureBtn;

    private int mType;
    private String id;
    private String processId;
    private String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_currency_handle);
        ButterKnife.bind(this);
        // With no mType extra it defaults to 1, the local inspection flow.
        mType = getIntent().getIntExtra("mType", 1);
        id = getIntent().getStringExtra("id");
        processId = getIntent().getStringExtra("processId");
        result = getIntent().getStringExtra("result");
        // Any result other than "1" is treated as rejection: the title reads 整改 for type 1 and 不同意
        // otherwise.
        boolean agree = "1".equals(result);
        titleTv.setText(agree ? "同意" : mType == 1 ? "整改" : "不同意");
        describeEt.setHint(agree ? "请输入处理意见（选填）" : "请输入处理意见");
    }

    @OnClick({R.id.layout_back, R.id.sure_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        } else if (!"1".equals(result) && TextUtils.isEmpty(describeEt.getText().toString().trim())) {
            ToastUtil.show(this, "请输入处理意见");
        } else {
            submit();
        }
    }

    private void submit() {
        // The user id below is read from the login data, so nothing is sent while logged out.
        if (!Global.isLogin) return;
        // Type 1 maps result to AGREE or REACTIFY. Other types send the raw result, "1" or "2", to
        // the meeting endpoint.
        String status = mType == 1 ? ("1".equals(result) ? "AGREE" : "REACTIFY") : result;
        OkGo.<String>post(mType == 1 ? Api.ENTERPRISE_PRO_SUPERVISE_APPR : Api.FIND_VISA_MEET_HANDLE)
                .tag(this)
                .params("id", id)
                .params("processId", processId)
                .params("apprStatus", status)
                .params("processDesc", describeEt.getText().toString().trim())
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An unparseable body is dropped without a message, and the screen stays
                        // open.
                        if (model == null) return;
                        if (model.code == 0) {
                            // Posts "3" for type 1 and "5" otherwise, plus "15" in both cases, to
                            // whatever screens listen for those codes. The screen closes only
                            // after a successful submit.
                            EventBus.getDefault().post(new MessageEvent(mType == 1 ? "3" : "5"));
                            EventBus.getDefault().post(new MessageEvent("15"));
                            ToastUtil.show(CurrencyHandleActivity.this, "提交成功");
                            finish();
                        } else {
                            LastHcgjApplication.showCodeToast(CurrencyHandleActivity.this, model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(CurrencyHandleActivity.this, response);
                    }
                });
    }

    public static void startActivity(Context context, int mType, String id, String processId, String result) {
        Intent intent = new Intent(context, CurrencyHandleActivity.class);
        intent.putExtra("mType", mType);
        intent.putExtra("id", id);
        intent.putExtra("processId", processId);
        intent.putExtra("result", result);
        context.startActivity(intent);
    }
}
