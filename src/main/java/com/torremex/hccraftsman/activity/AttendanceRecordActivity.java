/*
 * Shows the logged-in user's attendance in two ways: a month calendar with colored day marks, and
 * a list of entries for one selected day. At startup it takes today's date from the calendar view,
 * prints it in two labels, and sends one day request and one month request. After that, picking a
 * day sends only a day request, and paging to another month sends only a month request. Day
 * responses replace the adapter's rows, while month responses turn per-day status codes into
 * colored marks through setListInfo. The fields mCurYear and mCurMonth are shared by the listeners
 * and the month response, and they decide which month the marks are placed in.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.MyAttendanceAdapter;
import com.torremex.hccraftsman.model.AttendanceModel;
import com.torremex.hccraftsman.model.MyAttendance;
import com.torremex.hccraftsman.model.PersonalKaoqin;
import com.torremex.hccraftsman.model.PersonalKaoqinModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CalendarUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.torremex.hccraftsman.view.ItemDivider;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself for three calendar callbacks, but only day selection and month paging do any
 * work; the year callback and the out-of-range callback have empty bodies that exist only to
 * satisfy the interfaces.
 */
public class AttendanceRecordActivity extends BaseActivity implements CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.today_tv)
    TextView todayTv;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.year_month_day_tv)
    TextView yearMonthDayTv;
    @BindView(R.id.kaoqin_recyclerView)
    RecyclerView kaoqinRecyclerView;
    @BindView(R.id.layout_kaoqin_content)
    LinearLayout layoutKaoqinContent;
    /**
     * Year of the month being marked. It is written at startup, on day selection, on month change
     * and by a successful month response, and it is read only by setListInfo.
     */
    private int mCurYear;
    /**
     * Month number from 1 to 12, paired with mCurYear and written by the same four paths;
     * onMonthChange pads it to two digits when building request keys.
     */
    private int mCurMonth;
    /**
     * Holds the selected day's rows. It is created in initView after the first requests are sent,
     * and every successful day response replaces all of its items.
     */
    private MyAttendanceAdapter dayKaoqinListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_record);
        // Binding has to come before initView, which reads the bound views straight away; binding
        // later would leave them null when initView touches them.
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected int setStatusBarColor(){
        // Hook from BaseActivity; it gives colorPrimary as this screen's status bar color
        // resource.
        return R.color.colorPrimary;
    }
    private void initView() {

        titleTv.setText("考勤记录");

        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setWeekStarWithMon();
        // Seeds the shared year and month from the calendar's current date; whichever of the
        // select, month-change or month-response paths runs next overwrites them again.
        mCurYear=calendarView.getCurYear();
        mCurMonth=calendarView.getCurMonth();
        // A library Calendar for today is built only to get its millisecond timestamp, which both
        // the Utils date formatter and the CalendarUtils weekday helper take.
        Calendar calendar=new Calendar();
        calendar.setYear(calendarView.getCurYear());
        calendar.setMonth(calendarView.getCurMonth());
        calendar.setDay(calendarView.getCurDay());
        // The timestamp is passed to timeStamp2Date as a string. The same string feeds the
        // on-screen label format and the yyyy-MM-dd and yyyy-MM request keys, so all of them
        // describe the same day.
        String timeInMillisStr=""+calendar.getTimeInMillis();
        LogUtil.e("timeInMillisStr="+timeInMillisStr);
        // Both the today header and the selected-day label start out showing today; only
        // yearMonthDayTv changes later, when onCalendarSelect runs.
        todayTv.setText(Utils.timeStamp2Date(timeInMillisStr,"yyyy年MM月dd日")+" "+CalendarUtils.getWhatDay(calendar.getTimeInMillis()));
        yearMonthDayTv.setText(Utils.timeStamp2Date(timeInMillisStr,"yyyy年MM月dd日")+" "+CalendarUtils.getWhatDay(calendar.getTimeInMillis()));
        calendarView.setOnMonthChangeListener(this);

        // The two startup requests send today's day key and month key in the same formats that the
        // later select and month-change paths use.
        requestDayKaoqin(Utils.timeStamp2Date(timeInMillisStr,"yyyy-MM-dd"));
        requestMonthKaoqin(Utils.timeStamp2Date(timeInMillisStr,"yyyy-MM"));

        // The adapter is created after both requests are sent. The day response handler calls
        // setItems on it, so it must already exist by the time that response is handled.
        dayKaoqinListAdapter=new MyAttendanceAdapter(this);
        kaoqinRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        // Rows are separated by a light grey divider half a dip thick, converted to pixels for
        // this screen's density.
        kaoqinRecyclerView.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this,0.5f))
                .setDividerColor(0xFFdddddd));
        kaoqinRecyclerView.setAdapter(dayKaoqinListAdapter);

    }


    /**
     * Required by the select listener interface; dates outside the calendar's range get no
     * handling here.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Selecting a day also moves the shared year and month to that day's month, although only
        // the month response path reads them.
        mCurYear=calendar.getYear();
        mCurMonth=calendar.getMonth();
        // The selected day's label and the request key both come from this one timestamp, so they
        // always name the same date.
        String timeInMillisStr=""+calendar.getTimeInMillis();
        yearMonthDayTv.setText(Utils.timeStamp2Date(timeInMillisStr,"yyyy年MM月dd日")+" "+CalendarUtils.getWhatDay(calendar.getTimeInMillis()));

        // Only the day list is fetched here. The month marks are refreshed by onMonthChange when
        // paging moves into another month.
        requestDayKaoqin(Utils.timeStamp2Date(timeInMillisStr,"yyyy-MM-dd"));
    }

    /**
     * Registered in initView but does nothing; month-level data is loaded only through
     * onMonthChange.
     */
    @Override
    public void onYearChange(int year) {

    }

    //改变月份时，重新设置月考勤记录
    @Override
    public void onMonthChange(int year, int month) {
        mCurYear=year;
        mCurMonth=month;
        String monthStr=""+month;
        // Pads single-digit months so the key matches the yyyy-MM form that the startup request
        // sends and the response handler parses. For example, month 3 becomes "03" and month 11
        // stays "11".
        requestMonthKaoqin(year+"-"+(month<10?"0"+month:monthStr));
    }

    /**
     * Builds a calendar day that carries only its date and mark color. setListInfo calls it twice
     * per marked day with the same arguments, once for the map key and once for the value, so both
     * describe one date.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }

    /**
     * Fetches per-day status codes for one month, given as yyyy-MM, and passes them to
     * setListInfo. It returns silently unless Global reports a login. Only a parsed response with
     * code 0 and non-null data changes the calendar; a null data body leaves the previous marks as
     * they were.
     */
    private void requestMonthKaoqin(String month) {
        if (!Global.isLogin) return;
        // Tagged with this activity, the same tag the day request uses; the month key and the
        // user's id are sent as query parameters.
        OkGo.<String>get(Api.FIND_MONTH_DETALI).tag(this)
                .params("month", month)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PersonalKaoqinModel model = null;
                        // A body that FastJson cannot parse is only printed. The model stays null,
                        // so the response is dropped without any message to the user.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), PersonalKaoqinModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null) {
                                    // The shared fields are reset from the requested key itself
                                    // rather than from the calendar. For a key ending in "-07",
                                    // substring(0, 4) is the year and substring(5) is "07", which
                                    // parses to 7. This relies on the four-digit year and dash
                                    // that both callers produce.
                                    mCurYear = Integer.parseInt(month.substring(0, 4));
                                    mCurMonth = Integer.parseInt(month.substring(5));
                                    setListInfo(model.data);
                                }
                            } else {
                                // A non-zero code is shown as a toast built from the code and the
                                // message, and the calendar's marks stay unchanged.
                                LastHcgjApplication.showCodeToast(AttendanceRecordActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The superclass error handling runs first, then a toast built from the
                        // failed response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(AttendanceRecordActivity.this, response);
                    }
                });
    }

    /**
     * Fetches the attendance entries for one day, given as yyyy-MM-dd, and puts them in the list.
     * It also returns early when the user object in Global is null, because that object's id is
     * sent as selectUserId.
     */
    private void requestDayKaoqin(String day) {

        if (!Global.isLogin||Global.netUserData.netUser==null) return;

        OkGo.<String>get(Api.GET_PERSONAL_DAY_KAOQIN_DETAIL).tag(this)
                .params("day", day)
                .params("selectUserId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AttendanceModel model = null;
                        try {
                            // As with the month request, a parse failure leaves the model null,
                            // and the list keeps whatever rows it already showed.
                            model = FastJsonUtils.parseObject(response.body(), AttendanceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                // All three checks must pass before the response rows are shown; a
                                // null data object, a null list or an empty list all fall through
                                // to the empty branch.
                                if (model.data != null && model.data.attendList != null && model.data.attendList.size() > 0) {
                                    dayKaoqinListAdapter.setItems(model.data.attendList);
                                }else {
                                    // An empty list is set instead of leaving the adapter alone,
                                    // so the previous day's rows do not stay on screen after
                                    // picking a day that has no entries.
                                    List<MyAttendance> list=new ArrayList<>();
                                    list.clear();
                                    dayKaoqinListAdapter.setItems(list);
                                }
                            } else {
                                // On a non-zero code the previous day's rows stay in the adapter
                                // and only a toast is shown.
                                LastHcgjApplication.showCodeToast(AttendanceRecordActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(AttendanceRecordActivity.this, response);
                    }
                });

    }


    // "1" marks the day green, "2" marks it orange
    private void setListInfo(PersonalKaoqin list) {
        // A null status object leaves the calendar's marks untouched and sends nothing to the
        // view.
        if (list != null) {
            // Marks are placed in the year and month held in mCurYear and mCurMonth. The month
            // callback sets these fields to the requested month just before this runs, so the
            // marks land in the month that was requested.
            int year=mCurYear;
            int month=mCurMonth;
            LogUtil.e(year+"-"+month);
            // Keys are each calendar's toString, the string form that the calendar view's
            // setSchemeDate map uses to match a mark to its day.
            Map<String, Calendar> map = new HashMap<>();
            // Each day field is compared with "1".equals, so a null field simply stays unmarked,
            // and so does any value other than "1" or "2". Fields day1 through day31 follow this
            // same pattern, and the day number passed in matches the field's suffix.
            if("1".equals(list.day1)){
                // Example: if day1 is "2", the green branch is skipped and one entry is put for
                // day 1 of year and month with color 0xFFFCA000; if day1 is "1", the entry uses
                // 0xFF4DC46C instead.
                map.put(getSchemeCalendar(year, month, 1, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 1, 0xFF4DC46C));
            }else if("2".equals(list.day1)){
                map.put(getSchemeCalendar(year, month, 1, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 1, 0xFFFCA000));
            }

            if("1".equals(list.day2)){
                map.put(getSchemeCalendar(year, month, 2, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 2, 0xFF4DC46C));
            }else if("2".equals(list.day2)){
                map.put(getSchemeCalendar(year, month, 2, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 2, 0xFFFCA000));
            }

            if("1".equals(list.day3)){
                map.put(getSchemeCalendar(year, month, 3, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 3, 0xFF4DC46C));
            }else if("2".equals(list.day3)){
                map.put(getSchemeCalendar(year, month, 3, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 3, 0xFFFCA000));
            }

            if("1".equals(list.day4)){
                map.put(getSchemeCalendar(year, month, 4, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 4, 0xFF4DC46C));
            }else if("2".equals(list.day4)){
                map.put(getSchemeCalendar(year, month, 4, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 4, 0xFFFCA000));
            }

            if("1".equals(list.day5)){
                map.put(getSchemeCalendar(year, month, 5, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 5, 0xFF4DC46C));
            }else if("2".equals(list.day5)){
                map.put(getSchemeCalendar(year, month, 5, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 5, 0xFFFCA000));
            }

            if("1".equals(list.day6)){
                map.put(getSchemeCalendar(year, month, 6, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 6, 0xFF4DC46C));
            }else if("2".equals(list.day6)){
                map.put(getSchemeCalendar(year, month, 6, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 6, 0xFFFCA000));
            }

            if("1".equals(list.day7)){
                map.put(getSchemeCalendar(year, month, 7, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 7, 0xFF4DC46C));
            }else if("2".equals(list.day7)){
                map.put(getSchemeCalendar(year, month, 7, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 7, 0xFFFCA000));
            }

            if("1".equals(list.day8)){
                map.put(getSchemeCalendar(year, month, 8, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 8, 0xFF4DC46C));
            }else if("2".equals(list.day8)){
                map.put(getSchemeCalendar(year, month, 8, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 8, 0xFFFCA000));
            }

            if("1".equals(list.day9)){
                map.put(getSchemeCalendar(year, month, 9, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 9, 0xFF4DC46C));
            }else if("2".equals(list.day9)){
                map.put(getSchemeCalendar(year, month, 9, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 9, 0xFFFCA000));
            }

            // From day 10 on, the same two-branch test applies; because the branches are if and
            // else-if, a day gets at most one entry and so at most one color.
            if("1".equals(list.day10)){
                map.put(getSchemeCalendar(year, month, 10, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 10, 0xFF4DC46C));
            }else if("2".equals(list.day10)){
                map.put(getSchemeCalendar(year, month, 10, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 10, 0xFFFCA000));
            }

            if("1".equals(list.day11)){
                map.put(getSchemeCalendar(year, month, 11, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 11, 0xFF4DC46C));
            }else if("2".equals(list.day11)){
                map.put(getSchemeCalendar(year, month, 11, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 11, 0xFFFCA000));
            }

            if("1".equals(list.day12)){
                map.put(getSchemeCalendar(year, month, 12, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 12, 0xFF4DC46C));
            }else if("2".equals(list.day12)){
                map.put(getSchemeCalendar(year, month, 12, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 12, 0xFFFCA000));
            }

            if("1".equals(list.day13)){
                map.put(getSchemeCalendar(year, month, 13, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 13, 0xFF4DC46C));
            }else if("2".equals(list.day13)){
                map.put(getSchemeCalendar(year, month, 13, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 13, 0xFFFCA000));
            }

            if("1".equals(list.day14)){
                map.put(getSchemeCalendar(year, month, 14, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 14, 0xFF4DC46C));
            }else if("2".equals(list.day14)){
                map.put(getSchemeCalendar(year, month, 14, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 14, 0xFFFCA000));
            }

            if("1".equals(list.day15)){
                map.put(getSchemeCalendar(year, month, 15, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 15, 0xFF4DC46C));
            }else if("2".equals(list.day15)){
                map.put(getSchemeCalendar(year, month, 15, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 15, 0xFFFCA000));
            }

            if("1".equals(list.day16)){
                map.put(getSchemeCalendar(year, month, 16, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 16, 0xFF4DC46C));
            }else if("2".equals(list.day16)){
                map.put(getSchemeCalendar(year, month, 16, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 16, 0xFFFCA000));
            }

            if("1".equals(list.day17)){
                map.put(getSchemeCalendar(year, month, 17, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 17, 0xFF4DC46C));
            }else if("2".equals(list.day17)){
                map.put(getSchemeCalendar(year, month, 17, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 17, 0xFFFCA000));
            }

            if("1".equals(list.day18)){
                map.put(getSchemeCalendar(year, month, 18, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 18, 0xFF4DC46C));
            }else if("2".equals(list.day18)){
                map.put(getSchemeCalendar(year, month, 18, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 18, 0xFFFCA000));
            }

            if("1".equals(list.day19)){
                map.put(getSchemeCalendar(year, month, 19, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 19, 0xFF4DC46C));
            }else if("2".equals(list.day19)){
                map.put(getSchemeCalendar(year, month, 19, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 19, 0xFFFCA000));
            }

            if("1".equals(list.day20)){
                map.put(getSchemeCalendar(year, month, 20, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 20, 0xFF4DC46C));
            }else if("2".equals(list.day20)){
                map.put(getSchemeCalendar(year, month, 20, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 20, 0xFFFCA000));
            }

            if("1".equals(list.day21)){
                map.put(getSchemeCalendar(year, month, 21, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 21, 0xFF4DC46C));
            }else if("2".equals(list.day21)){
                map.put(getSchemeCalendar(year, month, 21, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 21, 0xFFFCA000));
            }

            if("1".equals(list.day22)){
                map.put(getSchemeCalendar(year, month, 22, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 22, 0xFF4DC46C));
            }else if("2".equals(list.day22)){
                map.put(getSchemeCalendar(year, month, 22, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 22, 0xFFFCA000));
            }

            if("1".equals(list.day23)){
                map.put(getSchemeCalendar(year, month, 23, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 23, 0xFF4DC46C));
            }else if("2".equals(list.day23)){
                map.put(getSchemeCalendar(year, month, 23, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 23, 0xFFFCA000));
            }

            if("1".equals(list.day24)){
                map.put(getSchemeCalendar(year, month, 24, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 24, 0xFF4DC46C));
            }else if("2".equals(list.day24)){
                map.put(getSchemeCalendar(year, month, 24, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 24, 0xFFFCA000));
            }

            if("1".equals(list.day25)){
                map.put(getSchemeCalendar(year, month, 25, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 25, 0xFF4DC46C));
            }else if("2".equals(list.day25)){
                map.put(getSchemeCalendar(year, month, 25, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 25, 0xFFFCA000));
            }

            if("1".equals(list.day26)){
                map.put(getSchemeCalendar(year, month, 26, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 26, 0xFF4DC46C));
            }else if("2".equals(list.day26)){
                map.put(getSchemeCalendar(year, month, 26, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 26, 0xFFFCA000));
            }

            if("1".equals(list.day27)){
                map.put(getSchemeCalendar(year, month, 27, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 27, 0xFF4DC46C));
            }else if("2".equals(list.day27)){
                map.put(getSchemeCalendar(year, month, 27, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 27, 0xFFFCA000));
            }

            if("1".equals(list.day28)){
                map.put(getSchemeCalendar(year, month, 28, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 28, 0xFF4DC46C));
            }else if("2".equals(list.day28)){
                map.put(getSchemeCalendar(year, month, 28, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 28, 0xFFFCA000));
            }

            if("1".equals(list.day29)){
                map.put(getSchemeCalendar(year, month, 29, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 29, 0xFF4DC46C));
            }else if("2".equals(list.day29)){
                map.put(getSchemeCalendar(year, month, 29, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 29, 0xFFFCA000));
            }

            if("1".equals(list.day30)){
                map.put(getSchemeCalendar(year, month, 30, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 30, 0xFF4DC46C));
            }else if("2".equals(list.day30)){
                map.put(getSchemeCalendar(year, month, 30, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 30, 0xFFFCA000));
            }

            if("1".equals(list.day31)){
                map.put(getSchemeCalendar(year, month, 31, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 31, 0xFF4DC46C));
            }else if("2".equals(list.day31)){
                map.put(getSchemeCalendar(year, month, 31, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 31, 0xFFFCA000));
            }

            // All marks for the month are passed in one call, after all 31 fields have been
            // checked, rather than one day at a time.
            calendarView.setSchemeDate(map);
        }
    }

    /**
     * ButterKnife binds this handler to clicks on the back layout, which close the screen.
     */
    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // Any other id falls through with no action, since only layout_back is bound to this
            // handler.
            default:
        }

    }

    /**
     * Launch helper. The intent carries no extras, because the screen reads the user from Global
     * and its starting date from the calendar's current day.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, AttendanceRecordActivity.class);
        mContext.startActivity(intent);
    }
}
