/*
 * Shows a contract management menu with two entries, each with an icon, a label and a count. The
 * view setup fills the list and its click routing. A GET request with the current user and
 * enterprise ids then fetches the two counts. On success, initData builds the menu items and hands
 * them to the adapter. Tapping an item opens TaskContractActivity in mode 1 or 2, taken from the
 * item's id.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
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
import com.torremex.hccraftsman.emp.empadapter.IconNameListAdapter;
import com.torremex.hccraftsman.emp.empmodel.ContractManagerModel;
import com.torremex.hccraftsman.emp.empmodel.IconName;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同管理
 */
public class ContractManagerActivity extends BaseActivity {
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
    @BindView(R.id.rl_tm_menu)
    RecyclerView rlTmMenu;

    /**
     * Labels in display order; their positions decide the item ids assigned in initData.
     */
    private String[] nameArr = {"我的合同", "所有合同"};
    private int[] drawableArr = {R.drawable.emprank_xmjl_icon,R.drawable.emprank_xmzj_icon,R.drawable.emprank_jllz_icon};
    private List<IconName> menu1List = new ArrayList<>();
    private int myCount;
    private int allCount;
    /**
     * Built when the instance is created, while both counts are still 0; initData replaces it with
     * the fetched values.
     */
    private int[] countArr = {myCount, allCount};
    private IconNameListAdapter iconNameListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_contract_manager);
        // Binding must follow setContentView so the RecyclerView field is set before initView uses
        // it.
        ButterKnife.bind(this);
        initView();
        getCount();
    }

    private void initView() {
        titleTv.setText("合同管理");
        iconNameListAdapter = new IconNameListAdapter(this);
        rlTmMenu.setLayoutManager(new FullyLinearLayoutManager(this));
        rlTmMenu.setAdapter(iconNameListAdapter);
        rlTmMenu.setItemAnimator(new DefaultItemAnimator());
        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                // Item ids are the ones assigned in initData, so id 1 maps to mode 1 and id 2 to
                // mode 2; other ids do nothing.
                if (iconName != null) {
                    if (iconName.id == 1){
                        //我的合同
                        TaskContractActivity.startActivity(ContractManagerActivity.this, 1);
                    } else if (iconName.id == 2){
                        //所有合同
                        TaskContractActivity.startActivity(ContractManagerActivity.this, 2);
                    }
                }
            }
        });
    }

    private void getCount() {
        GetRequest request = OkGo.get(Api.GET_CONTRACT_COUNT);
        request.tag(this);
        // Both ids come from the logged-in user data held in emputils Global; no token header is
        // sent on this request.
        request.params("userId", Global.netUserData.userInfo.id);
        request.params("entId", Global.netUserData.entId);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                ContractManagerModel model = null;
                try {
                    // A parse failure leaves model null, and the response is then silently
                    // ignored.
                    model = FastJsonUtils.parseObject(response.body(), ContractManagerModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 0) {
                        if (model.data != null) {
                            // The user's own count goes to the first menu item, and the
                            // enterprise-wide count to the second.
                            myCount = model.data.UserContract;
                            allCount = model.data.entContract;
                            // The menu appears only after a successful response with data, so on
                            // error or a nonzero code the list stays empty.
                            initData();
                        }
                    } else {
                        // Any nonzero code shows a toast built from the code and the server
                        // message.
                        LastHcgjApplication.showCodeToast(ContractManagerActivity.this, model.code, model.msg);
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(ContractManagerActivity.this, response);
            }
        });
    }

    private void initData() {
        // The array is rebuilt so it holds the fetched counts rather than the zeros captured when
        // the instance was created.
        countArr = new int[]{myCount, allCount};
        // The loop runs over nameArr, so two items are made: i = 0 gives id 1 with the first label
        // and myCount, and i = 1 gives id 2 with the second label and allCount.
        for (int i = 0; i < nameArr.length; i++) {
            menu1List.add(new IconName(i + 1, drawableArr[i], nameArr[i], countArr[i]));
        }
        // The adapter receives the shared menu1List, which this method appends to.
        iconNameListAdapter.setItems(menu1List);
    }


    /**
     * Only the back container is bound for clicks; the right container has no handler on this
     * screen.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }


    /**
     *  启动
     * @param context
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ContractManagerActivity.class);
        context.startActivity(intent);
    }
}
