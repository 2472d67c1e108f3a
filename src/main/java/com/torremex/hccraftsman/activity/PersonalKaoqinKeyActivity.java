/*
 * Shows key-post attendance statistics for one project on a chosen day. Picking a day on the
 * calendar requests that day's counts, which fill four count labels, an attended/total label and a
 * circular progress value. Other screens launch it through startActivity, which passes the project
 * and user ids as extras that onCreate reads; initView then seeds the labels with today's date and
 * fires the first request. The date strings dayStr, dayStrCh, stringMonth and stringMonthCh are
 * shared state, rewritten on each selection and handed to the list and monthly screens opened from
 * the click handler. A separate path fetches a month of per-day status flags and turns them into
 * coloured calendar marks through setListInfo, which hands them to the calendar view after a
 * delay.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.KaoqinDakaMapActivity;
import com.torremex.hccraftsman.emp.empadapter.DayKaoqinListAdapter;
import com.torremex.hccraftsman.emp.empmodel.DayKaoqin;
import com.torremex.hccraftsman.emp.empmodel.DayKaoqinListModel;
import com.torremex.hccraftsman.emp.empmodel.PersonalKaoqin;
import com.torremex.hccraftsman.emp.empmodel.PersonalKaoqinModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.PersonalKaoqinKeyModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.view.CircleProgress;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考勤统计Activity
 */
