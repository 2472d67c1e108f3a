/*
 * Edits one project-experience record: project name, start and end dates, a province-city-area
 * address, a description, an optional team-scale choice and up to four photos. onCreate reads the
 * "mType" and "fromType" extras and a parcelable "bean", shows or hides the scale row, and fills
 * the fields from the bean. It also posts a message whose handler parses a region JSON asset on a
 * background thread into the option lists that the address popup reads. Photos are picked with
 * PictureSelector, and each chosen local file is uploaded with OkGo; returned server paths collect
 * in uploadPathList. Saving checks the required fields, joins the paths and returns a new
 * ExperienceModel under "bean" with result code 0, while back returns code 2. While fewer than
 * maxNum photos are listed, the grid list carries one extra placeholder entry whose photoUrl is
 * "test".
 */
package com.torremex.hccraftsman.activity.card;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.ImageGridAdapter;
import com.torremex.hccraftsman.adapter.PopWorkTypeAdapter;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.listener.SelectTypeListener;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.CurrencyText;
import com.torremex.hccraftsman.model.ExperienceEntity;
import com.torremex.hccraftsman.model.ExperienceModel;
import com.torremex.hccraftsman.model.JsonBean;
import com.torremex.hccraftsman.model.SelectTypeModel;
import com.torremex.hccraftsman.model.UploadFlieModel;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.BottomDateDayPickerPop;
import com.torremex.hccraftsman.view.FullyGridLayoutManager;
import com.torremex.hccraftsman.view.ItemDivider;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 添加项目经验
 */
public class AddExperienceActivity extends BaseActivity {
    /**
     * View fields are bound by ButterKnife.bind in onCreate and stay null until that call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Photo grid laid out in three columns by initView; its adapter's list is the one the photo
     * methods rebuild.
     */
    @BindView(R.id.rl_ae_photo)
    RecyclerView rlAePhoto;
    @BindView(R.id.tv_ae_project_name)
    EditText tvAeProjectName;
    @BindView(R.id.tv_ae_start)
    TextView tvAeStart;
    @BindView(R.id.tv_ae_end)
    TextView tvAeEnd;
    /**
     * Filled from the bean's address, or by the address popup's OK button as "province-city-area".
     */
    @BindView(R.id.tv_ae_adress)
    TextView tvAeAdress;
    @BindView(R.id.tv_ae_content)
    EditText tvAeContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;


