/*
 * Binds a bank card for the signed-in user. The card number is typed in or read by OCR from a
 * camera photo, and a server lookup turns it into a bank name. The account city is picked from a
 * bottom popup, whose province and city lists are parsed from an assets JSON file on a background
 * thread. Two state ints drive the bind button: in state 0 it starts the bank lookup, and in state
 * 1 it checks the form and passes bank name, number and city to HandIdCardActivity. The OCR token
 * is requested in onCreate and must arrive before the photo button works.
 */
package com.torremex.hccraftsman.activity.bankcard;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.authen.HandIdCardActivity;
import com.torremex.hccraftsman.adapter.PopTopTypeAdapter;
import com.torremex.hccraftsman.adapter.PopWorkTypeAdapter;
import com.torremex.hccraftsman.emp.empview.FullyGridLayoutManager;
import com.torremex.hccraftsman.model.CurrencyText;
import com.torremex.hccraftsman.model.JsonBean;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.FileUtil;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.NetUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Screen for the bank-card form; views are bound by ButterKnife in onCreate, so none of the bound
 * fields may be touched before ButterKnife.bind runs.
 */
public class BankCardAuthenActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_bc_number)
    EditText etBcNumber;
    @BindView(R.id.tv_bc_name)
    TextView tvBcName;
    @BindView(R.id.tv_bc_city)
    TextView tvBcCity;
    @BindView(R.id.iv_bc_photo)
    ImageView ivBcPhoto;
    @BindView(R.id.tv_bc_bind)
    TextView tvBcBind;
    @BindView(R.id.ll_show_type)
    LinearLayout llShowType;
    @BindView(R.id.ll_show_city)
    LinearLayout llShowCity;
    /**
     * Spinner shown while OCR reads the photo; it is replaced on each recognition and dismissed by
     * either OCR callback.
     */
    private ProgressDialog dialog;
    /**
     * Background parser thread; kept so that a second message 0 does not start another parse.
     */
    private Thread thread;
    /**
     * Set only by the OCR token callback; until then the photo button stops at checkTokenStatus.
     */
    private boolean hasGotToken = false;
    /**
     * Request code that onActivityResult matches to recognise the camera's result.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Bind-button mode: 0 runs the bank lookup, 1 runs checkParams. It becomes 1 after a
     * successful lookup or a photo-button tap, and 0 when the number drops below 16 characters or
     * the camera returns no data.
     */
    private int currentState = 0;
    /**
     * Set to 1 by the photo button so that a tap in state 0 does not start a second lookup; it is
     * reset wherever currentState is reset to 0.
     */
    private int clickState = 0;

    //城市选择
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Raw parsed province beans; options1Items is pointed at this same list once parsing ends.
     */
    private ArrayList<JsonBean> jsonBean;
    /**
     * Per-province city names, indexed in the same order as options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Per-province, per-city area names, with the same indexing as options2Items plus a city
     * index.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Scratch list rebuilt for each province in initJsonData, so every options3Items entry is its
     * own list.
     */
    private ArrayList<ArrayList<String>> province_AreaList;
    /**
     * Holds at most one entry: the city last tapped in the popup, which is also written to
     * tvBcCity.
     */
    private List<CurrencyText> popTopTypeList = new ArrayList<>();
    /**
     * Province rows for the popup; built only once, from options1Items, and kept across openings.
     */
    private List<CurrencyText> popProvinceList = new ArrayList<>();
    /**
     * City rows of the province currently selected in the popup; cleared and refilled on each
     * province tap.
     */
    private List<CurrencyText> popCityTypeList = new ArrayList<>();
    /**
     * Chips for the hidden selected-items row; a chip tap removes it and clears the matching
     * city's selection.
     */
    private List<CurrencyText> popTopCityList = new ArrayList<>();
    private List<JsonBean.CityBean> cityList;
    /**
     * Main-thread handler; message 0 starts the area JSON parse off the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The null check means repeated messages reuse the first thread instead of
                    // parsing the file again.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();

                            }
                        });
                        thread.start();
                    }
                    break;


            }
        }
    };

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, or the bound views would be null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_authen);
        ButterKnife.bind(this);
        // Records network availability in the global flag and only warns; the screen still opens
        // without a network.
        if (NetUtils.isHasNet(BankCardAuthenActivity.this)) {//判断网络是否可用
            Global.IS_NETWORK_CONTECT = true;
        } else {
            ToastUtil.show(BankCardAuthenActivity.this, "当前网络不可用，请检查网络设置");
            Global.IS_NETWORK_CONTECT = false;
        }
        // initView also queues the JSON parse, so the area data loads while the user types.
        initView();
        // Token setup runs asynchronously; the photo button checks hasGotToken before it opens the
        // camera.
        initAccessTokenWithAkSk();
        // Registers this activity in the shared list once, so finishing the cached activities can
        // include it.
        if (! CacheUtils.activityList.contains(this)) {
            CacheUtils.addActivity(this);
        }
    }

    private void initView() {
        // Parsing is posted to the handler, which starts the background thread; initView returns
        // without waiting for it.
        handler.sendEmptyMessage(0);
        tvTitle.setText("绑定银行卡");
        // The hint names the user only when logged in with a non-empty username; when not logged
        // in, the layout's own hint stays.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            if (!TextUtils.isEmpty(Global.netUserData.netUser.username))
                etBcNumber.setHint("请输入" + Global.netUserData.netUser.username + "的银行卡号");
            else etBcNumber.setHint("请输入本人银行卡号");
        }
        etBcNumber.setSingleLine(true);
        // A single line of digits with a Done key.
        etBcNumber.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etBcNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        //listener
        etBcNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sixteen characters is the minimum card length this screen accepts. At 16 or more
                // the button gets the enabled look; for example, deleting one digit from a
                // 16-digit number drops to 15 and resets the form to state 0.
                if (s.length() >= 16) {
                    tvBcBind.setBackground(getResources().getDrawable(R.drawable.item_bank_check));
                } else {
                    // Clearing the bank name makes checkParams fail until a new lookup fills it
                    // again.
                    llShowType.setVisibility(View.GONE);
                    tvBcName.setText("");
                    clickState = 0;
                    currentState = 0;
                    tvBcBind.setText("确定");
                    tvBcBind.setBackground(getResources().getDrawable(R.drawable.item_bank_uncheck));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * 获取assets本地省市区Json数据
     *
     * @param context  上下文
     * @param fileName assets文件名
     * @return JSONString
     */
    public String getJson(Context context, String fileName) {
        // Lines are joined without separators, which is harmless for JSON. On an IOException the
        // method returns whatever was read so far, possibly an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 将Json数据解析成相应的实体Bean
     *
     * @param result Json字符串参数
     * @return 实体ArrayList
     */
    public ArrayList<JsonBean> parseData(String result) {
        // Each array element is converted to a JsonBean by Gson. Any exception stops the loop and
        // returns the beans parsed so far, so bad input can yield an empty list.
        ArrayList<JsonBean> listItem = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            Gson gson = new com.google.gson.Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JsonBean entity = gson.fromJson(jsonArray.optJSONObject(i).toString(), JsonBean.class);
                listItem.add(entity);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listItem;
    }


    private void initJsonData() {//解析数据
        // Runs on the parser thread; it fills options1Items, options2Items and options3Items,
        // which showCityPop later reads.
        String JsonData = getJson(this, "provincewithoutall.json");//获取assets目录下的json文件数据
        jsonBean = parseData(JsonData);//用Gson 转成实体
        //添加省份数据
        options1Items = jsonBean;

        // This reads index 0, so the parse assumes the asset holds at least one province.
        cityList = jsonBean.get(0).getCityList();
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）

            province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                ArrayList<String> areaDataList = new ArrayList<>();
                for (String area : jsonBean.get(i).getCityList().get(c).getArea()) {
                    // Only area entries containing a pipe are kept, and only the text after the
                    // first pipe is stored: "x|y" yields "y", and an entry with no pipe is
                    // dropped.
                    if (area.contains("|")) {
                        String[] split = area.split("\\|");
                        areaDataList.add(split[1]);
                    }
                }
                city_AreaList.addAll(areaDataList);
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(cityList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Created anew on each showCityPop call; the row listeners dismiss whichever popup is current.
     */
    private PopupWindow mPopupWindow;

    /**
     * Builds and shows the city popup with province and city lists. The row lists are filled only
     * when empty, so a popup opened before parsing finishes shows empty lists, and a later opening
     * fills them. A city tap is the only visible way to pick, because title, cancel and OK are
     * hidden.
     */
    private void showCityPop() {
        mPopupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_citytype, null);
        mPopupWindow.setContentView(view);

        XRecyclerView recyProvince = view.findViewById(R.id.recy_province);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyProvince.setLayoutManager(layoutManager);
        recyProvince.setNestedScrollingEnabled(false);
        recyProvince.setPullRefreshEnabled(false);
        recyProvince.setLoadingMoreEnabled(false);
        //region province
        PopWorkTypeAdapter adapter_province = new PopWorkTypeAdapter(this, false);
        recyProvince.setAdapter(adapter_province);
        // Built once; the first province starts selected, matching the city list taken from
        // province 0 below.
        if (popProvinceList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                for (JsonBean province : options1Items) {
                    popProvinceList.add(new CurrencyText("", province.getName(), false));
                }
                popProvinceList.get(0).setSelected(true);
            }
        }
        adapter_province.setItems(popProvinceList);

        //endregion

        XRecyclerView recyCity = view.findViewById(R.id.recy_city);
        LinearLayoutManager layoutManager_city = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyCity.setLayoutManager(layoutManager_city);
        recyCity.setNestedScrollingEnabled(false);
        recyCity.setPullRefreshEnabled(false);
        recyCity.setLoadingMoreEnabled(false);
        //region city
        PopWorkTypeAdapter adapter_city = new PopWorkTypeAdapter(this, true);
        recyCity.setAdapter(adapter_city);
        // Filled from the first province only when empty; afterwards the list from the last
        // province tap is kept and shown again on reopening.
        if (popCityTypeList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                List<JsonBean.CityBean> cityList = options1Items.get(0).getCityList();
                for (JsonBean.CityBean city : cityList) {
                    popCityTypeList.add(new CurrencyText("", city.getName(), false));
                }

            }
        }
        adapter_city.setItems(popCityTypeList);
        //endregion

        XRecyclerView recyTypeSelected = view.findViewById(R.id.recy_type_seleted);
        recyTypeSelected.setVisibility(View.GONE);
        PopTopTypeAdapter rcadapter = new PopTopTypeAdapter(this);
        final FullyGridLayoutManager layoutManager2 = new FullyGridLayoutManager(this, 3);
        recyTypeSelected.setLayoutManager(layoutManager2);
        recyTypeSelected.setNestedScrollingEnabled(false);
        recyTypeSelected.setPullRefreshEnabled(false);
        recyTypeSelected.setLoadingMoreEnabled(false);
        recyTypeSelected.setAdapter(rcadapter);
        rcadapter.setItems(popTopCityList);

        // Removing a chip clears the selection of the city row with the same text, then refreshes
        // both lists.
        rcadapter.setOnItemClickListener(new PopTopTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (CurrencyText currtext : popCityTypeList) {
                    if (currtext.getText().equals(popTopCityList.get(position).getText())) {
                        currtext.setSelected(false);
                    }
                }
                popTopCityList.remove(position);
                rcadapter.notifyDataSetChanged();
                adapter_city.notifyDataSetChanged();
            }
        });

        // Single selection: every province is cleared before the tapped one is marked.
        adapter_province.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (CurrencyText type : popProvinceList) {
                    type.setSelected(false);
                }
                popProvinceList.get(position).setSelected(true);
                adapter_province.notifyDataSetChanged();

                // The city rows are rebuilt from the tapped province. For example, tapping index 2
                // lists the cities of options1Items.get(2).
                popCityTypeList.clear();
                if (popCityTypeList.size() == 0) {
                    if (options1Items != null) {
                        List<JsonBean.CityBean> list = options1Items.get(position).getCityList();
                        for (JsonBean.CityBean city : list) {
                            popCityTypeList.add(new CurrencyText("", city.getName(), false));
                        }
                    }
                }
                // Cities already present as chips are marked selected again after the rebuild,
                // matched by their text.
                if (popTopCityList.size() > 0) {
                    for (CurrencyText currtext : popTopCityList) {
                        for (CurrencyText popcurrency : popCityTypeList) {
                            if (currtext.getText().equals(popcurrency.getText())) {
                                popcurrency.setSelected(true);
                            }
                        }
                    }
                }
                adapter_city.notifyDataSetChanged();
            }
        });


        // Single selection of a city; the chosen row object itself is stored in popTopTypeList.
        adapter_city.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < popCityTypeList.size(); i++) {
                    popCityTypeList.get(i).setSelected(false);
                }
                popCityTypeList.get(position).setSelected(true);

                popTopTypeList.clear();
                popTopTypeList.add(popCityTypeList.get(position));

                adapter_city.notifyDataSetChanged();
                if (popTopTypeList.size() > 0) {
                    tvBcCity.setText(popTopTypeList.get(0).getText());
                }
                adapter_city.notifyDataSetChanged();
                rcadapter.notifyDataSetChanged();

                // Choosing a city closes the popup, and its dismiss listener restores the window
                // brightness.
                mPopupWindow.dismiss();
            }
        });

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.GONE);
        tvTitle.setText("城市选择");
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setVisibility(View.GONE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        TextView tvConfirm = view.findViewById(R.id.tv_ok);
        tvConfirm.setVisibility(View.GONE);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popTopTypeList.size() > 0) {
                    tvBcCity.setText(popTopTypeList.get(0).getText());
                }

                mPopupWindow.dismiss();
            }
        });

        // Full width, content height, transparent background, anchored at the screen bottom by
        // showAtLocation.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        // A focusable popup takes key events, so Back dismisses it, while outside touches do not.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);

        mPopupWindow.showAtLocation(llShowCity, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1.0f);
            }
        });
        // Dims the window to 60% brightness while the popup is open; onDismiss sets it back to
        // 1.0.
        Utils.changeBackground(BankCardAuthenActivity.this.getWindow(), 0.6f);

    }

    /**
     * Sets up the camera's native quality-control model with the OCR license; called only after
     * the token arrives.
     */
    private void initLicense() {
        // 初始化本地质量控制模型
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        // Error codes 10, 11 and 12 fall through to a break and every other code
                        // reaches the default branch; no branch changes state or shows anything.
                        switch (errorCode) {
                            case 10:
                            case 11:
                            case 12:
                                break;
                            default:
                                String.valueOf(errorCode);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                });
    }

    private void initAccessTokenWithAkSk() {
        // Requests the OCR access token with the key and secret from OtherUtils. Success sets
        // hasGotToken and then sets up the license. On error only the stack trace is printed, so
        // the photo button keeps showing the token toast.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                hasGotToken = true;
                initLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), OtherUtils.getBaiduAiApiKey(), OtherUtils.getBaiduAiSecretKey());
    }

    /**
     * Gate for the photo button: shows a toast and returns false while the token is still missing.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            ToastUtil.show(BankCardAuthenActivity.this, "token还未成功获取");
        }
        return hasGotToken;
    }

    @Override
    public void checkCameraPermission() {
        // Asks for camera and storage permissions together, and opens the camera from onGranted.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                //摄像头
                bankCamera();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                ToastUtil.show(BankCardAuthenActivity.this, "拍照权限被拒绝，请手动开启！");
                // If the user has permanently denied a permission, a dialog points them to the app
                // settings, because the system will not prompt again.
                if (XXPermissions.isPermanentDenied(BankCardAuthenActivity.this, permissions)) {
                    PermissionTool.showSettingDialog(BankCardAuthenActivity.this, permissions);
                }
            }
        });
    }

    /**
     * Checks in order card number, bank name and city, and stops at the first empty one with a
     * toast. The bank name is set only by a successful lookup, so typing a number is not enough.
     */
    private void checkParams() {
        if (TextUtils.isEmpty(etBcNumber.getText().toString())) {
            ToastUtil.show(BankCardAuthenActivity.this, "输入本人银行卡号");
            return;
        }
        if (TextUtils.isEmpty(tvBcName.getText().toString())) {
            ToastUtil.show(BankCardAuthenActivity.this, "未识别出银行卡类型，请重新识别");
            return;
        }
        if (TextUtils.isEmpty(tvBcCity.getText().toString())) {
            ToastUtil.show(BankCardAuthenActivity.this, "请选择开户行城市");
            return;
        }

        // Bank name, number and city are passed on; the other slots are empty strings.
        HandIdCardActivity.startActivity(this, tvBcName.getText().toString(), etBcNumber.getText().toString(), "", "", "", "", "", tvBcCity.getText().toString(), "","");
    }

    /**
     * 银行卡识别拍照
     */
    private void bankCamera() {
        // The same save-file path is read back in onActivityResult, so both places must resolve to
        // one file.
        Intent intent = new Intent(BankCardAuthenActivity.this, CameraActivity.class);
        // 切记设置正确
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        // The two native flags turn on the camera's local quality-control model; KEY_CONTENT_TYPE
        // tells the camera to frame a bank card.
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,true);
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,true);
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * 银行卡识别回调
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //通过银行卡扫描获取银行卡号
        if (REQUEST_CODE_CAMERA == requestCode && Activity.RESULT_OK == resultCode) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                // The image path is rebuilt from FileUtil instead of read from the Intent, the
                // same file bankCamera gave the camera.
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType) && CameraActivity.CONTENT_TYPE_BANK_CARD.equals(contentType)) {
                    if (!TextUtils.isEmpty(filePath)) {
                        LogUtil.e(filePath);
                        recCreditCard(filePath);
                    }
                }
            } else {
                // When the camera returns no data, the form goes back to state 0 so the bind
                // button starts a lookup again.
                llShowType.setVisibility(View.GONE);
                clickState = 0;
                currentState = 0;
                tvBcBind.setText("确定");
                tvBcBind.setBackground(getResources().getDrawable(R.drawable.item_bank_uncheck));
            }
        }
    }

    /**
     * 银行卡识别
     *
     * @param filePath filePath
     */
    private void recCreditCard(String filePath) {
        // If the photo file does not exist, nothing happens: no dialog and no recognition.
        File file = new File(filePath);
        if (file.exists()) {
            BankCardParams param = new BankCardParams();
            param.setImageFile(new File(filePath));
            // The dialog is skipped while the activity is finishing, because showing it on a dying
            // window would fail; the callbacks check dialog for null before dismissing.
            if (!isFinishing()) {
                dialog = new ProgressDialog(BankCardAuthenActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.setMessage("正在识别");
                dialog.show();
            }
            OCR.getInstance(BankCardAuthenActivity.this).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(BankCardResult result) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (result != null) {
                        if (!TextUtils.isEmpty(result.getBankCardNumber())) {
                            // Writing the number fires the TextWatcher, which enables the button
                            // when the result has at least 16 characters and resets the form when
                            // it has fewer.
                            etBcNumber.setText(result.getBankCardNumber().trim().toString());
                            llShowType.setVisibility(View.VISIBLE);
                            tvBcBind.setBackground(getResources().getDrawable(R.drawable.item_bank_check));
                            // The bank lookup starts here without a second tap; this is why
                            // clickState stops the bind button from repeating it.
                            requestBank();

                        }

                    }
                }

                @Override
                public void onError(OCRError error) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    LogUtil.e("onError: " + error.getErrorCode());
                    LogUtil.e("onError: " + error.getMessage());
                    // Codes 429 and 510 get the recognition-limit tip asking for manual entry; any
                    // other code gets the retry tip.
                    if (error.getErrorCode() == 429 || error.getErrorCode() == 510) {
                        tipDialog(BankCardAuthenActivity.this, "识别次数限制，请手动录入", "我知道了", R.drawable.dialog_error_icon_red);
                    } else {
                        tipDialog(BankCardAuthenActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                    }

                }
            });
        }
    }

    /**
     * Queries the server for the bank name of the number in the field. It runs only when logged
     * in; otherwise nothing happens and the state stays as it is.
     */
    private void requestBank() {
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            // Spaces are removed from the number; for example "6222 0000" is sent as "62220000".
            String bankNumber = etBcNumber.getText().toString().trim().replace(" ", "");
            // Tagging the request with this activity lets it be cancelled by tag.
            GetRequest<String> request = OkGo.<String>get(Api.GET_BANK_TYPE).tag(this);
            request = request.params("bankNo", bankNumber);
            request.execute(new LoadingDialogCallback(BankCardAuthenActivity.this, Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    SimpleDataModel dataModel = null;
                    try {
                        // A body that cannot be parsed leaves dataModel null, so the form stays
                        // unchanged and no toast is shown.
                        dataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (dataModel != null) {
                        // Code 0 fills the bank name and moves to state 1, so the next bind tap
                        // runs checkParams.
                        if (dataModel.code == 0) {
                            llShowType.setVisibility(View.VISIBLE);
                            tvBcBind.setBackground(getResources().getDrawable(R.drawable.item_bank_check));
                            if (dataModel.data != null) {
                                tvBcName.setText(dataModel.data);
                            }
                            currentState = 1;
                            tvBcBind.setText("下一步");

                        } else {
                            // A non-zero code hides the bank-type row and shows the server's
                            // message; currentState is left as it was.
                            llShowType.setVisibility(View.GONE);
                            tvBcBind.setBackground(getResources().getDrawable(R.drawable.item_bank_uncheck));
                            LastHcgjApplication.showCodeToast(BankCardAuthenActivity.this, dataModel.code, dataModel.msg);
                        }

                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    LastHcgjApplication.showResultToast(BankCardAuthenActivity.this, response);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the OCR instance obtained in onCreate.
        OCR ocr = OCR.getInstance(this);
        if (ocr != null) ocr.release();
    }

    /**
     * Entry point for other screens; no extras are needed.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BankCardAuthenActivity.class);
        context.startActivity(intent);
    }

    /**
     * One handler for four views, chosen by view id.
     */
    @OnClick({R.id.ll_back, R.id.iv_bc_photo, R.id.tv_bc_bind, R.id.tv_bc_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_bc_photo:
                // Without a token, the camera, permission request and state change are all
                // skipped.
                if (!checkTokenStatus()) {
                    return;
                }
                checkCameraPermission();
                // Both states become 1 before OCR finishes, so a bind tap now runs checkParams,
                // which stops on the empty bank name until the lookup fills it.
                clickState = 1;
                currentState = 1;
                tvBcBind.setText("下一步");
                break;
            case R.id.tv_bc_bind:
                switch (currentState){
                    case 0:
                        // In state 0 a manual number must have at least 16 characters before it is
                        // looked up.
                        if(etBcNumber.getText().length()>=16){
                            // clickState is 1 after the photo button was used. Then the OCR result
                            // starts the lookup itself, and a manual tap in state 0 does not send
                            // a second request. It goes back to 0 when the camera returns
                            // without data or the number is edited below 16 characters.
                            if(clickState==0){
                                requestBank();
                            }
                        }else {
                            ToastUtil.show(BankCardAuthenActivity.this, "请核对并确保输入正确的银行卡号");
                        }
                        break;
                    case 1:
                        checkParams();
                        break;
                }
                break;
            case R.id.tv_bc_city:
                // The fast-double-click guard stops two popups from being built over each other.
                if (!DoubleUtils.isFastDoubleClick()) {
                    //选择城市
                    showCityPop();
                }
                break;
        }
    }
}
