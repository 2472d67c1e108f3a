/*
 * Shows one tab of a paged list of SafeManage rows for a project. The rows come from the server 15
 * at a time through OkGo and are shown in a RecyclerView inside a SmartRefreshLayout. Every load
 * goes through doRequest, which builds the query from the constructor values and the current tab,
 * then replaces the shared list on a refresh or appends to it on load-more. The first load runs
 * through the Handler: onCreateView posts it only for the tab whose position matches mSerial,
 * other tabs wait for sendMessage, and IS_LOADED keeps that path to one load per instance. The day
 * and month pickers reset paging to page 1 and reload.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.SafeManageDetailActivity;
import com.torremex.hccraftsman.emp.empadapter.SafeManageListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.SafeManage;
import com.torremex.hccraftsman.emp.empmodel.SafeManageListPageModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SafeManageListFragment extends BaseFragment {

    @BindView(R.id.cond_type_tv)  TextView condTypeTv;
    @BindView(R.id.cond_value_tv) TextView condValueTv;
    @BindView(R.id.safe_recyclerview)
    RecyclerView               safeRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout         refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout              loadingLayout;

    private View                 mView;
    private SafeManageListAdapter safeManageListAdapter;
    /**
     * Set on the first Handler message and never cleared here, so handleMessage starts at most one
     * load per instance; later loads come from refresh, load-more, the pickers or doRefresh.
     */
    private boolean IS_LOADED = false;
    private static          int mSerial;   //保存 有 参构造方法中传入的页面序号
    private                 int mTabPos   = 0;  // ViewPager的当前选中页
    /**
     * Lets onCreateView trigger the automatic first load only once, even if the view is recreated.
     */
    private                 boolean isFirst = true;

    /**
     * Next page to request, starting at 1; every refresh path resets it to 1 and load-more moves
     * it forward.
     */
    private int pageNum = 1;
    /**
     * Accumulated rows from all loaded pages; cleared on a successful refresh and handed whole to
     * the adapter after each page.
     */
    private List<SafeManage> list = new ArrayList<>();
    private List<String> condTypeList = new ArrayList<>();
    /**
     * 1 for day and 2 for month; it equals the OptionPicker index plus one and chooses which
     * formatter and picker the value field uses.
     */
    private int condType = 1;

    /**
     * An mFlag of 1 or 2 adds a workerType parameter in doRequest; any other value, including the
     * 0 left by the no-argument constructor, sends none.
     */
    private int    mFlag;
    private String mProjectId;
    private int    mType;

    public SafeManageListFragment() {
    }

    /**
     * mSerial is static, so it holds the pageNo of the most recently constructed instance.
     */
    public SafeManageListFragment(int pageNo, String projectId, int flag, int type) {
        mSerial = pageNo;
        mProjectId = projectId;
        mFlag = flag;
        mType = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag","onCreate()方法执行");
    }

    //手动调用 handleMessage()方法
    public void sendMessage() {
        // Posts an empty message to the handler, so the load runs later on the handler's thread
        // rather than inside this call.
        handler.obtainMessage().sendToTarget();
    }
    public void setTabPos(int currentPage) {
        this.mTabPos = currentPage;
    }
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag","IS_LOADED="+IS_LOADED);
            // IS_LOADED判断数据是否已经加载,防止重复加载
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag","我是page"+(mTabPos+1));
                doRequest(pageNum, true, true);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.empfragment_safe_manage_list, container, false);
        ButterKnife.bind(this, mView);

        initView();
        initData();
        // Only the tab whose position equals mSerial loads itself when its view is first created;
        // with the default mTabPos of 0, that is the fragment built with pageNo 0 unless setTabPos
        // ran first.
        if(isFirst&&mTabPos == mSerial){
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void initData() {
        condTypeList.clear();
        condTypeList.add("日");
        condTypeList.add("月");

    }

    private void initView() {
        if (condType == 1) {
            condValueTv.setText(Utils.DATE_FORMATER.format(new Date()));
        } else if (condType == 2) {
            condValueTv.setText(Utils.DATE_SIMPLE_FORMATER.format(new Date()));
        }
        safeManageListAdapter = new SafeManageListAdapter(getActivity());
        safeRecyclerview.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        safeRecyclerview.setAdapter(safeManageListAdapter);

        // The divider width is 5 dp converted to pixels for the screen density.
        safeRecyclerview.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(getActivity(), 5)).setDividerColor(-2236963));
        safeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setArrowResource(R.drawable.empiconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum is incremented before the request and is rolled back on error, so a
                // failed load-more asks for that page again on the next attempt.
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });

        // Tapping the empty view retries from page 1 with the loading message.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNum = 1;
                doRequest(pageNum, true, true);
            }
        });
        // Starts in the empty state; only a successful refresh that returns rows switches to the
        // content view.
        loadingLayout.showEmpty();

        safeManageListAdapter.setOnItemClickListener(new SafeManageListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SafeManage item) {
                if (item != null) {
                    SafeManageDetailActivity.startActivity(getActivity(), item.id);
                }
            }
        });
    }

    /**
     * Public reload from page 1. Unlike pull-to-refresh, it does not ask for the loading text.
     */
    public void doRefresh(){
        pageNum = 1;
        doRequest(pageNum, true, false);
    }

    private void doRequest(final int pageNum, final boolean isRefresh, boolean showLoading) {
        // Returns without a request when the views are not bound, such as before onCreateView or
        // after unbind has cleared them.
        if (null == safeRecyclerview) {
            return;
        }
        String msg = "";
        if (showLoading) {
            msg = Constants.LOADING_TXT;
        }
        // -1 means no workerType parameter is sent; only mFlag 1 and 2 map to a value.
        int workerType = -1;
        if (mFlag == 1) {
            workerType = 100;
        } else if (mFlag == 2) {
            workerType = 31;
        }
        GetRequest request = OkGo
            .get(Api.GET_SAFE_MANAGE_PAGE_LIST).tag(this)
            .params("projectId", mProjectId)
            .params("type", mType)
            .params("pageNum", pageNum)
            .params("pageSize", 15);
        if (workerType != -1) {
            request.params("workerType", workerType);
        }
        // Maps the tab position to a status filter. Tab 0 and any position above 4 leave -1, so no
        // status parameter is sent; tab 2, for example, sends status 9.
        int status = -1;
           switch (mTabPos) {
               case 0:
                   status = -1;
                   break;
                case 1:
                    status = 0;
                    break;
                case 2:
                    status = 9;
                    break;
                case 3:
                    status = 1;
                    break;
                case 4:
                    status = 2;
                    break;
                default:
                    break;
            }
        if (status != -1) {
            request.params("status", status);
        }

        request
            .execute(new LoadingDialogCallback(getActivity(), msg) {
                @Override
                public void onSuccess(Response<String> response) {
                    // The refresh header or load-more footer is finished before parsing, so its
                    // indicator stops even when the body cannot be parsed.
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    SafeManageListPageModel model = null;
                    // A parse failure is only printed and leaves model null, which counts as a
                    // failed page below.
                    try {
                        model = FastJsonUtils.parseObject(response.body(), SafeManageListPageModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Rolls back a failed load-more, but only while the field still equals the
                    // requested page. For example, load-more moves pageNum from 1 to 2 and the
                    // server answers code 3, so pageNum returns to 1; if a refresh had reset it to
                    // 1 in the meantime, the stale reply leaves it alone.
                    if (!isRefresh && (model == null || model.code != 0) && SafeManageListFragment.this.pageNum == pageNum) SafeManageListFragment.this.pageNum--;
                    if (model != null) {
                        if (model.code == 0) {
                            // A code 0 reply without data or without a list changes nothing, not
                            // even the empty state.
                            if (model.data != null && model.data.list!=null) {
                                int size = model.data.list.size();
                                // Only a refresh clears old rows, re-enables load-more and chooses
                                // between the empty and content views; load-more just appends.
                                if (isRefresh) {
                                    list.clear();
                                    refreshLayout.setNoMoreData(false);
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                }
                                list.addAll(model.data.list);
                                // A page shorter than pageSize 15 ends load-more, so 7 rows mark
                                // the last page. When exactly 15 rows remain, the next load
                                // returns 0 rows and ends it then.
                                if (size != 15) {
                                    refreshLayout.setNoMoreData(true);
                                }
                                // The adapter gets the whole accumulated list each time, not just
                                // the new page.
                                safeManageListAdapter.setItems(list);
                            }
                        } else {
                            LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                        // The same guarded rollback as in onSuccess, so the failed page is
                        // requested again next time; a refresh failure leaves pageNum as it is.
                        if (SafeManageListFragment.this.pageNum == pageNum) SafeManageListFragment.this.pageNum--;
                    }
                    LastHcgjApplication.showResultToast(getActivity(), response);
                }
            });
    }

    @OnClick({R.id.cond_type_tv, R.id.cond_value_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cond_type_tv:
                chooseCondType();
                break;
            case R.id.cond_value_tv:
                if (condType == 1) {
                    chooseDate();
                } else if (condType == 2) {
                    chooseMonth();
                }
                break;
        }
    }

    /**
     * The picker preselects condType - 1. Picking index 1 sets condType to 2, shows today in the
     * month format and reloads from page 1.
     */
    private void chooseCondType() {
        if (condTypeList != null && condTypeList.size() > 0) {
            OptionPicker picker = new OptionPicker(getActivity(), condTypeList);
            picker.setShadowVisible(false);
            picker.setTextSize(18);
            picker.setSelectedIndex(condType - 1);
            picker.setOffset(3);
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    LogUtil.e("tag",index+"--*");
                    condType = index + 1;
                    condTypeTv.setText(item);
                    if (condType == 1) {
                        condValueTv.setText(Utils.DATE_FORMATER.format(new Date()));
                    } else if (condType == 2) {
                        condValueTv.setText(Utils.DATE_SIMPLE_FORMATER.format(new Date()));
                    }
                    refreshData();
                }
            });
            picker.show();
        }
    }

    private void refreshData() {
        pageNum = 1;
        doRequest(pageNum, true, true);
    }

    /**
     * If the shown text cannot be parsed, the calendar keeps the current date as the preselection.
     */
    private void chooseDate() {
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = Utils.DATE_FORMATER.parse(condValueTv.getText().toString());
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Calendar months are zero-based, so 1 is added to match the picker's months; the same is
        // done for today below.
        int selMonth = calendar.get(Calendar.MONTH) + 1;
        int selYear = calendar.get(Calendar.YEAR);
        int selDay = calendar.get(Calendar.DAY_OF_MONTH);

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        DatePicker picker = new DatePicker(getActivity());
        // Selectable dates run from 2016-01-01 to today.
        picker.setRangeEnd(year, month, day);
        picker.setRangeStart(2016, 1, 1);
        picker.setSelectedItem(selYear, selMonth, selDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // This text is what chooseDate parses back with DATE_FORMATER the next time the
                // picker opens.
                condValueTv.setText(year + "-" + month + "-" + day);
                refreshData();
            }
        });
        picker.show();
    }

    private void chooseMonth() {
        Calendar calendar = Calendar.getInstance();
        try {
            // Appends "-01" so the shown year and month are parsed with the full-date formatter;
            // if parsing fails, the preselection stays at the current month.
            Date date = Utils.DATE_FORMATER.parse(condValueTv.getText().toString() + "-01");
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar now = Calendar.getInstance();
        int selMonth = calendar.get(Calendar.MONTH) + 1;
        int selYear = calendar.get(Calendar.YEAR);
        // 年月选择模式
        DatePicker picker = new DatePicker(getActivity(), 1);
        picker.setRangeEnd(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        // Selectable months run from January 2010 to the current month.
        picker.setRangeStart(2010, 1);
        picker.setUseWeight(true);
        picker.setTextSize(18);
        picker.setSelectedItem(selYear, selMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                condValueTv.setText(year + "-" + month);
                refreshData();
            }
        });
        picker.show();
    }

}
