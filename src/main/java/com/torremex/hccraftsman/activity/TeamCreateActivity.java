/*
 * Collects a work team's registration form (name, address, phone, team type, trade type, team
 * scale, introduction and one uploaded image) and posts it to the team-create endpoint. An image
 * moves from pickImage, which requests permissions and opens the gallery, to onActivityResult,
 * where the request code picks the slot. It then goes to uploadImg, which chooses the best local
 * path, and to requestUpload, which posts the file and stores the returned server URL in yyzzPath
 * for slot 0. Three pickers set the numeric codes teamMode, sizeMode and gzMode along with their
 * labels. submit checks the label texts and yyzzPath, then sends the codes with the user's id and
 * token.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import com.torremex.hccraftsman.model.EnterpriseTypeModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.model.WheelEntType;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TeamCreateActivity extends BaseActivity {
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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_registaddress)
    EditText etRegistaddress;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_gztype)
    TextView tv_gztype;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_size)
    ImageView ivSize;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.iv_logo_delete)
    ImageView iv_logo_delete;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    /**
     * Created in the upload's onStart and reused only while it is still showing; upload success
     * and error both dismiss it.
     */
    private UploadingDialog uploadingDialog;
    /**
     * Server URL returned by a successful upload into slot 0. Empty means no image: submit refuses
     * to send, and tapping either image opens the gallery instead of the preview.
     */
    private String yyzzPath = "";
    /**
     * Slot of the latest gallery result: 0 from iv_yyzz, 1 from iv_logo, 99 before any result. The
     * upload success callback reads it to decide where the URL goes.
     */
    private int ivFlag = 99;
    private String albumpath;
    /**
     * The media picked for slot 0, kept so the full-screen preview can show its local path.
     */
    private LocalMedia logoMedia;
    private String logoPath = "";
    private Handler handler = new Handler();
    /**
     * Id chosen in onGz (0 to 2) and sizeMode the id chosen in onSize (0 to 4); both stay 99 until
     * a pick is made.
     */
    private int teamMode = 99;
    private int sizeMode = 99;
    /**
     * Holds the value string of the WheelEntType chosen in onType, sent as workerTypeId.
     */
    private String gzMode = "99";//工种类型
    /**
     * Options for the trade-type picker; onType opens nothing while this list is empty.
     */
    private ArrayList<WheelEntType> typeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_create);
        // Binding must follow setContentView, because ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);

        initGzType();//获取工种类型
        initView();
    }

    private void initView() {
        titleTv.setText("班组入驻");
        // Assumes Global.netUserData and its netUser are already set by login; the phone field is
        // filled from there rather than typed.
        etPhone.setText(Global.netUserData.netUser.phone);
    }

    /**
     * The flag is passed to forResult as the request code, so it comes back unchanged in
     * onActivityResult: 0 for iv_yyzz, 1 for iv_logo. The gallery allows one image, hides the
     * camera tile and compresses the result.
     */
    private void pickImage(int flag) {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        PictureSelector.create(TeamCreateActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(false)
                                .maxSelectNum(1)
                                .selectionMode(PictureConfig.SINGLE)
                                .compress(true)
                                .forResult(flag);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean all) {
                        ToastUtil.show(TeamCreateActivity.this, "权限被拒绝，无法读取相册！");
                        // Once a permission is permanently denied the system will not prompt
                        // again, so the user is pointed to the settings dialog instead.
                        if (XXPermissions.isPermanentDenied(TeamCreateActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(TeamCreateActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * Checks the fields in a fixed order, and the first failure shows its toast and returns. For
     * example, an empty name with an empty address shows only the name message.
     */
    private void submit() {
        String name = etName.getText().toString();
        String address = etRegistaddress.getText().toString();
        String phone = etPhone.getText().toString();
        String type = tvType.getText().toString();
        String size = tvSize.getText().toString();
        String introduce = etIntroduce.getText().toString();
        String gztype = tv_gztype.getText().toString();
        if (name.isEmpty()) {
            ToastUtil.show(this, "请输入班组名称");
            return;
        }
        if (address.toString().isEmpty()) {
            ToastUtil.show(this, "请输入地址");
            return;
        }
        if (type.isEmpty()) {
            ToastUtil.show(this, "请选择班组类型");
            return;
        }
        if (gztype.isEmpty()) {
            ToastUtil.show(this, "请选择工种类型");
            return;
        }
        if (size.isEmpty()) {
            ToastUtil.show(this, "请选择班组规模");
            return;
        }
        if (introduce.isEmpty()) {
            ToastUtil.show(this, "请选择公司介绍");
            return;
        }
        if (yyzzPath.isEmpty()) {
            ToastUtil.show(this, "请选择LOGO照片");
            return;
        }
        // Sends the numeric codes, not the label texts the checks above read. The activity tag
        // lets OkGo cancel this request by tag.
        PostRequest request = (PostRequest) OkGo.post(Api.TEAM_CREATE)
                .tag(TeamCreateActivity.this)
                .params("userId", Global.netUserData.netUser.id)
                .params("token", Global.netUserData.token)
                .params("name", name)
                .params("address", address)
                .params("phone", phone)
                .params("teamType", "" + teamMode)
                .params("workerTypeId", "" + gzMode)
                .params("teamScale", "" + sizeMode)
                .params("teamLittle", introduce)
                .params("teamLogo", yyzzPath);
        request.execute(new LoadingDialogCallback(TeamCreateActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel jsonData = null;
                try {
                    // A body that fails to parse leaves jsonData null, so the user sees nothing
                    // further from this response.
                    jsonData = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (jsonData != null) {
                    // Code 0 means success; any other code is passed with the server message to
                    // the shared code toast.
                    if (jsonData.code != 0) {
                        LastHcgjApplication.showCodeToast(TeamCreateActivity.this, jsonData.code, jsonData.msg);
                    } else {
                        ToastUtil.show(TeamCreateActivity.this, "入驻成功");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 2000);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(TeamCreateActivity.this, response);
            }
        });

    }

    /**
     * tv_type and iv_type open onGz (team type), while tv_gztype and iv_gztype open onType (trade
     * type).
     */
    @OnClick({R.id.layout_back, R.id.iv_yyzz, R.id.iv_logo, R.id.tv_type, R.id.iv_type, R.id.tv_size, R.id.iv_size,
            R.id.tv_gztype,R.id.iv_gztype,
            R.id.iv_logo_delete, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_type:
            case R.id.iv_type:
                onGz();
                break;
            case R.id.tv_size:
            case R.id.iv_size:
                onSize();
                break;
            case R.id.tv_gztype:
            case R.id.iv_gztype:
                onType();
                break;
            case R.id.iv_logo_delete:
                // Clearing yyzzPath makes submit refuse to send again and restores the placeholder
                // drawable.
                yyzzPath = "";
                ivYyzz.setImageResource(R.drawable.img_team);
                iv_logo_delete.setVisibility(View.GONE);
                break;
            case R.id.iv_logo:
                // Both image taps test yyzzPath, so after a slot-0 upload a tap on either image
                // opens the preview of logoMedia.
                if (yyzzPath.isEmpty()) {
                    pickImage(1);
                } else {
                    if (logoMedia != null) {
                        Global.BigPictureShowList.clear();
                        CommonPicture commonPicture = new CommonPicture();
                        commonPicture.path = logoMedia.getPath();

                        Global.BigPictureShowList.add(commonPicture);
                    }
                    // Opens the viewer at index 0. The shared list is refilled only when logoMedia
                    // is set; otherwise it keeps whatever it already held.
                    BigPictureShowActivity.startActivity(TeamCreateActivity.this, 0);
                }
                break;
            case R.id.iv_yyzz:
                if (yyzzPath.isEmpty()) {
                    pickImage(0);
                } else {
                    if (logoMedia != null) {
                        Global.BigPictureShowList.clear();
                        CommonPicture commonPicture = new CommonPicture();
                        commonPicture.path = logoMedia.getPath();

                        Global.BigPictureShowList.add(commonPicture);
                    }
                    BigPictureShowActivity.startActivity(TeamCreateActivity.this, 0);
                }
                break;
            case R.id.sure_btn:
                // The double-click guard stops two rapid taps from posting the same form twice.
                if (!DoubleUtils.isFastDoubleClick()) {
                    submit();
                }
                break;
        }
    }
    public void initGzType() {
    }
    /**
     * Each pick copies the item's display name into the label, turns the label black and keeps its
     * value in gzMode for submit.
     */
    public void onType() {
        if (typeList.size()>0) {
            SinglePicker picker = new SinglePicker(this, typeList);
            picker.setCanceledOnTouchOutside(false);
            // The wheel starts at the first entry on every opening, not at the previous choice.
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setTitleText("工种类型");
            picker.setCancelTextColor(getResources().getColor(R.color.black));
            picker.setTextColor(getResources().getColor(R.color.black));
            picker.setTitleTextColor(getResources().getColor(R.color.black));
            picker.setLabelTextColor(getResources().getColor(R.color.black));
            picker.setSubmitTextColor(getResources().getColor(R.color.black));
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<WheelEntType>() {
                @Override
                public void onItemPicked(int index, WheelEntType item) {
                    tv_gztype.setText(item.getValueName());
                    tv_gztype.setTextColor(getResources().getColor(R.color.black));
                    gzMode = item.getValue();
                }

            });
            picker.show();
        }
    }
    /**
     * Ids 0 to 4 follow the five scale ranges in order. Picking the second entry, 10-30 people,
     * sets sizeMode to 1 and the label to its text.
     */
    public void onSize() {
        List<EnterpriseTypeModel> list = new ArrayList();
        list.add(new EnterpriseTypeModel(0, "小于10人"));
        list.add(new EnterpriseTypeModel(1, "10-30人"));
        list.add(new EnterpriseTypeModel(2, "30-50人"));
        list.add(new EnterpriseTypeModel(3, "50-100人"));
        list.add(new EnterpriseTypeModel(4, "大于100人"));
        SinglePicker picker = new SinglePicker(this, list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText("班组规模");
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<EnterpriseTypeModel>() {
            @Override
            public void onItemPicked(int index, EnterpriseTypeModel item) {
                tvSize.setText(item.getType());
                tvSize.setTextColor(getResources().getColor(R.color.black));
                sizeMode = item.getId();
            }

        });
        picker.show();
    }

    /**
     * Ids 0 to 2 follow the three team types in order, and the chosen id goes into teamMode.
     */
    public void onGz() {
        List<EnterpriseTypeModel> list = new ArrayList();
        list.add(new EnterpriseTypeModel(0, "长期"));
        list.add(new EnterpriseTypeModel(1, "突击"));
        list.add(new EnterpriseTypeModel(2, "正常"));
        SinglePicker picker = new SinglePicker(this, list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText("班组类型");
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<EnterpriseTypeModel>() {
            @Override
            public void onItemPicked(int index, EnterpriseTypeModel item) {
                tvType.setText(item.getType());
                tvType.setTextColor(getResources().getColor(R.color.black));
                teamMode = item.getId();
            }

        });
        picker.show();
    }

    /**
     * Returns silently when no user is logged in, because the request needs the token and user id.
     * The token travels both as a header and as a form parameter.
     */
    private void requestUpload(File czfile) {
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        PostRequest postRequest = (PostRequest) OkGo.post(Api.COMMON_UPLOAD_PICTURE).tag(this);
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            postRequest.headers("token", Global.netUserData.token);
        }
        // The file part is added only if the file exists; uploadImg has already checked this
        // before calling.
        if (czfile.exists()) {
            postRequest.params("file", czfile);
        }
        PostRequest request = (PostRequest) ((PostRequest) ((PostRequest) postRequest.params("token", Global.netUserData.token)).params("userId", Global.netUserData.netUser.id)).params("imageType", "101");
        request.execute(new StringCallback() {
            /**
             * 请求网络开始前，UI线程
             */
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // Skips showing the dialog while the activity is finishing, since a dialog cannot
                // be attached to a closing window.
                if (!TeamCreateActivity.this.isFinishing()) {
                    if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                        uploadingDialog = UploadingDialog.createDialog(TeamCreateActivity.this);
                        uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LogUtil.e("onCancel");
                                // Cancelling by the activity tag stops every request tagged with
                                // this activity, including a pending submit.
                                OkGo.getInstance().cancelTag(TeamCreateActivity.this);
                            }
                        });
                        uploadingDialog.setMessage("正在上传图片：0%");
                        uploadingDialog.setCanceledOnTouchOutside(false);
                        uploadingDialog.setCancelable(true);
                        uploadingDialog.show();
                    }
                }
            }

            /**
             * 上传进度监听, UI线程
             */
            @Override
            public void uploadProgress(Progress progress) {
                //上传进度回调
                if (uploadingDialog != null) {
                    // progress.fraction runs from 0 to 1. A fraction of 0.42 becomes 42, shown as
                    // the percentage.
                    uploadingDialog.setMessage((int) (progress.fraction * 100));
                }
            }

            /**
             * 请求成功，调用时UI线程
             */
            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is dismissed before parsing, so it closes even when the body cannot
                // be parsed.
                if (uploadingDialog != null) {
                    uploadingDialog.dismiss();
                }

                LogUtil.e(response.body());
                UploadPictureModel jsonData = null;
                try {
                    jsonData = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (jsonData != null) {
                    if (jsonData.code != 0) {
                        LastHcgjApplication.showCodeToast(TeamCreateActivity.this, jsonData.code, jsonData.msg);
                    } else {
                        if (jsonData.data != null && !TextUtils.isEmpty(jsonData.data.saveUrls)) {
                            LogUtil.e("图片全部上传完毕");
                            // Only slot 0 stores the URL and shows the image. ivFlag is read when
                            // the response arrives and was set in onActivityResult before the
                            // upload began.
                            if (ivFlag == 0) {
                                yyzzPath = jsonData.data.saveUrls;
                                // The preview loads from the local file, not from the returned
                                // server URL.
                                ImageLoader.getInstance().loadImage(TeamCreateActivity.this, czfile, ivYyzz);
                                iv_logo_delete.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (uploadingDialog != null) {
                    uploadingDialog.dismiss();
                }
            }

        });
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("==baed", "=毁掉了" + requestCode + "resultCode:" + resultCode);
        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
        if (localMedias.size() > 0) {
            switch (requestCode) {
                case 0:
                    ivFlag = 0;
                    logoMedia = localMedias.get(0);
                    uploadImg(localMedias);
                    break;
                case 1:
                    ivFlag = 1;
                    uploadImg(localMedias);
                    break;

            }
        }

    }

    /**
     * The later assignments overwrite earlier ones, so the path preference is compressed, then
     * cropped, then original. Only the first entry's path is uploaded, which fits the
     * single-selection picker.
     */
    private void uploadImg(List<LocalMedia> selectList) {
        if (selectList != null && selectList.size() > 0) {
            List<CommonPicture> pathLists = new ArrayList<>();
            pathLists.clear();
            for (LocalMedia media : selectList) {
                CommonPicture commonPicture = new CommonPicture();
                commonPicture.path = media.getPath();

                if (media.isCut())
                    commonPicture.path = media.getCutPath();
                if (media.isCompressed())
                    commonPicture.path = media.getCompressPath();
                pathLists.add(commonPicture);
            }
            if (pathLists.size() > 0) {
                albumpath = pathLists.get(0).path;
                if (!TextUtils.isEmpty(albumpath)) {
                    File czfile = new File(albumpath);
                    if (czfile.exists()) {
                        requestUpload(czfile);
                    }

                }
            }
        }
    }

    /**
     * Passes no extras; the screen reads the user's phone, id and token from Global.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TeamCreateActivity.class);
        context.startActivity(intent);

    }
}
