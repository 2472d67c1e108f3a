/*
 * Collects a hand-drawn signature for a contract and submits it in a chain of asynchronous steps.
 * The confirm button saves the drawing as a JPEG in the signature cache folder. It then compresses
 * the file with Luban and uploads the compressed file. From the upload reply it takes the returned
 * URL and posts it with the contract id to confirm the contract. drawIsEmpty, updated by the draw
 * view, gates the start of the chain. The upload fills esUrl, which confirmContract reads, and
 * success ends in a dialog whose button calls CacheUtils.finishActivity.
 */
package com.torremex.hccraftsman.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.FileUtil;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.drawview.DrawMove;
import com.torremex.hccraftsman.view.drawview.DrawView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ElectricSignActivity extends com.torremex.hccraftsman.emp.empactivity.BaseActivity {

    private String TAG = ElectricSignActivity.class.getSimpleName();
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
    @BindView(R.id.tv_cc_confirm)
    TextView tvCcConfirm;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.draw_view)
    DrawView drawView;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    private boolean mCacheDrawHistory = false;
    /**
     * True until the draw view reports strokes; read only by the confirm button.
     */
    private boolean drawIsEmpty = true;
    /**
     * Set by each save, so a second confirm writes a new file rather than overwriting the previous
     * one.
     */
    private File signatureImageFile;

    public static final int SIGN_SUCCESS_RESULT_CODE = 1001;

    private int blueOptionTextColor;
    private int defaultOptionTextColor;
    public static List<DrawMove> mLastDrawHistory;
    /**
     * Contract id from the intent, sent as contractId when confirming.
     */
    private String id;
    /**
     * Created in the upload's onStart; a new one is made only when none is showing.
     */
    private UploadingDialog uploadingDialog;
    /**
     * URL returned by the upload as saveUrls, sent as signPhoto by confirmContract.
     */
    private String esUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_sign);
        ButterKnife.bind(this);
        // Registered at most once, even if onCreate runs again for the same instance.
        if (!CacheUtils.activityList.contains(this)) {
            CacheUtils.addActivity(this);
        }
        id = getIntent().getStringExtra("id");
        initView();
    }

    protected void initView() {
        titleTv.setText("签字");
        blueOptionTextColor = getResources().getColor(R.color.colorPrimary);

        layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Any touch hides the hint label. Returning false lets the event still reach the draw
        // view's own handling, so strokes keep drawing.
        drawView.setOnTouchListener((view, motionEvent) -> {
            tvTag.setVisibility(View.GONE);
            return false;
        });

        // Keeps drawIsEmpty in step with clear, undo and redo as well as new strokes.
        drawView.setOnDrawChangedListener(isEmpty -> drawIsEmpty = isEmpty);
    }

    @OnClick({R.id.tv_clear})
    public void clear() {
        drawView.clear();
    }

    @OnClick(R.id.tv_redo)
    public void redo() {
        drawView.redo();
    }

    @OnClick(R.id.tv_undo)
    public void undo() {
        drawView.undo();
    }

    /**
     * Order matters here: the bitmap is written to disk and then released with recycleBitmap, so
     * only the saved file path is used afterwards for compression and upload.
     */
    private void saveSignBitmap() {
        signatureImageFile = getSignatureImageFile();
        Bitmap bitmap = drawView.getDrawBitmap();
        FileUtil.saveBitmapToDisk(signatureImageFile, bitmap);
        Utils.recycleBitmap(bitmap);
        compressImage(signatureImageFile.getAbsolutePath());
        LogUtil.e("图片地址", signatureImageFile.getAbsolutePath());
    }

    @OnClick({R.id.tv_cc_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cc_confirm:
                // A blank pad is not sent: nothing is uploaded and the contract is not confirmed.
                if (drawIsEmpty) {
                    ToastUtil.show(this, "请先签名");
                    return;
                }
                // Starts the save, compress, upload and confirm chain; each later step runs from
                // the previous step's callback.
                saveSignBitmap();
                break;
            case R.id.tv_clear:
                drawView.clear();
                break;
            default:
                break;
        }
    }

    /**
     * A failed mkdirs is only logged, and the path is still returned; the later write and the
     * exists check in compressImage decide what happens next.
     */
    private File getSignatureImageFile() {
        File signatureImageDir = getSignatureImageDir();
        if (!signatureImageDir.exists()) {
            boolean mkDir = signatureImageDir.mkdirs();
            if (!mkDir) {
                Log.e(TAG, "文件夹创建失败：" + signatureImageDir.getAbsolutePath());
            }
        }
        // timestamp followed by a random number, joined as text
        String signImageId = "" + System.currentTimeMillis() + Math.round(Math.random() * 100);
        String fileName = String.format("%s.jpg", signImageId);

        return new File(signatureImageDir, fileName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds "<disk cache dir>/signature/" from the application instance; it does not create the
     * folder, and getSignatureImageFile does that when needed.
     */
    public static File getSignatureImageDir() {
        String parentPath = String.format(
                "%s/%s/",
                FileUtil.getDiskCacheDirPath(LastHcgjApplication.getInstance()),
                "signature");
        File signDir = new File(parentPath);

        return signDir;
    }

    /**
     * 鲁班图片压缩
     */
    private void compressImage(String picPath) {
        File file = new File(picPath);
        // If the bitmap was not written, the chain stops here without a message.
        if (!file.exists()) {
            return;
        }
        // Luban compresses off the calling flow; only its onSuccess continues the chain, and it
        // hands over the compressed file, not the original.
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        if (file != null && file.exists()) {
                            requestUpload(file);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })
                .launch();
    }

    /*压缩后回调--开始上传图片*/
    private void requestUpload(File compressPath) {
        // Upload needs a logged-in user with a user object, because netUser.id and the token are
        // read below.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        PostRequest<String> postRequest = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            // The token goes in a header only when non-empty, and is also always sent as a form
            // field.
            if (!TextUtils.isEmpty(Global.netUserData.token)) {
                postRequest.headers("token", Global.netUserData.token);
            }
        }
        // The file part is added only if the compressed file still exists.
        if (compressPath.exists()) {
            postRequest.params("file", compressPath);
        }
        postRequest.params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("imageType", "101")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // No dialog is shown for a screen that is already closing.
                        if (isFinishing()) {
                            return;
                        }
                        if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                            uploadingDialog = UploadingDialog.createDialog(ElectricSignActivity.this);
                            // Cancelling the dialog cancels every request tagged with this
                            // activity, the upload included.
                            uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    LogUtil.e("onCancel");
                                    OkGo.getInstance().cancelTag(ElectricSignActivity.this);
                                }
                            });
                            uploadingDialog.setMessage("正在上传图片：0%");
                            uploadingDialog.setCanceledOnTouchOutside(false);
                            // The back key can cancel the dialog, but a tap outside it cannot, so
                            // the upload is not dropped by accident.
                            uploadingDialog.setCancelable(true);
                            uploadingDialog.show();
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        // progress.fraction 可通过该属性拿到当前上传的进度信息
                        int uploadProgress = (int) (progress.fraction * 100);
                        if (uploadingDialog != null) {
                            uploadingDialog.setMessage(uploadProgress);
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is closed before parsing, so it closes even on an unreadable
                        // reply.
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                        LogUtil.e(response.body());
                        UploadPictureModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                // Only a success code with a non-empty saveUrls moves on to
                                // confirming the contract; a success without a URL ends the chain
                                // silently.
                                if (model.data != null && !TextUtils.isEmpty(model.data.saveUrls)) {
                                    LogUtil.e("图片全部上传完毕");
                                    esUrl = model.data.saveUrls;
                                    if (!TextUtils.isEmpty(esUrl)) {
                                        confirmContract();
                                    }
                                }
                            } else {
                                // A non-zero upload code shows the server message, and the
                                // contract is not confirmed.
                                LastHcgjApplication.showCodeToast(ElectricSignActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure, only the dialog is closed here; anything else is left to the
                        // superclass handler.
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Requires Global.netUserData.netUser to be non-null; requestUpload checked it before reaching
     * here. The loading callback shows the standard request text while the post runs.
     */
    private void confirmContract() {
        OkGo.<String>post(Api.PRO_CONFIRM_CONTRACT_BY_ID)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("contractId", id)
                .params("signPhoto", esUrl)
                .execute(new LoadingDialogCallback(ElectricSignActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                // The success dialog's button is the path that closes the signing
                                // screen.
                                tipDialog(ElectricSignActivity.this, "合同确认成功，祝您工作愉快！", "确定", R.drawable.dialog_success_icon_green);
                            } else {
                                LastHcgjApplication.showCodeToast(ElectricSignActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network failure leaves the screen open, but a retry goes back through
                        // save and upload, not straight to this call.
                        LastHcgjApplication.showResultToast(ElectricSignActivity.this, response);
                    }
                });
    }

    @Override
    public void tipDialog(Context context, String text, String button_text, int iconRes) {
        // context is cast to Activity, so callers must pass an Activity; nothing is shown if it is
        // null or finishing.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(context)
                .title("提示")
                .content(text)
                .iconRes(iconRes)
                .positiveText(button_text)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        // The dialog is dismissed before CacheUtils.finishActivity runs.
                        CacheUtils.finishActivity();
                    }
                })
                .show();
    }

    /**
     * Entry point for callers: id is the contract id later sent to the server.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, ElectricSignActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
