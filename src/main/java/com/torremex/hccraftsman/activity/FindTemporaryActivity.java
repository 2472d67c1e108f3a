/*
 * Takes a name or ID card number for a temporary-worker search and hands it to
 * FindTemporaryListActivity. Tapping the confirm button with non-empty text opens that list screen
 * with the text at once, with no request made here. checkCard queries the temporary-worker
 * endpoint by phone or ID card for the first page of up to 30 records. It opens the same list
 * screen when any record comes back and shows a toast when none does. Server error codes and
 * failed requests go to the LastHcgjApplication toast helpers.
 */
package com.torremex.hccraftsman.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.model.TemporaryModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class FindTemporaryActivity extends BaseActivity {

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
    @BindView(R.id.idcard_et)
    EditText idcardEt;
    @BindView(R.id.sure_btn)
    TextView sureBtn;

    private ProgressDialog dialog;
    private boolean hasGotToken = false;
    private static final int REQUEST_CODE_CAMERA = 102;
    private String sfzCardNo = "";
    private String sfzName = "";
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_temporary);
        // Must follow setContentView so the bound views exist before initView uses them.
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        initView();
    }

    private void initView() {
        titleTv.setText("临工查询");
        //监听
        idcardEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a fully emptied field resets the two values.
                if (TextUtils.isEmpty(editable.toString())) {
                    sfzCardNo = "";
                    sfzName = "";
                }
            }
        });
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.sure_btn:
                // Empty input stops here with a toast; anything else, even spaces, goes on.
                if (TextUtils.isEmpty(idcardEt.getText().toString())) {
                    ToastUtil.show(FindTemporaryActivity.this, "请输入姓名或身份证号码");
                    return;
                }
                // The text is passed unchanged, and the list screen runs its own search with it.
                FindTemporaryListActivity.startActivity(FindTemporaryActivity.this, idcardEt.getText().toString());
                break;
            case R.id.layout_right:
                // The right header area has no action.
                break;
        }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * Opens the screen with no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FindTemporaryActivity.class);
        context.startActivity(intent);
    }


    private void checkCard(String idCard) {
        // pageNum 1 with pageSize 30 limits the answer to the first 30 records; the text is sent
        // as phoneOrIdcard.
        OkGo.<String>get(Api.FIND_TEMPORARY)//
                .tag(this)//
                .params("pageNum", "1")//
                .params("pageSize", "30")//
                .params("phoneOrIdcard", idCard)//
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TemporaryModel model = null;
                        try {
                            // A parse failure leaves model null, and the response is dropped with
                            // no message.
                            model = FastJsonUtils.parseObject(response.body(), TemporaryModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != model) {
                            if (model.getCode() == 0) {
                                //有结果时进入列表
                                if (model.getData().getList().size() > 0) {
                                    FindTemporaryListActivity.startActivity(FindTemporaryActivity.this, idCard);
                                }else {
                                    ToastUtil.show(FindTemporaryActivity.this, "未查到结果");
                                }
                            } else {
                                // Any non-zero code shows the server's message instead.
                                LastHcgjApplication.showCodeToast(FindTemporaryActivity.this,
                                        model.getCode(),
                                        model.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base onError runs before the failure toast.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(FindTemporaryActivity.this,
                                response);
                    }
                });
    }
}
