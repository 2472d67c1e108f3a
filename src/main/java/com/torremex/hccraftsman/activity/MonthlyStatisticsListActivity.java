/*
 * Shows, for one project and month, the people with one kind of attendance problem as a two-level
 * expandable list: each person is a Company row and each recorded time is a Department child under
 * it. The type extra picks both the kind and the request path. Types 1 (missed punches) and 4
 * (absences) go through getPerson and MonthStatisticArrayModel, whose children are plain times.
 * Types 2 (late) and 3 (early leave) go through getPersonTwo and MonthStatisticModel, whose
 * children also carry a location. Both requests hit the same URL and differ only in the type
 * parameter, and either callback rebuilds mCompanylist, the list the adapter was built with, then
 * passes it to updateData.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.adapter.BaseExpandableAdapter;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.model.Company;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.model.CompanyItem;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.model.Department;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.model.DepartmentItem;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.model.Employee;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.model.EmployeeItem;
import com.torremex.hccraftsman.adapter.expandablerecycleradapter.viewholder.AbstractAdapterItem;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.MonthStatisticArrayModel;
import com.torremex.hccraftsman.model.MonthStatisticModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**月统计 详情
 */

public class MonthlyStatisticsListActivity extends BaseActivity {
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
    @BindView(R.id.xl_collect_list)
    RecyclerView xlCollectList;
    @BindView(R.id.tv_date)
    TextView tv_date;
    public int pageNum = 1;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String month;
    private String type;
    private String monthStringCh;
    private String projectId;
    private BaseExpandableAdapter mBaseExpandableAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_statistics);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Unlike the monthly count list, nothing reloads here, so data is fetched once, from initView.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    private void initView() {
        // These four extras are the ones put by startActivity at the end of this class.
        month = getIntent().getStringExtra("month");
        monthStringCh = getIntent().getStringExtra("monthStringCh");
        type = getIntent().getStringExtra("type");
        projectId = getIntent().getStringExtra("projectId");
        // Each case starts its request before the adapter below is created. This works because the
        // response callbacks run on the main thread only after initView has returned and
        // mBaseExpandableAdapter is set. Any type other than 1 to 4 starts no request and leaves
        // the empty view up.
        switch (type) {
            case "1":
                titleTv.setText("月缺卡统计");
                getPerson(type, true, true);
                // monthStringCh is used only in this header text, placed directly before 月.
                tv_date.setText(monthStringCh+"月缺卡人员");
                break;
            case "4":
                titleTv.setText("月旷工统计");
                getPerson(type, true, true);
                tv_date.setText(monthStringCh+"月旷工人员");
                break;
            case "2":
                titleTv.setText("月迟到统计");
                getPersonTwo(type, true, true);
                tv_date.setText(monthStringCh+"月迟到人员");
                break;
            case "3":
                titleTv.setText("月早退统计");
                getPersonTwo(type, true, true);
                tv_date.setText(monthStringCh+"月早退人员");
                break;
            default:
                break;
        }
        // The empty view shows until a successful response with at least one person switches it to
        // content.
        loadingLayout.showEmpty();
        // The adapter is given mCompanylist itself, which the request callbacks later clear and
        // refill in place.
        mBaseExpandableAdapter = new BaseExpandableAdapter(mCompanylist) {
            @Override
            public AbstractAdapterItem<Object> getItemView(Object type) {
                // Maps the key from getItemViewType back to a row class: 1 gives a CompanyItem, 2
                // a DepartmentItem and 3 an EmployeeItem. The -1 key for any other object falls to
                // default and returns null. This screen builds only Company and Department
                // objects.
                switch ((int) type) {
                    case ITEM_TYPE_COMPANY:
                        return new CompanyItem();
                    case ITEM_TYPE_DEPARTMENT:
                        return new DepartmentItem();
                    case ITEM_TYPE_EMPLOYEE:
                        return new EmployeeItem();
                    default:
                        return null;
                }
            }

            @Override
            public Object getItemViewType(Object t) {
                // The key is chosen by the object's class, and the boxed Integer returned here is
                // what getItemView casts back to int.
                if (t instanceof Company) {
                    return ITEM_TYPE_COMPANY;
                } else if (t instanceof Department) {
                    return ITEM_TYPE_DEPARTMENT;
                } else if (t instanceof Employee) {
                    return ITEM_TYPE_EMPLOYEE;
                }

                return -1;
            }
        };
        xlCollectList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        xlCollectList.setAdapter(mBaseExpandableAdapter);

        mBaseExpandableAdapter.setExpandCollapseListener(new BaseExpandableAdapter.ExpandCollapseListener() {
            @Override
            public void onListItemExpanded(int position) {
            }

            @Override
            public void onListItemCollapsed(int position) {
            }
        });
    }


    /**
     * These are constant variables, which is what lets the anonymous adapter's switch use them as
     * case labels.
     */
    private final int ITEM_TYPE_COMPANY = 1;
    private final int ITEM_TYPE_DEPARTMENT = 2;
    private final int ITEM_TYPE_EMPLOYEE = 3;
    /**
     * Raw list of Company rows shared with the adapter. It is initialised when the activity is
     * constructed, so it already exists when initView hands it to the adapter, even though it is
     * declared further down.
     */
    private ArrayList mCompanylist = new ArrayList();

    /**
     * Builds one person row for types 1 and 4. Each string in getAbsenteeismVo becomes one child
     * holding only a clock time, so a person with three entries gets three children, and a null
     * list gives a person with no children. Parent and children all carry the screen's type, and
     * both callers pass false, so mExpanded is false for every person.
     */
    private Company createCompanyArray(MonthStatisticArrayModel.DataBean mDataBean, boolean isExpanded) {
        Company mCompany = new Company();
        mCompany.username = (mDataBean.getUsername());
        mCompany.type = (type);
        Log.i("==type1",type);
        mCompany.facePhoto = (mDataBean.getFacePhoto());
        mCompany.jobName = (mDataBean.getJobName());
        mCompany.lateNum = (mDataBean.getLateNum());
        List<Department> mDepartmentlist = new ArrayList();
        if(mDataBean.getAbsenteeismVo()!=null){
            for (int i=0;i<mDataBean.getAbsenteeismVo().size();i++){
                Department  mDepartment = new Department();
                mDepartment.clockTime = (mDataBean.getAbsenteeismVo().get(i));
                mDepartment.type = (type);
                mDepartmentlist.add(mDepartment);
            }

        }
        mCompany.mDepartments = (mDepartmentlist);
        mCompany.mExpanded = (isExpanded);
        return mCompany;
    }

    /**
     * Builds one parent row for types 2 and 3. Each child holds clock time and location. As in
     * createCompanyArray, a null getLateVo() gives a person with no children.
     */
    private Company createCompany(MonthStatisticModel.DataBean mDataBean, boolean isExpanded) {
        Company mCompany = new Company();
        mCompany.type = (type);
        mCompany.username = (mDataBean.getUsername());
        mCompany.facePhoto = (mDataBean.getFacePhoto());
        mCompany.jobName = (mDataBean.getJobName());
        mCompany.lateNum = (mDataBean.getLateNum());
        List<Department> mDepartmentlist = new ArrayList();

        if(mDataBean.getLateVo()!=null){
        for (int i=0;i<mDataBean.getLateVo().size();i++){
            Department  mDepartment = new Department();
            mDepartment.clockTime = (mDataBean.getLateVo().get(i).getClockTime());
            mDepartment.type = (type);
            mDepartment.locationName = (mDataBean.getLateVo().get(i).getLocationName());
            mDepartmentlist.add(mDepartment);
        }
        }
        mCompany.mDepartments = (mDepartmentlist);
        mCompany.mExpanded = (isExpanded);
        return mCompany;
    }


    /*
    * 缺卡和旷工
    *
    * */
    private void getPerson(String type, final boolean isRefresh, boolean isShowLoading) {
        String tip = "";
        if (isShowLoading)
            tip = Constants.NET_REQUEST_TXT;
        OkGo.<String>get(Api.GET_ATTEND_LATE_BY_MONTH).tag(this)
                .params("month", month)
                .params("projectId",projectId)
                .params("type", type)
                .execute(new LoadingDialogCallback(this, tip) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MonthStatisticArrayModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MonthStatisticArrayModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A null model from an unparsable body produces no toast and no change. A
                        // non-zero code shows the server message and keeps the current rows. Code
                        // 0 with null data also changes nothing.
                        if (model != null) {
                            if (model.getCode() == 0) {
                                if (model.getData() != null) {
                                    int num = model.getData().size();
                                    // The empty or content view is decided only when refreshing,
                                    // from the size of this response.
                                    if (isRefresh) {
                                        mCompanylist.clear();
                                        if (num == 0)
                                            loadingLayout.showEmpty();
                                        else
                                            loadingLayout.showContent();
                                    }
                                    List<MonthStatisticArrayModel.DataBean> dl = model.getData();
                                    for (int i = 0; i < dl.size(); i++) {
                                        mCompanylist.add(createCompanyArray(dl.get(i), false));
                                    }
                                    // updateData receives the same list object the adapter was
                                    // built with, after it has been rebuilt in place.
                                    mBaseExpandableAdapter.updateData(mCompanylist);

                                }
                            } else {
                                LastHcgjApplication.showCodeToast(MonthlyStatisticsListActivity.this, model.getCode(), model.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network or HTTP failure only shows a toast; the rows and the empty
                        // view stay as they were.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MonthlyStatisticsListActivity.this, response);
                    }
                });
    }

    /*
   * 迟到和早退
   *
   * */
    private void getPersonTwo(String type, final boolean isRefresh,boolean isShowLoading){
        String  tip = "";
        if(isShowLoading)
            tip = Constants.NET_REQUEST_TXT;
        OkGo.<String>get(Api.GET_ATTEND_LATE_BY_MONTH).tag(this)
                .params("month",month)
                .params("projectId",projectId)
                .params("type",type)
                .execute(new LoadingDialogCallback(this,tip)
                {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MonthStatisticModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MonthStatisticModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == 0) {
                                if(model.getData()!=null) {
                                    int num = model.getData().size();
                                    if (isRefresh) {
                                        mCompanylist.clear();
                                        if (num==0)
                                            loadingLayout.showEmpty();
                                        else
                                            loadingLayout.showContent();
                                    }
                                    List<MonthStatisticModel.DataBean> dl = model.getData();
                                    for(int i=0;i<dl.size();i++){
                                        mCompanylist.add(createCompany(dl.get(i),false));
                                    }
                                    mBaseExpandableAdapter.updateData(mCompanylist);

                                }
                            } else {
                                LastHcgjApplication.showCodeToast(MonthlyStatisticsListActivity.this, model.getCode(), model.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MonthlyStatisticsListActivity.this,response);
                    }
                });
    }




    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Starts this screen with the four extras that initView reads. type must be one of 1 to 4 for
     * any request to be made, and monthStringCh is only used in the header.
     */
    public static void startActivity(Context mContext, String type,String projectId, String month,String monthStringCh) {
        Intent intent = new Intent(mContext, MonthlyStatisticsListActivity.class);
        intent.putExtra("month",month);
        intent.putExtra("monthStringCh",monthStringCh);
        intent.putExtra("type",type);
        intent.putExtra("projectId",projectId);
        mContext.startActivity(intent);
    }
}
