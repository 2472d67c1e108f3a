/*
 * Lets the user pick a week or a month on a calendar and returns that period's first and last
 * dates as yyyy-MM-dd strings. The screen starts in week mode on today's date. Tapping a day,
 * paging to another month or picking a condition calls refreshData. refreshData takes the day list
 * DateUtil gives for selectCalendar's week or month, marks those days as scheme dates and writes
 * the first and last into the start and end views. doSure returns those two texts in the launching
 * intent, and condType and selectCalendar are the shared state refreshData reads.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emputils.DateUtil;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 选择周/月Activity
 */

public class ChooseWeekMonthActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.select_month_tv)
    TextView selectMonthTv;
    @BindView(R.id.select_year_tv)
    TextView selectYearTv;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;
    @BindView(R.id.cond_tv)
    TextView condTv;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.sure_btn)
    TextView sureBtn;

    /**
     * Also the picker index plus one, so index 0 is week and index 1 is month.
     */
    private int condType = 1; // 搜索条件 1为 周  2为月

    /**
     * 搜索条件列表
     */
    private List<String> condTypeList = new ArrayList<>();


    /**
     * Year and month shown in the header, updated on every month change.
     */
    private int mCurYear;
    private int mCurMonth;
    /**
     * Day whose week or month gets highlighted; it starts as today and is replaced only by clicked
     * days.
     */
    private Calendar selectCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_choose_week_month);

        ButterKnife.bind(this);
        initView();
        // The condition list is read only when the picker opens, so filling it after initView is
        // enough.
        initData();
    }

    private void initData() {
        condTypeList.clear();
        condTypeList.add("周");
        condTypeList.add("月");
    }

    private void initView() {
        titleTv.setText("时间选择");

        mCurYear = mCalendarView.getCurYear();
        mCurMonth = mCalendarView.getCurMonth();
        Calendar schemeCalendar = new Calendar();
        schemeCalendar.setYear(mCurYear);
        schemeCalendar.setMonth(mCurMonth);
        schemeCalendar.setDay(mCalendarView.getCurDay());

        // No range is drawn yet, so start and end stay empty, and doSure refuses, until a day is
        // clicked, the month changes or a condition is picked.
        selectCalendar = schemeCalendar;
        selectMonthTv.setText(mCurMonth + "月");
        selectYearTv.setText(mCurYear + "年");

        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

                // Only user clicks change the selection; calls with isClick false are ignored.
                if (isClick) {
                    selectCalendar = calendar;
                    refreshData();
                }
            }
        });

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mCurYear = year;
                mCurMonth = month;
                selectMonthTv.setText(mCurMonth + "月");
                selectYearTv.setText(mCurYear + "年");
                // Redraws with the unchanged selectCalendar, so the chosen week or month is marked
                // again after paging.
                refreshData();
            }
        });
    }

    /**
     * 选择周
     */
    private void setWeekChecked() {
        // The first entry fills the start date and the last entry the end date. A one-element list
        // sets only the start, because the end branch is an else-if.
        List<Long> weekDayList = DateUtil.getWeekDayList(selectCalendar.getTimeInMillis());
        Map<String, Calendar> map = new HashMap<>();

        for (int i = 0; i < weekDayList.size(); i++) {
            String time = DateUtil.formatDate(weekDayList.get(i), "yyyy-MM-dd");
            LogUtil.e(time);
            if (i == 0) {
                startDateTv.setText(time);
            } else if (i == weekDayList.size() - 1) {
                endDateTv.setText(time);
            }

            java.util.Calendar ca = java.util.Calendar.getInstance();
            ca.setTimeInMillis(weekDayList.get(i));

            int year = ca.get(java.util.Calendar.YEAR);
            // java.util.Calendar months start at 0, so adding 1 turns January from 0 into 1 before
            // it goes into the scheme Calendar.
            int month = ca.get(java.util.Calendar.MONTH) + 1;
            int day = ca.get(java.util.Calendar.DAY_OF_MONTH);

            // Keyed by the scheme calendar's toString, so each date is stored once. Two equal
            // objects are built, one for the key and one for the value.
            map.put(getSchemeCalendar(year, month, day, 0xFF4079DC).toString(),
                    getSchemeCalendar(year, month, day, 0xFF4079DC));
        }

        mCalendarView.setSchemeDate(map);
    }

    /**
     * 选择月
     */
    private void setMonthChecked() {
        // Same steps as setWeekChecked, but over the day list for selectCalendar's month.
        List<Long> weekDayList = DateUtil.getMonthDayList(selectCalendar.getTimeInMillis());
        Map<String, Calendar> map = new HashMap<>();

        for (int i = 0; i < weekDayList.size(); i++) {
            String time = DateUtil.formatDate(weekDayList.get(i), "yyyy-MM-dd");
            LogUtil.e(time);
            if (i == 0) {
                startDateTv.setText(time);
            } else if (i == weekDayList.size() - 1) {
                endDateTv.setText(time);
            }

            java.util.Calendar ca = java.util.Calendar.getInstance();
            ca.setTimeInMillis(weekDayList.get(i));

            int year = ca.get(java.util.Calendar.YEAR);
            int month = ca.get(java.util.Calendar.MONTH) + 1;
            int day = ca.get(java.util.Calendar.DAY_OF_MONTH);

            map.put(getSchemeCalendar(year, month, day, 0xFF4079DC).toString(),
                    getSchemeCalendar(year, month, day, 0xFF4079DC));
        }

        mCalendarView.setSchemeDate(map);
    }

    /**
     * Builds a date used only for marking; just year, month, day and scheme colour are set.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }


    @OnClick({R.id.layout_back, R.id.layout_right, R.id.sure_btn, R.id.cond_tv})
    public void onViewClicked(View view) {
        // Back, confirm and the condition view are handled; clicks on layout_right do nothing.
        switch (view.getId()) {
            case R.id.layout_back: // 返回
                finish();
                break;
            case R.id.sure_btn: // 点击确定
                doSure();
                break;
            case R.id.cond_tv: // 选择搜索条件
                chooseCondType();
                break;
        }
    }

    /**
     * 点击确定，带回条件
     */
    private void doSure() {
        // Reads the shown texts rather than selectCalendar, so only a range already drawn by
        // refreshData can be returned.
        String startDateStr = startDateTv.getText().toString();
        String endDateStr = endDateTv.getText().toString();
        if (!TextUtils.isEmpty(startDateStr) && !TextUtils.isEmpty(endDateStr)) {
            // The extras are named startDataStr and endDataStr as spelled here, and the caller
            // must read those keys.
            getIntent().putExtra("startDataStr", startDateStr);
            getIntent().putExtra("endDataStr", endDateStr);
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        } else {
            ToastUtil.show(this, "请选择日期哦！");
        }
    }


    /**
     * 选择搜索条件
     */
    private void chooseCondType() {
        if (condTypeList == null || condTypeList.size() <= 0) {
            return;
        }

        // 选项选择器
        OptionPicker picker = new OptionPicker(this, condTypeList);
        picker.setShadowVisible(false);
        picker.setTextSize(18);// 设置文本大小
        // Maps condType 1 or 2 to index 0 or 1, so the picker opens on the current condition.
        picker.setSelectedIndex(condType - 1);// 默认选中
        picker.setOffset(3);// 偏移量
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                LogUtil.e("tag", index + "--*");
                // Index 0 becomes week (1) and index 1 becomes month (2).
                condType = index + 1;
                condTv.setText(item);// 搜索条件
                // Redraws at once for the new condition, using the current selectCalendar.
                refreshData();
            }
        });
        picker.show();
    }

    /**
     * 根据搜索条件更新数据
     */
    private void refreshData() {

        // Any condType other than 1 or 2 leaves the marks and dates unchanged.
        if (condType == 1) {// 周搜索
            setWeekChecked();
        } else if (condType == 2) {// 月搜索
            setMonthChecked();
        }
    }


    /**
     * Uses plain startActivity, so the result set in doSure is not delivered back through this
     * helper.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChooseWeekMonthActivity.class);
        context.startActivity(intent);
    }

}
