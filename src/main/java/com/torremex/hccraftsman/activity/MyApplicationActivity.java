/*
 * Lists the user's applications in a paged, pull-to-refresh list and opens a job card when a row
 * is tapped. initView wires the XRecyclerView, adapter and empty layout. onRefresh resets pageNum
 * to 1 and onLoadMore advances it, and both call getData, which fetches 15 rows per page. A
 * refresh replaces maList and a load-more appends to it, and the result is handed to the adapter.
 * pageNum is shared by the listener, the callbacks and the EventBus handler, and a failed
 * load-more moves it back one; a "102" message reloads from page 1.
 */
package com.torremex.hccraftsman.activity;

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
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.adapter.MyApplicationAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.MyApplication;
import com.torremex.hccraftsman.model.MyApplicationModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 我的申请
 */
public class MyApplicationActivity extends BaseActivity {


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
    @BindView(R.id.xl_ma_list)
    XRecyclerView xlMaList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    // 适配器
    private MyApplicationAdapter maAdapter;
    /**
     * maList holds every row loaded so far; after each change the same instance is handed to the
     * adapter, so it is the one store of the list's contents.
     */
    private List<MyApplication> maList = new ArrayList<>();

    // 加载更多的属性
    public int pageNum = 1;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimaryNew;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_application);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        initView();
        // The first page is requested straight away as a refresh, with the loading hint.
        getData(pageNum, true, true);
    }


    private void initView() {
        titleTv.setText("我的申请");

        maAdapter = new MyApplicationAdapter(this);
        xlMaList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlMaList.setAdapter(maAdapter);
        OtherUtils.setXRecyclerViewAttr(xlMaList);
        xlMaList.setItemAnimator(new DefaultItemAnimator());
        xlMaList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1; lessFlag true makes the reply replace the
                // list instead of appending to it.
                pageNum = 1;
                getData(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // Page is advanced before requesting; a failed request rolls it back, so the
                // next load-more asks for it again.
                pageNum++;
                getData(pageNum, false, true);
            }
        });
        maAdapter.setOnItemClickListener(new MyApplicationAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MyApplication data) {
                // Rows with null data are ignored; otherwise the job card screen opens with the
                // row's id and the literal "1" as its second argument.
                if (data != null) {
                    // 岗位详情
                    JobCardActivity.startActivity(MyApplicationActivity.this, data.id, "1");
                }
            }
        });

        // 空布局点击事件
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the list's own refresh rather than calling getData
                // directly.
                xlMaList.refresh();
            }
        });
        // The empty layout stays until a refresh brings back rows; only that case switches to
        // showContent.
        loadingLayout.showEmpty();
    }


    /**
     * 获取我的申请
     *
     * @param pageNum  当前是第几页
     * @param lessFlag true：刷新；false：加载更多
     * @param showLoad true：显示加载圈，false：不显示
     */
    private void getData(int pageNum, final boolean lessFlag, boolean showLoad) {
        // 判断是否登陆
        if (!Global.isLogin) {
            // When Global.isLogin is false the method returns before any request, leaving the list
            // and pageNum as they are.
            return;
        }
        String loadHint = "";
        // Every call in this class passes showLoad true, so the request always carries
        // Constants.NET_REQUEST_TXT.
        if (showLoad) {
            loadHint = Constants.NET_REQUEST_TXT;
        }
        // 参数
        OkGo.<String>get(Api.FIND_APPLICATION_LIST)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, loadHint) {
                    // The parameter pageNum hides the field, so the callbacks can compare the page
                    // this request asked for with the field's current value.
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner is stopped before parsing, so it stops even when the body
                        // cannot be parsed.
                        if (lessFlag) {// 停止刷新
                            xlMaList.refreshComplete();
                        } else {// 停止加载
                            xlMaList.loadMoreComplete();
                        }
                        MyApplicationModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MyApplicationModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A load-more that fails to parse or returns a non-zero code rolls the
                        // page back, but only if the field still holds the requested page. For
                        // example, if pageNum went from 2 to 3 and page 3 fails, it returns to 2,
                        // while a refresh that has set it to 1 in the meantime is left alone.
                        if (!lessFlag && (model == null || model.code != 0) && MyApplicationActivity.this.pageNum == pageNum) MyApplicationActivity.this.pageNum--;
                        if (model != null) {
                            if (model.code == 0) {
                                // An empty page on refresh clears the rows and shows the empty
                                // layout. On load-more the rows stay and the list is marked as
                                // having no more, and pageNum is not rolled back.
                                if (model.data == null || model.data.netRecruitList == null || model.data.netRecruitList.size() <= 0) {
                                    if (lessFlag) {
                                        maList.clear();
                                        maAdapter.setItems(maList);
                                        loadingLayout.showEmpty();
                                    } else {
                                        // 加载更多无数据时保留已有列表
                                        xlMaList.setNoMore(true);
                                    }
                                } else {
                                    int size = model.data.netRecruitList.size();
                                    if (lessFlag) {
                                        maList.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    maList.addAll(model.data.netRecruitList);
                                    // A page shorter than pageSize 15 is taken as the last one: 7
                                    // rows sets no-more, while exactly 15 lets the next load-more
                                    // ask for another page.
                                    if (size != 15) {
                                        xlMaList.setNoMore(true);
                                    }
                                    // The adapter gets the same maList after each change, so a
                                    // refresh replaces the rows and a load-more adds to them.
                                    maAdapter.setItems(maList);
                                }
                            } else {
                                // A non-zero code only shows a toast; the rows already loaded
                                // stay.
                                LastHcgjApplication.showCodeToast(MyApplicationActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network error the matching spinner stops; only a load-more also
                        // rolls pageNum back, using the same check as in onSuccess.
                        if (lessFlag) {// 停止刷新
                            xlMaList.refreshComplete();
                        } else {// 停止加载
                            xlMaList.loadMoreComplete();
                            if (MyApplicationActivity.this.pageNum == pageNum) {
                                MyApplicationActivity.this.pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(MyApplicationActivity.this, response);
                    }
                });
    }


    /**
     * 按钮点击事件
     *
     * @param view 控件视图
     */
    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // A "102" message reloads from page 1 as a refresh, just like pulling the list down.
        if ("102".equals(event.getMsg())) {
            pageNum = 1;
            getData(pageNum, true, true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate and stops events reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 启动当前Activity
     *
     * @param context 上下文参数
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyApplicationActivity.class);
        context.startActivity(intent);
    }

}
