/*
 * Shows the people recorded for one day under one attendance category, identified by a type code,
 * within a project. The day, its display text, the type code and the project id arrive as intent
 * extras. initView reads them once, sets the title and sets up the list. Every onResume, and every
 * pull-to-refresh, resets pageNum to 1 and calls getCollectData. The server response then replaces
 * the shared list, feeds the adapter and switches the loading layout between its empty and content
 * views.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.torremex.hccraftsman.adapter.DayKqListAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.DayKqListModel;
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

public class DayQkListActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.xl_collect_list)
    XRecyclerView xlCollectList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Rows gathered from responses: cleared only on a refreshing response, then appended to and
     * handed to the adapter through setItems.
     */
    private List<DayKqListModel.DataBean> list = new ArrayList<>();
    /**
     * Reset to 1 by refen and by pull-to-refresh before each fetch.
     */
    public int pageNum = 1;
    private DayKqListAdapter wcAdapter;
    private String dayStr;
    private String dayStrCh;
    private String type;
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_qk);
        ButterKnife.bind(this);
        // initView must run after ButterKnife.bind, because it writes to the bound views straight
        // away.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so the list is fetched again after another
        // screen closes, not only on first launch.
        refen();
    }

    private void initView() {
        dayStr = getIntent().getStringExtra("dayStr");
        dayStrCh = getIntent().getStringExtra("dayStrCh");
        type = getIntent().getStringExtra("type");
        projectId = getIntent().getStringExtra("projectId");

        // type must not be null, because a switch on a null String throws NullPointerException;
        // codes "1" to "4" each pick a title and a header made from dayStrCh plus a category
        // suffix.
        switch (type) {
            case "1":
                titleTv.setText("日缺卡统计");
                tv_date.setText(dayStrCh + "缺卡人员");
                break;
            case "2":
                titleTv.setText("日迟到统计");
                tv_date.setText(dayStrCh + "迟到人员");
                break;
            case "3":
                titleTv.setText("日早退统计");
                tv_date.setText(dayStrCh + "早退人员");
                break;
            case "4":
                titleTv.setText("日旷工统计");
                tv_date.setText(dayStrCh + "旷工人员");
                break;
            // Any other code keeps whatever title and header text the layout already has.
            default:
                break;
        }

        wcAdapter = new DayKqListAdapter(DayQkListActivity.this);
        ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        xlCollectList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlCollectList.setAdapter(wcAdapter);
        OtherUtils.setXRecyclerViewAttr(xlCollectList);
        xlCollectList.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh is the only way to reload by gesture; load-more is off, so onLoadMore is
        // not expected to fire.
        xlCollectList.setPullRefreshEnabled(true);
        xlCollectList.setLoadingMoreEnabled(false);
        xlCollectList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull resets to page 1 and asks for a full refresh with the loading text shown.
                pageNum = 1;
                getCollectData(type, pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
            }
        });

        wcAdapter.setOnItemClickListener(new DayKqListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DayKqListModel.DataBean data) {
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty view starts the list's own refresh, which goes through
                // onRefresh above, so the retry uses the same path as a pull.
                DayQkListActivity.this.xlCollectList.refresh();
            }
        });

        // Starts on the empty view until the fetch from onResume decides between empty and
        // content.
        loadingLayout.showEmpty();
    }

    /**
     * Sends nothing while Global.isLogin is false. isRefresh decides which list spinner is stopped
     * and whether old rows are cleared; loadView decides whether the callback shows loading text.
     * Both callers pass true for both flags.
     */
    private void getCollectData(String type, int page, final boolean isRefresh, boolean loadView) {
        if (!Global.isLogin) {
            return;
        }
        // An empty string is passed when no loading text is wanted.
        String loadingText = loadView ? Constants.NET_REQUEST_TXT : "";
        // The request carries dayStr, the given type and projectId, and is tagged with this
        // activity.
        OkGo.<String>get(Api.GET_PERSON_ATTEND_DEFECT)
                .tag(this)
                .params("day", dayStr)
                .params("type", type)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, loadingText) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The spinner is stopped before parsing, so it stops even when the body
                        // cannot be parsed.
                        if (isRefresh) {
                            xlCollectList.refreshComplete();
                        } else {
                            xlCollectList.loadMoreComplete();
                        }
                        DayKqListModel model = null;
                        // A parse failure only prints the stack trace; with model null, the
                        // response is then ignored with no toast.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), DayKqListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            // Code 0 means success; any other code is shown to the user with the
                            // server message.
                            if (model.getCode() == 0) {
                                if (model.getData() != null) {
                                    int count = model.getData().size();
                                    // On a refresh, the old rows are dropped first, and the new
                                    // count picks the view: 0 rows shows the empty view, 3 rows
                                    // shows the content.
                                    if (isRefresh) {
                                        list.clear();

                                        if (count == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    List<DayKqListModel.DataBean> datas = model.getData();
                                    list.addAll(datas);
                                    // A page whose size is not exactly 15 is treated as the last
                                    // one. For example, 7 rows calls setNoMore(true), while
                                    // exactly 15 rows leaves more allowed.
                                    if (count != 15) {
                                        /**会出现刷新的时候刚好是15条加载更多就不会出现问题*/
                                        xlCollectList.setNoMore(true);
                                    }
                                    wcAdapter.setItems(list);
                                }
                            } else {
                                // A non-zero code leaves the list and the loading layout as they
                                // were.
                                LastHcgjApplication.showCodeToast(DayQkListActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network error, the matching spinner is stopped and the rows already
                        // shown stay in place.
                        if (isRefresh) {
                            xlCollectList.refreshComplete();
                        } else {
                            xlCollectList.loadMoreComplete();
                        }
                        LastHcgjApplication.showResultToast(DayQkListActivity.this, response);
                    }
                });
    }

    /**
     * Shared entry point for onResume: always a first-page refresh with loading text.
     */
    private void refen() {
        pageNum = 1;
        getCollectData(type, pageNum, true, true);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * Bound to layout_back only, so the single case closes the screen.
     */
    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Entry point for callers: type should be "1" to "4" to get a title, and day is stored under
     * the "dayStr" key that initView reads.
     */
    public static void startActivity(Context context, String type, String day, String dayStrCh, String projectId) {
        Intent intent = new Intent(context, DayQkListActivity.class);
        intent.putExtra("dayStr", day);
        intent.putExtra("dayStrCh", dayStrCh);
        intent.putExtra("type", type);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
