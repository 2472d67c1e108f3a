/*
 * Shows the signed-in user's certificates in a two-column grid and lets the user delete them.
 * onCreate binds the views, registers with EventBus and calls getMcList, which fetches the list
 * for the current user and feeds it to cgAdapter. Tapping ll_right switches between the full list
 * (mcList, adapter type 1) and a filtered copy (localList, type 2), whose delete icons call delCer
 * with the item's position. nowState tracks which list is shown, and delLabel records whether
 * anything was deleted, so that leaving delete mode either restores mcList or fetches again. An
 * EventBus message "905" also triggers a new fetch.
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
import com.torremex.hccraftsman.adapter.CertificateGridAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.MyCertificate;
import com.torremex.hccraftsman.model.MyCertificateModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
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
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCertificateActivity extends BaseActivity {
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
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
    RecyclerView rlMcPhoto;
    private CertificateGridAdapter cgAdapter;
    /**
     * The list shown outside delete mode. Each successful fetch replaces it with the server's
     * list, and it always ends with one extra item whose cardImgPositive is "test".
     */
    private List<MyCertificate> mcList = new ArrayList<>();
    /**
     * The filtered copies shown in delete mode. Adapter positions in that mode index into this
     * list, so delCer and myClickListener depend on it matching the grid.
     */
    private List<MyCertificate> localList = new ArrayList<>();
    /**
     * 当前状态 1 编辑状态 2 删除状态
     */
    private int nowState = 1;
    /**
     * 编辑删除后 1 初始状态 2 data有改变
     */
    private int delLabel = 1;


    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_certificate);
        ButterKnife.bind(this);
        // Unregistered in onDestroy, so onEventMainThread only runs while the activity exists.
        EventBus.getDefault().register(this);
        initView();
        // Runs after initView because the fetch callback writes into cgAdapter and llRight, which
        // initView prepares.
        getMcList();
    }

    private void initView() {
        tvTitle.setText("我的证书");
        tvRight.setText("编辑");
        tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
        cgAdapter = new CertificateGridAdapter(this, myClickListener);
        // Type 1 is the normal grid; onViewClicked switches the adapter to type 2 while deleting.
        cgAdapter.setType(1);
        rlMcPhoto.setLayoutManager(new FullyGridLayoutManager(this, 2));
        rlMcPhoto.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        rlMcPhoto.setAdapter(cgAdapter);
        rlMcPhoto.setItemAnimator(new DefaultItemAnimator());

        // Until the fetch returns, the grid holds only this one "test" item; onViewClicked leaves
        // such items out of the delete list.
        MyCertificate test = new MyCertificate();
        test.cardImgPositive = "test";
        mcList.add(test);
        cgAdapter.setItems(mcList);
    }

    private void getMcList() {
        // uid
        String uid = Global.netUserData.netUser.id;
        // The user id comes from Global.netUserData, so a logged-in user must exist before this
        // screen opens.
        OkGo.<String>get(Api.NEW_GET_CERTIFICATE_LIST).tag(this)
                .params("userId", uid)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is only logged and leaves model null, so the screen
                        // stays unchanged.
                        MyCertificateModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MyCertificateModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // A non-zero code shows the server's message and keeps the old mcList.
                            if (model.code == 0) {
                                if (model.data != null) {
                                    mcList = model.data;
                                    // Visibility is decided before the extra item is appended. An
                                    // empty result therefore hides the edit button even though the
                                    // grid still shows one item.
                                    if (mcList != null && mcList.size() > 0) {
                                        llRight.setVisibility(View.VISIBLE);
                                    } else {
                                        llRight.setVisibility(View.GONE);
                                    }
                                    MyCertificate test = new MyCertificate();
                                    test.cardImgPositive = "test";
                                    // Appends to the list the parser returned, which mcList now
                                    // refers to.
                                    mcList.add(test);
                                    cgAdapter.setItems(mcList);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(MyCertificateActivity.this, model.code, model.msg);

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network or HTTP failure only a toast is shown; mcList is left as it
                        // was.
                        LastHcgjApplication.showResultToast(MyCertificateActivity.this, response);
                    }
                });
    }


    /**
     * Deletes one certificate on the server and, on success, removes the same index from
     * localList. positipn must be a position within localList, which is the list the grid shows in
     * delete mode.
     */
    private void delCer(String certificateId, final int positipn) {
        OkGo.<String>get(Api.NEW_DEL_CERTIFICATE).tag(this)
                .params("id", certificateId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                ToastUtil.show(MyCertificateActivity.this, "删除成功");
                                // Marks a change, so leaving delete mode fetches again instead of
                                // showing mcList, which still holds the deleted item.
                                delLabel = 2;
                                // Example: with localList [A, B, C] and positipn 1, B is removed
                                // and the grid redraws as [A, C].
                                localList.remove(positipn);
                                cgAdapter.setItems(localList);
                                cgAdapter.setType(2);
                                
                            } else {
                                LastHcgjApplication.showCodeToast(MyCertificateActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MyCertificateActivity.this, response);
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
                // Entering delete mode builds localList from mcList, skipping the "test" item and
                // any item whose state is "0", so those are never offered for deletion.
                if (nowState == 1) {
                    tvRight.setText("取消");
                    localList.clear();
                    for (int i = 0; i < mcList.size(); i++) {
                        if (!"test".equals(mcList.get(i).cardImgPositive) &&
                                !"0".equals(mcList.get(i).state)) {
                            // Builds a new object field by field, so localList entries are
                            // separate objects from those in mcList.
                            MyCertificate my = new MyCertificate();
                            my.id = mcList.get(i).id;
                            my.teamCardId = mcList.get(i).teamCardId;
                            my.cardImgPositive = mcList.get(i).cardImgPositive;
                            my.cardImgBack = mcList.get(i).cardImgBack;
                            my.cardName = mcList.get(i).cardName;
                            my.cardStartDate = mcList.get(i).cardStartDate;
                            my.cardEndDate = mcList.get(i).cardEndDate;
                            my.createDate = mcList.get(i).createDate;
                            my.updateDate = mcList.get(i).updateDate;
                            my.state = mcList.get(i).state;
                            my.examineUser = mcList.get(i).examineUser;
                            my.userId = mcList.get(i).userId;
                            localList.add(my);
                        }
                    }
                    cgAdapter.setItems(localList);
                    cgAdapter.setType(2);
                    nowState = 2;
                } else if (nowState == 2) {
                    tvRight.setText("编辑");
                    // Nothing was deleted, so the cached mcList is restored without a network
                    // call.
                    if (delLabel == 1) {
                        cgAdapter.setItems(mcList);
                        cgAdapter.setType(1);
                    } else if (delLabel == 2) {
                        // Until the fetch replies, the grid keeps showing localList under type 1.
                        // The reply then replaces mcList and resets the grid, and delLabel returns
                        // to 1 for the next round.
                        cgAdapter.setType(1);
                        getMcList();
                        delLabel = 1;
                    }
                    nowState = 1;
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Any other message is ignored.
        if ("905".equals(event.getMsg())) {
            getMcList();
        }
    }


    /**
     * Handed to the adapter in initView. Only iv_photo_del reacts, and its position indexes
     * localList.
     */
    MyClickListener myClickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            switch (view.getId()) {
                case R.id.iv_photo_del:
                    delCer(localList.get(position).id, position);
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void startActivity(Context context) {
        // Starts the screen with no extras; all of its data comes from the fetch in onCreate.
        context.startActivity(new Intent(context, MyCertificateActivity.class));
    }
}
