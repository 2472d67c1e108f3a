/*
 * Collects the details for a new enterprise entry, or prefills them from an existing one, then
 * hands them to EnterpriseCreateNextActivity for the next step. On start a Handler message
 * launches a background thread that parses the bundled province.json into three parallel lists,
 * which feed the region picker once the thread has finished. Licence and logo images are picked
 * from the gallery, uploaded one at a time with OkGo, and the server path returned for each is
 * kept in yyzzPath or logoPath. submit checks every field in a fixed order, packs the values and
 * chosen codes into an EnterpriseCreatModel, and the screen closes when the next step returns
 * request code 99.
 */
package com.torremex.hccraftsman.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.SinglePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.EnterpriseCreatModel;
import com.torremex.hccraftsman.model.EnterpriseDetailModel;
import com.torremex.hccraftsman.model.JsonBean;
import com.torremex.hccraftsman.model.UploadFlieModel;
import com.torremex.hccraftsman.model.WheelEntType;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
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
 * Form screen whose fields are bound by ButterKnife; ivFlag tells the upload callback which image
 * slot the uploaded file belongs to.
 */
public class EnterpriseCreateActivity extends BaseActivity {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    @BindView(R.id.tv_xz)
    TextView tvXz;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.iv_xz)
    ImageView ivXz;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_size)
    ImageView ivSize;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_host)
    EditText etHost;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    /**
     * Shown only while a licence image is set; clicking it clears yyzzPath and restores the
     * placeholder drawable.
     */
    @BindView(R.id.iv_yyzz_delete)
    ImageView iv_yyzz_delete;//营业执照删除按钮
    /**
     * Shown only while a logo is set; clicking it clears logoPath and restores the placeholder
     * drawable.
     */
    @BindView(R.id.iv_logo_delete)
    ImageView iv_logo_delete;//logo删除按钮

    /**
     * Worker that parses the region data; it is created at most once, and showPickerView refuses
     * to open while it is still alive.
     */
    private Thread thread;
    /**
     * Request codes for the gallery picker; onActivityResult copies the matching one into ivFlag
     * before uploading.
     */
    private final static int ZZ_FLAG = 0;
    private final static int LOGO_FLAG = 1;
    /**
     * 99 matches neither ZZ_FLAG nor LOGO_FLAG, so an upload finishing in this state updates no
     * image slot.
     */
    private int ivFlag = 99;
    /**
     * Empty means no image is set; submit rejects empty values. A prefilled entry stores the full
     * URL here, while a fresh upload stores the path returned by the server.
     */
    private String logoPath = "";
    private String yyzzPath = "";

    /**
     * Codes sent alongside the display texts; each is set together with its label, either from the
     * prefill bean or from a picker choice.
     */
    private String typeMode = "";
    private String sizeMode = "";
    private String xzMode = "";

    private UploadingDialog uploadingDialog;

    /**
     * Options for the three single-choice pickers; each picker opens only when its list is
     * non-empty.
     */
    private List<WheelEntType> typeList = new ArrayList<>();
    private List<WheelEntType> xzList = new ArrayList<>();
    private List<WheelEntType> sizeList = new ArrayList<>();

    /**
     * The last locally picked media for each slot, used to preview the local file instead of the
     * stored path.
     */
    private LocalMedia yyzzMedia;
    private LocalMedia logoMedia;
    //省/自治区
    private List<JsonBean> options1Items = new ArrayList<>();
    //市/州/区
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    //区/县
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Handles message 1 by starting the region-parsing thread; sending the message again after the
     * thread exists does nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The null check keeps repeated messages from starting a second parser that
                    // would append duplicate provinces to the shared lists.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
            }
        }
    };

    /**
     * Id of the entry being edited; stays empty for a new entry and is passed to the next step as
     * the "id" extra.
     */
    private String id = "";

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_create);
        // Binding must happen before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Carried through unchanged from the prefill bean to the EnterpriseCreatModel sent to the next
     * step.
     */
    private String formImage = "";


    /**
     * Starts region parsing, fills the phone from the logged-in user, and prefills every field
     * from the optional "bean" extra. The phone line needs Global.netUserData and its netUser to
     * be non-null.
     */
    private void initView() {
        handler.sendEmptyMessage(1);
        titleTv.setText("企业入驻");
        etPhone.setText(Global.netUserData.netUser.phone);
        // Null when the screen is opened for a new entry, so all fields keep their layout
        // defaults.
        EnterpriseDetailModel.DataBean enterpriseData = getIntent().getParcelableExtra("bean");
        if (enterpriseData != null) {

            formImage = enterpriseData.getFormImage();

            id = enterpriseData.getId();
            //企业名称
            etName.setText(enterpriseData.getName());
            //统一社会信用代码或注册号
            etRegistnumbers.setText(enterpriseData.getCreditCode());
            //企业地址
            if (enterpriseData.getAddress() != null) {
                // The stored address is split at the first "区": everything up to and including it
                // goes to the region label, and the rest goes to the street field. For "东城区某路1号",
                // the label gets "东城区" and the street field gets "某路1号". Addresses without "区"
                // leave both fields untouched.
                if (enterpriseData.getAddress().contains("区")){
                    tv_area.setText(enterpriseData.getAddress().substring(0, enterpriseData.getAddress().indexOf("区") + 1));
                    tv_area.setTextColor(getResources().getColor(R.color.common_gray3));
                    etRegistaddress.setText(enterpriseData.getAddress().substring(enterpriseData.getAddress().indexOf("区") + 1, enterpriseData.getAddress().length()));
                    etRegistaddress.setTextColor(getResources().getColor(R.color.common_gray3));
                }
            }
            //企业法人
            if (enterpriseData.getContacts() != null) {
                etHost.setText(enterpriseData.getContacts());
                etHost.setTextColor(getResources().getColor(R.color.common_gray3));
            }
            //企业性质
            if (enterpriseData.getBuilingNatureName() != null) {
                tvXz.setText(enterpriseData.getBuilingNatureName());
                // The code is stored together with the name so that submit sends both even if the
                // user never opens the picker.
                xzMode = enterpriseData.getBuilingNature();
                tvXz.setTextColor(getResources().getColor(R.color.common_gray3));
            }
            //人员规模
            if (enterpriseData.getUserScaleName() != null) {
                tvSize.setText(enterpriseData.getUserScaleName());
                sizeMode = enterpriseData.getUserScale();
                tvSize.setTextColor(getResources().getColor(R.color.common_gray3));
            }
            //企业类型
            if (enterpriseData.getEntTypeName() != null) {
                tvType.setText(enterpriseData.getEntTypeName());
                typeMode = enterpriseData.getEntType();
                tvType.setTextColor(getResources().getColor(R.color.common_gray3));
            }
            //企业介绍
            if (enterpriseData.getIntro() != null) {
                etIntroduce.setText(enterpriseData.getIntro());
                etIntroduce.setTextColor(getResources().getColor(R.color.common_gray3));
            }
            //营业执照
            if (enterpriseData.getCreditPhoto() != null) {
                // The server path is prefixed with the image domain to form a loadable URL; this
                // full URL is what later reaches submit and the preview.
                yyzzPath = Api.IMAGE_DOMAIN_URL + enterpriseData.getCreditPhoto();
                ImageLoader.getInstance().loadImage(this, Api.IMAGE_DOMAIN_URL + enterpriseData.getCreditPhoto(), ivYyzz);
                iv_yyzz_delete.setVisibility(View.VISIBLE);
            }
            //logo
            if (enterpriseData.getLogoPath() != null) {
                logoPath = Api.IMAGE_DOMAIN_URL + enterpriseData.getLogoPath();
                ImageLoader.getInstance().loadImage(this, Api.IMAGE_DOMAIN_URL + enterpriseData.getLogoPath(), ivLogo);
                iv_logo_delete.setVisibility(View.VISIBLE);
            }
        }

        // These hooks have empty bodies, so the picker lists keep whatever they hold at this
        // point.
        onSizeData();
        onXzData();
        onTypeData();
    }

    /**
     * Reads an asset line by line and joins the lines with no separators. On an IOException it
     * returns whatever was read before the failure, which may be an empty string.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Newlines are dropped, which does not affect parsing JSON.
        return stringBuilder.toString();
    }


    /**
     * Turns a JSON array into JsonBean objects one element at a time with Gson. On any exception
     * it returns the beans converted so far, so malformed input yields a shorter or empty list
     * instead of an error.
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object; the resulting
                // exception stops the loop and keeps the earlier entries.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    ArrayList<JsonBean> jsonBean;
    ArrayList<ArrayList<String>> province_AreaList;

    /**
     * Runs on the worker thread. It fills options1Items with provinces, options2Items with a
     * city-name list per province, and options3Items with an area list per city, so that index i,
     * c, a addresses the same province, city and area in all three.
     */
    private void initJsonData() {
        String JsonData = getJson(this, "province.json");

        // options1Items and jsonBean refer to the same list, so the picker shows exactly the
        // provinces built here.
        options1Items = jsonBean = parseData(JsonData);

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            // A fresh list is made for each province, so each entry of options3Items holds only
            // that province's cities.
            province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            //遍历该省份的所有城市
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                //遍历该城市的所有地区列表
                ArrayList<String> city_AreaList = new ArrayList<>();
                List<String> areas = jsonBean.get(i).getCityList().get(c).getArea();
                List<String> area_name = new ArrayList<>();
                // Only area strings containing "|" are kept, and the part after the first "|"
                // becomes the name: "A|B" gives "B", "A|B|C" also gives "B", and "A" is dropped.
                // As a result a city's area list can be shorter than its raw list, or empty.
                for (String area : areas) {
                    if (area.contains("|")) {
                        area_name.add(area.split("\\|")[1]);
                    }
                }
                city_AreaList.addAll(area_name);
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            // Both lists are appended in the same loop iteration, which keeps their indices
            // aligned with options1Items.
            options2Items.add(CityList);
            //添加地区数据
            options3Items.add(province_AreaList);
        }
    }

    String address = "";

    /**
     * Opens the three-level region picker and writes the chosen province, city and area, joined
     * with no separator, into tv_area.
     */
    private void showPickerView() {// 弹出选择器
        // While parsing is still running the lists are incomplete, so the click is ignored and the
        // user must tap again later.
        if (thread != null && thread.isAlive()) {
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                // Each level is appended only if its list has entries. A city with no areas
                // therefore yields just province plus city, e.g. "P" + "C" gives "PC".
                tx += (options2Items.size() > 0 && options2Items.get(options1).size() > 0) ? options2Items.get(options1).get(options2) : "";
                tx += (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0) ? options3Items.get(options1).get(options2).get(options3) : "";
                tv_area.setText(tx);
            }
        }).setTitleText("选择城市")
                .setDividerColor(Color.BLACK)
                .setTitleSize(14)
                .setSubCalSize(14)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(14)
                .build();

        // The three lists must stay index-aligned, as built in initJsonData, for the linked wheels
        // to show matching children.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    @BindView(R.id.et_registaddress)
    EditText etRegistaddress;
    @BindView(R.id.et_registnumbers)
    EditText etRegistnumbers;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.linear_selectarea)
    LinearLayout linear_selectarea;


    /**
     * Asks for camera and storage permissions, then opens the gallery for one compressed image.
     * The flag is passed as the request code so that onActivityResult knows which slot the image
     * belongs to.
     */
    private void pickImage(final int flag) {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // isCamera(false) hides the capture option, so images come only from the
                        // gallery.
                        PictureSelector.create(EnterpriseCreateActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .maxSelectNum(1)
                                .selectionMode(PictureConfig.SINGLE)
                                .compress(true)
                                .forResult(flag);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(EnterpriseCreateActivity.this, "权限被拒绝，无法读取相册！");
                        // The settings dialog appears only for permissions denied permanently; an
                        // ordinary denial shows just the toast.
                        if (XXPermissions.isPermanentDenied(EnterpriseCreateActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(EnterpriseCreateActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * 认证提交
     */
    private void submit() {
        // Reads every field first, then validates them in order and stops at the first failure
        // with a toast naming that field.
        String name = etName.getText().toString();
        //统一社会信用代码或注册号
        String registNumbers = etRegistnumbers.getText().toString();
        String registAddress = etRegistaddress.getText().toString();
        String phone = etPhone.getText().toString();
        String host = etHost.getText().toString();
        String type = tvType.getText().toString();
        String xz = tvXz.getText().toString();
        String size = tvSize.getText().toString();
        String introduce = etIntroduce.getText().toString();

        if (name.isEmpty()) {
            ToastUtil.show(this, "请输入企业名称");
            return;
        }
        if (registNumbers.toString().isEmpty()) {
            ToastUtil.show(this, "请输入统一社会信用代码或注册号");
            return;
        }
        // The region label still showing its placeholder text "选择区域" means no region has been
        // chosen.
        if (tv_area.getText().toString().equals("选择区域")) {
            ToastUtil.show(this, "请选择区域");
            return;
        }
        if (registAddress.toString().isEmpty()) {
            ToastUtil.show(this, "请输入地址(营业地址)");
            return;
        }
        if (host.isEmpty()) {
            ToastUtil.show(this, "请输入企业法人");
            return;
        }

        if (type.isEmpty()) {
            ToastUtil.show(this, "请选择企业类型");
            return;
        }
        if (xz.isEmpty()) {
            ToastUtil.show(this, "请选择企业性质");
            return;
        }
        if (size.isEmpty()) {
            ToastUtil.show(this, "请选择人员规模");
            return;
        }
        if (introduce.isEmpty()) {
            ToastUtil.show(this, "请选择公司介绍");
            return;
        }
        // Both images must be set, either prefilled from the server or uploaded in this session.
        if (yyzzPath.isEmpty()) {
            ToastUtil.show(this, "请选择营业执照照片");
            return;
        }
        if (logoPath.isEmpty()) {
            ToastUtil.show(this, "请选择LOGO照片");
            return;
        }

        // The display text and code of each picker are both stored, e.g. setTextType gets the
        // label and setIntType gets typeMode.
        EnterpriseCreatModel entRegAddress = new EnterpriseCreatModel();

        entRegAddress.setTextSize(size);
        entRegAddress.setIntSize(sizeMode);
        entRegAddress.setTextType(type);
        entRegAddress.setIntType(typeMode);
        entRegAddress.setTextXz(xz);
        entRegAddress.setIntXz(xzMode);
        entRegAddress.setTvHost(host);
        entRegAddress.setTvName(name);
        entRegAddress.setTvPhone(phone);
        entRegAddress.setTvIntroduce(introduce);
        entRegAddress.setTvRegistnumbers(registNumbers);
        // The full address is the region label followed by the street text, the reverse of the
        // split done in initView.
        entRegAddress.setTvRegistaddress(tv_area.getText().toString() + registAddress);
        entRegAddress.setYyzzPath(yyzzPath);
        entRegAddress.setLogoPath(logoPath);
        entRegAddress.setFormImage(formImage);
        Intent intent = new Intent(this, EnterpriseCreateNextActivity.class);
        intent.putExtra("bean", entRegAddress);
        intent.putExtra("id", id);
        // Request code 99 lets onActivityResult close this screen when the next step returns.
        startActivityForResult(intent, 99);
    }

    /**
     * One handler for every clickable view, dispatched on the view id.
     */
    @OnClick({R.id.linear_selectarea, R.id.iv_xz, R.id.iv_type, R.id.iv_size, R.id.layout_back, R.id.sure_btn, R.id.iv_yyzz, R.id.iv_logo, R.id.tv_xz, R.id.tv_type, R.id.tv_size, R.id.iv_logo_delete, R.id.iv_yyzz_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_selectarea:
                showPickerView();
                break;
            case R.id.layout_back:
                finish();
                break;
            case R.id.sure_btn:
                // Rapid repeated taps are dropped, so a burst of clicks starts the next step only
                // once.
                if (!DoubleUtils.isFastDoubleClick()) {
                    submit();
                }
                break;
            case R.id.iv_logo:
                // An empty path means the slot is empty, so a tap picks an image; otherwise the
                // current image is previewed.
                if (logoPath.isEmpty()) {
                    pickImage(LOGO_FLAG);
                } else {

                    // logoMedia is set only by a local pick. For an image loaded from the server
                    // it stays null, so logoPath, which then holds the full URL, is shown.
                    Global.BigPictureShowList.clear();
                    // The shared Global.BigPictureShowList is cleared first so the preview holds
                    // exactly this one picture, opened at index 0.
                    CommonPicture commonPicture = new CommonPicture();
                    commonPicture.path = logoMedia != null ? logoMedia.getPath() : logoPath;
                    Global.BigPictureShowList.add(commonPicture);
                    BigPictureShowActivity.startActivity(EnterpriseCreateActivity.this, 0);
                }
                break;
            case R.id.iv_yyzz:
                if (yyzzPath.isEmpty()) {
                    pickImage(ZZ_FLAG);
                } else {

                    Global.BigPictureShowList.clear();
                    CommonPicture commonPicture = new CommonPicture();
                    // Same rule as the logo: the local file when one was picked, otherwise the
                    // stored path.
                    commonPicture.path = yyzzMedia != null ? yyzzMedia.getPath() : yyzzPath;
                    Global.BigPictureShowList.add(commonPicture);
                    BigPictureShowActivity.startActivity(EnterpriseCreateActivity.this, 0);
                }
                break;
            case R.id.iv_xz:
            case R.id.tv_xz:
                onXz();
                break;
            case R.id.iv_type:
            case R.id.tv_type:
                onType();
                break;
            case R.id.iv_size:
            case R.id.tv_size:
                onSize();
                break;
            case R.id.iv_logo_delete:
                //logo删除按钮
                logoPath = "";
                // Clearing the path is enough for submit to treat the logo as missing again.
                ivLogo.setImageResource(R.drawable.enterprise_logo);
                iv_logo_delete.setVisibility(View.GONE);
                break;
            case R.id.iv_yyzz_delete:
                //企业营业照删除按钮
                yyzzPath = "";
                ivYyzz.setImageResource(R.drawable.enterprise_zz);
                iv_yyzz_delete.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Empty hook; sizeList is not filled here.
     */
    public void onSizeData() {
    }


    public void onTypeData() {
    }

    public void onXzData() {

    }

    /**
     * 企业类型
     */
    public void onType() {
        // Opens a single-choice picker starting at the first entry; it does nothing while typeList
        // is empty.
        if (typeList.size() > 0) {
            SinglePicker<WheelEntType> picker = new SinglePicker<>(this, typeList);
            picker.setCanceledOnTouchOutside(false);
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setTitleText("企业类型");
            picker.setCancelTextColor(getResources().getColor(R.color.black));
            picker.setTextColor(getResources().getColor(R.color.black));
            picker.setTitleTextColor(getResources().getColor(R.color.black));
            picker.setLabelTextColor(getResources().getColor(R.color.black));
            picker.setSubmitTextColor(getResources().getColor(R.color.black));
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<WheelEntType>() {
                @Override
                public void onItemPicked(int index, WheelEntType item) {
                    tvType.setText(item.getValueName());
                    tvType.setTextColor(getResources().getColor(R.color.black));
                    // The code stored here is what submit sends as the type code; the label only
                    // goes to the text view.
                    typeMode = item.getValue();
                }
            });
            picker.show();
        }
    }

    /**
     * 企业性质
     */
    public void onXz() {
        // Same flow as onType, applied to xzList, tvXz and xzMode.
        if (xzList.size() > 0) {
            SinglePicker<WheelEntType> picker = new SinglePicker<>(this, xzList);
            picker.setCanceledOnTouchOutside(false);
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setTitleText("企业性质");
            picker.setCancelTextColor(getResources().getColor(R.color.black));
            picker.setTextColor(getResources().getColor(R.color.black));
            picker.setTitleTextColor(getResources().getColor(R.color.black));
            picker.setLabelTextColor(getResources().getColor(R.color.black));
            picker.setSubmitTextColor(getResources().getColor(R.color.black));
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<WheelEntType>() {
                @Override
                public void onItemPicked(int index, WheelEntType item) {
                    tvXz.setText(item.getValueName());
                    tvXz.setTextColor(getResources().getColor(R.color.black));
                    xzMode = item.getValue();
                }
            });
            picker.show();
        }
    }

    /**
     * 规模
     */
    public void onSize() {
        // Same flow as onType, applied to sizeList, tvSize and sizeMode.
        if (sizeList.size() > 0) {
            SinglePicker<WheelEntType> picker = new SinglePicker<>(this, sizeList);
            picker.setCanceledOnTouchOutside(false);
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setTitleText("人员规模");
            picker.setCancelTextColor(getResources().getColor(R.color.black));
            picker.setTextColor(getResources().getColor(R.color.black));
            picker.setTitleTextColor(getResources().getColor(R.color.black));
            picker.setLabelTextColor(getResources().getColor(R.color.black));
            picker.setSubmitTextColor(getResources().getColor(R.color.black));
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<WheelEntType>() {
                @Override
                public void onItemPicked(int index, WheelEntType item) {
                    tvSize.setText(item.getValueName());
                    tvSize.setTextColor(getResources().getColor(R.color.black));
                    sizeMode = item.getValue();
                }
            });
            picker.show();
        }
    }


    /**
     * Uploads one image file. The callback writes the returned server path into the slot chosen by
     * ivFlag and shows the local file in the matching ImageView.
     */
    private void requestUpload(final File czfile) {

        // Without a logged-in user with a netUser nothing is sent, and no dialog or message
        // appears.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }

        // The request is tagged with this activity, so cancelling by that tag aborts it.
        PostRequest<String> request = OkGo.<String>post(Api.ENTERPRISE_UPLOAD_PICTURE).tag(this);
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            request.headers("token", Global.netUserData.token);
        }
        // The file part is added only if the file still exists; the other parameters are sent
        // either way.
        if (czfile.exists()) {
            request.params("file", czfile);
        }
        request
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("imageType", "101")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // No dialog is shown once the activity is finishing, since showing one
                        // then would be against a closing window.
                        if (isFinishing()) {
                            return;
                        }
                        // A dialog already showing is reused instead of being replaced by a second
                        // one.
                        if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                            uploadingDialog = UploadingDialog.createDialog(EnterpriseCreateActivity.this);
                            uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    LogUtil.e("onCancel");
                                    // Cancelling the dialog aborts every request tagged with this
                                    // activity, not just this upload.
                                    OkGo.getInstance().cancelTag(EnterpriseCreateActivity.this);
                                }
                            });
                            uploadingDialog.setMessage("正在上传图片：" + 0 + "%");
                            uploadingDialog.setCanceledOnTouchOutside(false);
                            uploadingDialog.setCancelable(true);
                            uploadingDialog.show();
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        if (uploadingDialog != null) {
                            // The fraction runs from 0 to 1 and is scaled to a whole percentage:
                            // 0.456 becomes 45, since the cast truncates.
                            uploadingDialog.setMessage((int) (100 * progress.fraction));
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                        LogUtil.e(response.body());
                        // A body that fails to parse leaves this null, so the user sees only the
                        // dialog close.
                        UploadFlieModel uploadFlieModel = null;
                        try {
                            uploadFlieModel = FastJsonUtils.parseObject(response.body(), UploadFlieModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (uploadFlieModel != null) {
                            // Code 0 means success; any other code is passed to the
                            // application-wide toast together with the server message.
                            if (uploadFlieModel.getCode() == 0) {
                                if (uploadFlieModel.getData() != null) {
                                    LogUtil.e("图片全部上传完毕");

                                    // ivFlag was set in onActivityResult before this upload began,
                                    // so it decides which path and preview to update.
                                    if (ivFlag == ZZ_FLAG) {
                                        // Only the first returned entry is used, matching the
                                        // single file sent.
                                        yyzzPath = uploadFlieModel.getData().get(0).getPath();
                                        ImageLoader.getInstance().loadImage(EnterpriseCreateActivity.this, czfile, ivYyzz);
                                        iv_yyzz_delete.setVisibility(View.VISIBLE);
                                    } else if (ivFlag == LOGO_FLAG) {
                                        logoPath = uploadFlieModel.getData().get(0).getPath();
                                        ImageLoader.getInstance().loadImage(EnterpriseCreateActivity.this, czfile, ivLogo);
                                        iv_logo_delete.setVisibility(View.VISIBLE);
                                    }


                                }
                            } else {
                                LastHcgjApplication.showCodeToast(EnterpriseCreateActivity.this, uploadFlieModel.getCode(), uploadFlieModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On error only the dialog closes; the image slot keeps its previous
                        // value.
                        super.onError(response);
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Routes gallery results to the upload and closes this screen after the next step returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片、视频、音频选择结果回调
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // A non-empty selection comes from pickImage; its request code, 0 or 1, picks the slot.
        if (selectList.size() > 0) {

            if (requestCode == ZZ_FLAG) {
                // ivFlag is recorded before the upload starts, because the upload callback reads
                // it to choose the slot.
                ivFlag = ZZ_FLAG;
                yyzzMedia = selectList.get(0);
                uploadImg(selectList);

            } else if (requestCode == LOGO_FLAG) {
                ivFlag = LOGO_FLAG;
                logoMedia = selectList.get(0);

                uploadImg(selectList);
            }
        } else if (requestCode == 99) {
            // Request code 99 with no selection is the return from EnterpriseCreateNextActivity,
            // so this form closes as well.
            if (requestCode == 99) {
                finish();
            }
        }
    }

    /**
     * Local path of the most recent image chosen for upload.
     */
    private String albumpath;

    /**
     * Resolves the best local path for each selected image and uploads only the first one, and
     * only if that file exists.
     */
    private void uploadImg(List<LocalMedia> images) {
        if (images != null && images.size() > 0) {
            List<CommonPicture> pictureList = new ArrayList<>();
            pictureList.clear();
            //图片
            for (LocalMedia file : images) {
                CommonPicture picture = new CommonPicture();
                picture.path = file.getPath();
                // Later checks overwrite earlier ones, so the precedence is compressed, then
                // cropped, then original: a cropped and compressed image uploads its compressed
                // file.
                if (file.isCut()) {
                    picture.path = file.getCutPath();
                }
                if (file.isCompressed()) {
                    picture.path = file.getCompressPath();
                }
                pictureList.add(picture);
            }
            if (pictureList.size() > 0) {
                // Only index 0 is uploaded, which matches the single-selection mode used in
                // pickImage.
                albumpath = pictureList.get(0).path;
                if (albumpath != null && !TextUtils.isEmpty(albumpath)) {
                    File f = new File(albumpath);
                    if (f.exists()) {
                        requestUpload(f);
                    }
                }
            }
        }
    }

    /**
     * Opens this screen with an optional entry to prefill; passing null starts an empty form.
     */
    public static void startActivity(Context context, EnterpriseDetailModel.DataBean entRegAddress) {
        Intent intent = new Intent(context, EnterpriseCreateActivity.class);
        intent.putExtra("bean", entRegAddress);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(0);
    }
}
