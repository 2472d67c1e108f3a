/*
 * Drives a parking-space booking screen that shows the signed-in user's photo, name and phone, a
 * plate-number keyboard, eight date cells and the time slots for the chosen date. Tapping a date
 * stores it in dateSelect and calls getNum, which rebuilds the slot list from the server and
 * re-marks slots already held in hasSelectList. A slot tap removes any earlier entry for the same
 * date before adding a "date|time" entry, and the commit button posts all entries in one JSON body
 * through savePark. dateSelect is shared by both tap listeners and by getNum's callback, so it
 * must be set before getNum runs. A dialog opens on start, and its button closes the screen.
 */
package com.torremex.hccraftsman.activity.parkbook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.BookParkDateAdapter;
import com.torremex.hccraftsman.adapter.BookParkTimeAdapter;
import com.torremex.hccraftsman.dialog.BookParkDialog;
import com.torremex.hccraftsman.emp.emputils.GsonUtils;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.BookDateNumModel;
import com.torremex.hccraftsman.model.BookParkDateModel;
import com.torremex.hccraftsman.model.BookParkTimeModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UserInfoModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.DateUtil;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookParkActivity extends BaseActivity{

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.date_recyclerView)
    RecyclerView date_recyclerView; //日期
    @BindView(R.id.time_recyclerView)
    RecyclerView time_recyclerView; //时间
    @BindView(R.id.input_view)
    InputView mInputView;           //车牌号输入
    @BindView(R.id.btn_commit)
    Button btn_commit;
    /**
     * Glide options with a 5 dp corner transform on all corners, built in initView and applied
     * only to the profile photo load.
     */
    private RequestOptions myOptions;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Popup plate keyboard attached to mInputView in initView and dismissed by the input listener
     * once the plate is complete.
     */
    private PopupKeyboard mPopupKeyboard;
    @BindView(R.id.tv_lastnum)
    TextView tv_lastnum;

    private BookParkDateAdapter dateAdapter;
    /**
     * Filled once in initView with eight cells, index 0 being the day that getLastDate(0) returns,
     * then handed to dateAdapter.
     */
    private List<BookParkDateModel> bookParkList = new ArrayList<>();               //日期列表
    private BookParkTimeAdapter timeAdapter;
    /**
     * Each entry is "<date>|<slot>". savePark splits on "|", so neither part may contain that
     * character.
     */
    private List<String> hasSelectList = new ArrayList<>();                         //已选择的日期和时间段
    /**
     * Emptied and refilled by every getNum call, and the same instance is passed to
     * timeAdapter.setItems.
     */
    private List<BookParkTimeModel> bookParkTimeList = new ArrayList<>();           //某天的剩余车位列表

    /**
     * Starts empty and is set in initView before the first getNum. The slot listener compares it
     * with getLastDate(0) to decide whether the time-of-day check applies.
     */
    private String dateSelect = "";
    /**
     * Filled from the profile response in getUserInfo. The commit handler reads the plate from
     * mInputView, so the number shown there is what gets submitted.
     */
    private String carNumber;
    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookpark);
        // Views must be bound before initView touches them. initView also reads dateSelect and the
        // adapters, which it creates itself, before initData starts its request.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView(){
        // Asynchronous: the callback fills mInputView later, after the keyboard below has already
        // been attached.
        getUserInfo();

        // Shown immediately on open. Its only listener calls finish, so any button in it closes
        // this screen.
        bookDialog();              //预约提示弹框
        titleTv.setText("车位预约");
        layoutRight.setVisibility(View.VISIBLE);
        rightTv.setText("预约凭证");
        myOptions = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(this, 5),
                        CornerTransform.CornerType.ALL));
        if (Global.netUserData.netUser!=null){
            if (!TextUtils.isEmpty(Global.netUserData.netUser.facePhoto)){
                // A facePhoto with fewer than 6 characters is added whole. When "hcgj" appears in
                // the first 6 characters, the first 5 characters are dropped before the image
                // domain is added.
                if (Global.netUserData.netUser.facePhoto.length()>=6&&Global.netUserData.netUser.facePhoto.substring(0,6).contains("hcgj")){
                    // Example: for "/hcgj/img/a.jpg" the first six characters contain "hcgj", so
                    // substring(5) gives "/img/a.jpg", which is appended to the image domain.
                    Glide.with(this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.facePhoto.substring(5,Global.netUserData.netUser.facePhoto.length()))
                            .apply(myOptions).into(iv_photo);
                }else {
                    Glide.with(this).load(Api.IMAGE_DOMAIN_URL+Global.netUserData.netUser.facePhoto)
                            .apply(myOptions).into(iv_photo);
                }
            }

            if (!TextUtils.isEmpty(Global.netUserData.netUser.username)){
                tv_name.setText(Global.netUserData.netUser.username);
            }
            if (!TextUtils.isEmpty(Global.netUserData.netUser.phone)){
                tv_phone.setText(Global.netUserData.netUser.phone);
            }
        }

        //车牌号输入
        mPopupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard.attach(mInputView, this);
        // Keeps the OK key visible so the user can confirm a plate, which reaches onCompleted
        // below.
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        mPopupKeyboard.getController()
                .addOnInputChangedListener(new OnInputChangedListener() {
                    @Override
                    public void onChanged(String number, boolean isCompleted) {
                        // onChanged fires on every key press; the keyboard is closed only once the
                        // plate is complete.
                        if (isCompleted) {
                            mPopupKeyboard.dismiss(BookParkActivity.this);
                        }
                    }

                    @Override
                    public void onCompleted(String number, boolean isAutoCompleted) {
                        mPopupKeyboard.dismiss(BookParkActivity.this);
                    }
                });

        dateAdapter = new BookParkDateAdapter(this);
        // Four columns, so the eight date cells fill two rows.
        date_recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        date_recyclerView.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new BookParkDateAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, BookParkDateModel bean) {
                if (bean != null){
                    // Every cell is unchecked first, so exactly one date stays marked after the
                    // tapped bean is checked.
                    for (BookParkDateModel parkDateModel : dateAdapter.getList()) {
                        parkDateModel.setCheck(false);
                    }
                    dateSelect = bean.getDate();
                    // timeAdapter is assigned further down in initView, hence the null check.
                    if (timeAdapter != null){
                        timeAdapter.setDate(dateSelect);
                    }
                    bean.setCheck(true);
                    dateAdapter.notifyDataSetChanged();
                    // dateSelect is already updated at this point, so getNum's callback marks
                    // slots for the tapped date.
                    getNum(bean.getDate());
                }
            }
        });
        // Both dateSelect and the first slot request use getLastDate(0), the same value the slot
        // listener treats as the current day.
        dateSelect = DateUtil.getLastDate(0);
        getNum(DateUtil.getLastDate(0));
        // Cells for getLastDate(0) through getLastDate(7). Only index 0 starts checked, which
        // matches dateSelect.
        for (int i =0;i<8;i++){
            BookParkDateModel dateModel  = new BookParkDateModel();
            if (i == 0){
                dateModel.setCheck(true);
            }else {
                dateModel.setCheck(false);
            }
            dateModel.setDate(DateUtil.getLastDate(i));
            dateModel.setWeekday(DateUtil.getWeek(DateUtil.getLastDate(i)));
            bookParkList.add(dateModel);
        }
        dateAdapter.setItems(bookParkList);

        // Created with the initial dateSelect, so the first slot grid belongs to the first date
        // cell.
        timeAdapter = new BookParkTimeAdapter(this,dateSelect);
        time_recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        time_recyclerView.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BookParkTimeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, BookParkTimeModel bean) {
                if (bean != null){
                    //选择当天预约时,按当前时间校验所选时间段
                    if (dateSelect.equals(DateUtil.getLastDate(0))){
                        String timeStr = bean.getTime();
                        // Slot text is "start~end" in HH:mm. For example, "08:00~10:00" splits
                        // into "08:00" and "10:00"; "~" is escaped because split takes a regex.
                        String[] data = timeStr.split("\\~");
                        Log.i("==时间",data[0] +"  "+data[1]);
                        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                        Date nowTime = null;
                        Date beginTime = null;
                        Date endTime = null;
                        try {
                            // Formatting and re-parsing the current time drops its date, so all
                            // three Dates share one base day and differ only by hours and minutes.
                            // At 09:15, for example, nowTime becomes 09:15 on that base day.
                            nowTime= format.parse(format.format(new Date()));
                            beginTime = format.parse(data[0]);
                            endTime= format.parse(data[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Needs both belongCalendar to accept the current time and the slot status
                        // to be true. If either fails, the "time passed" toast is shown.
                        if (DateUtil.belongCalendar(nowTime,beginTime,endTime) && bean.isStatus()){
                            // Tapping an already checked slot unchecks it and removes its entry.
                            if (bean.isCheck()){
                                bean.setCheck(false);
                                if (hasSelectList.contains(dateSelect + "|" +bean.getTime())){
                                    hasSelectList.remove(dateSelect + "|" +bean.getTime());
                                }
                            }else {
                                // Choosing a new slot unchecks the whole grid and drops this
                                // date's earlier entry before adding the new one, so one slot per
                                // date is kept.
                                for (BookParkTimeModel timeModel : timeAdapter.getList()) {
                                    timeModel.setCheck(false);
                                }
                                for (int i=0;i<hasSelectList.size();i++){
                                    // A substring match on dateSelect finds the entry whose date
                                    // part matches.
                                    if (hasSelectList.get(i).contains(dateSelect)){
                                        hasSelectList.remove(i);
                                    }
                                }
                                hasSelectList.add(dateSelect + "|" +bean.getTime());
                                bean.setCheck(true);
                            }
                            // The count covers all dates. One slot today and one on another day
                            // gives "立即预约(2)".
                            btn_commit.setText("立即预约("+hasSelectList.size() +")");
                            timeAdapter.notifyDataSetChanged();
                        }else{
                            ToastUtil.show(BookParkActivity.this,"预约时间已过");
                        }
                    }else{
                        // Dates other than the current day only require the slot status to be
                        // true.
                        if (bean.isStatus()){
                            if (bean.isCheck()){
                                bean.setCheck(false);
                                if (hasSelectList.contains(dateSelect + "|" +bean.getTime())){
                                    hasSelectList.remove(dateSelect + "|" +bean.getTime());
                                }
                            }else {
                                for (BookParkTimeModel timeModel : timeAdapter.getList()) {
                                    timeModel.setCheck(false);
                                }
                                for (int i=0;i<hasSelectList.size();i++){
                                    if (hasSelectList.get(i).contains(dateSelect)){
                                        hasSelectList.remove(i);
                                    }
                                }
                                hasSelectList.add(dateSelect + "|" +bean.getTime());
                                bean.setCheck(true);
                            }
                            btn_commit.setText("立即预约("+hasSelectList.size() +")");
                            timeAdapter.notifyDataSetChanged();
                        }else{
                            ToastUtil.show(BookParkActivity.this,"当天已有预约或车位不足");
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo(){
        // GET with the session token and user id; only the car number from the reply is used.
        OkGo.<String>get(Api.FIND_USER_INFO)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserInfoModel userInfoModel = null;
                        try {
                            userInfoModel = FastJsonUtils.parseObject(response.body(), UserInfoModel.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (userInfoModel != null){
                            // Code 0 means success; any other code goes to showCodeToast with the
                            // server message.
                            if (userInfoModel.code == 0){
                                // The input is overwritten only when the profile holds a non-empty
                                // plate.
                                if (null != userInfoModel.data && null != userInfoModel.data.user && !TextUtils.isEmpty(userInfoModel.data.user.carNumber)){
                                    carNumber = userInfoModel.data.user.carNumber;
                                    mInputView.setNumber(carNumber);
                                }
                            }else{
                                LastHcgjApplication.showCodeToast(BookParkActivity.this,userInfoModel.code,userInfoModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network-level failures are reported through showResultToast after the
                        // base callback handles them.
                        LastHcgjApplication.showResultToast(BookParkActivity.this,response);//网络异常请求
                    }
                });
    }

    private void initData(){
        // POST without parameters; on code 0 its data is shown as the live remaining-space count.
        OkGo.<String>post(Api.STALL_NUMNOW)
                .tag(this)
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(),SimpleDataModel.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (model != null){
                            if (model.code == 0){
                                tv_lastnum.setText("实时剩余车位数:"+model.data);
                            }else{
                                LastHcgjApplication.showCodeToast(BookParkActivity.this,model.code,model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(BookParkActivity.this,response);//网络异常请求
                    }
                });
    }

    private void getNum(String date){
        // The list is emptied before the request is sent and refilled only when a code 0 response
        // with data arrives.
        bookParkTimeList.clear();
        OkGo.<String>get(Api.STALL_NUM)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("date", date)
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BookDateNumModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(),BookDateNumModel.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (model != null){
                            if (model.getCode() == 0){
                                // Missing or empty data leaves the list empty, and setItems is not
                                // called.
                                if (model.getData() != null && model.getData().size()>0){
                                    for (int i=0;i<model.getData().size();i++){
                                        BookParkTimeModel parkTimeModel = new BookParkTimeModel();
                                        // The count is turned into text by string concatenation.
                                        parkTimeModel.setParkNum(""+model.getData().get(i).getValue());
                                        parkTimeModel.setTime(model.getData().get(i).getKey());
                                        parkTimeModel.setStatus(model.getData().get(i).isStatus());

                                        // Uses dateSelect as it is when the response arrives, not
                                        // the date argument, to decide which slots come back
                                        // checked.
                                        if (hasSelectList.contains(dateSelect + "|" + model.getData().get(i).getKey())){
                                            parkTimeModel.setCheck(true);
                                        }else{
                                            parkTimeModel.setCheck(false);
                                        }
                                        bookParkTimeList.add(parkTimeModel);
                                    }
                                    timeAdapter.setItems(bookParkTimeList);
                                }
                            }else{
                                LastHcgjApplication.showCodeToast(BookParkActivity.this,model.getCode(),model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(BookParkActivity.this,response);//网络异常请求
                    }
                });
    }

    private void savePark(String carNumber){
        // One map per selected entry, so two selected dates produce a two-element JSON array.
        List<Map<String,Object>> carList = new ArrayList<>();
        for (int i=0;i<hasSelectList.size();i++){
            // "\\|" escapes the regex pipe, so temp[0] is the date and temp[1] is the slot text.
            String[] temp = hasSelectList.get(i).split("\\|");
            Map<String,Object> map = new HashMap<>();
            map.put("carNumber",carNumber);
            map.put("apptDate",temp[0]);
            map.put("apptTimeInterval",temp[1]);
            // Every map carries the same plate and the current user's id.
            map.put("userId",Global.netUserData.netUser.id);
            carList.add(map);
        }
        String json = GsonUtils.toJson(carList);
        // The whole list is sent as one JSON array body.
        OkGo.<String>post(Api.STALL_SAVE)
                .tag(this)
                .upJson(json)
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model =null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(),SimpleDataModel.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (model !=null){
                            // On success the status screen opens with request code 1;
                            // onActivityResult then closes this screen when it returns.
                            if (model.code == 0){
                                ToastUtil.show(BookParkActivity.this,"预约成功");
                                Intent in = new Intent(BookParkActivity.this, BookStatusActivity.class);
                                in.putExtra("msg",model.msg);
                                in.putExtra("code",""+model.code);
                                startActivityForResult(in, 1);
                            }else if(model.code == 20002){
                                ToastUtil.show(BookParkActivity.this,"重复预约");
                            }else if(model.code == 20003){
                                Intent in = new Intent(BookParkActivity.this, BookStatusActivity.class);
                                in.putExtra("msg",model.msg);
                                in.putExtra("code",""+model.code);
                                startActivityForResult(in, 1);
                                ToastUtil.show(BookParkActivity.this,"预约失败");
                            }else if (model.code == 20004){
                                //删除选择过的今日时间段
                                for (int i=0;i<hasSelectList.size();i++){
                                    // Only entries containing today's date string are dropped;
                                    // selections for other dates remain.
                                    if (hasSelectList.get(i).contains(DateUtil.getLastDate(0))){
                                        hasSelectList.remove(i);
                                    }
                                }
                                // The grid currently shown is fully unchecked, whichever date it
                                // belongs to, and the button count is refreshed from what remains.
                                for (BookParkTimeModel timeModel : timeAdapter.getList()) {
                                    timeModel.setCheck(false);
                                }
                                btn_commit.setText("立即预约("+hasSelectList.size() +")");
                                timeAdapter.notifyDataSetChanged();
                                ToastUtil.show(BookParkActivity.this,"您选择了今日过期预约时间,请重新选择");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(BookParkActivity.this,response);//网络异常请求
                    }
                });
    }

    /**
     * Kept so bookDialog does not open a second dialog while this one is showing.
     */
    private BookParkDialog bookparkDialog;
    public void bookDialog(){
        // A new dialog is built only when none exists yet or the previous one is no longer
        // showing.
        if ((bookparkDialog == null || bookparkDialog.isShowing() == false)) {
            BookParkDialog.Builder builder = new BookParkDialog.Builder(this);
            builder.setOnButtonClickListener(new BookParkDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View view, String code, int type) {
                    finish();
                }
            });
            bookparkDialog = builder.create("","");
            bookparkDialog.show();
        }
    }

    /**
     * One handler serves the commit button, the back area and the right-hand header area.
     */
    @OnClick({R.id.btn_commit,R.id.layout_back,R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Submission needs both a non-empty plate in the input and at least one selected
                // slot.
                if (TextUtils.isEmpty(mInputView.getNumber())){
                    ToastUtil.show(BookParkActivity.this,"请输入车牌号");
                    return;
                }
                if (hasSelectList.size() == 0){
                    ToastUtil.show(BookParkActivity.this,"请选择预约时间");
                    return;
                }
                savePark(mInputView.getNumber());
                break;
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // The right header, labelled as booking records, opens the booking list screen.
                BookListActivity.startActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is used by both status-screen launches in savePark, so any return from
        // that screen closes this one, whatever the result code.
        if (requestCode == 1){
            finish();
        }
    }

    /**
     * Static launcher that adds the plate under the "carNumber" extra and starts this screen from
     * the given context.
     */
    public static void startActivity(Context context, String carNumber) {
        Intent starter = new Intent(context, BookParkActivity.class);
        starter.putExtra("carNumber",carNumber);
        context.startActivity(starter);
    }
}
