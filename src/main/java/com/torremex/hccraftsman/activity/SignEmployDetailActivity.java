/*
 * Shows one recruitment post with its workers, and lets the user add workers by photographing an
 * ID card or by scanning a code. onCreate reads the post id and starting tab from the intent,
 * binds the views, puts three list fragments in a ViewPager and fetches the post details over HTTP
 * to fill the header. At the end of view setup it starts the OCR token request, and recIDCard only
 * goes ahead once that request has succeeded. The ID-card flow runs checkCameraPermissionphoto,
 * then idCardCamera, then onActivityResult, then recIDCard, and carries the photo path between
 * them in idCardPath. onResume reloads every fragment.
 */
package com.torremex.hccraftsman.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.MipcaActivityCapture;
import com.torremex.hccraftsman.fragment.SignEmployWorkerListFragment;
import com.torremex.hccraftsman.model.SignEmployDetailModel;
import com.torremex.hccraftsman.model.WorkerPublicItemEntity;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SignEmployDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_sed_title)
    TextView tvSedTitle;
    @BindView(R.id.tv_sed_salary)
    TextView tvSedSalary;
    @BindView(R.id.tv_sed_adress)
    TextView tvSedAdress;
    @BindView(R.id.tv_sed_date)
    TextView tvSedDate;
    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Bottom bar that is visible only while the tab at index 2 is active, whether that tab was the
     * starting tab or was selected later.
     */
    @BindView(R.id.linear_bottom)
    LinearLayout linear_bottom;


    /**
     * Post id from the "id" extra; it is sent to the detail request, to each fragment, to the
     * authorization screen and to the scanner.
     */
    private String recruitId;

    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Starting tab from the "mTabPos" extra; it is -1 when the extra is absent.
     */
    private int mTabPos;

    /**
     * Fragments in tab order, so a list index equals a page position; onPageSelected and the
     * adapter both depend on this.
     */
    private List<SignEmployWorkerListFragment> mFragments = new ArrayList<>();

    /**
     * Titles for applied, hired and temporary workers; their count sets how many fragments are
     * built and how many pages the adapter reports.
     */
    private String[] tabTitles = {"已申请", "已录用", "临工"};

    /**
     * Index of the selected page, updated in onPageSelected; it starts at 0.
     */
    private int curTab = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_employ_detail);

        // The keys match the ones written by startActivity below.
        recruitId = getIntent().getStringExtra("id");
        mTabPos = getIntent().getIntExtra("mTabPos", -1);

        // Binding must come after setContentView so that the views exist, and before initView,
        // which uses them.
        ButterKnife.bind(this);

        initView();
        requestDetail();

    }

    private void initView() {
        titleTv.setText("岗位工人");
        // The page listener is registered after setCurrentItem, so it is not called for the
        // starting page; the bottom bar's first state is therefore set here from mTabPos.
        if (mTabPos == 2) {
            linear_bottom.setVisibility(View.VISIBLE);

        } else {
            linear_bottom.setVisibility(View.GONE);

        }

        for (int i = 0; i < tabTitles.length; i++) {
            // Each fragment receives its index and the post id; index 2 is the tab titled for
            // temporary workers.
            SignEmployWorkerListFragment tfragment = new SignEmployWorkerListFragment(i, this.recruitId);
            tfragment.setTabPos(i);
            mFragments.add(tfragment);
        }
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);

        // curTab is still 0 at this point, so this always bolds the first tab's title.
        slidingLayoutTab.getTitleView(curTab).getPaint().setFakeBoldText(true);
        viewPager.setCurrentItem(mTabPos);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                curTab = position;
                if (mFragments != null && mFragments.size() > 0) {
                    // Each time a page is selected, the position is set again on its fragment and
                    // sendMessage is called on it.
                    mFragments.get(position).setTabPos(position);
                    mFragments.get(position).sendMessage();
                }
                if (curTab == 2) {
                    linear_bottom.setVisibility(View.VISIBLE);

                } else {
                    linear_bottom.setVisibility(View.GONE);

                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        initAccessTokenWithAkSk();

    }


    /**
     * Serves fragments from the shared list. The page count comes from tabTitles, so the list must
     * hold at least that many entries, or getItem throws.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<SignEmployWorkerListFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<SignEmployWorkerListFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public SignEmployWorkerListFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Left empty, so the base class never detaches a fragment whose page scrolls out of range;
         * all three fragments stay attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

    }


    /**
     * Fetches the post by recruitId, with the request tagged with this activity;
     * LoadingDialogCallback is given the loading text from Constants.
     */
    private void requestDetail() {
        OkGo.<String>get(Api.GET_RECRUITMENT_DETAIL)
                .tag(this)
                .params("id", recruitId)

                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SignEmployDetailModel baseModel = null;
                        // A body that fails to parse leaves baseModel null, and then nothing is
                        // shown and no toast appears.
                        try {
                            baseModel = FastJsonUtils.parseObject(response.body(), SignEmployDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (baseModel != null) {
                            // Code 0 means success; any other code goes to showCodeToast together
                            // with the server message.
                            if (baseModel.code == 0) {
                                // The header is filled only when both data and netRecruit are
                                // present.
                                if (baseModel.data != null && baseModel.data.netRecruit != null) {
                                    setData(baseModel.data.netRecruit);

                                }

                            } else {
                                LastHcgjApplication.showCodeToast(SignEmployDetailActivity.this, baseModel.code, baseModel.msg);

                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        LastHcgjApplication.showResultToast(SignEmployDetailActivity.this, response);
                    }
                });
    }

    /**
     * Each header field is overwritten only when its value is non-empty, so an empty value keeps
     * the text from the layout.
     */
    private void setData(WorkerPublicItemEntity netRecruit) {
        if (!TextUtils.isEmpty(netRecruit.workerTypeName)) {
            tvSedTitle.setText(netRecruit.workerTypeName);
        }
        if (!TextUtils.isEmpty(netRecruit.address)) {
            tvSedAdress.setText(netRecruit.address);
        }

        // Both settleType and salary must be non-empty, even for type 3, which ignores the salary.
        // For example, settleType "2" with salary "300" shows "300", settleType "3" shows "/面议"
        // (negotiable), and any other type leaves the view unchanged.
        if (!TextUtils.isEmpty(netRecruit.settleType) && !TextUtils.isEmpty(netRecruit.salary)) {
            if ("1".equals(netRecruit.settleType)) {
                tvSedSalary.setText(netRecruit.salary);

            } else if ("2".equals(netRecruit.settleType)) {
                tvSedSalary.setText(netRecruit.salary);

            } else if ("3".equals(netRecruit.settleType)) {
                tvSedSalary.setText("/面议");

            }
        }

        if (!TextUtils.isEmpty(netRecruit.createDate)) {
            tvSedDate.setText(netRecruit.createDate);

        }

    }

    /**
     * Progress dialog for one recognition; recIDCard creates it and either OCR callback dismisses
     * it.
     */
    private ProgressDialog dialog;

    /**
     * Output path of the latest ID photo; idCardCamera sets it and onActivityResult reads it back,
     * since the path is not taken from the result intent.
     */
    private String idCardPath;
    private static final int REQUEST_CODE_CAMERA = 102;

    @OnClick({R.id.layout_back, R.id.tv_scan_idcard, R.id.tv_scan_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_scan_idcard:
                checkCameraPermissionphoto();

                break;
            case R.id.tv_scan_id:
                checkCameraPermissionphotoscan();


                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 拍照返回，识别身份证正面
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA && data != null) {
            // contentType is read from the result data and must equal the "IDCardFront" value that
            // idCardCamera put into the camera intent.
            String contentType = data.getStringExtra("contentType");
            String   filePath = idCardPath;
            if (!TextUtils.isEmpty(contentType) && "IDCardFront".equals(contentType)) {
                if (!TextUtils.isEmpty(filePath)) {
                    LogUtil.e(filePath);
                    recIDCard("front", filePath);
                }
            }

        }

    }


    /**
     * Becomes true only when initAccessTokenWithAkSk succeeds; until then recIDCard shows an error
     * dialog instead of calling OCR.
     */
    private boolean hasGotToken = false;


    /**
     * 身份证识别
     *
     * @param strType  身份证面
     * @param fromFile 图片路径
     */
    private void recIDCard(String strType, String fromFile) {
        if (!hasGotToken) {
            tipDialog(SignEmployDetailActivity.this, "识别失败，请检查图片质量！", "我知道了", R.drawable.dialog_error_icon_red);
            return;
        }
        File imageFile = new File(fromFile);
        // If the file is missing, nothing happens: no dialog and no message.
        if (imageFile.exists()) {
            // The dialog is skipped when the activity is finishing, but recognition still runs.
            if (!isFinishing()) {
                dialog = new ProgressDialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);

                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.setMessage("正在识别");

                dialog.show();
            }

            IDCardParams param = new IDCardParams();
            param.setImageFile(imageFile);
            // The only caller passes "front".
            param.setIdCardSide(strType);
            param.setDetectDirection(true);
            param.setImageQuality(40);

            // 调用身份证识别服务
            OCR.getInstance(SignEmployDetailActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();

                    }
                    if (result != null) {
                        LogUtil.e("ImageStatus", result.getImageStatus());
                        // "normal" marks a usable image. The launch is posted to handler and
                        // happens only when an ID number was read; the other known statuses each
                        // get a toast.
                        if ("normal" .equals(result.getImageStatus())) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {

                                    if (result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().toString())) {

                                        // Opens the authorization screen with the ID number that
                                        // was read, the literal "1" and the post id.
                                        AuthorizationWorkerActivity.startActivity(SignEmployDetailActivity.this, result.getIdNumber().toString(), "1", recruitId);

                                    }

                                }
                            });


                        } else if ("non_idcard" .equals(result.getImageStatus()))   // 上传的图片中不包含身份证
                        {
                            ToastUtil.show(SignEmployDetailActivity.this, "请使用正确的身份证");


                        } else if ("reversed_side" .equals(result.getImageStatus())) // 身份证正反面颠倒
                        {
                            ToastUtil.show(SignEmployDetailActivity.this, "身份证正反面颠倒");


                        } else if ("blurred" .equals(result.getImageStatus()))
                        {
                            ToastUtil.show(SignEmployDetailActivity.this, "身份证模糊,请重新识别");


                        } else if ("over_exposure" .equals(result.getImageStatus()))
                        {
                            ToastUtil.show(SignEmployDetailActivity.this, "身份证关键字段反光或过曝,请重新识别");


                        } else if ("over_dark" .equals(result.getImageStatus()))
                        {
                            ToastUtil.show(SignEmployDetailActivity.this, "身份证欠曝（亮度过低）,请重新识别");


                        } else if ("other_type_card" .equals(result.getImageStatus()))
                        {
                            ToastUtil.show(SignEmployDetailActivity.this, "请使用正确的身份证");


                        } else {
                            // Any image status not matched above gets the generic retry dialog.
                            tipDialog(SignEmployDetailActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);


                        }
                    } else {
                        // A null result is handled the same way as a failed recognition.
                        tipDialog(SignEmployDetailActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);


                    }

                }

                @Override
                public void onError(OCRError error) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();

                    }
                    LogUtil.e("onError: " + error.getErrorCode());
                    LogUtil.e("onError: " + error.getMessage());

                    // Codes 429 and 510 get the message saying the recognition limit has been
                    // reached and the data must be entered by hand; every other code gets the
                    // generic retry message.
                    if (error.getErrorCode() == 429 || error.getErrorCode() == 510) {
                        tipDialog(SignEmployDetailActivity.this, "识别次数限制，请手动录入", "我知道了", R.drawable.dialog_error_icon_red);

                    } else {
                        tipDialog(SignEmployDetailActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);


                    }

                }
            });
        }
    }

    /**
     * Opens the OCR camera screen to photograph the front of an ID card.
     */
    private void idCardCamera() {


        // The current millisecond count keeps each photo file name unique within the camera
        // directory.
        idCardPath = Utils.getCameraPath(this) + File.separator + System.currentTimeMillis() + ".jpg";

        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", idCardPath);
        intent.putExtra("nativeEnable",
                true);
        // 设置之后CameraActivity中不再自动初始化和释放模型，由CameraNativeHelper手动初始化
        intent.putExtra("nativeEnableManual",
                true);

        // onActivityResult checks for this contentType before it starts recognition.
        intent.putExtra("contentType",
                "IDCardFront");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);


    }


    /**
     * 用明文ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // The request runs asynchronously. On success it sets hasGotToken and then initializes the
        // camera license; on failure it only prints the stack trace, so hasGotToken stays false.
        OCR.getInstance(SignEmployDetailActivity.this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                hasGotToken = true;
                initLicense();

            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();

            }
        }, SignEmployDetailActivity.this, OtherUtils.getBaiduAiApiKey(), OtherUtils.getBaiduAiSecretKey());
    }

    private void initLicense() {
        // Needs the license held by the OCR instance, which is why only the token success callback
        // calls this method.
        CameraNativeHelper.init(this, OCR.getInstance(SignEmployDetailActivity.this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        switch (errorCode) {
                            case 10:
                            case 11:
                            case 12:
                                break;
                            default:
                                String.valueOf(errorCode);
                                break;
                        }
                    }
                });
    }

    /**
     * Requests camera and storage permissions, then opens the ID camera. On denial it shows a
     * toast and, when the denial is permanent, a dialog that leads to settings.
     */
    public void checkCameraPermissionphoto() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        idCardCamera();

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(SignEmployDetailActivity.this, "拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(SignEmployDetailActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(SignEmployDetailActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * Makes the same permission request, but on grant opens the code scanner for this post.
     */
    public void checkCameraPermissionphotoscan() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent();
                        // The scanner receives actionType "5" and the post id; CLEAR_TOP closes
                        // any activities above an existing scanner instance in the task.
                        intent.putExtra("actionType", "5");
                        intent.putExtra("id", recruitId);
                        intent.setClass(SignEmployDetailActivity.this, MipcaActivityCapture.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(intent, 4);

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(SignEmployDetailActivity.this, "拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(SignEmployDetailActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(SignEmployDetailActivity.this, permissions);
                        }
                    }
                });
    }


    /**
     * Asks every non-null fragment to reload. onResume calls this, so the lists update after the
     * camera, authorization or scanner screens return.
     */
    public void refreshData() {
        for (SignEmployWorkerListFragment fragment : mFragments) {
            if (fragment != null) {
                fragment.refreshData();
            }
        }

    }

    /**
     * Writes the extras under the keys that onCreate reads; passing 2 opens the temporary-worker
     * tab with the bottom bar shown.
     */
    public static void startActivity(Context context, String id, int mTabPos) {
        Intent intent = new Intent(context, SignEmployDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("mTabPos", mTabPos);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();

    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

}
