/*
 * Shows one worker's attendance as a month calendar with per-day markers, plus a list of clock
 * records for the selected day, loading both from the server. The host sets selecttype and
 * contractId through the setters before the view is created. initView then picks a start date (the
 * year and month string fields when non-empty, otherwise the calendar's current day), shows it,
 * and issues one month request and one day request. Which endpoint pair it uses depends on
 * selecttype ("2" or "1"). Month responses go to setListInfo, which marks days on the
 * CalendarView; day responses replace the adapter's items. Calendar selection, month paging and
 * refresh() reissue these requests from the shared mCurYear, mCurMonth and selectDayStr fields.
 */
package com.torremex.hccraftsman.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.DayKaoqinListAdapter;
import com.torremex.hccraftsman.emp.empmodel.DayKaoqin;
import com.torremex.hccraftsman.emp.empmodel.DayKaoqinListModel;
import com.torremex.hccraftsman.emp.empmodel.PersonalKaoqin;
import com.torremex.hccraftsman.emp.empmodel.PersonalKaoqinModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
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
 * Acts as the CalendarView's select, year and month listener. The month listener is attached last
 * in initView, after the initial requests.
 */
public class MyAttendanceFragment extends BaseFragment implements CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener {

    /**
     * Holds the selected day's clock records. Both day requests replace its items, with an empty
     * list when the server returns none.
     */
    private DayKaoqinListAdapter dayKaoqinListAdapter;

    private String realName;
    @BindView(R.id.year_month_day_tv)
    TextView yearMonthDayTv;
    @BindView(R.id.lunar_tv) TextView lunarTv;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;

    @BindView(R.id.kaoqin_recyclerView)
    RecyclerView kaoqinRecyclerView;

    @BindView(R.id.layout_kaoqin_content)
    LinearLayout layoutKaoqinContent;
    @BindView(R.id.layout_daka)
    LinearLayout layoutDaka;
    @BindView(R.id.rela_head) RelativeLayout rela_head;

    private int mTabPos;
    private int mSerial;
     /**
      * Optional year and month as decimal strings. When non-empty they override the calendar's own
      * date in initView and onCalendarSelect, and they are parsed with Integer.parseInt.
      */
     private String year, month,selectIdCard,selectUserId;
    /**
     * Sent as contractId by the contract-based requests, as proId by requestMonthKaoqin and as
     * projectId by requestDayKaoqin. It is set only through setContractId.
     */
    private String contractId;
    private String projectId;
    /**
     * Only "1" and "2" issue requests in initView, onCalendarSelect and refresh. A null value
     * makes initView request nothing, while onMonthChange sends every value other than "1" to
     * requestMonthKaoqin.
     */
    private String selecttype;//selecttype==1传的是合同

    /**
     * Selected day as yyyy-MM-dd, or year-month-01 built from the preset strings. refresh() reuses
     * it for the day request and onEventMainThread compares it with today.
     */
    private String selectDayStr;

    public MyAttendanceFragment(){}

    public MyAttendanceFragment(int serial) {
        mSerial = serial;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LogUtil.e("tag", "onCreateView()方法执行");


        // ButterKnife binding must follow inflation, because initView and all later code use the
        // bound views.
        View view = inflater.inflate(R.layout.empactivity_personal_kaoqin, container, false);
        ButterKnife.bind(this, view);


        // Paired with the unregister in onDestroy. Subscribed events are delivered to
        // onEventMainThread.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.e("tag", "onCreate()方法执行");

    }
    public void setTabPos(int poss) {
        mTabPos = poss;
    }

