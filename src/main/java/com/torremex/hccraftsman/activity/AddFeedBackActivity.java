package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：添加意见反馈Activity
 */
public class AddFeedBackActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife: the title bar, four checkboxes used as one single-choice group
     * of feedback types, the description field and the submit button.
     */
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.cb_fb_gn)
    CheckBox cbFbGn;
    @BindView(R.id.cb_fb_jy)
    CheckBox cbFbJy;
    @BindView(R.id.cb_fb_ts)
    CheckBox cbFbTs;
    @BindView(R.id.cb_fb_qt)
    CheckBox cbFbQt;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.et_fb_desc)
    EditText etFbDesc;
    @BindView(R.id.tv_fb_add)
    TextView tvFbAdd;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    /**
     * The feedback type label is sent as is in the "opinionType" field. Its value is always one of
     * the four labels set in the click handler.
     */
    private String opinionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feed_back);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("添加意见反馈");
        // The starting type and the checked box must agree, or the request would send a type the
        // user cannot see selected.
        opinionType = "功能问题";
        cbFbGn.setChecked(true);
    }

    @OnClick({R.id.layout_back, R.id.cb_fb_gn, R.id.cb_fb_jy, R.id.cb_fb_ts, R.id.cb_fb_qt, R.id.tv_fb_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.cb_fb_gn:
                opinionType = "功能问题";
                // A CheckBox flips its own state when clicked. Setting all four boxes explicitly
                // makes them act like radio buttons: tapping the box that is already checked keeps
                // it checked, and every other box is cleared.
                cbFbGn.setChecked(true);
                cbFbJy.setChecked(false);
                cbFbTs.setChecked(false);
                cbFbQt.setChecked(false);
                break;
            case R.id.cb_fb_jy:
                opinionType = "建议";
                cbFbGn.setChecked(false);
                cbFbJy.setChecked(true);
                cbFbTs.setChecked(false);
                cbFbQt.setChecked(false);

                break;
            case R.id.cb_fb_ts:
                opinionType = "投诉";
                cbFbGn.setChecked(false);
                cbFbJy.setChecked(false);
                cbFbTs.setChecked(true);
                cbFbQt.setChecked(false);

                break;
            case R.id.cb_fb_qt:
                opinionType = "其他";
                cbFbGn.setChecked(false);
                cbFbJy.setChecked(false);
                cbFbTs.setChecked(false);
                cbFbQt.setChecked(true);

                break;
            case R.id.tv_fb_add:
                // Only a fully empty description is blocked. Text made only of spaces is still
                // submitted.
                if (TextUtils.isEmpty(etFbDesc.getText().toString())) {
                    ToastUtil.show(AddFeedBackActivity.this, "请输入描述");
                    return;
                }
                addFb();
                break;
        }
    }

    private void addFb() {
        // Without a login the method returns without a message. It also keeps the reads of
        // Global.netUserData.netUser below from running.
        if (!Global.isLogin) {
            return;
        }

        // Unlike the evaluation request, this one sends no token. The user is identified only by
        // id, name and phone.
        OkGo.<String>post(Api.ADD_FEED_BACK)
                .tag(this)

                .params("createBy", Global.netUserData.netUser.id)
                .params("createByUser", Global.netUserData.netUser.name)
                .params("opinionType", opinionType)
                .params("opinion", etFbDesc.getText().toString())

                .params("createPhone",Global.netUserData.netUser.phone)

                .execute(new LoadingDialogCallback(AddFeedBackActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel resultModel = null;
                        try {
                            // When parsing fails, resultModel stays null, nothing is shown, and
                            // the screen stays open.
                            resultModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resultModel != null) {
                            if (resultModel.code == 0) {
                                ToastUtil.show(AddFeedBackActivity.this, "添加成功");
                                // Event "201" is posted before finish(), so listeners can refresh
                                // the feedback list.
                                EventBus.getDefault().post(new MessageEvent("201"));
                                finish();
                            } else {
                                LastHcgjApplication.showCodeToast
                                        (AddFeedBackActivity.this, resultModel.code, resultModel
                                                .msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(AddFeedBackActivity.this, response);
                    }
                });
    }

    @Override
    protected int setStatusBarColor() {
        // Overrides the base activity's status bar color for this screen.
        return R.color.colorPrimary;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AddFeedBackActivity.class));
    }
}