public class PersonalKaoqinKeyActivity extends com.torremex.hccraftsman.emp.empactivity.BaseActivity
        implements CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener{

    /**
     * Main-thread handler, used only to delay handing the scheme-date map to the calendar view in
     * setListInfo.
     */
    private Handler handler = new Handler();
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_kaoqin_content)
    LinearLayout layoutKaoqinContent;
    @BindView(R.id.year_month_day_tv)
    TextView yearMonthDayTv;
    @BindView(R.id.lunar_tv)
    TextView lunarTv;
    @BindView(R.id.layout_daka)
    LinearLayout layoutDaka;



    /**
     * The calendar layout's expand state decides in fastChooseMonth whether the header switches to
     * the year before the year picker opens.
     */
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    /**
     * Progress ring that receives the attended percentage computed from the key-attendance
     * response.
     */
    @BindView(R.id.circle_progress_bar3)
    CircleProgress circle_progress_bar3;
    /**
     * Year and month the calendar is showing. onMonthChange sets them and onCalendarSelect resets
     * them; setListInfo reads mCurYear as the year for every mark, and fastChooseMonth reads it
     * for the year picker.
     */
    private int mCurYear, mCurMonth;
    /**
     * Adapter that receives the day's attendance rows from the single-argument requestDayKaoqin.
     * It is given an empty list when the server returns none, so old rows are cleared.
     */
    private DayKaoqinListAdapter dayKaoqinListAdapter;

    /**
     * User id from the launching intent, sent as selectUserId in the per-user day request.
     */
    private String selectUserId;
    /**
     * All three gradient stops are the same colour, so the progress ring is drawn in one flat
     * colour.
     */
    private int[] mGradientColors = { Color.BLUE,
            Color.BLUE, Color.BLUE};

    /**
     * Last selected date in yyyy-MM-dd form. initView sets it, every calendar selection replaces
     * it, and it is compared with today when the "12" event arrives.
     */
    private String selectDayStr;
    /**
     * The four count labels below are filled, in order, from the lack-card, late, absenteeism and
     * leave-early values of the key-attendance response.
     */
    @BindView(R.id.tv_qk)
    TextView tv_qk;
    @BindView(R.id.tv_cd)
    TextView tv_cd;
    @BindView(R.id.tv_kg)
    TextView tv_kg;
    @BindView(R.id.tv_zt)
    TextView tv_zt;
    @BindView(R.id.tv_value)
    TextView tv_value;
    /**
     * Project id taken from the "pojectId" extra. It is sent as projectId or proId and passed on
     * to the detail and monthly screens.
     */
    private String projectId;
    /**
     * Optional year and month strings. When non-empty, they override the calendar's current year
     * and month in onCalendarSelect, and year shapes the initial selectDayStr as year-month-01.
     */
    private String year;
    private String month;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_kaoqin_key);
        // The extra key is spelled "pojectId". It must stay identical to the key written in
        // startActivity, or projectId arrives null.
        projectId = getIntent().getStringExtra("pojectId");
        Log.i("==项目id2",""+projectId);
        selectUserId = getIntent().getStringExtra("selectUserId");
        // Binding must follow setContentView, because ButterKnife looks views up in the inflated
        // layout. It must also precede initView, which uses the bound views.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so the bus does not keep a destroyed activity.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        titleTv.setText("关键岗位考勤");
        layoutRight.setVisibility(View.GONE);
        layoutDaka.setVisibility(View.GONE);

        dayKaoqinListAdapter = new DayKaoqinListAdapter(this);
        circle_progress_bar3.setGradientColors(mGradientColors);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);

        // Builds a library Calendar for today from the calendar view's current year, month and
        // day, so that its millisecond timestamp can be formatted into the label strings.
        Calendar c = new Calendar();
        mCurYear = mCalendarView.getCurYear();
        c.setYear(mCurYear);
        c.setMonth(mCalendarView.getCurMonth());
        c.setDay(mCalendarView.getCurDay());
        mCurMonth = mCalendarView.getCurMonth();

        // The millis are turned into text because Utils.timeStamp2Date takes them as a string. One
        // value feeds every format below: "yyyy-MM" for the month label and the monthly screen,
        // "yyyy年MM" for its Chinese form, and "yyyy年MM月dd日" for the headline.
        String timeInMillisStr = c.getTimeInMillis() + "";
        stringMonth = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM");
        stringMonthCh = Utils.timeStamp2Date(timeInMillisStr, "yyyy年MM");

        LogUtil.e("timeInMillisStr="+ timeInMillisStr);
        dayStrCh = Utils.timeStamp2Date(timeInMillisStr, "yyyy年MM月dd日");
        yearMonthDayTv.setText(dayStrCh);
        lunarTv.setText(c.getLunar());

        rightTv.setText(stringMonth);

        dayStr = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");

        // The first load uses the two-argument overload, which calls the key-attendance endpoint
        // for today without the token header or any user id.
        requestDayKaoqin(dayStr,projectId);

        // With an empty year, selectDayStr falls back to today's dayStr; otherwise it points at
        // the first day of year-month.
        if (!TextUtils.isEmpty(year)) {
            selectDayStr = year + "-" + month + "-01";
        } else {
            selectDayStr = dayStr;
        }

        // From here on, paging the calendar updates mCurYear and mCurMonth through onMonthChange.
        mCalendarView.setOnMonthChangeListener(this);

    }

    /**
     * Fetches per-day status flags for one month and the project, sending paramsMonth as "month"
     * and the field projectId as "proId". The numeric month is carried through to setListInfo to
     * place the marks; the year comes from mCurYear when the response is handled.
     */
    private void requestMonthKaoqin(String paramsMonth, final int month) {
        GetRequest request = OkGo.get(Api.DO_KAOQIN_MONTH_DATA).tag(this);
        // Sends the logged-in user's token as a header. This requires Global.netUserData to be
        // non-null, and unlike the per-user day request, this method does not check it first.
        request.headers("token", Global.netUserData.token);
        request.params("month",paramsMonth)
                .params("proId",projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is printed and leaves the model null, so a malformed
                        // body ends silently with no toast.
                        PersonalKaoqinModel personalKaoqinModel = null;
                        try {
                            personalKaoqinModel = FastJsonUtils.parseObject
                                    (response.body(), PersonalKaoqinModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != personalKaoqinModel) {
                            // Code 0 means success. Any other code goes to showCodeToast with the
                            // server message, and a success with null data changes nothing.
                            if (personalKaoqinModel.code == 0) {
                                if (null != personalKaoqinModel.data) {
                                    setListInfo(personalKaoqinModel.data,month);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(PersonalKaoqinKeyActivity.this,
                                        personalKaoqinModel.code,
                                        personalKaoqinModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError runs first, then a toast built from the failed response is
                        // shown.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PersonalKaoqinKeyActivity.this,
                                response);
                    }
                });
    }

    /**
     * Per-user day detail. It returns early when no one is logged in or the user data is
     * incomplete, because the request needs the token and the logged-in worker's id.
     */
    private void requestDayKaoqin(String paramsDay) {

        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }

        GetRequest request = OkGo.get(Api.GET_PERSONAL_DAY_KAOQIN_DETAIL_NEW).tag(this);
        request.headers("token", Global.netUserData.token);
        // Sends the day, project, selected user and the logged-in worker's id as query parameters.
        request.params("day",paramsDay)
                .params("projectId",projectId)
                .params("selectUserId",selectUserId)
                .params("workerId", Global.netUserData.netUser.workerId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DayKaoqinListModel dayKaoqinListModel = null;
                        try {
                            dayKaoqinListModel = FastJsonUtils.parseObject
                                    (response.body(), DayKaoqinListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != dayKaoqinListModel) {
                            if (dayKaoqinListModel.code == 0) {
                                // A non-empty attendList replaces the adapter items. Null data, a
                                // null list or an empty list each set a fresh empty list, so the
                                // previous day's rows never linger.
                                if (null != dayKaoqinListModel.data
                                        && null != dayKaoqinListModel.data.attendList
                                        && dayKaoqinListModel.data.attendList.size() > 0) {
                                    dayKaoqinListAdapter
                                            .setItems(dayKaoqinListModel.data.attendList);
                                } else {
                                    List<DayKaoqin> dayKaoqinList = new ArrayList<>();
                                    dayKaoqinList.clear();
                                    dayKaoqinListAdapter.setItems(dayKaoqinList);
                                }

                                // When the server sends a name, the title becomes that name in
                                // Chinese quotes followed by 考勤; otherwise the title set in
                                // initView stays.
                                if (null != dayKaoqinListModel.data
                                        && !TextUtils.isEmpty(dayKaoqinListModel.data.userName)) {
                                    titleTv.setText("“" +
                                            dayKaoqinListModel.data.userName + "”考勤");
                                }

                            } else {
                                LastHcgjApplication.showCodeToast(PersonalKaoqinKeyActivity.this,
                                        dayKaoqinListModel.code,
                                        dayKaoqinListModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PersonalKaoqinKeyActivity.this, response);
                    }
                });
    }
    /**
     * Key-post attendance for one day and project. The projectId parameter shadows the field, so
     * the caller decides which id is sent. Unlike the per-user request, it sends no token header
     * and makes no login check.
     */
    private void requestDayKaoqin(String day,String projectId) {


        GetRequest request = OkGo.get(Api.GET_KEY_ATTEND_BY_DAY).tag(this);
        request.params("day",day)
                .params("projectId",projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                       // One try block wraps parsing and every view update. Any exception,
                       // including the number parsing below, is printed and skips the rest of the
                       // update.
                       try {
                           PersonalKaoqinKeyModel keyModel = FastJsonUtils.parseObject
                                   (response.body(), PersonalKaoqinKeyModel.class);
                           if (null != keyModel) {
                               if (keyModel.getCode() == 0) {
                                   if (null != keyModel.getData() ) {
                                       tv_qk.setText(keyModel.getData().getLackCard());
                                       tv_cd.setText(keyModel.getData().getBeLate());
                                       tv_kg.setText(keyModel.getData().getAbsenteeism());
                                       tv_zt.setText(keyModel.getData().getLeaveEarly());
                                       // Shows attended over total as text, for example "7/9".
                                       tv_value.setText(keyModel.getData().getAttendCount() + "/"
                                               + keyModel.getData().getAllCount());
                                       // The percentage is attendCount*100/allCount in integer
                                       // arithmetic, so 7 of 9 gives 700/9 = 77, truncated rather
                                       // than rounded. An allCount of "0" throws
                                       // ArithmeticException and a non-numeric count throws
                                       // NumberFormatException. Either is raised already in this
                                       // log line and caught below, leaving the ring at its
                                       // previous value while the text labels above are already
                                       // updated.
                                       Log.i("==", "==" + Integer.parseInt(
                                               keyModel.getData().getAttendCount())*100/ Integer.parseInt(keyModel.getData().getAllCount()));
                                       // Same expression as logged. The value stays within 0 to
                                       // 100 when both counts are non-negative and attendCount
                                       // does not exceed allCount.
                                       circle_progress_bar3.setValue(Integer.parseInt(
                                               keyModel.getData().getAttendCount())*100/ Integer.parseInt(keyModel.getData().getAllCount()));
                                   }

                               } else {
                                   // A non-zero code shows the server message through
                                   // showCodeToast; a null model does nothing.
                                   LastHcgjApplication.showCodeToast(PersonalKaoqinKeyActivity.this,
                                           keyModel.getCode(),
                                           keyModel.getMsg());
                               }
                           }

                       }catch (Exception e){
                           e.printStackTrace();
                       }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PersonalKaoqinKeyActivity.this, response);
                    }
                });
    }
    /**
     * Turns the month's per-day flags day1 to day31 into calendar scheme marks. "1" marks the day
     * with the colour value -11680660, "2" with -221184, and any other value, including null,
     * leaves the day unmarked.
     */
    private void setListInfo(PersonalKaoqin personalKaoqin, final int month) {
        if (null == personalKaoqin) {
            return;
        }

        // The year is read from mCurYear here, while month came in with the request, so both must
        // describe the same month when this runs.
        final int startYear = mCurYear;
        LogUtil.e(startYear + "-" + month);

        Log.i("==时间",startYear + "-" + month);
        // Each key is the toString of a Calendar built by getSchemeCalendar with the same
        // arguments as the stored value. Each day is added at most once, because every dayN test
        // is an if/else.
        final Map<String, Calendar> map = new HashMap<>();

        if ("1".equals(personalKaoqin.day1)) {

            map.put(getSchemeCalendar(startYear, month, 1,
                    -11680660).toString(),
                    getSchemeCalendar(startYear, month, 1,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day1)) {

            map.put(getSchemeCalendar(startYear, month, 1,
                    -221184).toString(),
                    getSchemeCalendar(startYear, month, 1,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day2)) {

            map.put(getSchemeCalendar(startYear, month, 2,
                    -11680660).toString(),
                    getSchemeCalendar(startYear, month, 2,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day2)) {

            map.put(getSchemeCalendar(startYear, month, 2,
                    -221184).toString(),
                    getSchemeCalendar(startYear, month, 2,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day3)) {

            map.put(getSchemeCalendar(startYear, month, 3,
                    -11680660).toString(),
                    getSchemeCalendar(startYear, month, 3,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day3)) {

            map.put(getSchemeCalendar(startYear, month, 3,
                    -221184).toString(),
                    getSchemeCalendar(startYear, month, 3,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day4)) {

            map.put(getSchemeCalendar(startYear, month, 4,
                    -11680660).toString(),
                    getSchemeCalendar(startYear, month, 4,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day4)) {

            map.put(getSchemeCalendar(startYear, month, 4,
                    -221184).toString(),
                    getSchemeCalendar(startYear, month, 4,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day5)) {

            map.put(getSchemeCalendar(startYear, month, 5,
                    -11680660).toString(),
                    getSchemeCalendar(startYear, month, 5,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day5)) {

            map.put(getSchemeCalendar(startYear, month, 5,
                    -221184).toString(),
                    getSchemeCalendar(startYear, month, 5,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day6)) {

            map.put(getSchemeCalendar(startYear, month, 6, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 6,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day6)) {

            map.put(getSchemeCalendar(startYear, month, 6,
                    -221184).toString(),
                    getSchemeCalendar(startYear, month, 6,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day7)) {

            map.put(getSchemeCalendar(startYear, month, 7, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 7,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day7)) {

            map.put(getSchemeCalendar(startYear, month, 7,
                    -221184).toString(),
                    getSchemeCalendar(startYear, month, 7,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day8)) {

            map.put(getSchemeCalendar(startYear, month, 8, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 8,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day8)) {

            map.put(getSchemeCalendar(startYear, month, 8, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 8,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day9)) {

            map.put(getSchemeCalendar(startYear, month, 9, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 9,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day9)) {

            map.put(getSchemeCalendar(startYear, month, 9, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 9,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day10)) {

            map.put(getSchemeCalendar(startYear, month, 10, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 10,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day10)) {

            map.put(getSchemeCalendar(startYear, month, 10, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 10,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day11)) {

            map.put(getSchemeCalendar(startYear, month, 11, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 11,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day11)) {

            map.put(getSchemeCalendar(startYear, month, 11, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 11,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day12)) {

            map.put(getSchemeCalendar(startYear, month, 12, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 12,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day12)) {

            map.put(getSchemeCalendar(startYear, month, 12, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 12,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day13)) {

            map.put(getSchemeCalendar(startYear, month, 13, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 13,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day13)) {

            map.put(getSchemeCalendar(startYear, month, 13, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 13,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day14)) {

            map.put(getSchemeCalendar(startYear, month, 14, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 14,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day14)) {

            map.put(getSchemeCalendar(startYear, month, 14, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 14,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day15)) {

            map.put(getSchemeCalendar(startYear, month, 15, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 15,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day15)) {

            map.put(getSchemeCalendar(startYear, month, 15, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 15,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day16)) {

            map.put(getSchemeCalendar(startYear, month, 16, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 16,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day16)) {

            map.put(getSchemeCalendar(startYear, month, 16, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 16,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day17)) {

            map.put(getSchemeCalendar(startYear, month, 17, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 17,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day17)) {

            map.put(getSchemeCalendar(startYear, month, 17, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 17,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day18)) {

            map.put(getSchemeCalendar(startYear, month, 18, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 18,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day18)) {

            map.put(getSchemeCalendar(startYear, month, 18, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 18,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day19)) {

            map.put(getSchemeCalendar(startYear, month, 19, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 19,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day19)) {

            map.put(getSchemeCalendar(startYear, month, 19, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 19,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day20)) {

            map.put(getSchemeCalendar(startYear, month, 20, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 20,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day20)) {

            map.put(getSchemeCalendar(startYear, month, 20, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 20,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day21)) {

            map.put(getSchemeCalendar(startYear, month, 21, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 21,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day21)) {

            map.put(getSchemeCalendar(startYear, month, 21, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 21,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day22)) {

            map.put(getSchemeCalendar(startYear, month, 22, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 22,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day22)) {

            map.put(getSchemeCalendar(startYear, month, 22, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 22,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day23)) {

            map.put(getSchemeCalendar(startYear, month, 23, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 23,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day23)) {

            map.put(getSchemeCalendar(startYear, month, 23, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 23,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day24)) {

            map.put(getSchemeCalendar(startYear, month, 24, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 24,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day24)) {

            map.put(getSchemeCalendar(startYear, month, 24, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 24,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day25)) {

            map.put(getSchemeCalendar(startYear, month, 25, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 25,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day25)) {

            map.put(getSchemeCalendar(startYear, month, 25, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 25,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day26)) {

            map.put(getSchemeCalendar(startYear, month, 26, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 26,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day26)) {

            map.put(getSchemeCalendar(startYear, month, 26, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 26,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day27)) {

            map.put(getSchemeCalendar(startYear, month, 27, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 27,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day27)) {

            map.put(getSchemeCalendar(startYear, month, 27, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 27,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day28)) {

            map.put(getSchemeCalendar(startYear, month, 28, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 28,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day28)) {

            map.put(getSchemeCalendar(startYear, month, 28, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 28,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day29)) {

            map.put(getSchemeCalendar(startYear, month, 29, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 29,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day29)) {

            map.put(getSchemeCalendar(startYear, month, 29, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 29,
                    -221184));

        }

        if ("1".equals(personalKaoqin.day30)) {

            map.put(getSchemeCalendar(startYear, month, 30, -11680660)
                            .toString(),
                    getSchemeCalendar(startYear, month, 30,
                    -11680660));

        } else if ("2".equals(personalKaoqin.day30)) {

            map.put(getSchemeCalendar(startYear, month, 30, -221184)
                            .toString(),
                    getSchemeCalendar(startYear, month, 30,
                    -221184));

        }

        // day31 is tested for null before the same two comparisons; with null, nothing is added
        // for day 31.
        if (null != personalKaoqin.day31) {

            if ("1".equals(personalKaoqin.day31)) {

                map.put(getSchemeCalendar(startYear, month, 31, -11680660)
                                .toString(),
                        getSchemeCalendar(startYear, month, 31,
                        -11680660));

            } else if ("2".equals(personalKaoqin.day31)) {

                map.put(getSchemeCalendar(startYear, month, 31, -221184)
                                .toString(),
                        getSchemeCalendar(startYear, month, 31,
                        -221184));

            }

        }

        // The map is declared final so the Runnable can capture it; setSchemeDate is posted 500 ms
        // later on the main handler instead of being called directly.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCalendarView.setSchemeDate(map);
            }
        }, 500);

    }

    /**
     * Builds a bare Calendar for the given date that carries only a scheme colour. setListInfo
     * calls it twice per mark, once for the key string and once for the stored value.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        return calendar;
    }

    /**
     * Date strings of the selected day, shared by initView, onCalendarSelect and the click
     * handler: stringMonth is yyyy-MM, stringMonthCh is yyyy年MM, dayStr is yyyy-MM-dd and dayStrCh
     * is yyyy年MM月dd日.
     */
    private String stringMonth;
    private String stringMonthCh;
    private String dayStr;
    private String dayStrCh;

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.linear_qk, R.id.linear_cd,
            R.id.linear_kg, R.id.linear_zt, R.id.linear_month, R.id.layout_daka})
    public void onViewClicked(View view) {
        // Each destination reads the shared date strings at click time, so they reflect the last
        // selected day.
        switch (view.getId()) {
            case R.id.layout_daka:
                // Passes the logged-in user's id and the value 1; Global.netUserData.netUser must
                // be non-null here.
                KaoqinDakaMapActivity.startActivity(PersonalKaoqinKeyActivity.this,
                        Global.netUserData.netUser.id, 1);
                break;
            case R.id.layout_back:
                finish();
                break;

            // The four summary rows open the same day list with type codes: "1" from the lack-card
            // row and "2" from the late row. Of the next two, the absenteeism row sends "4" and
            // the leave-early row sends "3".
            case R.id.linear_qk:
                DayQkListActivity.startActivity(this, "1",dayStr, dayStrCh,projectId);
                break;

            case R.id.linear_cd:
                DayQkListActivity.startActivity(this, "2", dayStr, dayStrCh,projectId);
                break;

            case R.id.linear_kg:
                DayQkListActivity.startActivity(this, "4", dayStr, dayStrCh,projectId);
                break;

            case R.id.linear_zt:
                DayQkListActivity.startActivity(this, "3", dayStr, dayStrCh,projectId);
                break;

            case R.id.layout_right:
                fastChooseMonth();
                break;

            case R.id.linear_month:
                // Opens the monthly count for the selected day's month, passing the numeric and
                // Chinese forms.
                MonthlyCountActivity.startActivity(this,projectId,stringMonth, stringMonthCh);
                break;
            default:
                break;
        }
    }

    /**
     * 快速切换月份
     */
    private void fastChooseMonth() {
        // Both branches open the year picker for mCurYear. Only when the layout is expanded does
        // the header first switch from the month to the year.
        if (!mCalendarLayout.isExpand()) {
            mCalendarView.showYearSelectLayout(mCurYear);
            return;
        }
        rightTv.setText(mCurYear + "");
        mCalendarView.showYearSelectLayout(mCurYear);
    }

    /**
     * 选择某天
     * @param calendar calendar
     * @param isClick isClick
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Recomputed on every selection. A non-empty year or month field wins; otherwise the
        // values come from the view's getCurYear and getCurMonth, not from the selected calendar
        // argument, which replaces whatever onMonthChange stored.
        if (!TextUtils.isEmpty(year)) {
            Log.i("==时间","Y" + year);
            mCurYear = Integer.parseInt(year);
        } else {
            mCurYear = mCalendarView.getCurYear();
        }

        if (!TextUtils.isEmpty(month)) {
            mCurMonth = Integer.parseInt(month);
        } else {
            mCurMonth = mCalendarView.getCurMonth();
        }

        // Every label string is derived from the picked day's timestamp, so the header, month
        // label, shared date strings and request all agree.
        String timeInMillisStr = calendar.getTimeInMillis() + "";
        String dayTextCh = Utils.timeStamp2Date(timeInMillisStr, "yyyy年MM月dd日");
        yearMonthDayTv.setText(dayTextCh);
        lunarTv.setText(calendar.getLunar());
        rightTv.setText(Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM"));

        dayStr = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");
        dayStrCh = Utils.timeStamp2Date(timeInMillisStr, "yyyy年MM月dd日");

        stringMonth = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM");
        stringMonthCh = Utils.timeStamp2Date(timeInMillisStr, "yyyy年MM");

        // selectDayStr tracks the last pick so the event handler can compare it with today.
        selectDayStr = dayStr;

        // Reloads the key-attendance counts for the picked day, using the field projectId.
        requestDayKaoqin(selectDayStr,projectId);

        // In yyyy年MM月dd日, the four year digits and 年 occupy indices 0 to 4, so substring(5, index
        // of 月) yields the two-digit month.
        Log.i("==月份111",dayTextCh.substring(5, dayTextCh.indexOf("月")));
    }

    /**
     * Picking a date outside the calendar's range does nothing.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * While the year picker is open, the header shows the year being browsed.
     */
    @Override
    public void onYearChange(int year) {
        rightTv.setText(String.valueOf(year));
    }

    /**
     * 月份改变事件
     *
     * @param year  年份
     * @param month 月份
     */
    @Override
    public void onMonthChange(int year, int month) {
        // Stores the paged month for setListInfo and fastChooseMonth, until the next day selection
        // resets both fields.
        mCurYear = year;
        mCurMonth = month;
    }

    @Override
    protected void onDestroy() {
        // Removes the registration made in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the "12" message is handled. It builds today's date in the same yyyy-MM-dd form as
        // selectDayStr and requires both to be non-empty before comparing them.
        if ("12".equals(event.getMsg())) {
            String timeInMillisStr = java.util.Calendar.getInstance().getTimeInMillis() + "";
            String todayStr = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");
            if (!TextUtils.isEmpty(selectDayStr) && !TextUtils.isEmpty(todayStr)) {
                todayStr.equals(selectDayStr);
            }
        }
    }

    /**
     * Entry point for other screens. userId becomes selectUserId and pojectId becomes the project
     * id, under the same extra keys that onCreate reads.
     */
    public static void startActivity(Context context,String userId, String pojectId) {
        Intent intent = new Intent(context, PersonalKaoqinKeyActivity.class);
        intent.putExtra("selectUserId",userId);
        intent.putExtra("pojectId",pojectId);
        context.startActivity(intent);
    }
}
