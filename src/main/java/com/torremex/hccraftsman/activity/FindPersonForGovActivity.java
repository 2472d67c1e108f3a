/*
 * Looks up workers by a name or ID card number typed into one field and picks the next screen by
 * how many matches come back. Tapping the confirm button sends the non-empty text as idCardOrName
 * to the worker-detail endpoint through checkCard. More than one match opens
 * FindPersonListActivity with the same text, which runs the query again to show a list. Exactly
 * one match opens PersonComfirmDetailActivity for that worker, and no match shows a toast. Server
 * error codes and failed requests are reported through the LastHcgjApplication toast helpers.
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
import com.torremex.hccraftsman.emp.empactivity.PersonComfirmDetailActivity;
import com.torremex.hccraftsman.model.PersonDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class FindPersonForGovActivity extends BaseActivity {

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
    /**
     * Both reset to empty whenever the ID field is cleared; nothing else in this class assigns
     * them.
     */
    private String sfzCardNo = "";
    private String sfzName = "";
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_person_for_gov);
        // Must follow setContentView, because the bindings look up views in the inflated layout
        // and initView needs titleTv and idcardEt already set.
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        initView();
    }

    private void initView() {
        titleTv.setText("个人查询");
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
                // Only a fully emptied field resets the values; editing part of the text leaves
                // them as they were.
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
                // An empty field stops here with a toast, so no request is sent; text made only of
                // spaces is not empty to TextUtils.isEmpty and goes through.
                if (TextUtils.isEmpty(idcardEt.getText().toString())) {
                    ToastUtil.show(FindPersonForGovActivity.this, "请输入姓名或身份证号码");
                    return;
                }
                checkCard(idcardEt.getText().toString());
                break;
            case R.id.layout_right:
                // The right header area is bound and clickable but has no action.
                break;
        }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FindPersonForGovActivity.class);
        context.startActivity(intent);
    }

    private void checkCard(String idCard) {
        // Sends the text unchanged as idCardOrName; tag(this) marks the request with this activity
        // so it can be found or cancelled by that tag.
        OkGo.<String>get(Api.FIND_WORKER_DETAIL)//
                .tag(this)//
                .params("idCardOrName", idCard)//
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PersonDetailModel model = null;
                        try {
                            // If parsing throws, model stays null and the response is dropped
                            // without any message.
                            model = FastJsonUtils.parseObject(response.body(), PersonDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != model) {
                            if (model.getCode() == 0) {
                                //多条结果进入列表,只有一条时直接跳转详情
                                if (model.getData() != null && model.getData().size() > 1) {
                                    // Only the query text is passed, not the results; the list
                                    // screen fetches the matches itself.
                                    FindPersonListActivity.startActivity(FindPersonForGovActivity.this,idCard);
                                }else if (model.getData() != null && model.getData().size() == 1) {
                                    // Example: a data list with one entry gives that entry's work
                                    // record, whose userId, id and name are passed, with an empty
                                    // string as the third argument.
                                    PersonComfirmDetailActivity.startActivity(FindPersonForGovActivity.this, model.getData().get(0).getWorkVO().getUserId(), model.getData().get(0).getWorkVO().getId(), "",model.getData().get(0).getWorkVO().getName());
                                } else {
                                    // Reached when data is null or the list is empty.
                                    ToastUtil.show(FindPersonForGovActivity.this, "未查到结果");
                                }
                            } else {
                                // Any non-zero code counts as a server-side failure, and the
                                // server's message is shown.
                                LastHcgjApplication.showCodeToast(FindPersonForGovActivity.this,
                                        model.getCode(),
                                        model.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The base callback's onError runs first, then the failure is shown as a
                        // toast.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(FindPersonForGovActivity.this,
                                response);
                    }
                });
    }



}