    /**
     * The size label, size row and chosen size text are shown only when fromType is 2; tv_ae_size
     * is then required on save.
     */
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_ae_size)
    TextView tv_ae_size;
    @BindView(R.id.linear_size)
    LinearLayout linear_size;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Holds the date picker popup from the most recent chooseDate call.
     */
    private BasePopupView basePopupView;
    /**
     * Value of the "mType" extra, or -1 when the extra is absent.
     */
    private int mType;
    /**
     * Upper bound passed to the gallery as maxSelectNum, and the count below which a placeholder
     * entry is appended.
     */
    private int maxNum = 4;
    /**
     * Photo entries handed to the grid adapter; after a gallery result it holds the local paths
     * plus the "test" placeholder when under maxNum.
     */
    private List<ExperienceEntity> mSelectList = new ArrayList<>();
    /**
     * Existing record passed in by the caller; null when the screen opens without one, leaving
     * every field empty.
     */
    private ExperienceModel bean;
    /**
     * Server paths from successful uploads, in the order their responses arrive; cleared before
     * each new batch of uploads.
     */
    private ArrayList<String> uploadPathList = new ArrayList<>();
    private UploadingDialog uploadingDialog;

    /**
     * A value of 1 hides the scale row, 2 shows it and makes it required; any other value leaves
     * the layout's own visibility.
     */
    private int fromType;//2时显示班组规模
    /**
     * Shared by the address and scale popups; each opening replaces it with a new window.
     */
    private PopupWindow mPopupWindow;
    //地区 弹窗
    ArrayList<JsonBean> jsonBean;
    /**
     * The province, city and area rows are built the first time the address popup opens and are
     * kept as fields, so a later opening shows the lists and selection as last left.
     */
    List<CurrencyText> popProvinceList = new ArrayList<>();
    List<CurrencyText> popHomeCityList = new ArrayList<>();
    List<CurrencyText> popHomeAreaList = new ArrayList<>();
    List<CurrencyText> popYearList = new ArrayList<>();
    List<CurrencyText> popMonthList = new ArrayList<>();
    /**
     * Province beans; index i of options2Items and options3Items belongs to province i.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * City names per province, in the same order as the province list.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Area names per city per province; for example, options3Items.get(0).get(1) lists the areas
     * of the second city of the first province.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Background parse thread; kept so a repeated message 1 does not start a second parse.
     */
    private Thread thread;
    /**
     * Handler built with the no-argument constructor, so it uses the looper of the thread that
     * creates the activity; message 1 starts the region parse off that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Only the first message 1 creates and starts the thread; later ones fall
                    // through to break.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Current address popup choices; tvOk joins them with "-".
     */
    private String popHomeCity = "";
    private String popArea = "";
    private String popProvince = "";
    /**
     * Comma-separated image path string saved with the record; starts as "" and is replaced by the
     * bean's path or by the joined upload paths.
     */
    private String path = "";

    /**
     * Parts of the chosen start and end dates; a year of 0 means no date is set, and the other
     * date's checks are skipped.
     */
    private int startYear = 0;
    private int startMonth = 0;
    private int endYear = 0;
    private int endMonth = 0;
    private int startDay = 0;
    private int endDay = 0;
    /**
     * Separators placed before the month and the day; "-0" pads a single digit. For example, 2023,
     * 3, 7 gives "2023" + "-0" + 3 + "-0" + 7 = "2023-03-07".
     */
    private String regulerytm = ".";
    private String regulermtd = ".";


    /**
     * Area lists for the province currently being parsed; replaced with a new list for each
     * province in initJsonData.
     */
    ArrayList<ArrayList<String>> province_AreaList; //地区列表的地区

    /*** 解析地址数据*/
    public String getJson(Context context, String fileName) {
        // Reads the named asset line by line and joins the lines without separators; on an
        // IOException it returns whatever was read so far, possibly "".
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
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
     * Turns the JSON array text into JsonBean objects one element at a time with Gson; any failure
     * stops the loop, and the beans parsed before it are returned.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * City beans of the province selected in the address popup; city clicks index into this list
     * to find their areas.
     */
    private List<JsonBean.CityBean> cityList;

    /**
     * Runs on the parse thread: builds options1Items, options2Items and options3Items from the
     * asset, and points cityList at the first province's cities.
     */
    private void initJsonData() {//解析数据
        String JsonData = getJson(this, "provincewithoutall.json");//获取assets目录下的json文件数据
        jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Matches the address popup's initial state, which shows the first province's cities.
        cityList = jsonBean.get(0).getCityList();//第一项

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            province_AreaList = new ArrayList<>();

            // For each city, the name goes to the province's city list and its area names go to
            // province_AreaList at the same index.
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(j).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                List<String> area = jsonBean.get(i).getCityList().get(j).getArea();
                ArrayList<String> newArray = new ArrayList<>();
                for (String s : area) {
                    // Only area strings containing "|" are kept, and the text after the first "|"
                    // is used; for example, "a|b" yields "b", while "c" is dropped.
                    if (s.contains("|")) {
                        newArray.add(s.split("\\|")[1]);
                    }
                }

                city_AreaList.addAll(newArray);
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
     * Binds the views, then reads the extras before initView, because initView branches on
     * fromType.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_experience);
        ButterKnife.bind(this);
        // Absent extras give -1, so a caller that omits "fromType" leaves the scale row as the
        // layout defines it.
        mType = getIntent().getIntExtra("mType", -1);
        fromType = getIntent().getIntExtra("fromType", -1);
        initView();
    }


    private SelectTypeModel project_scale;

    /**
     * Sets up the title bar, the photo grid and the fetch of scale options, then copies any bean's
     * values into the fields.
     */
    private void initView() {
        if (fromType == 1) {
            tv_size.setVisibility(View.GONE);
            linear_size.setVisibility(View.GONE);
        } else if (fromType == 2) {
            tv_size.setVisibility(View.VISIBLE);
            linear_size.setVisibility(View.VISIBLE);
        }
        // Read after the visibility switch; a missing extra leaves bean null and the fields empty.
        bean = (ExperienceModel) getIntent().getParcelableExtra("bean");
        // Starts the region parse through the handler. If the address popup opens before
        // options1Items is assigned, its lists stay empty and are built on a later opening.
        handler.sendEmptyMessage(1);
        tvTitle.setText("添加项目经验");
        tvRight.setText("保存");
        tvRight.setTextColor(getResources().getColor(R.color.addclasscard));
        llRight.setVisibility(View.VISIBLE);
        // Grid adapter with activity type 1 and delete icons shown; its getItems list is changed
        // in place by pickImage.
        igAdapter = new ImageGridAdapter(this);
        igAdapter.setActivityType(1);
        igAdapter.setShowDeleteIcon(true);
        rlAePhoto.setLayoutManager(new FullyGridLayoutManager(this, 3));
        rlAePhoto.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 5))
                .setDividerColor(Color.WHITE));
        rlAePhoto.setAdapter(igAdapter);
        rlAePhoto.setItemAnimator(new DefaultItemAnimator());

        // Requests the "project_scale" option list; the callback stores the parsed model in
        // project_scale, which showSizePop reads when it first builds its rows.
        getType("project_scale", new SelectTypeListener() {
            @Override
            public void onTypeInfoList(Response<String> response) {
                project_scale = FastJsonUtils.parseObject(response.body(), SelectTypeModel.class);

            }
        });

        // mSelectList starts empty, so the grid opens with just the placeholder entry.
        if (mSelectList.size() < maxNum) {
            ExperienceEntity media = new ExperienceEntity();
            media.photoUrl = "test";
            mSelectList.add(media);
        }
        igAdapter.setItems(mSelectList);
        if (bean != null) {
            if (bean.getName() != null)
                tvAeProjectName.setText(bean.getName());
            if (bean.getStartDate() != null)
                tvAeStart.setText(bean.getStartDate());
            if (bean.getEndDate() != null)
                tvAeEnd.setText(bean.getEndDate());
            if (bean.getAddress() != null)
                tvAeAdress.setText(bean.getAddress());
            if (bean.getDescribe() != null)
                tvAeContent.setText(bean.getDescribe());
            // The stored path is kept unchanged in path, so saving without new uploads returns it
            // as it was. For display, each comma-separated part is prefixed with
            // Api.IMAGE_DOMAIN_URL; for example, "a.jpg,b.jpg" gives two entries. The clear also
            // drops the placeholder, and none is added back here.
            if (bean.getPath() != null) {
                path = bean.getPath();
                mSelectList.clear();
                if (bean.getPath().contains(",")) {
                    String[] split = bean.getPath().split(",");
                    for (int i = 0; i < split.length; i++) {
                        ExperienceEntity photo = new ExperienceEntity();
                        photo.photoUrl = Api.IMAGE_DOMAIN_URL + split[i];
                        mSelectList.add(photo);
                    }
                } else {
                    ExperienceEntity photoB = new ExperienceEntity();
                    photoB.photoUrl = Api.IMAGE_DOMAIN_URL + bean.getPath();
                    mSelectList.add(photoB);
                }
                igAdapter.setItems(mSelectList);
            }

        }


    }

    // 申请权限  进行选择图片
    public void pickImage() {
        // Asks for the camera permission and the storage group together; the gallery opens only
        // from onGranted.
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Manifest.permission.CAMERA)
                // 申请多个权限
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    // Takes the adapter's current entries, removes the "test" placeholder from
                    // that list in place, and passes the remaining URLs as preselected media. The
                    // gallery then returns the full chosen set to onActivityResult under
                    // CHOOSE_REQUEST.
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        List<LocalMedia> localMedia = new ArrayList<>();
                        localMedia.clear();

                        PictureSelector selector = PictureSelector.create(AddExperienceActivity.this);
                        if (igAdapter != null && igAdapter.getItems() != null && igAdapter.getItems().size() > 0) {
                            List<ExperienceEntity> items = igAdapter.getItems();
                            for (int i = 0; i < items.size(); i++) {
                                if ("test".equals(items.get(i).photoUrl)) {
                                    items.remove(i);
                                }
                            }
                            for (ExperienceEntity photo : items) {
                                LocalMedia media = new LocalMedia();
                                media.setPath(photo.photoUrl);
                                localMedia.add(media);
                            }
                        }
                        // Allows between 1 and maxNum (4) images and opens on the existing
                        // selection.
                        selector.openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxNum)
                                .minSelectNum(1)
                                .selectionMedia(localMedia)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    // Shows a toast on any denial; only a permanent denial also opens the settings
                    // dialog through PermissionTool.
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(AddExperienceActivity.this, "权限被拒绝，无法读取相册！");
                        if (XXPermissions.isPermanentDenied(AddExperienceActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(AddExperienceActivity.this, permissions);
                        }
                    }
                });
    }


    private ImageGridAdapter igAdapter;

    /**
     * Removes the entry at position from the adapter's list, rebuilds it without placeholders, and
     * appends one placeholder while under maxNum. For example, deleting one of four photos leaves
     * three photos and a placeholder. uploadPathList is left as it is.
     */
    public void deletePhoto(int position) {
        List<ExperienceEntity> items = igAdapter.getItems();
        items.remove(position);
        List<ExperienceEntity> tempAppAccessoryList = new ArrayList<>();//转储集合
        for (ExperienceEntity photo : items) {
            if (!"test".equals(photo.photoUrl)) {
                tempAppAccessoryList.add(photo);
            }
        }
        if (tempAppAccessoryList.size() < maxNum) {//最多传n个会补一个空白数据
            ExperienceEntity photo = new ExperienceEntity();
            photo.photoUrl = "test";
            tempAppAccessoryList.add(photo);
        }
        igAdapter.setItems(tempAppAccessoryList);
    }

    /**
     * On RESULT_OK, the gallery selection replaces mSelectList and is uploaded. On
     * RESULT_CANCELED, the placeholder that pickImage removed is restored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //有成功的结果返回
        if (resultCode == RESULT_OK) {
            //对应对应选择图片的请求码
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The selection includes the preselected entries, so it is the complete new photo
                // set rather than an addition.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                if (selectList != null && selectList.size() > 0) {

                    mSelectList.clear();


                    for (LocalMedia photo : selectList) {
                        ExperienceEntity photoEntity = new ExperienceEntity();
                        photoEntity.photoUrl = photo.getPath();
                        mSelectList.add(photoEntity);
                    }

                    // For example, three chosen images give four entries (three photos and the
                    // placeholder); four give exactly four with no placeholder.
                    if (mSelectList.size() < maxNum) {//最多传n个会补一个空白数据
                        ExperienceEntity photo = new ExperienceEntity();
                        photo.photoUrl = "test";
                        mSelectList.add(photo);
                    }

                    // Cleared so that after this batch the list holds only this batch's server
                    // paths.
                    uploadPathList.clear();
                    uploadImg(selectList);
                }
            }
        } else if (resultCode == RESULT_CANCELED) {//取消选择
            // pickImage removed the placeholder from the adapter's list before opening the
            // gallery, so a cancel would leave the grid without it. This branch strips any
            // placeholders left and appends one while under maxNum.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<ExperienceEntity> items = igAdapter.getItems();
                List<ExperienceEntity> tempAppAccessoryList = new ArrayList<>();//转储集合
                for (ExperienceEntity photo : items) {
                    if (!"test".equals(photo.photoUrl)) {
                        tempAppAccessoryList.add(photo);
                    }
                }
                if (tempAppAccessoryList.size() < maxNum) {//最多传n个会补一个空白数据
                    ExperienceEntity photo = new ExperienceEntity();
                    photo.photoUrl = "test";
                    tempAppAccessoryList.add(photo);
                }
                igAdapter.setItems(tempAppAccessoryList);
            }
        }
    }


    /**
     * Back returns code 2 with no data; save validates, builds the result and finishes; the other
     * ids open the date, scale and address pickers.
     */
    @OnClick({R.id.ll_back, R.id.ll_right, R.id.tv_ae_start, R.id.tv_ae_end, R.id.linear_size,  R.id.linear_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                setResult(2);
                finish();
                break;
            case R.id.ll_right:

                // The fields are checked in order: name, scale (only when fromType is 2), start,
                // end, address, content. The first empty one shows a toast and stops the save.
                if (tvAeProjectName.getText().toString().isEmpty()) {
                    ToastUtil.show(this, "请输入项目名");
                    return;
                }
                if (fromType == 2) {
                    if (tv_ae_size.getText().toString().isEmpty()) {
                        ToastUtil.show(this, "请选择班组规模");
                        return;
                    }
                }

                if (tvAeStart.getText().toString().isEmpty()) {
                    ToastUtil.show(this, "请输入开始时间");
                    return;
                }
                if (tvAeEnd.getText().toString().isEmpty()) {
                    ToastUtil.show(this, "请输入结束时间");
                    return;
                }
                if (tvAeAdress.getText().toString().isEmpty()) {
                    ToastUtil.show(this, "请输入工作地区");
                    return;
                }
                if (tvAeContent.getText().toString().isEmpty()) {
                    ToastUtil.show(this, "请输入工作内容");
                    return;
                }
                //拼接图片路径
                StringBuilder stringBuilder = new StringBuilder();
                // Server paths are joined with commas and the trailing comma is dropped. Example:
                // ["x.jpg","y.jpg"] becomes "x.jpg,y.jpg". With no uploads, path keeps its earlier
                // value, which starts as the bean's stored path, or "" when there is none.
                if (uploadPathList.size() > 0) {
                    // The loop variable shadows the field path; only the assignment after the loop
                    // writes the field.
                    for (String path : uploadPathList) {
                        stringBuilder.append(path + ",");
                    }
                    path = stringBuilder.substring(0, stringBuilder.length() - 1);
                }
                Intent intent = new Intent();
                // A new model is filled from the screen's text instead of changing bean, so bean
                // values without a field here are not carried over.
                ExperienceModel experienceModel = new ExperienceModel();
                experienceModel.setDescribe(tvAeContent.getText().toString());
                experienceModel.setEndDate(tvAeEnd.getText().toString());
                experienceModel.setName(tvAeProjectName.getText().toString());
                experienceModel.setStartDate(tvAeStart.getText().toString());
                experienceModel.setAddress(tvAeAdress.getText().toString());
                // sizeTypevalue is the label of the last scale row clicked, or "" if none was
                // clicked.
                if (fromType == 2) {
                    experienceModel.setScale(sizeTypevalue);
                }
                experienceModel.setPath(path);
                intent.putExtra("bean", experienceModel);
                // Result code 0 with the model under "bean" is the save outcome; back uses code 2.
                setResult(0, intent);
                finish();
                break;
            case R.id.tv_ae_start:
                chooseDate(1, "开始时间");
                break;
            case R.id.tv_ae_end:
                chooseDate(2, "结束时间");
                break;
            case R.id.linear_size:
                showSizePop();
                break;
            case R.id.linear_address:
                // Ignores a rapid second tap so two address popups are not stacked.
                if (!DoubleUtils.isFastDoubleClick()) {
                    showHomePop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Puts "mType" and a String under "bean" but no "fromType", so the opened screen reads
     * fromType as -1.
     */
    public static void startActivity(Context context, int type, String bean) {
        Intent intent = new Intent(context, AddExperienceActivity.class);
        intent.putExtra("mType", type);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }


    /**
     * Chooses one file path per selected image, then uploads each path that names an existing
     * file. Entries whose path is not a local file, such as preselected server URLs, are skipped.
     */
    private void uploadImg(List<LocalMedia> mLocalMedias) {

        if (mLocalMedias != null && mLocalMedias.size() > 0) {
            List<CommonPicture> mPictureList = new ArrayList<>();//压缩以后
            mPictureList.clear();
            for (LocalMedia media : mLocalMedias) {
                CommonPicture commonPicture = new CommonPicture();
                commonPicture.path = media.getPath();
                // When both apply, the compressed path wins over the cropped path because it is
                // assigned last.
                if (media.isCut()) {
                    commonPicture.path = media.getCutPath();
                }
                if (media.isCompressed()) {
                    commonPicture.path = media.getCompressPath();
                }
                mPictureList.add(commonPicture);
            }


            if (mPictureList.size() > 0) {
                for (CommonPicture picture : mPictureList) {
                    String path = picture.path;
                    /***
                     * 读取文件，上传
                     */
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        if (file.exists()) {
                            requestUpload(file, picture.path);
                        }
                    }
                }
            }
        }
    }


    /**
     * Sends one multipart POST per file with the file, token, user id and imageType "101".
     * Requests are tagged with this activity, so cancelling the dialog cancels every pending
     * upload together. Returns without sending when no logged-in user is held in Global.
     */
    private void requestUpload(File file, String filePath) {
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        PostRequest<String> request = OkGo.<String>post(Api.ENTERPRISE_UPLOAD_PICTURE)//
                .tag(this);

        // The token goes both in a "token" header and in a "token" form parameter.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            request.headers("token", Global.netUserData.token);
        }

        if (file.exists()) {
            request.params("file", file);
        }
        request.params("token", Global.netUserData.token);
        request.params("userId", Global.netUserData.netUser.id);//用户id
        request.params("imageType", "101");
        request.execute(new StringCallback() {
            // Creates a dialog only when none is showing, so concurrent uploads share one visible
            // dialog; cancelling it calls cancelTag for this activity.
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                if (!isFinishing()) {
                    if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                        uploadingDialog = UploadingDialog.createDialog(AddExperienceActivity.this);
                        uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LogUtil.e("onCancel");
                                OkGo.getInstance().cancelTag(AddExperienceActivity.this);
                            }
                        });
                        uploadingDialog.setMessage("正在上传图片：0%");
                        uploadingDialog.setCanceledOnTouchOutside(false);
                        uploadingDialog.setCancelable(true);
                        uploadingDialog.show();
                    }
                }
            }

            // Progress fraction runs from 0 to 1 and is shown as a whole percent; for example,
            // 0.427 gives 42.
            @Override
            public void uploadProgress(Progress progress) {
                if (uploadingDialog != null)
                    uploadingDialog.setMessage((int) (progress.fraction * 100));
            }

            // Dismisses the dialog on each response, even if other uploads are still running. A
            // body that fails to parse is logged and ignored.
            @Override
            public void onSuccess(Response<String> response) {
                if (uploadingDialog != null)
                    uploadingDialog.dismiss();
                LogUtil.e(response.body());
                UploadFlieModel uploadFlieModel = null;
                try {
                    uploadFlieModel = FastJsonUtils.parseObject(response.body(), UploadFlieModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uploadFlieModel != null) {

                    // Code 0 counts as success, and only the first element's path in data is
                    // appended. Any other code goes to showCodeToast with the server message.
                    if (uploadFlieModel.getCode() == 0) {
                        if (uploadFlieModel.getData() != null) {
                            LogUtil.e("图片全部上传完毕");
                            uploadPathList.add(uploadFlieModel.getData().get(0).getPath());
                            // Redraws the grid from mSelectList, which holds the local paths set
                            // in onActivityResult.
                            igAdapter.setItems(mSelectList);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(AddExperienceActivity.this, uploadFlieModel.getCode(), uploadFlieModel.getMsg());
                    }
                }
            }

            // Closes the dialog on failure; no path is added for that file.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (uploadingDialog != null)
                    uploadingDialog.dismiss();
            }
        });


    }


    /**
     * 地区选择
     */
    private void showHomePop() {
        // Shows three linked lists: a province click reloads cities and areas, and a city click
        // reloads areas. Each reload selects the first row and updates popProvince, popHomeCity
        // and popArea, and OK writes them into tvAeAdress.
        mPopupWindow = new PopupWindow(this);
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_hometype, null);
        mPopupWindow.setContentView(convertView);
        XRecyclerView recyProvince = convertView.findViewById(R.id.recy_province);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyProvince.setLayoutManager(linearLayoutManager);
        recyProvince.setNestedScrollingEnabled(false);
        recyProvince.setPullRefreshEnabled(false);
        recyProvince.setLoadingMoreEnabled(false);
        PopWorkTypeAdapter adapter_province = new PopWorkTypeAdapter(this, false);
        recyProvince.setAdapter(adapter_province);
        // Built only once. The first province is preselected and recorded, so OK right away writes
        // the first province, city and area.
        if (popProvinceList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                for (JsonBean bean : options1Items) {
                    popProvinceList.add(new CurrencyText("", bean.getName(), false));
                }
                popProvinceList.get(0).setSelected(true);
                popProvince = popProvinceList.get(0).getText();
            }
        }
        adapter_province.setItems(popProvinceList);

        XRecyclerView recyCity = convertView.findViewById(R.id.recy_city);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyCity.setLayoutManager(linearLayoutManager1);
        recyCity.setNestedScrollingEnabled(false);
        recyCity.setPullRefreshEnabled(false);
        recyCity.setLoadingMoreEnabled(false);
        PopWorkTypeAdapter adapter_city = new PopWorkTypeAdapter(this, false);
        recyCity.setAdapter(adapter_city);
        if (popHomeCityList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                // Initial cities come from the first province, matching the province preselected
                // above.
                for (JsonBean.CityBean bean : options1Items.get(0).getCityList()) {
                    popHomeCityList.add(new CurrencyText("", bean.getName(), false));
                }
                popHomeCityList.get(0).setSelected(true);
                popHomeCity = popHomeCityList.get(0).getText();
            }
        }
        adapter_city.setItems(popHomeCityList);
        XRecyclerView recyArea = convertView.findViewById(R.id.recy_area);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyArea.setLayoutManager(linearLayoutManager2);
        recyArea.setNestedScrollingEnabled(false);
        recyArea.setPullRefreshEnabled(false);
        recyArea.setLoadingMoreEnabled(false);
        PopWorkTypeAdapter adapter_area = new PopWorkTypeAdapter(this, true);
        recyArea.setAdapter(adapter_area);

        // Initial areas come from the first city of the first province, using the same "|" filter
        // as initJsonData.
        if (popHomeAreaList.size() == 0) {
            if (options1Items != null && options1Items.size() > 0) {
                JsonBean provinceBean = options1Items.get(0);

                if (provinceBean.getCityList() != null && provinceBean.getCityList().size() > 0) {
                    List<String> areas = provinceBean.getCityList().get(0).getArea();

                    if (areas != null && areas.size() > 0) {


                        for (String s : areas) {
                            if (s.contains("|")) {
                                String[] split = s.split("\\|");
                                popHomeAreaList.add(new CurrencyText("", split[1], false));
                            }

                            popHomeAreaList.get(0).setSelected(true);
                            popArea = popHomeAreaList.get(0).getText();
                        }

                    }

                }

            }
        }
        adapter_area.setItems(popHomeAreaList);


        // Single selection: clears every flag and marks the clicked province. Then it rebuilds the
        // city list from that province and the area list from its first city, and records the
        // first row of each as chosen.
        adapter_province.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                for (CurrencyText cur : popProvinceList) {
                    cur.setSelected(false);
                }
                popProvinceList.get(position).setSelected(true);
                popProvince = popProvinceList.get(position).getText();
                adapter_province.notifyDataSetChanged();
                popHomeCityList.clear();
                if (popHomeCityList.size() == 0) {
                    if (options1Items != null) {
                        JsonBean jsonBean = options1Items.get(position);
                        // Updates the shared cityList so a later city click indexes the cities of
                        // this province.
                        cityList = jsonBean.getCityList();
                        for (JsonBean.CityBean cityBean : cityList) {
                            popHomeCityList.add(new CurrencyText("", cityBean.getName(), false));
                        }
                        popHomeCityList.get(0).setSelected(true);
                        popHomeCity = popHomeCityList.get(0).getText();
                    }

                }

                adapter_city.notifyDataSetChanged();

                popHomeAreaList.clear();
                if (popHomeAreaList.size() == 0) {
                    if (options1Items != null && cityList != null) {

                        List<String> areas = cityList.get(0).getArea();


                        for (String s : areas) {
                            if (s.contains("|")) {
                                String[] split = s.split("\\|");
                                popHomeAreaList.add(new CurrencyText("", split[1], false));
                            }

                        }
                        popHomeAreaList.get(0).setSelected(true);
                        popArea = popHomeAreaList.get(0).getText();
                    }
                }
                adapter_area.notifyDataSetChanged();
            }
        });


        // Marks the clicked city and rebuilds the areas from cityList at the same position; this
        // works because popHomeCityList was built from cityList in the same order.
        adapter_city.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                for (int i = 0; i < popHomeCityList.size(); i++) {
                    popHomeCityList.get(i).setSelected(false);
                }
                popHomeCityList.get(position).setSelected(true);
                popHomeCity = popHomeCityList.get(position).getText();

                adapter_city.notifyDataSetChanged();


                popHomeAreaList.clear();
                if (popHomeAreaList.size() == 0) {
                    if (options1Items != null && cityList != null) {

                        List<String> areas = cityList.get(position).getArea();


                        for (String s : areas) {
                            if (s.contains("|")) {
                                String[] split = s.split("\\|");
                                popHomeAreaList.add(new CurrencyText("", split[1], false));
                            }

                        }
                        popHomeAreaList.get(0).setSelected(true);
                        popArea = popHomeAreaList.get(0).getText();
                    }
                }
                adapter_area.notifyDataSetChanged();
            }
        });

        // Only changes which area is marked and stored in popArea; the province and city stay as
        // they were.
        adapter_area.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                for (int i = 0; i < popHomeAreaList.size(); i++) {
                    popHomeAreaList.get(i).setSelected(false);
                }
                popHomeAreaList.get(position).setSelected(true);
                popArea = popHomeAreaList.get(position).getText();

                adapter_area.notifyDataSetChanged();
            }
        });

        TextView tvCancel = convertView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopupWindow.dismiss();
            }
        });
        TextView tvOk = convertView.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, provinces "A", city "B" and area "C" give "A-B-C".
                tvAeAdress.setText(popProvince + "-" + popHomeCity + "-" + popArea);
                mPopupWindow.dismiss();
            }
        });


        // Full-width sheet anchored to the bottom of the screen with a transparent background.
        // Outside touches do not close it, so it closes through cancel or OK.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));

        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1f);
            }
        });
        // Dims the window to 0.6 while the popup is open; the dismiss listener restores 1.
        Utils.changeBackground(getWindow(), 0.6f);

    }

    /**
     * flag 1 sets the start date and flag 2 the end date. Each choice is checked against the other
     * date when that date's year is not 0, and is then shown as "yyyy-MM-dd".
     */
    private void chooseDate(int flag, String title) {
        BottomDateDayPickerPop bottomDateDayPickerPop = new BottomDateDayPickerPop(this, title);
        bottomDateDayPickerPop.setListener(new BottomDateDayPickerPop.onSelectYearMonth() {
            @Override
            public void selectYearMonth(int year, int month, int day) {
                if (flag == 1) {
                    startYear = year;
                    startMonth = month;
                    startDay = day;
                    // The new values are stored before the check; a year or month rejected here
                    // clears its field and is forgotten, so it counts in no later comparison.
                    if (endYear != 0) {
                        // Compares year, then month, then day. For example, an end of 2023-05-10
                        // and a new start of 2023-06-01 have equal years and 5 < 6, so the start
                        // text and startYear are cleared.
                        if (endYear < startYear) {
                            ToastUtil.show(AddExperienceActivity.this, "结束时间不能小于开始时间");
                            tvAeStart.setText("");
                            startYear = 0;
                            return;
                        } else if (endYear == startYear) {
                            if (endMonth < startMonth) {
                                ToastUtil.show(AddExperienceActivity.this, "结束时间不能小于开始时间");
                                tvAeStart.setText("");
                                startYear = 0;
                                return;
                            } else if (endMonth == startMonth) {
                                // When the month matches and only the day is earlier, the toast
                                // shows and the method returns. The new start values stay stored
                                // and the field text is not changed.
                                if (endDay < startDay) {
                                    ToastUtil.show(AddExperienceActivity.this, "结束时间不能小于开始时间");
                                    return;
                                }
                            }
                        }
                    }

                    // The separators are shared fields, recomputed before each use; for example,
                    // month 11 and day 5 give "-" and "-0".
                    if (month < 10) {
                        regulerytm = "-0";
                    } else {
                        regulerytm = "-";
                    }

                    if (day < 10) {
                        regulermtd = "-0";
                    } else {
                        regulermtd = "-";
                    }
                    tvAeStart.setText(year + regulerytm + month + regulermtd + day);
                    tvAeStart.setTextColor(getResources().getColor(R.color.black));
                } else if (flag == 2) {
                    // Mirrors the start branch: the end values are stored first and compared
                    // against a set start date, and a rejected year or month clears the end field
                    // and endYear.
                    endYear = year;
                    endMonth = month;
                    endDay = day;

                    if (startYear != 0) {
                        if (endYear < startYear) {
                            ToastUtil.show(AddExperienceActivity.this, "结束时间不能小于开始时间");

                            tvAeEnd.setText("");
                            endYear = 0;
                            return;
                        } else if (endYear == startYear) {
                            if (endMonth < startMonth) {
                                ToastUtil.show(AddExperienceActivity.this, "结束时间不能小于开始时间");
                                tvAeEnd.setText("");
                                endYear = 0;
                                return;
                            } else if (endMonth == startMonth) {
                                if (endDay < startDay) {
                                    ToastUtil.show(AddExperienceActivity.this, "结束时间不能小于开始时间");
                                    return;
                                }
                            }
                        }
                    }
                    if (month < 10) {
                        regulerytm = "-0";
                    } else {
                        regulerytm = "-";
                    }

                    if (day < 10) {
                        regulermtd = "-0";
                    } else {
                        regulermtd = "-";
                    }
                    tvAeEnd.setText(year + regulerytm + month + regulermtd + day);
                    tvAeEnd.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });

        // Shows the picker through XPopup; the selection arrives in the listener above.
        basePopupView = new XPopup.Builder(this)
                .asCustom(bottomDateDayPickerPop);
        basePopupView.show();
    }


    /**
     * Scale rows built once from project_scale; popTopEduList holds only the last clicked row.
     */
    List<CurrencyText> popEduTypeList = new ArrayList<>();
    List<CurrencyText> popTopEduList = new ArrayList<>();

    /**
     * Set when a row is clicked, not on OK, so it can differ from tv_ae_size if the popup was
     * cancelled after a click.
     */
    private String sizeTypevalue = "";


    /**
     * 班组规模选择
     */
    private void showSizePop() {
        // Shows a single-choice list of scale options. A click records the row, and OK copies its
        // label into tv_ae_size.
        mPopupWindow = new PopupWindow(this);
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_type_wrapcontent, null);
        mPopupWindow.setContentView(convertView);

        XRecyclerView recyType = convertView.findViewById(R.id.recy_type);


        TextView tvCancel = convertView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopupWindow.dismiss();
            }
        });
        TextView tvOk = convertView.findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popTopEduList persists between openings, so OK without a new click writes the
                // earlier choice, or nothing if no row was ever clicked.
                if (popTopEduList.size() > 0) {
                    tv_ae_size.setText(popTopEduList.get(0).getText());
                }
                mPopupWindow.dismiss();
            }
        });


        XRecyclerView recyTypeSeleted = convertView.findViewById(R.id.recy_type_seleted);
        // The second list in this layout is hidden; only the option list is used.
        recyTypeSeleted.setVisibility(View.GONE);

        PopWorkTypeAdapter adapter = new PopWorkTypeAdapter(this, true);
        adapter.setOnItemClickListener(new PopWorkTypeAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Clears every flag, then marks only the clicked row and replaces popTopEduList's
                // content with it.
                for (int i = 0; i < popEduTypeList.size(); i++) {
                    popEduTypeList.get(i).setSelected(false);
                }
                popTopEduList.clear();
                popTopEduList.add(popEduTypeList.get(position));
                popEduTypeList.get(position).setSelected(true);
                sizeTypevalue = popEduTypeList.get(position).getText();
                adapter.notifyDataSetChanged();
            }
        });


        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));

        mPopupWindow.setAnimationStyle(R.style.ActionSheetDialogAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.changeBackground(getWindow(), 1f);
            }
        });

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyType.setLayoutManager(linearLayoutManager1);
        recyType.setNestedScrollingEnabled(false);
        recyType.setPullRefreshEnabled(false);
        recyType.setLoadingMoreEnabled(false);
        recyType.setAdapter(adapter);


        // If the scale request has not answered yet, project_scale is null and the list stays
        // empty. It is filled on a later opening because the size check runs again.
        if (popEduTypeList.size() == 0) {
            if (project_scale != null && project_scale.getData() != null) {
                for (SelectTypeModel.DataBean dataBean : project_scale.getData()) {
                    // The option's value and label go into the row; getText returns the label,
                    // which is what is saved and shown.
                    popEduTypeList.add(new CurrencyText(dataBean.getValue(), dataBean.getLabel(), false));
                }
            }
        }
        adapter.setItems(popEduTypeList);
        Utils.changeBackground(getWindow(), 0.6f);

    }

}