    /**
     * Order matters here. The adapter and select/year listeners are set first, the start date is
     * chosen and shown, and the initial requests go out. The month listener is attached only at
     * the end, so the scroll in the preset-month branch happens before onMonthChange can receive
     * anything.
     */
    private void initView() {
        // The shared layout's header row is hidden in this fragment.
        rela_head.setVisibility(View.GONE);

        dayKaoqinListAdapter = new DayKaoqinListAdapter(getActivity());
        kaoqinRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        // Divider height is 0.5 dp converted to pixels for this device.
        kaoqinRecyclerView.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(getActivity(), 0.5f))
                .setDividerColor(0xffdddddd));
        kaoqinRecyclerView.setAdapter(dayKaoqinListAdapter);

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);

        // A library Calendar for the start date, used only to derive its millisecond timestamp and
        // lunar text for the header views.
        Calendar calendar = new Calendar();
        if (!TextUtils.isEmpty(year)) {
            Log.i("==时间", year);
            calendar.setYear(Integer.parseInt(year));
            mCurYear = Integer.parseInt(year);
        } else {
            // Assigns mCurYear inline while setting the calendar's year, so both hold the view's
            // current year.
            calendar.setYear(mCurYear = mCalendarView.getCurYear());
        }
        if (!TextUtils.isEmpty(month)) {
            Log.i("==时间", month + "");
            calendar.setMonth(Integer.parseInt(month));
                // A preset month always starts on its first day, and the view is scrolled there.
                calendar.setDay(1);
            mCurMonth = Integer.parseInt(month);
            mCalendarView.scrollToCalendar(mCurYear, mCurMonth, 1);
        } else {
            calendar.setMonth(mCalendarView.getCurMonth());
            calendar.setDay(mCalendarView.getCurDay());
            mCurMonth = mCalendarView.getCurMonth();
        }
        // The timestamp goes through Utils.timeStamp2Date as a decimal string of milliseconds,
        // once for the Chinese-format header and once as yyyy-MM-dd.
        String ss = calendar.getTimeInMillis()+"";
        com.torremex.hccraftsman.emp.emputils.LogUtil.e("timeInMillisStr=" + ss);

        yearMonthDayTv.setText(Utils.timeStamp2Date(ss,"yyyy年MM月dd日"));
        lunarTv.setText(calendar.getLunar());
        String s =Utils.timeStamp2Date(ss,"yyyy-MM-dd");
        // With a preset year the day string is concatenated without padding; for example, month
        // "5" gives the segment "-5-01". The day request below still uses s, while refresh() later
        // uses this value.
        if (!TextUtils.isEmpty(year)) {
            selectDayStr = year + "-" + month + "-" + "01";

        } else {
        selectDayStr= s;

        }
        // Nothing is requested when selecttype is null. The month argument is zero-padded below
        // 10, so month 3 becomes "-03" and month 11 stays "-11".
        if (selecttype!=null) {
        if (selecttype.equals("2")) {
            if (mCurMonth<10)
                requestMonthKaoqin(mCurYear+"-0"+mCurMonth);
            else requestMonthKaoqin(mCurYear+"-"+mCurMonth);
            requestDayKaoqin(s);
        }else if (selecttype.equals("1")){
            if (mCurMonth<10)
                requestMonthKaoqinByContractId(mCurYear+"-0"+mCurMonth);
            else requestMonthKaoqinByContractId(mCurYear+"-"+mCurMonth);
            requestDayKaoqinByContractId(s);
        }}

        mCalendarView.setOnMonthChangeListener(this);


    }

    /**
     * Fetches the month's per-day statuses for contractId and the logged-in user's id card, with
     * no token header. On success it passes data to setListInfo. The tag lets requests be
     * cancelled by this fragment.
     */
    private void requestMonthKaoqinByContractId(String date) {
        GetRequest request = OkGo.get(Api.GET_MONTHCLOCK_CONTRACTID).tag(this);
        request.params("month",date);
        request.params("contractId",contractId);
        request.params("idCard", Global.netUserData.netUser.idcard);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {

                // A parse failure is only printed, leaving result null, so nothing is shown for
                // malformed bodies.
                PersonalKaoqinModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), PersonalKaoqinModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(result != null) {
                    // Code 0 means success. Any other code shows the server's message through
                    // showCodeToast, and a success with null data changes nothing.
                    if(result.code == 0) {
                        if(result.data != null) {
                            setListInfo(result.data);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), result.code, result.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport or HTTP failures show a toast built from the response, after the
                // loading-dialog callback's own onError handling.
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * Same flow as requestMonthKaoqinByContractId against a different endpoint. It adds the token
     * header and sends contractId under the name proId.
     */
    private void requestMonthKaoqin(String date) {
        GetRequest request = OkGo.get(Api.DO_KAOQIN_MONTH_DATA).tag(this);
        request.headers("token", Global.netUserData.token);
        request.params("month",date);
        request.params("proId",contractId);
        request.params("idCard", Global.netUserData.netUser.idcard);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {

                PersonalKaoqinModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), PersonalKaoqinModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(result != null) {
                    if(result.code == 0) {
                        if(result.data != null) {
                            setListInfo(result.data);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), result.code, result.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }



    /**
     * Skipped entirely unless the user is logged in and the user data chain is non-null. It sends
     * the day, contractId as projectId, the id card as selectUserId and the workerId.
     */
    private void requestDayKaoqin(String date) {
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            GetRequest request = OkGo.get(Api.GET_PERSONAL_DAY_KAOQIN_DETAIL_NEW).tag(this);
            request.params("day", date);
            request.params("projectId", contractId);
            request.params("selectUserId", Global.netUserData.netUser.idcard);
            request.params("workerId", Global.netUserData.netUser.workerId);
            request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    DayKaoqinListModel result = null;
                    try {
                        result = FastJsonUtils.parseObject(response.body(), DayKaoqinListModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(result != null) {
                        if(result.code == 0) {
                            // A null data object, missing list or empty list all clear the
                            // displayed records, so the previous day's rows never stay visible
                            // after a success.
                            if(result.data != null
                                    && result.data.attendList != null
                                    && result.data.attendList.size() > 0) {
                                dayKaoqinListAdapter.setItems(result.data.attendList);
                            } else {
                                List<DayKaoqin> items = new ArrayList<>();
                                items.clear();
                                dayKaoqinListAdapter.setItems(items);
                            }
                        } else {
                            LastHcgjApplication.showCodeToast(getActivity(), result.code, result.msg);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    LastHcgjApplication.showResultToast(getActivity(), response);
                }
            });
        }
    }


    /**
     * Contract-based day request with the same login guard and result handling as
     * requestDayKaoqin. It sends only the day, contractId and id card.
     */
    private void requestDayKaoqinByContractId(String date) {
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            GetRequest request = OkGo.get(Api.GET_DAYCLOCK_CONTRACTID).tag(this);
            request.params("day", date);
            request.params("contractId", contractId);
            request.params("idCard", Global.netUserData.netUser.idcard);
            request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    DayKaoqinListModel result = null;
                    try {
                        result = FastJsonUtils.parseObject(response.body(), DayKaoqinListModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(result != null) {
                        if(result.code == 0) {
                            if(result.data != null
                                    && result.data.attendList != null
                                    && result.data.attendList.size() > 0) {
                                dayKaoqinListAdapter.setItems(result.data.attendList);
                            } else {
                                List<DayKaoqin> items = new ArrayList<>();
                                items.clear();
                                dayKaoqinListAdapter.setItems(items);
                            }
                        } else {
                            LastHcgjApplication.showCodeToast(getActivity(), result.code, result.msg);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    LastHcgjApplication.showResultToast(getActivity(), response);
                }
            });
        }
    }

    /**
     * Builds one marker per day whose status is "1" or "2", coloured by status; any other value,
     * null included, leaves the day unmarked. The year and month come from mCurYear and mCurMonth
     * as they stand when the response arrives, not from the request's month string.
     */
    private void setListInfo(PersonalKaoqin data) {
        if(data != null) {

            int year = mCurYear;
            int month = mCurMonth;

        com.torremex.hccraftsman.emp.emputils.LogUtil.e(year + "-" + month);
        Log.i("==时间", year + "-" + month);
            // Keyed by each marker's toString(), so each date has at most one entry. The map is
            // final because the delayed Runnable below reads it.
            final Map<String, Calendar> map = new HashMap<>();
            // For example, data.day1 equal to "1" puts a day-1 marker with colour 0xFF4DC46C; "2"
            // puts one with 0xFFFCA000. The same pattern repeats for every day field below.
            if ("1".equals(data.day1))
                map.put(getSchemeCalendar(year, month, 1, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 1, 0xFF4DC46C));
            else if ("2".equals(data.day1))
                map.put(getSchemeCalendar(year, month, 1, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 1, 0xFFFCA000));
            if ("1".equals(data.day2))
                map.put(getSchemeCalendar(year, month, 2, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 2, 0xFF4DC46C));
            else if ("2".equals(data.day2))
                map.put(getSchemeCalendar(year, month, 2, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 2, 0xFFFCA000));
            if ("1".equals(data.day3))
                map.put(getSchemeCalendar(year, month, 3, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 3, 0xFF4DC46C));
            else if ("2".equals(data.day3))
                map.put(getSchemeCalendar(year, month, 3, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 3, 0xFFFCA000));
            if ("1".equals(data.day4))
                map.put(getSchemeCalendar(year, month, 4, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 4, 0xFF4DC46C));
            else if ("2".equals(data.day4))
                map.put(getSchemeCalendar(year, month, 4, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 4, 0xFFFCA000));
            if ("1".equals(data.day5))
                map.put(getSchemeCalendar(year, month, 5, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 5, 0xFF4DC46C));
            else if ("2".equals(data.day5))
                map.put(getSchemeCalendar(year, month, 5, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 5, 0xFFFCA000));
            if ("1".equals(data.day6))
                map.put(getSchemeCalendar(year, month, 6, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 6, 0xFF4DC46C));
            else if ("2".equals(data.day6))
                map.put(getSchemeCalendar(year, month, 6, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 6, 0xFFFCA000));
            if ("1".equals(data.day7))
                map.put(getSchemeCalendar(year, month, 7, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 7, 0xFF4DC46C));
            else if ("2".equals(data.day7))
                map.put(getSchemeCalendar(year, month, 7, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 7, 0xFFFCA000));
            if ("1".equals(data.day8))
                map.put(getSchemeCalendar(year, month, 8, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 8, 0xFF4DC46C));
            else if ("2".equals(data.day8))
                map.put(getSchemeCalendar(year, month, 8, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 8, 0xFFFCA000));
            if ("1".equals(data.day9))
                map.put(getSchemeCalendar(year, month, 9, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 9, 0xFF4DC46C));
            else if ("2".equals(data.day9))
                map.put(getSchemeCalendar(year, month, 9, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 9, 0xFFFCA000));
            if ("1".equals(data.day10))
                map.put(getSchemeCalendar(year, month, 10, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 10, 0xFF4DC46C));
            else if ("2".equals(data.day10))
                map.put(getSchemeCalendar(year, month, 10, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 10, 0xFFFCA000));
            if ("1".equals(data.day11))
                map.put(getSchemeCalendar(year, month, 11, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 11, 0xFF4DC46C));
            else if ("2".equals(data.day11))
                map.put(getSchemeCalendar(year, month, 11, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 11, 0xFFFCA000));
            if ("1".equals(data.day12))
                map.put(getSchemeCalendar(year, month, 12, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 12, 0xFF4DC46C));
            else if ("2".equals(data.day12))
                map.put(getSchemeCalendar(year, month, 12, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 12, 0xFFFCA000));
            if ("1".equals(data.day13))
                map.put(getSchemeCalendar(year, month, 13, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 13, 0xFF4DC46C));
            else if ("2".equals(data.day13))
                map.put(getSchemeCalendar(year, month, 13, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 13, 0xFFFCA000));
            if ("1".equals(data.day14))
                map.put(getSchemeCalendar(year, month, 14, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 14, 0xFF4DC46C));
            else if ("2".equals(data.day14))
                map.put(getSchemeCalendar(year, month, 14, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 14, 0xFFFCA000));
            if ("1".equals(data.day15))
                map.put(getSchemeCalendar(year, month, 15, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 15, 0xFF4DC46C));
            else if ("2".equals(data.day15))
                map.put(getSchemeCalendar(year, month, 15, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 15, 0xFFFCA000));
            if ("1".equals(data.day16))
                map.put(getSchemeCalendar(year, month, 16, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 16, 0xFF4DC46C));
            else if ("2".equals(data.day16))
                map.put(getSchemeCalendar(year, month, 16, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 16, 0xFFFCA000));
            if ("1".equals(data.day17))
                map.put(getSchemeCalendar(year, month, 17, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 17, 0xFF4DC46C));
            else if ("2".equals(data.day17))
                map.put(getSchemeCalendar(year, month, 17, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 17, 0xFFFCA000));
            if ("1".equals(data.day18))
                map.put(getSchemeCalendar(year, month, 18, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 18, 0xFF4DC46C));
            else if ("2".equals(data.day18))
                map.put(getSchemeCalendar(year, month, 18, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 18, 0xFFFCA000));
            if ("1".equals(data.day19))
                map.put(getSchemeCalendar(year, month, 19, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 19, 0xFF4DC46C));
            else if ("2".equals(data.day19))
                map.put(getSchemeCalendar(year, month, 19, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 19, 0xFFFCA000));
            if ("1".equals(data.day20))
                map.put(getSchemeCalendar(year, month, 20, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 20, 0xFF4DC46C));
            else if ("2".equals(data.day20))
                map.put(getSchemeCalendar(year, month, 20, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 20, 0xFFFCA000));
            if ("1".equals(data.day21))
                map.put(getSchemeCalendar(year, month, 21, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 21, 0xFF4DC46C));
            else if ("2".equals(data.day21))
                map.put(getSchemeCalendar(year, month, 21, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 21, 0xFFFCA000));
            if ("1".equals(data.day22))
                map.put(getSchemeCalendar(year, month, 22, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 22, 0xFF4DC46C));
            else if ("2".equals(data.day22))
                map.put(getSchemeCalendar(year, month, 22, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 22, 0xFFFCA000));
            if ("1".equals(data.day23))
                map.put(getSchemeCalendar(year, month, 23, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 23, 0xFF4DC46C));
            else if ("2".equals(data.day23))
                map.put(getSchemeCalendar(year, month, 23, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 23, 0xFFFCA000));
            if ("1".equals(data.day24))
                map.put(getSchemeCalendar(year, month, 24, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 24, 0xFF4DC46C));
            else if ("2".equals(data.day24))
                map.put(getSchemeCalendar(year, month, 24, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 24, 0xFFFCA000));
            if ("1".equals(data.day25))
                map.put(getSchemeCalendar(year, month, 25, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 25, 0xFF4DC46C));
            else if ("2".equals(data.day25))
                map.put(getSchemeCalendar(year, month, 25, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 25, 0xFFFCA000));
            if ("1".equals(data.day26))
                map.put(getSchemeCalendar(year, month, 26, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 26, 0xFF4DC46C));
            else if ("2".equals(data.day26))
                map.put(getSchemeCalendar(year, month, 26, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 26, 0xFFFCA000));
            if ("1".equals(data.day27))
                map.put(getSchemeCalendar(year, month, 27, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 27, 0xFF4DC46C));
            else if ("2".equals(data.day27))
                map.put(getSchemeCalendar(year, month, 27, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 27, 0xFFFCA000));
            if ("1".equals(data.day28))
                map.put(getSchemeCalendar(year, month, 28, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 28, 0xFF4DC46C));
            else if ("2".equals(data.day28))
                map.put(getSchemeCalendar(year, month, 28, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 28, 0xFFFCA000));
            if ("1".equals(data.day29))
                map.put(getSchemeCalendar(year, month, 29, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 29, 0xFF4DC46C));
            else if ("2".equals(data.day29))
                map.put(getSchemeCalendar(year, month, 29, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 29, 0xFFFCA000));
            if ("1".equals(data.day30))
                map.put(getSchemeCalendar(year, month, 30, 0xFF4DC46C).toString(),
                        getSchemeCalendar(year, month, 30, 0xFF4DC46C));
            else if ("2".equals(data.day30))
                map.put(getSchemeCalendar(year, month, 30, 0xFFFCA000).toString(),
                        getSchemeCalendar(year, month, 30, 0xFFFCA000));
            // A null day31 adds no marker, just as a null value would for the other days through
            // equals.
            if(data.day31 != null) {
                if ("1".equals(data.day31))
                    map.put(getSchemeCalendar(year, month, 31, 0xFF4DC46C).toString(),
                            getSchemeCalendar(year, month, 31, 0xFF4DC46C));
                else if ("2".equals(data.day31))
                    map.put(getSchemeCalendar(year, month, 31, 0xFFFCA000).toString(),
                            getSchemeCalendar(year, month, 31, 0xFFFCA000));
            }
            // Applied on the handler's thread after 500 ms. Clearing first removes the previous
            // month's markers before the new map replaces them.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCalendarView.clearSchemeDate();
                    mCalendarView.setSchemeDate(map);

                }
            }, 500);
        }
    }

    /**
     * Builds a marker date for the scheme map. setListInfo calls it twice per marked day, once for
     * the key and once for the value, creating two separate objects with equal fields.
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
     * Created when the fragment is constructed, on that thread's Looper. It is used only to post
     * setListInfo's marker update.
     */
    private Handler handler = new Handler();


    private boolean isFirst = true;

    /**
     * Year and month (1-based, as the padding below 10 assumes) used by month requests and by
     * setListInfo's markers. initView, onCalendarSelect and onMonthChange write them.
     */
    private int mCurYear;
    private int mCurMonth;

    /**
     * 日历选中监听
     * @param calendar
     * @param isClick
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {



        // The month request follows the preset year/month when set, otherwise the selected date's
        // year/month.
        if (!TextUtils.isEmpty(year)) {
            // A non-empty preset wins over the tapped date, so with presets the month request
            // always targets the preset year and month.
            mCurYear = Integer.parseInt(year);
        } else {
            mCurYear = calendar.getYear();
        }
        if (!TextUtils.isEmpty(month)) {
            mCurMonth = Integer.parseInt(month);
        } else {
            mCurMonth = calendar.getMonth();
        }

        // The header and the day request, unlike the month, always follow the selected date
        // itself.
        String ss = calendar.getTimeInMillis()+"";
        yearMonthDayTv.setText(Utils.timeStamp2Date(ss,"yyyy年MM月dd日"));
        lunarTv.setText(calendar.getLunar());
        String s =Utils.timeStamp2Date(ss,"yyyy-MM-dd");
        selectDayStr = s;
        // Reissues the month request and the selected day's request through the endpoint pair
        // chosen by selecttype, padding the month as in initView.
        if (selecttype.equals("2")) {
            if (mCurMonth<10)
                requestMonthKaoqin(mCurYear+"-0"+mCurMonth);
            else requestMonthKaoqin(mCurYear+"-"+mCurMonth);
            requestDayKaoqin(s);
        }else if (selecttype.equals("1")){
            if (mCurMonth<10)
                requestMonthKaoqinByContractId(mCurYear+"-0"+mCurMonth);
            else requestMonthKaoqinByContractId(mCurYear+"-"+mCurMonth);
            requestDayKaoqinByContractId(s);
        }
    }

    /**
     * 月份改变监听
     * @param year
     * @param month
     */
    @Override
    public void onMonthChange(int year, int month) {

        // Paging updates the current month but not selectDayStr, and reloads only the month
        // markers. The day list keeps the previous selection's records.
        mCurYear = year;
        mCurMonth = month;

        // Any value other than "1" takes the non-contract request; for example, month 7 is sent as
        // "07".
        if ("1".equals(selecttype))
            requestMonthKaoqinByContractId(year + "-" + (month < 10 ? "0" + month : "" + month));
        else requestMonthKaoqin(year + "-" + (month < 10 ? "0" + month : "" + month));

    }


    /**
     * Year changes need no handling here; month requests are driven by onMonthChange.
     */
    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreateView so the bus holds no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }




    /**
     * Reacts only to the message "12". It computes today's date in the same yyyy-MM-dd form as
     * selectDayStr before comparing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if ("12".equals(event.getMsg())) {
            String today = Utils.timeStamp2Date("" + java.util.Calendar.getInstance().getTimeInMillis(),"yyyy-MM-dd");
            // Returns early when no day has been selected yet or the date could not be formatted.
            if (TextUtils.isEmpty(selectDayStr) || TextUtils.isEmpty(today)) return;
            if (today.equals(selectDayStr)) {
            } else {
            }
        }
    }

    /**
     * Must be called before onCreateView for initView to issue any request.
     */
    public void setSelectType(String selecttype) {
        this.selecttype =selecttype;
    }
    /**
     * Must be set before the first request, because every endpoint sends it as a parameter.
     */
    public void setContractId(String contractId) {
        this.contractId =contractId;
    }
    /**
     * Reloads the current month and the stored selected day without moving the calendar. It is a
     * no-op for any selecttype other than "1" or "2".
     */
    public void refresh() {
        if (selecttype.equals("2")) {
            if (mCurMonth < 10)
                requestMonthKaoqin(mCurYear + "-0" + mCurMonth);
            else requestMonthKaoqin(mCurYear + "-" + mCurMonth);
            requestDayKaoqin(selectDayStr);
        } else if (selecttype.equals("1")) {
            if (mCurMonth < 10)
                requestMonthKaoqinByContractId(mCurYear + "-0" + mCurMonth);
            else requestMonthKaoqinByContractId(mCurYear + "-" + mCurMonth);
            requestDayKaoqinByContractId(selectDayStr);
            }
    }
}
