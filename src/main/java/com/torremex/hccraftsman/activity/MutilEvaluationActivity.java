/*
 * Shows the evaluation entries for one recruitment record and submits a star score for each entry
 * in a single request. onCreate binds the views, reads recruitId from the launching intent, sets
 * up the list and then fetches the entries. Fetched items are appended to eeList and handed to the
 * adapter, and on submit the star levels the user picked are read back from that adapter. The
 * confirm button builds a JSON array of contract id and score pairs and posts it with the current
 * user's id; on success the screen closes two seconds later.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.EnterpriseEvaluationAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.EnterpriseEvaluation;
import com.torremex.hccraftsman.model.EnterpriseEvaluationModel;
import com.torremex.hccraftsman.model.MutilEvaluteModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MutilEvaluationActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView backIv;
    @BindView(R.id.ll_back)
    LinearLayout layoutBack;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.tv_right)
    TextView rightTv;
    @BindView(R.id.ll_right)
    LinearLayout layoutRight;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    /**
     * The no-argument Handler takes the looper of the thread that builds the activity, which is
     * the main thread, so the delayed finish runs there.
     */
    private Handler handler = new Handler();

    private EnterpriseEvaluationAdapter eeAdapter;

    public int pageNum = 1;
    private String recruitId;

    /**
     * Items from each successful fetch are appended rather than replacing earlier ones, and the
     * adapter is given this same list.
     */
    private List<MutilEvaluteModel.DataBean> eeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_evaluation);

        ButterKnife.bind(this);

        // Set by the static startActivity helper and read before getEeList, which sends it as the
        // recruitId parameter.
        recruitId = getIntent().getStringExtra("recruitId");
        initView();
        getEeList();
    }

    private void initView() {
        titleTv.setText("评价");

        eeAdapter = new EnterpriseEvaluationAdapter(this);
        xlList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlList.setAdapter(eeAdapter);

        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh and load-more are both turned off, so only getEeList fills the list.
        xlList.setPullRefreshEnabled(false);
        xlList.setLoadingMoreEnabled(false);

        eeAdapter.setOnItemClickListener(new EnterpriseEvaluationAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MutilEvaluteModel.DataBean data) {

            }
        });

        // Tapping the empty state runs the fetch again.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEeList();
            }
        });
        // The empty state stays visible until a successful response with non-null data switches
        // the layout to content.
        loadingLayout.showEmpty();
    }

    private void getEeList() {
        // The request is tagged with the activity, so OkGo can cancel it by that tag. The loading
        // callback is given the constant request text to show while the request runs.
        OkGo.<String>get(Api.FIND_EVALUTE_ORDER_LIST)
                .tag(this)
                .params("recruitId", recruitId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // model stays null when parsing throws, and the response is then ignored,
                        // leaving the loading layout in its empty state.
                        MutilEvaluteModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MutilEvaluteModel.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        // A code of 0 means success. Any other code shows the server message and
                        // leaves both the list and the loading state unchanged.
                        if (model.getCode() == 0) {
                            // A non-null but empty data list still switches to the content view.
                            if (model.getData() != null) {
                                eeList.addAll(model.getData());
                                eeAdapter.setItems(eeList);
                                loadingLayout.showContent();
                            } else {
                                loadingLayout.showEmpty();
                            }

                        } else {
                            LastHcgjApplication.showCodeToast(MutilEvaluationActivity.this, model.getCode(), model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The callback's own error handling runs first, then a toast is built from
                        // the response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MutilEvaluationActivity.this, response);
                    }
                });
    }

    // 提交评价方法
    private void sendEvalution(){
        // The adapter's items carry the star levels the user set in each row.
        List<MutilEvaluteModel.DataBean> temp = eeAdapter.getItems();

        JSONArray array = new JSONArray();

        for (MutilEvaluteModel.DataBean dataBean : temp) {
            // The first entry still at "0" stops the whole submit before any request is sent, and
            // entries already converted are discarded. For example, levels "4", "0", "5" give a
            // toast and no post.
            if(dataBean.getStarLevel().equals("0")){
                ToastUtil.show(this,"请选择星级");
                return;
            }
            JSONObject object = new JSONObject();
            object.put("contractId",dataBean.getContractId());
            object.put("score",dataBean.getStarLevel());
            array.add(object);
        }
        Log.i("==传过去",array.toJSONString());
        // A logged-in user is assumed, because the id comes from the global user data. For
        // example, contractJson is sent as [{"contractId":…,"score":"4"},…], with the score as the
        // string star level.
        OkGo.<String>post(Api.EVALUTE_PATERNER)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("contractJson",array.toJSONString())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EnterpriseEvaluationModel resultModel = null;
                        try {
                            resultModel = FastJsonUtils.parseObject(response.body(), EnterpriseEvaluationModel.class);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (resultModel == null) {
                            return;
                        }
                        if (resultModel.code == 0) {
                            ToastUtil.show(MutilEvaluationActivity.this, "提交成功");
                            // finish runs 2000 ms after the success toast, so the toast is on
                            // screen before the activity closes.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 2000);

                        } else {
                            LastHcgjApplication.showCodeToast(MutilEvaluationActivity.this, resultModel.code, resultModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MutilEvaluationActivity.this, response);
                    }
                });
    }

    /**
     * Both ids arrive through the debounced listeners set by the view binding.
     */
    @OnClick({R.id.ll_back, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.sure_btn:
                sendEvalution();
                break;
        }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * This is the helper that puts the recruitId extra on the intent that onCreate reads.
     */
    public static void startActivity(Context context,String recId) {
        Intent intent = new Intent(context, MutilEvaluationActivity.class);
        intent.putExtra("recruitId",recId);
        context.startActivity(intent);
    }

}
