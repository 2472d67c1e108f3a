/*
 * Shows one worker's attendance for a project: a month calendar whose days are colored by a status
 * for each day, and a list of the records for one chosen day. onCreate reads the intent extras,
 * binds the views, registers with EventBus and calls initView. initView picks the starting date,
 * fills the header labels and sends one day request and one month request. Month responses go
 * through setListInfo, which builds colored day marks and hands them to the calendar after a
 * delay; day responses replace the adapter's items. Calendar callbacks then drive later requests,
 * with mCurYear and mCurMonth holding the year and month in use between calls.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Global;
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
 * The select and year listeners are attached early in initView; the month listener is attached
 * last, after the initial requests have been sent.
 */
public class NewPersonalKaoqinDetailActivity extends com.torremex.hccraftsman.emp.empactivity.BaseActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_daka)
    LinearLayout layoutDaka;
    @BindView(R.id.year_month_day_tv)
    TextView yearMonthDayTv;
    @BindView(R.id.lunar_tv)
    TextView lunarTv;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.kaoqin_recyclerView)
    RecyclerView kaoqinRecyclerView;
    @BindView(R.id.layout_kaoqin_content)
    LinearLayout layoutKaoqinContent;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    /**
     * Year and month of the calendar page in use. initView seeds them from the extras or today,
     * onMonthChange overwrites both when the calendar pages, and onCalendarSelect takes the tapped
     * date's year. setListInfo reads mCurYear when a month response arrives, not when it was
     * requested, so the marks use whatever year is current at that moment.
     */
    private int mCurYear, mCurMonth;
    /**
     * Values read from the intent. selectUserId and projectId go to the day query, and
     * selectIdCard and projectId go to the month query. selectDayStr holds the day in view as a
     * date string; initView sets it and each tap resets it.
     */
    private String selectUserId, selectIdCard, projectId, realName, selectDayStr;
    /**
     * Created once in initView and shared by every day response, each of which replaces the items
     * rather than appending to them.
     */
    private DayKaoqinListAdapter dayKaoqinListAdapter;
    /**
     * Constructed with the activity on the main thread, so the delayed Runnable posted in
     * setListInfo runs on the thread where calendar views may be touched.
     */
    private Handler handler = new Handler();
    /**
     * Raw year and month extras, which may be null or empty. Inside setListInfo and
     * requestMonthKaoqin an int named month (and in setListInfo an int year) hides these fields.
     */
    private String month, year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind below, which finds the annotated views in
        // it; initView then relies on those views being bound.
        setContentView(R.layout.empactivity_personal_kaoqin);

        // The project id is read under the key "pojectId", the same key startActivity writes;
        // changing one spelling without the other leaves projectId null.
        selectIdCard = getIntent().getStringExtra("selectIdCard");
        projectId = getIntent().getStringExtra("pojectId");
        Log.i("==项目id2", projectId + "");
        // month and year stay as strings for the life of the activity. onCalendarSelect rereads
        // them, then takes the tapped date's year for later month queries.
        month = getIntent().getStringExtra("month");
        // startActivity in this class puts no year or month extra, so launches through it fall
        // through to the today branches in initView.
        year = getIntent().getStringExtra("year");

        selectUserId = getIntent().getStringExtra("selectUserId");
        realName = getIntent().getStringExtra("realName");
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; onEventMainThread receives events only
        // between the two calls.
        EventBus.getDefault().register(this);

        initView();
    }

    private void initView() {
        // Shows the passed name in the title when present. A successful day response that carries
        // a user name later overwrites it.
        if (!TextUtils.isEmpty(realName)) {
            titleTv.setText("“" + realName + "”考勤");
        } else {
            titleTv.setText("个人考勤");
        }

        // Both header actions start hidden, so the year-picker click and the map click handled in
        // onViewClicked cannot happen unless these views are shown again.
        layoutRight.setVisibility(View.GONE);
        layoutDaka.setVisibility(View.GONE);

        dayKaoqinListAdapter = new DayKaoqinListAdapter(this);

        kaoqinRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        // The divider height is half a dip converted to pixels for the current screen.
        kaoqinRecyclerView.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 0.5f))
                .setDividerColor(0xffdddddd));
        kaoqinRecyclerView.setAdapter(dayKaoqinListAdapter);

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);

        // myCalendar only supplies the date for the header labels and the first day request; it is
        // never selected in the calendar view.
        com.haibin.calendarview.Calendar myCalendar = new com.haibin.calendarview.Calendar();
        // Integer.parseInt throws NumberFormatException on a non-numeric year or month extra, and
        // nothing here catches it.
        if (!TextUtils.isEmpty(year)) {//接收年月的时候
            Log.i("==时间", year);
            myCalendar.setYear(Integer.parseInt(year));
            mCurYear = Integer.parseInt(year);
        } else {
            myCalendar.setYear(mCalendarView.getCurYear());
            mCurYear = mCalendarView.getCurYear();
        }
        // With a month extra the screen opens on day 1 of that month and the calendar scrolls
        // there. Without one it uses today's month and day.
        if (!TextUtils.isEmpty(month)) {
            Log.i("==时间", month + "");
            myCalendar.setMonth(Integer.parseInt(month));
            myCalendar.setDay(1);
            mCurMonth = Integer.parseInt(month);
            mCalendarView.scrollToCalendar(mCurYear, mCurMonth, 1);
        } else {
            myCalendar.setMonth(mCalendarView.getCurMonth());
            myCalendar.setDay(mCalendarView.getCurDay());
            mCurMonth = mCalendarView.getCurMonth();
        }

        // The millisecond timestamp is passed as a string because Utils.timeStamp2Date takes it in
        // that form. It is then formatted three ways: for the header, for the right-hand label and
        // for the day query.
        String timeInMillisStr = myCalendar.getTimeInMillis() + "";
        LogUtil.e("timeInMillisStr=" + timeInMillisStr);
        yearMonthDayTv.setText(Utils.timeStamp2Date(timeInMillisStr, "yyyy年MM月dd日"));
        lunarTv.setText(myCalendar.getLunar());
        rightTv.setText(Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM"));
        String currentDayDate = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");
        // With a year extra, selectDayStr is assembled from the raw extras. An unpadded month "3"
        // therefore gives Y-3-01, not the Y-03-01 form that timeStamp2Date produces.
        if (!TextUtils.isEmpty(year)) {
            selectDayStr = year + "-" + month + "-" + "01";
        } else {
            selectDayStr = currentDayDate;
        }

        // The first day request uses the header date: day 1 of the given month, or today.
        requestDayKaoqin(currentDayDate);

        // Pads the month to two digits for the month query: month 3 gives Y-03 and month 11 gives
        // Y-11, where Y is mCurYear.
        if (mCurMonth < 10) {
            requestMonthKaoqin(mCurYear + "-0" + mCurMonth, mCurMonth);
        } else {
            requestMonthKaoqin(mCurYear + "-" + mCurMonth, mCurMonth);
        }

        // Attached only now, so the scrollToCalendar call above runs before this listener exists.
        // The starting month is requested by the call just before this one.
        mCalendarView.setOnMonthChangeListener(this);
    }


    /**
     * 网络请求按月获取考勤数据
     *
     * @param strTime 查询的月份
     */
    private void requestMonthKaoqin(final String strTime, final int month) {
        // Month query by id card and project. The int month is not sent; it is carried into
        // setListInfo so the marks land on the requested month. The request is tagged with this
        // activity.
        GetRequest<String> request = OkGo.<String>get(Api.DO_KAOQIN_MONTH_DATA)
                .tag(this);
        request.headers("token", Global.netUserData.token);
        request.params("month", strTime);
        request.params("proId", projectId);
        request.params("idCard", selectIdCard);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                PersonalKaoqinModel userModel = null;

                // A body that fails to parse is only logged. userModel stays null and the response
                // is dropped with no toast.
                try {
                    userModel = FastJsonUtils.parseObject(response.body(),
                            PersonalKaoqinModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (userModel != null) {
                    // Code 0 is success; any other code shows a toast with the server's code and
                    // message. A success with null data leaves the existing marks as they are.
                    if (userModel.code == 0) {
                        if (userModel.data != null) {
                            setListInfo(userModel.data, month);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(NewPersonalKaoqinDetailActivity.this,
                                userModel.code, userModel.msg);
                    }
                }
            }

            // On a network or HTTP failure the callback's own onError runs first, then a toast is
            // built from the response.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(NewPersonalKaoqinDetailActivity.this, response);
            }
        });
    }


    /**
     * 网络请求获取当天考勤数据记录（根据userId）
     *
     * @Param day 年月日
     */
    private void requestDayKaoqin(String day) {
        // Needs a logged-in user with a loaded profile, because workerId comes from it. Otherwise
        // no request is sent and the list keeps its current items.
        if (!Global.isLogin || Global.netUserData == null
                || Global.netUserData.netUser == null) {
            return;
        }

        // Day query keyed by the day (yyyy-MM-dd), the project, the viewed user and the viewer's
        // own workerId.
        GetRequest<String> request = OkGo.<String>get(Api.GET_PERSONAL_DAY_KAOQIN_DETAIL_NEW)
                .tag(this);
        request.headers("token", Global.netUserData.token);
        request.params("day", day);
        request.params("projectId", projectId);
        request.params("selectUserId", selectUserId);
        request.params("workerId", Global.netUserData.netUser.workerId);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                DayKaoqinListModel userModel = null;

                try {
                    userModel = FastJsonUtils.parseObject(response.body(),
                            DayKaoqinListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (userModel != null) {
                    if (userModel.code == 0) {
                        // A missing data object and an empty attendList both set a new empty list.
                        // This clears the records of the previously viewed day from the screen.
                        if (userModel.data != null
                                && userModel.data.attendList != null
                                && userModel.data.attendList.size() > 0) {
                            dayKaoqinListAdapter.setItems(userModel.data.attendList);
                        } else {
                            List<DayKaoqin> dayKaoqinList = new ArrayList<>();
                            dayKaoqinList.clear();
                            dayKaoqinListAdapter.setItems(dayKaoqinList);
                        }
                        // A non-empty user name from the server replaces the title that initView
                        // set from the extra.
                        if (userModel.data != null && !TextUtils.isEmpty(userModel.data.userName)) {
                            titleTv.setText("“" + userModel.data.userName + "”考勤");
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(NewPersonalKaoqinDetailActivity.this,
                                userModel.code, userModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(NewPersonalKaoqinDetailActivity.this, response);
            }
        });
    }

    /**
     * 网络请求按月获取考勤数据（根据身份证号）
     * @param strTime 查询的月份
     */
    private void requestMonthKaoqinIdCard(final String strTime) {
        // Month query by id card alone, with no project or token, sent only while logged in. It
        // passes the constant 1 to setListInfo, so its marks are placed in month 1 of mCurYear
        // whatever strTime names.
        if (!Global.isLogin) {
            return;
        }


        GetRequest<String> request = OkGo.<String>get(Api.FIND_ATTEND_MONTH_BY_IDCARD)
                .tag(this);
        request.params("month", strTime);
        request.params("idCard", selectIdCard);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                PersonalKaoqinModel userModel = null;

                try {
                    userModel = FastJsonUtils.parseObject(response.body(),
                            PersonalKaoqinModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (userModel != null) {
                    if (userModel.code == 0) {
                        if (userModel.data != null) {
                            setListInfo(userModel.data, 1);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(NewPersonalKaoqinDetailActivity.this,
                                userModel.code, userModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(NewPersonalKaoqinDetailActivity.this, response);
            }
        });
    }


    /**
     * Turns a month response into calendar marks. Each field day1 through day31 is compared with
     * "1" and "2". "1" marks that day with the first color, "2" with the second, and any other
     * value, including null, leaves the day unmarked. For example, day5 = "2" with month 4 adds a
     * mark for day 5 of month 4 in mCurYear using the second color.
     */
    private void setListInfo(PersonalKaoqin personalKaoqin, int month) {
        if (personalKaoqin == null) {
            return;
        }

        int year = mCurYear;
        LogUtil.e(year + "-" + month);
        Log.i("==时间", year + "-" + month);

        // Keyed by each mark's Calendar.toString(), the string form the calendar library uses to
        // match scheme dates to days. A new map is built for every response.
        Map<String, Calendar> map = new HashMap<>();

        if ("1".equals(personalKaoqin.day1)) {
            map.put(getSchemeCalendar(year, month, 1, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 1, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day1)) {
            map.put(getSchemeCalendar(year, month, 1, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 1, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day2)) {
            map.put(getSchemeCalendar(year, month, 2, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 2, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day2)) {
            map.put(getSchemeCalendar(year, month, 2, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 2, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day3)) {
            map.put(getSchemeCalendar(year, month, 3, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 3, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day3)) {
            map.put(getSchemeCalendar(year, month, 3, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 3, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day4)) {
            map.put(getSchemeCalendar(year, month, 4, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 4, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day4)) {
            map.put(getSchemeCalendar(year, month, 4, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 4, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day5)) {
            map.put(getSchemeCalendar(year, month, 5, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 5, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day5)) {
            map.put(getSchemeCalendar(year, month, 5, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 5, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day6)) {
            map.put(getSchemeCalendar(year, month, 6, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 6, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day6)) {
            map.put(getSchemeCalendar(year, month, 6, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 6, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day7)) {
            map.put(getSchemeCalendar(year, month, 7, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 7, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day7)) {
            map.put(getSchemeCalendar(year, month, 7, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 7, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day8)) {
            map.put(getSchemeCalendar(year, month, 8, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 8, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day8)) {
            map.put(getSchemeCalendar(year, month, 8, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 8, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day9)) {
            map.put(getSchemeCalendar(year, month, 9, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 9, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day9)) {
            map.put(getSchemeCalendar(year, month, 9, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 9, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day10)) {
            map.put(getSchemeCalendar(year, month, 10, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 10, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day10)) {
            map.put(getSchemeCalendar(year, month, 10, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 10, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day11)) {
            map.put(getSchemeCalendar(year, month, 11, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 11, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day11)) {
            map.put(getSchemeCalendar(year, month, 11, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 11, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day12)) {
            map.put(getSchemeCalendar(year, month, 12, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 12, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day12)) {
            map.put(getSchemeCalendar(year, month, 12, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 12, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day13)) {
            map.put(getSchemeCalendar(year, month, 13, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 13, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day13)) {
            map.put(getSchemeCalendar(year, month, 13, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 13, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day14)) {
            map.put(getSchemeCalendar(year, month, 14, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 14, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day14)) {
            map.put(getSchemeCalendar(year, month, 14, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 14, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day15)) {
            map.put(getSchemeCalendar(year, month, 15, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 15, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day15)) {
            map.put(getSchemeCalendar(year, month, 15, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 15, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day16)) {
            map.put(getSchemeCalendar(year, month, 16, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 16, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day16)) {
            map.put(getSchemeCalendar(year, month, 16, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 16, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day17)) {
            map.put(getSchemeCalendar(year, month, 17, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 17, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day17)) {
            map.put(getSchemeCalendar(year, month, 17, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 17, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day18)) {
            map.put(getSchemeCalendar(year, month, 18, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 18, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day18)) {
            map.put(getSchemeCalendar(year, month, 18, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 18, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day19)) {
            map.put(getSchemeCalendar(year, month, 19, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 19, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day19)) {
            map.put(getSchemeCalendar(year, month, 19, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 19, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day20)) {
            map.put(getSchemeCalendar(year, month, 20, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 20, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day20)) {
            map.put(getSchemeCalendar(year, month, 20, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 20, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day21)) {
            map.put(getSchemeCalendar(year, month, 21, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 21, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day21)) {
            map.put(getSchemeCalendar(year, month, 21, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 21, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day22)) {
            map.put(getSchemeCalendar(year, month, 22, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 22, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day22)) {
            map.put(getSchemeCalendar(year, month, 22, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 22, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day23)) {
            map.put(getSchemeCalendar(year, month, 23, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 23, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day23)) {
            map.put(getSchemeCalendar(year, month, 23, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 23, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day24)) {
            map.put(getSchemeCalendar(year, month, 24, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 24, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day24)) {
            map.put(getSchemeCalendar(year, month, 24, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 24, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day25)) {
            map.put(getSchemeCalendar(year, month, 25, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 25, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day25)) {
            map.put(getSchemeCalendar(year, month, 25, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 25, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day26)) {
            map.put(getSchemeCalendar(year, month, 26, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 26, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day26)) {
            map.put(getSchemeCalendar(year, month, 26, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 26, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day27)) {
            map.put(getSchemeCalendar(year, month, 27, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 27, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day27)) {
            map.put(getSchemeCalendar(year, month, 27, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 27, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day28)) {
            map.put(getSchemeCalendar(year, month, 28, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 28, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day28)) {
            map.put(getSchemeCalendar(year, month, 28, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 28, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day29)) {
            map.put(getSchemeCalendar(year, month, 29, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 29, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day29)) {
            map.put(getSchemeCalendar(year, month, 29, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 29, 0xfffca000));
        }
        if ("1".equals(personalKaoqin.day30)) {
            map.put(getSchemeCalendar(year, month, 30, 0xff4dc46c).toString(),
                    getSchemeCalendar(year, month, 30, 0xff4dc46c));
        } else if ("2".equals(personalKaoqin.day30)) {
            map.put(getSchemeCalendar(year, month, 30, 0xfffca000).toString(),
                    getSchemeCalendar(year, month, 30, 0xfffca000));
        }
        // Day 31 is checked only when its field is non-null; days 1 to 30 go straight to the
        // string comparisons.
        if (personalKaoqin.day31 != null) {
            if ("1".equals(personalKaoqin.day31)) {
                map.put(getSchemeCalendar(year, month, 31, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 31, 0xff4dc46c));
            } else if ("2".equals(personalKaoqin.day31)) {
                map.put(getSchemeCalendar(year, month, 31, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 31, 0xfffca000));
            }
        }

        // The marks are applied 500 ms later on the main-thread handler, and the Runnable holds
        // this response's map. If a second response arrives within that window, it posts its own
        // update, which runs after this one.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCalendarView.setSchemeDate(map);
            }
        }, 500);
    }


    /**
     * Builds one marked day; the scheme color is what the calendar draws for that date.
     * setListInfo calls this twice per mark, once for the key and once for the value, and both
     * results carry the same fields.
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
     * Handles the three bound header areas. Back closes the screen, the map area opens
     * KaoqinDakaMapActivity with the logged-in user's id and the argument 1, and the right area
     * opens the year picker.
     */
    @OnClick({R.id.layout_back, R.id.layout_daka, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_daka:
                KaoqinDakaMapActivity.startActivity(this,
                        Global.netUserData.netUser.id, 1);
                break;
            case R.id.layout_right:
                fastChooseMonth();
                break;
        }
    }

    /**
     * With the calendar collapsed, it opens the year picker at mCurYear and leaves rightTv as it
     * is. When the calendar is expanded, it first shows the bare year in rightTv, which
     * onYearChange then keeps up to date.
     */
    private void fastChooseMonth() {
        if (!mCalendarLayout.isExpand()) {
            mCalendarView.showYearSelectLayout(mCurYear);
            return;
        }
        rightTv.setText(mCurYear + "");
        mCalendarView.showYearSelectLayout(mCurYear);
    }

    /**
     * Required by the select listener interface; taps outside the calendar's range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * mCurMonth is reset from the extras or today's date, and mCurYear is taken from the tapped date.
     * mCurMonth set here is not used below.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        if (!TextUtils.isEmpty(year)) {//接收年月的时候
            Log.i("==时间", "Y" + year);
            mCurYear = Integer.parseInt(year);
        } else {
            mCurYear = mCalendarView.getCurYear();
        }
        if (!TextUtils.isEmpty(month)) {
            mCurMonth = Integer.parseInt(month);
        } else {
            mCurMonth = mCalendarView.getCurMonth();
        }
        mCurYear = calendar.getYear();

        // The tapped day feeds all three header labels, in the same formats initView uses.
        String calendarString = calendar.getTimeInMillis() + "";
        String timeStr = Utils.timeStamp2Date(calendarString, "yyyy年MM月dd日");
        yearMonthDayTv.setText(timeStr);
        lunarTv.setText(calendar.getLunar());
        rightTv.setText(Utils.timeStamp2Date(calendarString, "yyyy-MM"));
        String currentDayDate = Utils.timeStamp2Date(calendarString, "yyyy-MM-dd");
        // After a tap, selectDayStr always holds the padded yyyy-MM-dd form.
        selectDayStr = currentDayDate;

        // Extracts the month between index 5 and "月" from a "yyyy年MM月dd日" string. For example,
        // "2023年05月09日" gives "05", so the query is mCurYear + "-05" and the mark month is 5. The
        // query year comes from mCurYear, which holds the tapped date's year.
        Log.i("==月份111", timeStr.substring(5, timeStr.indexOf("月")));
        requestMonthKaoqin(mCurYear + "-" + timeStr.substring(5, timeStr.indexOf("月")),
                Integer.parseInt(timeStr.substring(5, timeStr.indexOf("月"))));

        // The day list is requested after the month marks. The two requests run independently, and
        // either response may arrive first.
        requestDayKaoqin(currentDayDate);
    }


    /**
     * Fires as the year picker pages. rightTv then shows only the year until the next tap sets it
     * back to yyyy-MM.
     */
    @Override
    public void onYearChange(int year) {
        rightTv.setText(String.valueOf(year));
    }

    /**
     * Runs when the calendar pages to another month. Both fields take the new page, then the query
     * string is padded: month 7 gives Y-07 and month 12 gives Y-12. Only the month marks are
     * fetched here; nothing in this method touches the day list or the header.
     */
    @Override
    public void onMonthChange(int year, int month) {
        mCurYear = year;
        mCurMonth = month;

        String mStr = mCurMonth + "";
        String monthDateStr = mCurYear + "-" + (mCurMonth < 10 ? "0" + mCurMonth : mStr);

        requestMonthKaoqin(monthDateStr, mCurMonth);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreate. Without it, EventBus keeps a reference to the
        // finished activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and reacts only to the message "12". It builds today's date in the
     * yyyy-MM-dd form that selectDayStr holds, for comparison with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if ("12".equals(event.getMsg())) {
            String calendarString = java.util.Calendar.getInstance().getTimeInMillis() + "";
            String currentDayDate = Utils.timeStamp2Date(calendarString, "yyyy-MM-dd");
            if (!TextUtils.isEmpty(selectDayStr)
                    && !TextUtils.isEmpty(currentDayDate)) {
                currentDayDate.equals(selectDayStr);
            }
        }
    }


    /**
     * Entry point for other screens. It packs the viewed user's id, id card, display name and
     * project id. Because it adds no new-task flag, the context passed in must be an Activity for
     * context.startActivity to launch this screen.
     */
    public static void startActivity(Context context,
                                     String selectUserId,
                                     String selectIdCard,
                                     String realName,
                                     String projectid) {
        Intent intent = new Intent(context, NewPersonalKaoqinDetailActivity.class);
        intent.putExtra("selectUserId", selectUserId);
        intent.putExtra("selectIdCard", selectIdCard);
        intent.putExtra("realName", realName);
        intent.putExtra("pojectId", projectid);
        context.startActivity(intent);
    }

}
