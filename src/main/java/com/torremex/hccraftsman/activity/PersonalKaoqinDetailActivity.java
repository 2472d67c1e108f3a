/*
 * Shows one worker's attendance as a month calendar, with days marked by status, and a list of the
 * records for the selected day. onCreate reads the launch extras, binds the views, registers for
 * EventBus messages and calls initView, which picks the first date, fills the header and requests
 * both the day list and the month marks. After that, calendar callbacks drive further requests:
 * selecting a day requests that day's list and its month's marks, while paging to another month
 * requests only the marks. Month responses pass through setListInfo, which builds the scheme map
 * and hands it to the calendar on the handler. mCurYear and mCurMonth are shared state that these
 * callbacks keep updating.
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

//个人考勤
public class PersonalKaoqinDetailActivity extends com.torremex.hccraftsman.emp.empactivity.BaseActivity
		implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener{

	/**
	 * ButterKnife fills these view fields when bind runs in onCreate. They are null until then, so
	 * initView and every callback depend on bind having run first.
	 */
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
	@BindView(R.id.layout_kaoqin_content)
	LinearLayout layoutKaoqinContent;
	@BindView(R.id.kaoqin_recyclerView)
	RecyclerView kaoqinRecyclerView;
	/**
	 * Created in initView and reused for every day response; each response replaces its whole item
	 * list through setItems.
	 */
	private DayKaoqinListAdapter dayKaoqinListAdapter;
	/**
	 * Day most recently chosen, in yyyy-MM-dd form. It is set in initView and onCalendarSelect and
	 * read only by the EventBus handler.
	 */
	private String selectDayStr;
	/**
	 * Year and month the calendar is on. initView, onCalendarSelect and onMonthChange update them,
	 * and setListInfo reads mCurYear when a month response arrives, not when the request was sent.
	 */
	private int mCurYear, mCurMonth;
	/**
	 * Raw month and year extras from the launching Intent. Both are null when the activity is
	 * opened through startActivity below, which never sets them.
	 */
	private String month, year;
	private String selectUserId, selectIdCard, realName;
	private String projectId;
	/**
	 * Created while the activity is being built on the main thread, so the Runnable posted by
	 * setListInfo also runs on the main thread.
	 */
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.empactivity_personal_kaoqin);
		selectIdCard = getIntent().getStringExtra("selectIdCard");
		// The key read here must stay "pojectId", matching the key that startActivity writes.
		projectId = getIntent().getStringExtra("pojectId");
		Log.i("==项目id2","" + projectId);
		month = getIntent().getStringExtra("month");
		year = getIntent().getStringExtra("year");
		selectUserId = getIntent().getStringExtra("selectUserId");
		realName = getIntent().getStringExtra("realName");
		// Binding has to happen after setContentView, because ButterKnife looks the views up in
		// the layout set there.
		ButterKnife.bind(this);
		// This registration is paired with the unregister call in onDestroy; without that call
		// EventBus would keep a reference to the finished activity.
		EventBus.getDefault().register(this);
		initView();
	}
	
    /**
     * Sets up the title, list and calendar, then chooses the first date: day 1 of the month given
     * by the extras, or today when no month extra is present. It then requests that day's records
     * and that month's marks. The year and month extras must be decimal integers, because parseInt
     * throws on anything else and onCreate would fail.
     */
    private void initView(){
		if(!TextUtils.isEmpty(realName)){
			titleTv.setText( "“" + realName + "”考勤");
		}else{
			titleTv.setText("个人考勤");
		}
		// Both header buttons start hidden, so the layout_right and layout_daka click cases below
		// get no taps while these views stay GONE.
		layoutRight.setVisibility(View.GONE);
		layoutDaka.setVisibility(View.GONE);
		dayKaoqinListAdapter = new DayKaoqinListAdapter(this);
		kaoqinRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
		// The divider is half a dp, converted to pixels for this screen.
		kaoqinRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this,0.5f)).setDividerColor(0xffdddddd));
		kaoqinRecyclerView.setAdapter(dayKaoqinListAdapter);

		mCalendarView.setOnCalendarSelectListener(this);
		mCalendarView.setOnYearChangeListener(this);

		// This Calendar only builds the header text and the first request day; the calendar view
		// itself is moved by scrollToCalendar.
		Calendar calendar = new Calendar();
		if(!TextUtils.isEmpty(year)){
			Log.i("==时间","" + year);
			calendar.setYear(Integer.parseInt(year));
			mCurYear = Integer.parseInt(year);
		}else{
			mCurYear = mCalendarView.getCurYear();
			calendar.setYear(mCurYear);
		}
		if(!TextUtils.isEmpty(month)){
			Log.i("==时间","" + month);
			calendar.setMonth(Integer.parseInt(month));
			calendar.setDay(1);
			mCurMonth = Integer.parseInt(month);
			// The view is scrolled only when a month extra exists. Otherwise it stays on its
			// current month, which matches the today values used in the else branch.
			mCalendarView.scrollToCalendar(mCurYear,mCurMonth,1);
		}else{
			calendar.setMonth(mCalendarView.getCurMonth());
			calendar.setDay(mCalendarView.getCurDay());
			mCurMonth = mCalendarView.getCurMonth();
		}
		// The date is turned into epoch milliseconds as a string, because Utils.timeStamp2Date
		// takes its input in that form and formats it three ways below.
		String timeInMillisStr = "" + calendar.getTimeInMillis();
		LogUtil.e("timeInMillisStr=" + timeInMillisStr);
		yearMonthDayTv.setText(Utils.timeStamp2Date(timeInMillisStr,"yyyy年MM月dd日"));
		lunarTv.setText(calendar.getLunar());
		rightTv.setText(Utils.timeStamp2Date(timeInMillisStr,"yyyy-MM"));

		String dayStr = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");
		// With year and month extras, selectDayStr is built by joining the extras as text without
		// zero padding. A month extra of "3" gives "<year>-3-01", while the dayStr sent to the
		// server is formatted as "<year>-03-01".
		if(!TextUtils.isEmpty(year)){
			selectDayStr = year + "-" + month + "-01";
		}else{
			selectDayStr = dayStr;
		}
		requestDayKaoqin(dayStr);
		// Pads the month to two digits for the request. Month 3 becomes "<year>-03" and month 11
		// becomes "<year>-11", while the number itself goes along as the scheme month.
		if(mCurMonth < 10){
			requestMonthKaoqin(mCurYear + "-0" + mCurMonth,mCurMonth);
		}else{
			requestMonthKaoqin(mCurYear + "-" + mCurMonth,mCurMonth);
		}
		// The month listener is attached only after the initial scroll and the two requests. Later
		// month changes then come through onMonthChange.
		mCalendarView.setOnMonthChangeListener(this);
    }

	//获取月考勤数据
	private void requestMonthKaoqin(String monthStr,final int month){
		GetRequest<String> getRequest = OkGo.<String>get(Api.DO_KAOQIN_MONTH_DATA).tag(this);
		getRequest.headers("token", Global.netUserData.token);
		getRequest.params("month",monthStr).params("proId",projectId).params("idCard", selectIdCard).execute(new LoadingDialogCallback(PersonalKaoqinDetailActivity.this,Constants.NET_REQUEST_TXT) {
			@Override
			public void onSuccess(Response<String> response) {
				PersonalKaoqinModel personalKaoqinModel = null;
				try{
					personalKaoqinModel = FastJsonUtils.parseObject(response.body(), PersonalKaoqinModel.class);
				}catch(Exception e) {
					e.printStackTrace();
				}
				if (personalKaoqinModel != null) {
					if (personalKaoqinModel.code == 0) {
						if(personalKaoqinModel.data != null){
							// The month number comes from the caller, not from the response, so
							// marks go to whatever month was asked for.
							setListInfo(personalKaoqinModel.data,month);
						}
					} else {
						LastHcgjApplication.showCodeToast(PersonalKaoqinDetailActivity.this, personalKaoqinModel.code, personalKaoqinModel.msg);
					}
				}
			}
			@Override
			public void onError(Response<String> response){
				super.onError(response);
				LastHcgjApplication.showResultToast(PersonalKaoqinDetailActivity.this,response);
			}
		});
	}

	/**
	 * Fetches the attendance records of one day (yyyy-MM-dd) for the selected user, sending the
	 * current worker's workerId. It returns at once unless the user is logged in with netUser
	 * data, since that workerId comes from there.
	 */
	private void requestDayKaoqin(String dayStr){
		if(!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null){
			return;
		}
		GetRequest<String> getRequest = OkGo.<String>get(Api.GET_PERSONAL_DAY_KAOQIN_DETAIL_NEW).tag(this);
		getRequest.headers("token", Global.netUserData.token);
		getRequest.params("day",dayStr).params("projectId",projectId).params("selectUserId",selectUserId).params("workerId",Global.netUserData.netUser.workerId).execute(new LoadingDialogCallback(PersonalKaoqinDetailActivity.this,Constants.NET_REQUEST_TXT) {
			@Override
			public void onSuccess(Response<String> response) {
				DayKaoqinListModel dayKaoqinListModel = null;
				try{
					dayKaoqinListModel = FastJsonUtils.parseObject(response.body(), DayKaoqinListModel.class);
				}catch(Exception e) {
					e.printStackTrace();
				}
				if (dayKaoqinListModel != null) {
					if (dayKaoqinListModel.code == 0) {
						if(dayKaoqinListModel.data != null && dayKaoqinListModel.data.attendList != null && dayKaoqinListModel.data.attendList.size() > 0){
							dayKaoqinListAdapter.setItems(dayKaoqinListModel.data.attendList);
						}else{
							List<DayKaoqin> dayKaoqinList = new ArrayList<>();
							dayKaoqinList.clear();
							dayKaoqinListAdapter.setItems(dayKaoqinList);
						}
						// A userName from the server replaces the title that initView built from
						// the realName extra.
						if(dayKaoqinListModel.data != null && !TextUtils.isEmpty(dayKaoqinListModel.data.userName)){
							titleTv.setText( "“" + dayKaoqinListModel.data.userName + "”考勤");
						}
					} else {
						LastHcgjApplication.showCodeToast(PersonalKaoqinDetailActivity.this, dayKaoqinListModel.code, dayKaoqinListModel.msg);
					}
				}
			}
			@Override
			public void onError(Response<String> response){
				super.onError(response);
				LastHcgjApplication.showResultToast(PersonalKaoqinDetailActivity.this,response);
			}
		});
	}
	
	//按身份证号获取月考勤数据
	private void requestMonthKaoqinIdCard(String monthStr){
		if(!Global.isLogin){
			return;
		}
		GetRequest<String> getRequest = OkGo.<String>get(Api.FIND_ATTEND_MONTH_BY_IDCARD).tag(this);
		getRequest.params("month",monthStr).params("idCard",selectIdCard).execute(new LoadingDialogCallback(PersonalKaoqinDetailActivity.this,Constants.NET_REQUEST_TXT) {
			@Override
			public void onSuccess(Response<String> response) {
				PersonalKaoqinModel personalKaoqinModel = null;
				try{
					personalKaoqinModel = FastJsonUtils.parseObject(response.body(), PersonalKaoqinModel.class);
				}catch(Exception e) {
					e.printStackTrace();
				}
				if (personalKaoqinModel != null) {
					if (personalKaoqinModel.code == 0) {
						if(personalKaoqinModel.data != null){
							setListInfo(personalKaoqinModel.data,1);
						}
					} else {
						LastHcgjApplication.showCodeToast(PersonalKaoqinDetailActivity.this, personalKaoqinModel.code, personalKaoqinModel.msg);
					}
				}
			}
			@Override
			public void onError(Response<String> response){
				super.onError(response);
				LastHcgjApplication.showResultToast(PersonalKaoqinDetailActivity.this,response);
			}
		});
	}
	
	/**
	 * Turns the day1 to day31 status strings into calendar marks. A value of "1" gives one scheme
	 * color, "2" gives the other, and any other value or null leaves the day unmarked. Each entry
	 * is keyed by the toString of an equal Calendar built for the same date, so a day can appear
	 * at most once. The year is read from mCurYear at the moment the response is handled.
	 */
	private void setListInfo(PersonalKaoqin kaoqin,int monthNum){
		if(kaoqin != null){
			int year = mCurYear;
			LogUtil.e(year + "-" + monthNum);
			Log.i("==时间",year + "-" + monthNum);
			Map<String, Calendar> map = new HashMap<>();
			
			if("1".equals(kaoqin.day1)){
				map.put(getSchemeCalendar(year, monthNum, 1, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 1, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day1)){
				map.put(getSchemeCalendar(year, monthNum, 1, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 1, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day2)){
				map.put(getSchemeCalendar(year, monthNum, 2, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 2, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day2)){
				map.put(getSchemeCalendar(year, monthNum, 2, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 2, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day3)){
				map.put(getSchemeCalendar(year, monthNum, 3, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 3, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day3)){
				map.put(getSchemeCalendar(year, monthNum, 3, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 3, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day4)){
				map.put(getSchemeCalendar(year, monthNum, 4, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 4, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day4)){
				map.put(getSchemeCalendar(year, monthNum, 4, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 4, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day5)){
				map.put(getSchemeCalendar(year, monthNum, 5, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 5, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day5)){
				map.put(getSchemeCalendar(year, monthNum, 5, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 5, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day6)){
				map.put(getSchemeCalendar(year, monthNum, 6, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 6, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day6)){
				map.put(getSchemeCalendar(year, monthNum, 6, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 6, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day7)){
				map.put(getSchemeCalendar(year, monthNum, 7, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 7, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day7)){
				map.put(getSchemeCalendar(year, monthNum, 7, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 7, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day8)){
				map.put(getSchemeCalendar(year, monthNum, 8, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 8, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day8)){
				map.put(getSchemeCalendar(year, monthNum, 8, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 8, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day9)){
				map.put(getSchemeCalendar(year, monthNum, 9, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 9, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day9)){
				map.put(getSchemeCalendar(year, monthNum, 9, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 9, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day10)){
				map.put(getSchemeCalendar(year, monthNum, 10, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 10, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day10)){
				map.put(getSchemeCalendar(year, monthNum, 10, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 10, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day11)){
				map.put(getSchemeCalendar(year, monthNum, 11, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 11, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day11)){
				map.put(getSchemeCalendar(year, monthNum, 11, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 11, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day12)){
				map.put(getSchemeCalendar(year, monthNum, 12, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 12, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day12)){
				map.put(getSchemeCalendar(year, monthNum, 12, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 12, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day13)){
				map.put(getSchemeCalendar(year, monthNum, 13, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 13, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day13)){
				map.put(getSchemeCalendar(year, monthNum, 13, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 13, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day14)){
				map.put(getSchemeCalendar(year, monthNum, 14, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 14, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day14)){
				map.put(getSchemeCalendar(year, monthNum, 14, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 14, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day15)){
				map.put(getSchemeCalendar(year, monthNum, 15, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 15, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day15)){
				map.put(getSchemeCalendar(year, monthNum, 15, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 15, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day16)){
				map.put(getSchemeCalendar(year, monthNum, 16, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 16, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day16)){
				map.put(getSchemeCalendar(year, monthNum, 16, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 16, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day17)){
				map.put(getSchemeCalendar(year, monthNum, 17, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 17, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day17)){
				map.put(getSchemeCalendar(year, monthNum, 17, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 17, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day18)){
				map.put(getSchemeCalendar(year, monthNum, 18, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 18, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day18)){
				map.put(getSchemeCalendar(year, monthNum, 18, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 18, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day19)){
				map.put(getSchemeCalendar(year, monthNum, 19, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 19, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day19)){
				map.put(getSchemeCalendar(year, monthNum, 19, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 19, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day20)){
				map.put(getSchemeCalendar(year, monthNum, 20, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 20, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day20)){
				map.put(getSchemeCalendar(year, monthNum, 20, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 20, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day21)){
				map.put(getSchemeCalendar(year, monthNum, 21, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 21, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day21)){
				map.put(getSchemeCalendar(year, monthNum, 21, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 21, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day22)){
				map.put(getSchemeCalendar(year, monthNum, 22, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 22, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day22)){
				map.put(getSchemeCalendar(year, monthNum, 22, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 22, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day23)){
				map.put(getSchemeCalendar(year, monthNum, 23, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 23, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day23)){
				map.put(getSchemeCalendar(year, monthNum, 23, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 23, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day24)){
				map.put(getSchemeCalendar(year, monthNum, 24, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 24, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day24)){
				map.put(getSchemeCalendar(year, monthNum, 24, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 24, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day25)){
				map.put(getSchemeCalendar(year, monthNum, 25, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 25, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day25)){
				map.put(getSchemeCalendar(year, monthNum, 25, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 25, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day26)){
				map.put(getSchemeCalendar(year, monthNum, 26, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 26, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day26)){
				map.put(getSchemeCalendar(year, monthNum, 26, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 26, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day27)){
				map.put(getSchemeCalendar(year, monthNum, 27, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 27, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day27)){
				map.put(getSchemeCalendar(year, monthNum, 27, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 27, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day28)){
				map.put(getSchemeCalendar(year, monthNum, 28, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 28, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day28)){
				map.put(getSchemeCalendar(year, monthNum, 28, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 28, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day29)){
				map.put(getSchemeCalendar(year, monthNum, 29, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 29, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day29)){
				map.put(getSchemeCalendar(year, monthNum, 29, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 29, 0xFFFCA000));
			}
			if("1".equals(kaoqin.day30)){
				map.put(getSchemeCalendar(year, monthNum, 30, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 30, 0xFF4DC46C));
			}else if("2".equals(kaoqin.day30)){
				map.put(getSchemeCalendar(year, monthNum, 30, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 30, 0xFFFCA000));
			}
			// day31 is read only when it is present. For a month with fewer days, a date built
			// from it would not exist in the calendar.
			if(kaoqin.day31 != null){
				if("1".equals(kaoqin.day31)){
					map.put(getSchemeCalendar(year, monthNum, 31, 0xFF4DC46C).toString(),getSchemeCalendar(year, monthNum, 31, 0xFF4DC46C));
				}else if("2".equals(kaoqin.day31)){
					map.put(getSchemeCalendar(year, monthNum, 31, 0xFFFCA000).toString(),getSchemeCalendar(year, monthNum, 31, 0xFFFCA000));
				}
			}
			// The finished map is applied 500 ms later on the main thread through handler. If
			// several responses arrive close together, whichever Runnable runs last decides the
			// marks shown.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mCalendarView.setSchemeDate(map);
				}
			},500);
		}
	}
	
	/**
	 * Builds a bare date holding only year, month, day and scheme color. The color overrides the
	 * calendar's default scheme color for that one day.
	 */
	private Calendar getSchemeCalendar(int year, int month, int day, int color) {
		Calendar calendar = new Calendar();
		calendar.setYear(year);
		calendar.setMonth(month);
		calendar.setDay(day);
		calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
		return calendar;
	}
	
	@OnClick({R.id.layout_back, R.id.layout_daka, R.id.layout_right})
	public void onViewClicked(View view){
		switch(view.getId()){
			case R.id.layout_back:
				finish();
				break;
			case R.id.layout_right:
				fastChooseMonth();
				break;
			case R.id.layout_daka:
				// Opens the clock-in map for the logged-in user's own id, not for the worker shown
				// here, and reads Global.netUserData.netUser without a null check.
				KaoqinDakaMapActivity.startActivity(PersonalKaoqinDetailActivity.this, Global.netUserData.netUser.id,1);
				break;
		}
	}

	/**
	 * Both branches open the year picker at mCurYear. Only when the calendar layout is expanded
	 * does the right header text also change to the bare year.
	 */
	private void fastChooseMonth(){
		if(!mCalendarLayout.isExpand()){
			mCalendarView.showYearSelectLayout(mCurYear);
			return;
		}
		rightTv.setText("" + mCurYear);
		mCalendarView.showYearSelectLayout(mCurYear);
	}

	@Override
	public void onCalendarOutOfRange(Calendar calendar) {

	}

	@Override
	public void onCalendarSelect(Calendar calendar, boolean isClick) {
		// mCurYear and mCurMonth are taken from the selected day.
		if(!TextUtils.isEmpty(year)){
			Log.i("==时间","Y" + year);
			mCurYear = calendar.getYear();
		}else{
			mCurYear = calendar.getYear();
		}
		if(!TextUtils.isEmpty(month)){
			mCurMonth = calendar.getMonth();
		}else{
			mCurMonth = calendar.getMonth();
		}

		// The selected date becomes a millisecond string once, and the same string then gives the
		// long header date, the yyyy-MM header text and selectDayStr.
		String dayStr = "" + calendar.getTimeInMillis();
		String day = Utils.timeStamp2Date(dayStr,"yyyy年MM月dd日");
		yearMonthDayTv.setText(day);
		lunarTv.setText(calendar.getLunar());
		rightTv.setText(Utils.timeStamp2Date(dayStr,"yyyy-MM"));

		selectDayStr = Utils.timeStamp2Date(dayStr,"yyyy-MM-dd");
		Log.i("==月份111",day.substring(day.indexOf("年") + 1,day.indexOf("月")));
		// The month is cut from the text between 年 and 月 of the "yyyy年MM月dd日" string, so it is two
		// digits, for example "03". That makes the request string "<year>-03", and parseInt gives
		// 3 for the scheme month. The year comes from mCurYear, set from the selected date above.
		requestMonthKaoqin(mCurYear + "-" + day.substring(day.indexOf("年") + 1,day.indexOf("月")),Integer.parseInt(day.substring(day.indexOf("年") + 1,day.indexOf("月"))));
		// The day request uses the newly stored selectDayStr, which is always zero-padded here
		// because it comes from the formatter.
		requestDayKaoqin(selectDayStr);
	}

	@Override
	public void onYearChange(int year){
		rightTv.setText(String.valueOf(year));
	}

	@Override
	public void onMonthChange(int year,int month){
		mCurYear = year;
		mCurMonth = month;
		String monthStr = "" + month;
		if(month < 10){
			monthStr = "0" + month;
		}
		requestMonthKaoqin(year + "-" + monthStr,mCurMonth);
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(MessageEvent messageEvent){
		if("12".equals(messageEvent.getMsg())){
			String timeStamp = "" + java.util.Calendar.getInstance().getTimeInMillis();
			String selDayStr = Utils.timeStamp2Date(timeStamp,"yyyy-MM-dd");
			if(!TextUtils.isEmpty(selectDayStr) && !TextUtils.isEmpty(selDayStr) && selDayStr.equals(selectDayStr)){
			}
		}
	}

	/**
	 * Launch helper. It sets the user id, ID card, name and project extras but never month or
	 * year, so the screen opened this way starts on today's date.
	 */
	public static void startActivity(Context context,String selectUserId,String selectIdCard,String realName,String projectId)
	{
		Intent intent = new Intent(context,PersonalKaoqinDetailActivity.class);
		intent.putExtra("selectUserId",selectUserId);
		intent.putExtra("selectIdCard",selectIdCard);
		intent.putExtra("realName",realName);
		intent.putExtra("pojectId",projectId);
		context.startActivity(intent);
	}
}
