/*
 * Shows the logged-in user's own entries from Api.MY_IDEL in a paged pull-to-refresh list, and
 * lets each row open the editor, delete the entry, change its status or open its details.
 * getTeamList fetches one page of 15 and either replaces the rows (refresh) or appends them (load
 * more). pageNum is the page cursor they all share: refresh resets it to 1, load more advances it,
 * and a failed load more rolls it back. Delete and status change post to the server and, on result
 * code 0, call refreshInfo, which reloads page 1. onResume also calls refreshInfo, so coming back
 * from the editor or the details screen shows current rows.
 */
package com.torremex.hccraftsman.activity.postinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.MyProjectListAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.IdelListModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MyProjectListActivity extends BaseActivity {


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
    @BindView(R.id.xl_per_list)
    XRecyclerView xlPerList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.floatbutton)
    ImageView floatbutton;

    private MyProjectListAdapter myProjectListAdapter;
    /**
     * Rows the adapter shows: cleared on each successful refresh response and appended to on each
     * load more, then handed to the adapter again.
     */
    private List<IdelListModel.DataBean.ListBean> peList = new ArrayList<>();
    /**
     * Page cursor, where 1 is the first page; it is read by the response handlers to decide
     * whether to roll back.
     */
    public int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idellist);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        titleTv.setText("我的招标");
        floatbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null instead of a row, unlike flag 1 below, which passes the tapped row's
                // bean to the same screen.
                PostInfoActivity.startActivity(MyProjectListActivity.this, "1",null);
            }
        });

        myProjectListAdapter = new MyProjectListAdapter(this);
        xlPerList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlPerList.setAdapter(myProjectListAdapter);
        OtherUtils.setXRecyclerViewAttr(xlPerList);
        xlPerList.setItemAnimator(new DefaultItemAnimator());
        xlPerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                refreshInfo();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, and rolled back if the request fails, so a failed
                // load-more asks for that page again on the next attempt.
                pageNum++;
                getTeamList(pageNum, false, false);
            }
        });
        // Rows report the tapped action through flag: 1 edits, 2 deletes, 3 and 4 set the status
        // to "0" and "1", and 5 opens details; any other flag, or a null bean, does nothing.
        myProjectListAdapter.setOnItemClickListener(new MyProjectListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IdelListModel.DataBean.ListBean bean, int flag) {
                if (bean != null) {
                    switch (flag) {
                        case 1:
                            PostInfoActivity.startActivity(MyProjectListActivity.this, "1", bean);
                            break;
                        case 2:
                            detele(bean.getId());

                            break;
                        case 3:
                            change(bean.getId(), "0");
                            break;
                        case 4:
                            change(bean.getId(), "1");
                            break;
                        case 5:
                            Intent intent = new Intent(MyProjectListActivity.this, ProjectDetailActivity.class);
                            intent.putExtra("id", bean.getId());
                            // The edit extras are added only when checkStatus is 1, and the issue
                            // status travels as a string, so 2 becomes "2".
                            if (bean.getCheckStatus() == 1) {
                                intent.putExtra("isEdit", true);
                                intent.putExtra("issue", bean.getIssueStatus() + "");
                            }
                            startActivity(intent);
                            break;
                    }
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user retry from the empty state by starting the list's own refresh,
                // which reloads page 1.
                xlPerList.refresh();
            }
        });

        // Starts empty; initData switches to content, and each refresh response chooses between
        // empty and content.
        loadingLayout.showEmpty();
    }

    private void initData() {
        getTeamList(pageNum, true, true);
        // Shows content at once, before the reply arrives; the refresh handler later switches to
        // the empty view if page 1 comes back with no rows.
        loadingLayout.showContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start, onCreate and onResume both request page 1; each refresh reply clears
        // peList before adding, so the later reply replaces the earlier one instead of doubling
        // the rows.
        refreshInfo();
    }

    public void refreshInfo() {
        // Resets the cursor and reloads page 1 with the loading tip shown; used on resume, after a
        // delete and after a status change.
        pageNum = 1;
        getTeamList(1, true, true);
    }

    /**
     * Fetches page i at 15 rows per page. isRefresh chooses between replacing and appending, and
     * whether the list is told refreshComplete or loadMoreComplete; isShow chooses between the
     * request tip and an empty tip for the loading dialog. When nobody is logged in it returns at
     * once, so neither completion is signalled.
     */
    private void getTeamList(int i, final boolean isRefresh, boolean isShow) {
        if (!Global.isLogin) {
            return;
        }

        String tip = isShow ? Constants.NET_REQUEST_TXT : "";
        OkGo.<String>get(Api.MY_IDEL)//
                .tag(this)//
                .params("pageNum", i)
                .params("userId", Global.netUserData.netUser.id)//
                .params("pageSize", 15)
                .params("type", "1")
                .execute(new LoadingDialogCallback(this, tip) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Completion is signalled before parsing, so the list's spinner stops even
                        // if parsing throws.
                        if (isRefresh) {
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                        }
                        IdelListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), IdelListModel.class);
                            if (model != null) {
                                if (model.getCode() == 0) {
                                    List<IdelListModel.DataBean.ListBean> list = model.getData().getList();

                                    if (isRefresh) {
                                        peList.clear();
                                        if (list != null) {
                                            if (list.size() == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                    } else {
                                        // On load more, any page that does not hold exactly 15
                                        // rows is taken as the last one. For example, pages of 15,
                                        // 15 and 7 stop load more after page 3; a full page keeps
                                        // it on until a later page comes back short or empty.
                                        if (list.size() != 15) {
                                            xlPerList.setNoMore(true);
                                        }
                                    }
                                    peList.addAll(list);
                                    myProjectListAdapter.setItems(peList);

                                } else {
                                    // A nonzero code shows the server's code and message and
                                    // leaves peList unchanged.
                                    LastHcgjApplication.showCodeToast(MyProjectListActivity.this, model.getCode(), model.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Rolls the cursor back after a load more that parsed to null, threw, or
                        // returned a nonzero code. The pageNum == i check stops a late load-more
                        // reply from decrementing a cursor that a refresh has already reset to 1.
                        // For example, on page 3 load more sets pageNum to 4, and a nonzero code
                        // puts it back to 3.
                        if (!isRefresh && (model == null || model.getCode() != 0) && pageNum == i) pageNum--;
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlPerList.refreshComplete();
                        } else {
                            xlPerList.loadMoreComplete();
                            pageNum--;
                        }
                        // The network error is shown for refreshes and load mores alike.
                        LastHcgjApplication.showResultToast(MyProjectListActivity.this, response);
                    }
                });

    }

    /**
     * 删除招标
     */
    private void detele(String id) {
        // Posts a delete for one id. Code 0 shows a toast and reloads page 1; any other code shows
        // the server's code and message; a null parse result shows nothing.
        String tip = Constants.NET_REQUEST_TXT;
        OkGo.<String>post(Api.IDEL_DELETE)//
                .tag(this)//
                .params("userId", Global.netUserData.netUser.id)//
                .params("id", id)//
                .execute(new LoadingDialogCallback(this, tip) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                            if (model != null) {
                                if (model.code == 0) {
                                    ToastUtil.show(MyProjectListActivity.this, "删除成功");
                                    refreshInfo();

                                } else {
                                    LastHcgjApplication.showCodeToast(MyProjectListActivity.this, model.code, model.msg);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MyProjectListActivity.this, response);
                    }
                });

    }

    /**
     * 改变状态
     */
    private void change(String id, String status) {
        String tip = Constants.NET_REQUEST_TXT;
        // status is sent exactly as the caller gives it: "0" for flag 3 and "1" for flag 4.
        // Success only reloads page 1, with no toast.
        OkGo.<String>post(Api.IDEL_CHANGESTATUS)//
                .tag(this)//
                .params("userId", Global.netUserData.netUser.id)//
                .params("id", id)//
                .params("status", status)//
                .execute(new LoadingDialogCallback(this, tip) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                            if (model != null) {
                                if (model.code == 0) {
                                    refreshInfo();
                                } else {
                                    LastHcgjApplication.showCodeToast(MyProjectListActivity.this, model.code, model.msg);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MyProjectListActivity.this, response);
                    }
                });

    }


    /**
     * Both header layouts are routed here by the binding, but only layout_back matches a case, and
     * it closes the screen.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;

        }
    }

    /**
     * Needs no extras, because the list is loaded for the user held in Global.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyProjectListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
