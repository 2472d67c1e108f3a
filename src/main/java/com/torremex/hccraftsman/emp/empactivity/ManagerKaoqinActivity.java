/*
 * Shows a monthly attendance table for one project and class: a fixed column of worker names and
 * posts beside a grid with one column per day of the month. onCreate reads projectId and classId
 * from the Intent, binds the views, seeds the month label with today and calls doRequest, which
 * sends the label's month to the server. A non-empty result goes to addDataView, which clears the
 * old table and rebuilds it in stages posted to a Handler, calling addViewToTable to fill each day
 * column with one cell per worker. Picking a month in chooseDate rewrites the label and repeats
 * the request.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.ZcjscKaoqin;
import com.torremex.hccraftsman.emp.empmodel.ZcjscKaoqinListData;
import com.torremex.hccraftsman.emp.empmodel.ZcjscKaoqinListModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.BindableScrollView;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Global;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 项目负责人--考勤汇总
 *
 */
public class ManagerKaoqinActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.left_scrollview)
    BindableScrollView leftScrollview;
    @BindView(R.id.right_scrollview)
    BindableScrollView rightScrollview;
    @BindView(R.id.view_progressbar)
    ProgressBar view_progressbar;
    @BindView(R.id.layout_worker_name)
    LinearLayout layoutWorkerName;
    @BindView(R.id.layout_container_header)
    LinearLayout layoutContainerHeader;
    @BindView(R.id.layout_worker_name_header)
    LinearLayout layoutWorkerNameHeader;
    /**
     * Read once in onCreate from the extras written by startActivity, and sent unchanged with
     * every request.
     */
    private String projectId;
    private String classId;
    /**
     * Created together with the activity on the main thread, so every Runnable posted to it runs
     * on the UI thread and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Holds the last non-empty list from the server; an empty response clears the table views but
     * leaves this field unchanged.
     */
    private List<ZcjscKaoqinListData> dataList;

    /**
     * The extra keys written here must match the ones onCreate reads back.
     */
    public static void startActivity(Context context, String projectId, String classId) {
        Intent intent = new Intent(context, ManagerKaoqinActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("classId", classId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_manager_kaoqin);
        projectId = getIntent().getStringExtra("projectId");
        classId = getIntent().getStringExtra("classId");
        // Binding comes after setContentView and before initView, which uses the bound views;
        // doRequest comes last because it reads the month that initView writes into rightTv.
        ButterKnife.bind(this);
        initView();
        doRequest();
    }

    private void initView() {
        titleTv.setText("考勤汇总");
        Calendar c = Calendar.getInstance();
        // The month label doubles as request state: doRequest sends its text as month, addDataView
        // parses it as yyyy-MM, and chooseDate appends -01 to it, so this formatter's output must
        // be a year-month string.
        String todayStr = Utils.DATE_SIMPLE_FORMATER.format(c.getTime());
        rightTv.setText(todayStr);
        layoutRight.setVisibility(View.VISIBLE);
        leftScrollview.bindView(rightScrollview);
        rightScrollview.bindView(leftScrollview);
    }

    private void doRequest() {
        // The request carries the logged-in user's token as a header, and the month is read from
        // the label at call time, so each new pick changes what is fetched.
        OkGo.<String>get(Api.GET_PROJECT_MANAGER_ATTEND)
                .tag(this)
                .headers("token", Global.login().token)
                .params("projectId", projectId)
                .params("classId", classId)
                .params("month", rightTv.getText().toString())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ZcjscKaoqinListModel bean = null;
                        try {
                            // A body that fails to parse leaves bean null, so nothing is shown and
                            // the old table stays.
                            bean = FastJsonUtils.parseObject(response.body(), ZcjscKaoqinListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Code 0 marks success; a successful reply with a null data list changes
                        // nothing on screen.
                        if (bean != null && bean.code == 0) {
                            if (bean.data != null) {
                                // An empty list clears the previous month's table and shows a
                                // toast.
                                if (bean.data.size() > 0) {
                                    dataList = bean.data;
                                    addDataView(dataList);
                                } else {
                                    layoutWorkerNameHeader.removeAllViews();
                                    layoutWorkerName.removeAllViews();
                                    layoutContainerHeader.removeAllViews();
                                    layoutContainer.removeAllViews();
                                    ToastUtil.show(ManagerKaoqinActivity.this, "暂无数据哦");
                                }
                            }
                        } else if (bean != null) {
                            // Any other code shows the server's message as a toast unless that
                            // message is empty.
                            if (!Utils.isEmpty(bean.msg)) {
                                ToastUtil.show(ManagerKaoqinActivity.this, bean.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The parent callback handles the error first, then the response is turned
                        // into a result toast.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ManagerKaoqinActivity.this, response);
                    }
                });
    }


    /**
     * Clears all four containers and adds the name header at once, then posts two stages: the name
     * column after 100 ms and the day grid after 1000 ms. The finally block hides the progress bar
     * as soon as the posting returns, before either stage runs, and the grid stage shows it again.
     */
    private void addDataView(final List<ZcjscKaoqinListData> dataList) {
        layoutWorkerNameHeader.removeAllViews();
        layoutWorkerName.removeAllViews();
        layoutContainerHeader.removeAllViews();
        layoutContainer.removeAllViews();
        try {
            View inflate1 = View.inflate(ManagerKaoqinActivity.this, R.layout.empitem_kaoqin_worker_name_header, null);
            layoutWorkerNameHeader.addView(inflate1);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    for (final ZcjscKaoqinListData datum : dataList) {
                        View inflate = View.inflate(ManagerKaoqinActivity.this, R.layout.empitem_kaoqin_worker_name_cell, null);
                        TextView worker_name_tv = inflate.findViewById(R.id.worker_name_tv);
                        TextView worker_post_tv = inflate.findViewById(R.id.worker_post_tv);
                        // Name and post views share these params: each is 80 dp wide and 45 dp
                        // high, half the 90 dp height that addViewToTable gives an attendance
                        // cell.
                        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(Utils.dip2px
                                (ManagerKaoqinActivity.this, 80), Utils.dip2px(ManagerKaoqinActivity.this, 45));
                        worker_name_tv.setLayoutParams(tvLayoutParams);
                        worker_name_tv.setText(datum.userName);
                        worker_name_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the worker's userId is passed; the other two arguments are
                                // empty strings.
                                PersonalKaoqinActivity.startActivity(ManagerKaoqinActivity.this, datum.userId, "", "");
                            }
                        });

                        worker_post_tv.setLayoutParams(tvLayoutParams);
                        if (!TextUtils.isEmpty(datum.jobName)){
                            worker_post_tv.setText(datum.jobName);
                        }else{
                            worker_post_tv.setText("");
                        }
                        layoutWorkerName.addView(inflate);
                    }
                }
            }, 100);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view_progressbar.setVisibility(View.VISIBLE);
                    try {
                        // If parsing fails, the exception is swallowed and theMonth and maxDate
                        // keep their values from the previous call; on a first call both are 0, so
                        // no day columns are built.
                        Date date = new SimpleDateFormat("yyyy-MM").parse(rightTv.getText().toString());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        theMonth = calendar.get(Calendar.MONTH) + 1;
                        // Setting day 1 and rolling DATE back by one wraps to the last day of the
                        // same month without changing the month, so maxDate is the month's length:
                        // in a 30-day month, day 1 rolls to 30. MONTH is zero-based, hence the +1
                        // above.
                        calendar.set(Calendar.DATE, 1);
                        calendar.roll(Calendar.DATE, -1);
                        maxDate = calendar.get(Calendar.DATE);
                        LogUtil.e("theMonth=" + theMonth);
                        LogUtil.e("maxDate=" + maxDate);
                    } catch (Exception e) {

                    }
                    // One pass per day, with i as the zero-based day: it sets the header label
                    // (theMonth 3 and i 4 give 3月5日) and is the index into each worker's
                    // attendList.
                    for (int i = 0; i < maxDate; i++) {
                        final int index = i;
                        View inflate1 = View.inflate(ManagerKaoqinActivity.this, R.layout.empitem_kaoqin_daka_header, null);
                        TextView date_name_tv = inflate1.findViewById(R.id.date_name_tv);
                        date_name_tv.setText(theMonth + "月" + (i + 1) + "日");
                        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(Utils.dip2px
                                (ManagerKaoqinActivity.this, 220), ViewGroup.LayoutParams.WRAP_CONTENT);
                        date_name_tv.setLayoutParams(tvLayoutParams);
                        layoutContainerHeader.addView(inflate1);
                        view_progressbar.setVisibility(View.VISIBLE);
                        View inflate2 = View.inflate(ManagerKaoqinActivity.this, R.layout.empitem_kaoqin_daka_layout, null);
                        final LinearLayout layout_daka_column = inflate2.findViewById(R.id.layout_daka_column);

                        // Lists of more than 15 workers are filled in two batches: rows 0 to 14
                        // after 500 ms and rows 15 to the end after 3000 ms, so with 20 workers
                        // the second batch covers rows 15 to 19. Smaller lists are filled at once,
                        // but each cell is still attached 200 ms later.
                        if (dataList.size() > 15) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addViewToTable(index, layout_daka_column, dataList, 0, 15);
                                }
                            }, 500);

                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addViewToTable(index, layout_daka_column, dataList, 15, dataList.size());
                                }
                            }, 3000);
                        } else {
                            addViewToTable(index, layout_daka_column, dataList, 0, dataList.size());
                        }

                        // The day column is attached 500 ms after this pass, while its cells
                        // arrive on their own delays, so a column can appear before all of its
                        // rows are in.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                layoutContainer.addView(inflate2);
                            }
                        }, 500);
                    }
                }
            }, 1000);
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            view_progressbar.setVisibility(View.GONE);
        }
    }


    private int srcollIndex = 0;

    /**
     * Builds the cells for rows startIndex up to, but not including, srcollIndex of one day
     * column; this parameter shadows the field of the same name. Each cell is 220 dp wide to match
     * the day header, and 90 dp high.
     */
    private void addViewToTable(final int index, final LinearLayout layout_daka_column, List<ZcjscKaoqinListData> dataList2, int startIndex, int srcollIndex) {


        for (int q = startIndex; q < srcollIndex; q++) {
            ZcjscKaoqinListData datum = dataList2.get(q);
            LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(Utils.dip2px
                    (ManagerKaoqinActivity.this, 220), Utils.dip2px(ManagerKaoqinActivity.this, 90));
            View inflate3 = View.inflate(ManagerKaoqinActivity.this, R.layout.empitem_kaoqin_daka_cell, null);
            LinearLayout layout_temp = inflate3.findViewById(R.id.layout_temp);
            layout_temp.setLayoutParams(tvLayoutParams);
            TextView day_am_in_tv = inflate3.findViewById(R.id.day_am_in_tv);
            TextView day_am_out_tv = inflate3.findViewById(R.id.day_am_out_tv);
            TextView day_pm_in_tv = inflate3.findViewById(R.id.day_pm_in_tv);
            TextView day_pm_out_tv = inflate3.findViewById(R.id.day_pm_out_tv);
            day_am_out_tv.setVisibility(View.VISIBLE);
            day_pm_in_tv.setVisibility(View.VISIBLE);
            this.srcollIndex = srcollIndex;

            // A worker with no entry for this day still gets a cell, so rows stay aligned with
            // the name column.
            if (datum.attendList != null && index < datum.attendList.size()) {
                // Entry index holds the attendance for the column labelled day index + 1.
                ZcjscKaoqin attend = datum.attendList.get(index);
                if (attend != null) {
                    day_am_in_tv.setText("上班:" + attend.amIn);
                    day_am_out_tv.setText("下班:" + attend.amOut);
                    day_pm_in_tv.setText("上班:" + attend.pmIn);
                    day_pm_out_tv.setText("下班:" + attend.pmOut);

                    // Each of the four punch slots passes its own code, so each text view is
                    // styled separately from the others.
                    OtherUtils.setKaopqinCode(ManagerKaoqinActivity.this, day_am_in_tv, attend.amInCode);
                    OtherUtils.setKaopqinCode(ManagerKaoqinActivity.this, day_am_out_tv, attend.amOutCode);
                    OtherUtils.setKaopqinCode(ManagerKaoqinActivity.this, day_pm_in_tv, attend.pmInCode);
                    OtherUtils.setKaopqinCode(ManagerKaoqinActivity.this, day_pm_out_tv, attend.pmOutCode);
                }
            }

            // A cell is added to its column 200 ms after it is built, not inside this loop.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layout_daka_column.addView(inflate3);
                }
            }, 200);

            // q can equal 15 only in a second batch, because the first batch stops at 14. With
            // more than 15 workers the bar is hidden 2000 ms after row 15 and again after the last
            // row; with 15 or fewer, only after the last row.
            if ((q == 15) || (q == (dataList2.size() - 1))) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view_progressbar.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        }
    }


    /**
     * Set by the grid stage of addDataView: maxDate is the number of days in the shown month and
     * theMonth is its 1-based number, used in the header labels.
     */
    int maxDate = 0;
    int theMonth = 0;

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        // Both header layouts share this handler; the view id chooses between closing the screen
        // and opening the month picker.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                chooseDate();
                break;
        }
    }


    private void chooseDate() {
        Calendar preSelectedCalendar = Calendar.getInstance();
        try {
            // The label holds only a year and month, so -01 is appended to parse it as a full
            // date; if parsing fails, the picker starts at the current month.
            preSelectedCalendar.setTime(Utils.DATE_FORMATER.parse(rightTv.getText().toString() + "-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        int preSelectedYear = preSelectedCalendar.get(Calendar.YEAR);
        int preSelectedMonth = preSelectedCalendar.get(Calendar.MONTH) + 1;
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        // Months can be picked from year 2010, month 1, up to the current month; MONTH is
        // zero-based, hence the +1.
        picker.setRangeEnd(c.get(c.YEAR), (c.get(Calendar.MONTH) + 1));
        picker.setRangeStart(2010, 1);
        picker.setUseWeight(true);
        picker.setSelectedItem(preSelectedYear, preSelectedMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The new label is what doRequest sends and addDataView parses, so it must stay in
                // year-month form.
                rightTv.setText(year + "-" + month);
                doRequest();
            }
        });
        picker.show();
    }
}
