/*
 * Shows a list of items for one project and opens a detail screen when a row is tapped.
 * onCreateView inflates the layout, binds the views, reads projectId from the hosting activity's
 * intent, then calls initView and getCeList in that order, because the request callback uses the
 * adapter and LoadingLayout that initView creates. getCeList sends a single GET request for the
 * project. A successful reply replaces the contents of the shared list and hands it to
 * DeviceCurrencyAdapter. LoadingLayout shows loading, content or empty to match the result.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.CargoElevatorDetailActivity;
import com.torremex.hccraftsman.emp.empadapter.DeviceCurrencyAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrency;
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrencyModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * Description  货梯列表
 */
public class NewCargoElevatorFragment extends BaseFragment {

    @BindView(R.id.rl_elevator)
    RecyclerView rlElevator;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private View mView;
    /**
     * One list instance lives as long as the fragment; each reply clears it and refills it, and
     * the same object is passed to the adapter again.
     */
    private List<DeviceCurrency> list = new ArrayList<>();
    private DeviceCurrencyAdapter deviceCurrencyAdapter;
    /**
     * Null when the activity's intent has no "projectId" extra; it is sent unchanged as the
     * request's query parameter.
     */
    private String projectId;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two_line)
    TextView tvTwoLine;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three_line)
    TextView tvThreeLine;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_four_line)
    TextView tvFourLine;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_four_value)
    TextView tvFourValue;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_five_line)
    TextView tvFiveLine;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_five_value)
    TextView tvFiveValue;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    /**
     * Hidden in initView, and nothing in this class makes it visible again.
     */
    @BindView(R.id.ll_show)
    LinearLayout llShow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView= inflater.inflate(R.layout.empfragment_cargo_elevator, container, false);
        // Must run before initView, since every @BindView field is null until binding.
        ButterKnife.bind(this, mView);
        // The id comes from the hosting activity's intent, not from fragment arguments, so every
        // fragment in that activity shares it.
        projectId = getActivity().getIntent().getStringExtra("projectId");
        initView();
        getCeList();
        return mView;
    }

    private void initView() {
        llShow.setVisibility(View.GONE);
        deviceCurrencyAdapter = new DeviceCurrencyAdapter(getActivity());
        rlElevator.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlElevator.setAdapter(deviceCurrencyAdapter);
        rlElevator.setItemAnimator(new DefaultItemAnimator());
        deviceCurrencyAdapter.setActivityType(3);
        deviceCurrencyAdapter.setOnItemClickListener(new DeviceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DeviceCurrency data) {
                if (data != null) {
                    // A null row is ignored. Otherwise the row's id is the only value passed to
                    // the detail screen.
                    CargoElevatorDetailActivity.startActivity(getActivity(), data.id);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // This is the starting state. If parsing fails, or the reply has code 0 but no data or
        // elevatorList, onSuccess never moves the layout off it.
        loadingLayout.showLoading();
    }


    private void getCeList() {
        // Tagging with this fragment lets OkGo cancel the request by tag.
        OkGo.<String>get(Api.FIND_CARGO_ELEVATOR_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DeviceCurrencyModel model = null;
                        try {
                            // A parse exception is only printed, so model stays null and the reply
                            // is silently dropped.
                            model = FastJsonUtils.parseObject(response.body(), DeviceCurrencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Code 0 is success. Any other code shows a toast built from the
                            // server's code and msg, and the list stays as it was.
                            if (model.code == 0) {
                                if (model.data != null && model.data.elevatorList != null) {
                                    if (model.data.elevatorList != null) {
                                        // For example, 3 items show the content, and 0 items show
                                        // the empty view. In both cases the list is still
                                        // replaced, so rows from an earlier load are removed.
                                        if (model.data.elevatorList.size() > 0) {
                                            loadingLayout.showContent();
                                        } else {
                                            loadingLayout.showEmpty();
                                        }
                                        list.clear();
                                        list.addAll(model.data.elevatorList);
                                        deviceCurrencyAdapter.setItems(list);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The parent callback's error handling runs first; a toast describing the
                        // failed response follows.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Writes projectId under the same "projectId" key that onCreateView reads back.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context,NewCargoElevatorFragment.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
