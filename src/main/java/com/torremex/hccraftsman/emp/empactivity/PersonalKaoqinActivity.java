package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.DayKaoqinListAdapter;
import com.torremex.hccraftsman.emp.empmodel.DayKaoqinListModel;
import com.torremex.hccraftsman.emp.empmodel.PersonalKaoqin;
import com.torremex.hccraftsman.emp.empmodel.PersonalKaoqinModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A person's attendance: the month's days marked on the calendar, the chosen day's records below. */
public class PersonalKaoqinActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {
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
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.layout_kaoqin_content)
    LinearLayout layoutKaoqinContent;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.lunar_tv)
    TextView lunarTv;
    @BindView(R.id.year_month_day_tv)
    TextView yearMonthDayTv;
    @BindView(R.id.kaoqin_recyclerView)
    RecyclerView kaoqinRecyclerView;
    @BindView(R.id.layout_daka)
    LinearLayout layoutDaka;

    /**
     * When userId is empty, both lookups go by idcard instead. name is used only for the title.
     */
    private String userId, idcard, name;
    private DayKaoqinListAdapter adapter;

    public static void startActivity(Context context, String userId, String idcard, String name) {
        Intent intent = new Intent(context, PersonalKaoqinActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("idcard", idcard);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_personal_kaoqin);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        idcard = getIntent().getStringExtra("idcard");
        name = getIntent().getStringExtra("name");
        // The name is shown in quotes until the day query returns a userName.
        titleTv.setText(TextUtils.isEmpty(name) ? "个人考勤" : "“" + name + "”考勤");
        // Punching in is hidden on this screen. onViewClicked has no branch for layout_daka, so
        // its clicks do nothing either.
        layoutDaka.setVisibility(View.GONE);
        adapter = new DayKaoqinListAdapter(this);
        kaoqinRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        kaoqinRecyclerView.setAdapter(adapter);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        // Builds today's date from the calendar view so that the first load shows today's records
        // and this month's marks.
        Calendar c = new Calendar();
        c.setYear(mCalendarView.getCurYear());
        c.setMonth(mCalendarView.getCurMonth());
        c.setDay(mCalendarView.getCurDay());
        showDay(c);
        // Called directly to load the opening month's marks. The month listener covers only later
        // changes.
        onMonthChange(c.getYear(), c.getMonth());
    }

    /**
     * A null or empty userId sends both requests to the idcard endpoints, with the parameter named
     * idCard.
     */
    private boolean byIdcard() {
        return TextUtils.isEmpty(userId);
    }

    private void showDay(Calendar c) {
        // One timestamp feeds three formats: the header text, the yyyy-MM label on the right, and
        // the yyyy-MM-dd day parameter.
        String millis = c.getTimeInMillis() + "";
        yearMonthDayTv.setText(Utils.timeStamp2Date(millis, "yyyy年MM月dd日"));
        lunarTv.setText(c.getLunar());
        rightTv.setText(Utils.timeStamp2Date(millis, "yyyy-MM"));
        OkGo.<String>get(byIdcard() ? Api.FIND_ATTEND_BY_IDCARD : Api.GET_PERSONAL_DAY_KAOQIN_DETAIL)
                .tag(this)
                .params(byIdcard() ? "idCard" : "userId", byIdcard() ? idcard : userId)
                .params("day", Utils.timeStamp2Date(millis, "yyyy-MM-dd"))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DayKaoqinListModel model = null;
                        // A body that fails to parse is only logged. The list and title then stay
                        // as they were.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), DayKaoqinListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(PersonalKaoqinActivity.this, model.code, model.msg);
                            return;
                        }
                        // Null data or a null attendList clears the list, so the previous day's
                        // records never stay on screen.
                        adapter.setItems(model.data != null && model.data.attendList != null ? model.data.attendList : new ArrayList<>());
                        // The title changes only when the server sends a non-empty userName.
                        if (model.data != null && !TextUtils.isEmpty(model.data.userName)) {
                            titleTv.setText("“" + model.data.userName + "”考勤");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PersonalKaoqinActivity.this, response);
                    }
                });
    }

    @Override
    public void onMonthChange(int year, int month) {
        // The month goes out zero-padded, so month 7 is sent as "07".
        OkGo.<String>get(byIdcard() ? Api.FIND_ATTEND_MONTH_BY_IDCARD : Api.GET_PERSONAL_MONTH_KAOQIN_LIST)
                .tag(this)
                .params(byIdcard() ? "idCard" : "userId", byIdcard() ? idcard : userId)
                .params("month", String.format("%d-%02d", year, month))
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PersonalKaoqinModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), PersonalKaoqinModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }
                        // A failure code toasts and keeps the current marks. Success with no data
                        // also keeps them.
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(PersonalKaoqinActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            mCalendarView.setSchemeDate(scheme(model.data, year, month));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PersonalKaoqinActivity.this, response);
                    }
                });
    }

    /** "1" normal (green), "2" abnormal (orange) days of the month. */
    private Map<String, Calendar> scheme(PersonalKaoqin k, int year, int month) {
        Map<String, Calendar> map = new HashMap<>();
        // Reads fields day1 to day31 by reflection. A day whose field is missing or not a String
        // is skipped through the catch.
        for (int day = 1; day <= 31; day++) {
            String v;
            try {
                v = (String) PersonalKaoqin.class.getField("day" + day).get(k);
            } catch (Exception e) {
                continue;
            }
            // Only "1" and "2" produce a mark. Any other value, or null, leaves the day unmarked.
            if ("1".equals(v) || "2".equals(v)) {
                Calendar c = new Calendar();
                c.setYear(year);
                c.setMonth(month);
                c.setDay(day);
                // Colour ints are signed ARGB values, so opaque colours come out negative.
                c.setSchemeColor("1".equals(v) ? -11680660 : -221184);
                // Keyed by the Calendar's string form, so each day has at most one entry.
                map.put(c.toString(), c);
            }
        }
        return map;
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only a tap loads the day. Selections made by the view itself do not send a request.
        if (isClick) {
            showDay(calendar);
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.layout_daka})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        } else if (view.getId() == R.id.layout_right) {
            // Opens the year picker at the current year, not the year on display.
            mCalendarView.showYearSelectLayout(mCalendarView.getCurYear());
        }
    }
}
