/*
 * Shows the current user's skill certificates in a two-column grid and lets the user pick some of
 * them to return to the calling screen. onCreate binds the views and uses the "isLook" extra to
 * set the screen up for viewing or choosing, then requests the certificate list. Only entries
 * whose state is "1" are shown, and each is reset to unselected. ChooseCertificateAdapter tracks
 * selection on the items. The confirm button reads the adapter's list, collects every item marked
 * isChoose, and returns them under the "bean" extra before finishing.
 */
package com.torremex.hccraftsman.activity.certificate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.ChooseCertificateAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.ChooseCertificateData;
import com.torremex.hccraftsman.model.ChooseCertificateModel;
import com.torremex.hccraftsman.model.SkillModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.FullyGridLayoutManager;
import com.torremex.hccraftsman.view.ItemDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class ChooseCertificateActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_mc_photo)
    RecyclerView rlMcPhoto;    //技能证书列表
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private ChooseCertificateAdapter ccAdapter;
    /**
     * Holds the raw list from the last response, including certificates in any state.
     */
    private ArrayList<ChooseCertificateData> mcList = new ArrayList<>();
    /**
     * Rebuilt from the adapter's items on each confirm tap and sent back as the activity result.
     */
    private ArrayList<ChooseCertificateData> chooseList = new ArrayList<>();
    /**
     * Holds only the certificates with state "1"; this is the list given to the adapter for
     * display.
     */
    private ArrayList<ChooseCertificateData> stateList = new ArrayList<>();

    /**
     * Passed to the adapter when it is built; it is false in read-only mode, where the confirm
     * button is hidden.
     */
    private boolean isClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_certificate);
        ButterKnife.bind(this);

        // initView must run before getMcList because the response handler writes to ccAdapter and
        // loadingLayout, and initView creates and configures them.
        initView();
        getMcList();
    }

    private void initView() {
        SkillModel skillModel =getIntent().getParcelableExtra("bean");
        String isLook = getIntent().getStringExtra("isLook");
        // An isLook value of "true" selects read-only viewing with the confirm area hidden; a
        // missing extra selects choosing mode with the confirm area shown.
        if (isLook != null) {
            if (isLook.equals("true")) {
                isClick = false;
                tvTitle.setText("查看证书");
                tvRight.setText("确定");
                tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
                llRight.setVisibility(View.GONE);
            }
        } else {
            isClick = true;
            tvTitle.setText("选择证书");
            tvRight.setText("确定");
            tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
            llRight.setVisibility(View.VISIBLE);
        }

        // The adapter is created only after isClick is settled, because the flag is passed to it
        // once, here.
        ccAdapter = new ChooseCertificateAdapter(this, isClick);
        // Certificates are laid out two per row, with white dividers 5dp wide converted to pixels
        // for this device.
        rlMcPhoto.setLayoutManager(new FullyGridLayoutManager(this, 2));
        rlMcPhoto.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 5))
                .setDividerColor(Color.WHITE)
        );
        rlMcPhoto.setAdapter(ccAdapter);
        rlMcPhoto.setItemAnimator(new DefaultItemAnimator());
        // The empty state stays until a response supplies at least one approved certificate; it
        // remains if parsing fails, the server returns an error code or the request fails.
        loadingLayout.showEmpty();
    }

    private void getMcList() {
        // The request is tagged with this activity so OkGo can cancel it by tag; the user id comes
        // from the global logged-in user data, which must already be set when this screen opens.
        OkGo.<String>get(Api.NEW_GET_CERTIFICATE_LIST)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ChooseCertificateModel chooseCertificateModel = null;
                        // A malformed body is only logged and leaves the model null, which skips
                        // all handling below without a toast.
                        try {
                            chooseCertificateModel = FastJsonUtils.parseObject(response.body(), ChooseCertificateModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (chooseCertificateModel != null) {
                            if (chooseCertificateModel.code == 0) {
                                if (chooseCertificateModel.data != null) {
                                    mcList = chooseCertificateModel.data;
                                    if (mcList != null) {
                                        // The list is cleared before filtering so that repeated
                                        // responses do not add duplicates.
                                        stateList.clear();
                                        for (int i = 0; i < mcList.size(); i++) {
                                            // Putting the constant first in equals tolerates a
                                            // null state; for example, states "1", "0", "1" keep
                                            // the first and third items.
                                            if ("1".equals(mcList.get(i).state)) {
                                                ChooseCertificateData chooseCertificateData = mcList.get(i);
                                                // Selection is reset so each shown certificate
                                                // starts unselected, whatever flag the parsed data
                                                // carried.
                                                chooseCertificateData.setChoose(false);
                                                stateList.add(chooseCertificateData);
                                            }
                                        }
                                        if (stateList != null && stateList.size() > 0) {
                                            loadingLayout.showContent();
                                        } else {
                                            loadingLayout.showEmpty();
                                            ToastUtil.show(ChooseCertificateActivity.this,"暂无已通过的技能证书");
                                        }
                                        // The filtered list is given to the adapter even when it
                                        // is empty, which replaces any items shown earlier.
                                        ccAdapter.setItems(stateList);
                                    }
                                }
                            } else {
                                // For a non-zero code the server's message is shown, and the list
                                // and loading view keep their current state.
                                LastHcgjApplication.showCodeToast(ChooseCertificateActivity.this, chooseCertificateModel.code, chooseCertificateModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ChooseCertificateActivity.this,response);
                    }
                });
    }

    @OnClick({R.id.ll_back, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                // The list is cleared first so picks from an earlier tap are not carried over;
                // with items A chosen, B not, C chosen, the result holds A then C.
                chooseList.clear();
                for (int i = 0; i < ccAdapter.getList().size(); i++) {
                    if (ccAdapter.getList().get(i).isChoose) {
                        chooseList.add(ccAdapter.getList().get(i));
                    }
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("bean", chooseList);
                // setResult is called before finish so the chosen list is attached when the
                // activity closes.
                setResult(0, intent);
                finish();
                break;
        }
    }

    /**
     * No extras are passed, so isLook is null and the screen opens in choosing mode.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChooseCertificateActivity.class);
        context.startActivity(intent);
    }
}
