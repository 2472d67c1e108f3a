/*
 * Shows the evaluations recorded for one recruitment entry, identified by the "recruitId" extra,
 * in a list with pull-to-refresh and load-more turned off. onCreate reads the id, builds the list
 * and adapter, then sends one request to Api.FIND_EVALUTION_RECRUITID. The response fills eeList
 * and switches the loading layout between empty and content, and tapping the empty view repeats
 * the same request. tagList is handed to the adapter as its tag source, and setDictList fills it
 * from "tags" dictionary entries.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.EnterpriseHasEvaluationAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.DictInfo;
import com.torremex.hccraftsman.model.EnterpriseHasEvaluation;
import com.torremex.hccraftsman.model.LabelModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：用工评价页面，按招工信息显示已有的评价
 */
public class EnterpriseHasEvaluationActivity extends BaseActivity {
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
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    private EnterpriseHasEvaluationAdapter eeAdapter;
    private Handler handler = new Handler();
    public int pageNum = 1;
    /**
     * The rows currently shown. It is cleared at the start of each request and refilled from a
     * successful response.
     */
    private List<EnterpriseHasEvaluation.DataBean> eeList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance; it holds the last "tags" entries passed to
     * setDictList.
     */
    private static List<DictInfo> eeDictList = new ArrayList<>();
    /**
     * Given to the adapter through setTags in initView and added to by setDictList.
     */
    private List<LabelModel> tagList = new ArrayList<>();
    /**
     * Sent as the only request parameter; it is null when the extra was not supplied.
     */
    private String recruitId;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_hasevaluation);
        ButterKnife.bind(this);
        recruitId = getIntent().getStringExtra("recruitId");
        initData();
        // initView must run before getEeList, because the response callback uses eeAdapter and
        // loadingLayout.
        initView();
        getEeList();
    }

    private void initView() {
        titleTv.setText("用工评价");
        eeAdapter = new EnterpriseHasEvaluationAdapter(this);
        eeAdapter.setTags(tagList);
        Drawable mDivider = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        xlList.addItemDecoration(xlList.new DividerItemDecoration(mDivider));
        xlList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlList.setAdapter(eeAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        // The whole result comes in one response, so paging and pull-to-refresh are both switched
        // off.
        xlList.setLoadingMoreEnabled(false);
        xlList.setPullRefreshEnabled(false);


        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the empty view repeats the full request.
                getEeList();
            }
        });


        // The empty state shows until a successful response replaces it.
        loadingLayout.showEmpty();
    }


    private void initData() {
    }

    private void getEeList() {

        // Clearing first keeps rows from doubling when the request is retried; the adapter only
        // sees the change when a response with data arrives.
        eeList.clear();
        GetRequest<String> request = OkGo.<String>get(Api.FIND_EVALUTION_RECRUITID)
                .tag(this)
                .params("recruitId", recruitId);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                EnterpriseHasEvaluation mdata = null;

                try {
                    mdata = FastJsonUtils.parseObject(response.body(), EnterpriseHasEvaluation.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When parsing fails or gives null, the screen stays as it was, with no toast.
                if (mdata == null) {
                    return;
                }

                if (mdata.getCode() == 0) {
                    // A non-null but empty list still switches to content, with no rows.
                    if (mdata.getData() != null) {
                        List<EnterpriseHasEvaluation.DataBean> eeArray = mdata.getData();
                        eeList.addAll(eeArray);
                        eeAdapter.setItems(eeList);
                        loadingLayout.showContent();
                    } else {
                        loadingLayout.showEmpty();
                    }

                } else {
                    // A non-zero code only shows a toast and leaves the current layout state.
                    LastHcgjApplication.showCodeToast(EnterpriseHasEvaluationActivity.this, mdata.getCode(), mdata.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(EnterpriseHasEvaluationActivity.this, response);
            }
        });

    }


    /**
     * Only the "tags" key is handled. eeDictList is replaced, but tagList is appended to, so each
     * call adds one label per entry.
     */
    private void setDictList(String tag, List<DictInfo> dictList) {
        if ("tags".equals(tag)) {
            eeDictList.clear();
            eeDictList.addAll(dictList);
            for (DictInfo dictInfo : dictList) {
                LabelModel label = new LabelModel();
                label.setId(dictInfo.id);
                label.setLabel(dictInfo.label);
                tagList.add(label);
            }
        }
    }

    @OnClick({R.id.layout_back, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.sure_btn:
                break;
        }
    }

    /**
     * The recruitId becomes the "recruitId" extra that onCreate reads.
     */
    public static void startActivity(Context context, String recruitId) {
        Intent starter = new Intent(context, EnterpriseHasEvaluationActivity.class);
        starter.putExtra("recruitId", recruitId);
        context.startActivity(starter);
    }
}
