/*
 * Shows a contract PDF whose URL arrives in the intent and, when mType is 1, lets the user confirm
 * the contract. onCreate reads the extras, shows the loading layout and asks for storage
 * permission. Only after permission is granted does init() build a RemotePDFViewPager for the URL
 * with this activity as its DownloadFile.Listener. onSuccess then attaches a PDFPagerAdapter and
 * puts the pager into pdf_root. The confirm button posts to one of two endpoints, chosen by
 * whether the isProject extra is empty. Separate paths download a file through Retrofit into a
 * SuperFileView2, or through OkGo to a saved file that a dialog offers to open.
 */
package com.torremex.hccraftsman.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.emppermission.PermissionTool;
import com.torremex.hccraftsman.emp.emptbsreaderview.LoadFileModel;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.SuperFileView2;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DownloadFile.Listener so the RemotePDFViewPager created in setDownloadListener
 * reports its download results to onSuccess, onFailure and onProgressUpdate below.
 */
public class MyContractConfirmActivity extends BaseActivity implements DownloadFile.Listener {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_cc_save)
    TextView tvCcSave;
    @BindView(R.id.tv_cc_confirm)
    TextView tvCcConfirm;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout pdf_root;
    /**
     * Created in setDownloadListener but added to the screen only in updateLayout, after its
     * download succeeds.
     */
    private RemotePDFViewPager remotePDFViewPager;
    /**
     * Stays null until a PDF download succeeds; onDestroy closes it only if it was created.
     */
    private PDFPagerAdapter adapter;

    //类型（1-显示底部操作栏）
    private int mType;
    //文件路径
    private String filePath;
    //要展示的文件
    private String pdfUrl;
    //下载后的文件路径
    private String downloadFilePath;
    //id
    private String id;
    //非空时调用confirm()，否则调用confirmContract()
    private String isProject;
    private String TAG = "MyContractConfirmActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_contract_confirm);
        ButterKnife.bind(this);
        // The contains check keeps this activity from being added to CacheUtils.activityList
        // twice; tipDialog later calls CacheUtils.finishActivity.
        if (!CacheUtils.activityList.contains(this)) {
            CacheUtils.addActivity(this);
        }
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        id = getIntent().getStringExtra("id");
        isProject = getIntent().getStringExtra("isProject");
        // Without an mType extra this is -1, so the bottom bar with the confirm button stays
        // hidden.
        mType = getIntent().getIntExtra("mType", -1);
        // The permission request is asynchronous, so initView still runs first and the loading
        // layout shows while the user answers. If permission is denied, nothing replaces that
        // loading state.
        requestSDPermission();
        initView();
        if (mType == 1) {
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            layoutBottom.setVisibility(View.GONE);
        }
    }

    private void initView() {
        titleTv.setText("合同详情");
        //显示加载中布局
        loadingLayout.showLoading();
    }

    private void requestSDPermission() {
        // 申请存储权限进行文件下载保存
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        //被授予存储权限
                        init();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(MyContractConfirmActivity.this, "SD卡读写权限被拒绝，请手动开启！");
                        // The toast appears on every denial, but the settings dialog only appears
                        // when the permission is permanently denied.
                        if (XXPermissions.isPermanentDenied(MyContractConfirmActivity.this, permissions)) {
                            // 如果存储权限被永久拒绝了，显示设置权限的弹窗
                            PermissionTool.showSettingDialog(MyContractConfirmActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * A null or empty pdfUrl does nothing here, so the screen keeps showing the loading layout.
     */
    public void init() {
        if (!TextUtils.isEmpty(pdfUrl)) {
            LogUtil.e(TAG, "文件path:" + pdfUrl);
            // 暂时只支持pdf
            setFilePath(pdfUrl);
            setDownloadListener(pdfUrl);
        }
    }

    /**
     * Any path containing "http" anywhere, "https" URLs included, goes to downLoadFromNet.
     * Anything else is opened as a local file, e.g. "/sdcard/a.pdf" goes straight to displayFile.
     */
    private void getFilePathAndShowFile(SuperFileView2 mSuperFileView) {
        //local
        if (!getFilePath().contains("http") && !getFilePath().contains("https")) {
            File muFile = new File(getFilePath());
            mSuperFileView.displayFile(muFile);
            return;
        }
        //download from net
        downLoadFromNet(getFilePath(), mSuperFileView);
    }

    public void setFilePath(String path) {
        filePath = path;
    }

    private String getFilePath() {
        return filePath;
    }

    /**
     * 从网络上下载文件
     *
     * @param url
     */
    private void downLoadFromNet(final String url, final SuperFileView2 mSuperFileView2) {
        //1.网络下载、存储路径、
        File cacheFile = getCacheFile(url);
        // An existing but empty cached file is deleted and the call returns without downloading,
        // so that attempt shows nothing. A non-empty cached file does not stop the download; it is
        // overwritten below.
        if (cacheFile.exists()) {
            if (cacheFile.length() <= 0) {
                LogUtil.d(TAG, "删除空文件！！");
                cacheFile.delete();
                return;
            }
        }

        LoadFileModel.loadPdfFile(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtil.d(TAG, "下载文件-->onResponse");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // contentLength can be -1 when the server does not send a length. The progress
                    // below then comes out negative, but it is only logged.
                    long total = response.body().contentLength();
                    //2.创建文件
                    File cacheFile = getCacheDir();
                    if (!cacheFile.exists()) {
                        cacheFile.mkdirs();
                        LogUtil.e(TAG, "创建缓存目录： " + cacheFile.toString());
                    }
                    File file = getCacheFile(url);
                    LogUtil.e(TAG, "创建缓存文件： " + file.toString());
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    //3.写入文件
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: total 10000 and sum 2048 gives 0.2048 * 100 = 20.48, cast to
                        // 20.
                        int progress = (int) (sum * 1.0f / total * 100);
                        //4.记录进度
                        LogUtil.d(TAG, "写入缓存文件" + file.getName() + "进度: " + progress);
                    }
                    fos.flush();
                    //5.展示文件
                    downloadFilePath = file.getAbsolutePath();
                    LogUtil.e(TAG, "文件下载成功,准备展示文件。");
                    mSuperFileView2.displayFile(file);
                    loadingLayout.showContent();
                } catch (Exception e) {
                    LogUtil.e(TAG, "文件下载异常 = " + e.toString());
                } finally {
                    // Each stream is closed in its own try, so a failure closing the input still
                    // lets the output stream close.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                File file = getCacheFile(url);
                if (!file.exists()) {
                    LogUtil.d(TAG, "删除下载失败文件");
                    file.delete();
                }
                // Shows the empty state, and the error dialog's button then goes through
                // tipDialog's CacheUtils.finishActivity.
                loadingLayout.showEmpty();
                tipDialog(MyContractConfirmActivity.this, "文件预览失败", "我知道了", R.drawable.empdialog_error_icon_red);
            }
        });
    }

    //文件下载目录
    @Override
    public File getCacheDir() {
        // Overriding getCacheDir makes every getCacheDir call on this activity return the download
        // directory from Utils instead of the app cache directory.
        return new File(Utils.getFileDownloadPath(MyContractConfirmActivity.this));
    }

    //根据传递进来的url获取此文件下载到本地时应该存放的位置
    private File getCacheFile(String url) {
        // The path is the download directory plus Utils.getFileName(url). URLs that map to the
        // same name therefore share one cache file.
        File temp = new File(Utils.getFileDownloadPath(this) + "/" + getFileName(url));
        LogUtil.e(TAG, "缓存文件 = " + temp.toString());
        return temp;
    }

    private String getFileName(String url) {
        return Utils.getFileName(url);
    }

    private String getFileType(String url) {
        return Utils.getFileType(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.close();
        }
        LogUtil.e("MyContractConfirmActivity-->onDestroy");
    }

    /**
     * 生成获取uri.
     */
    public static Uri getFileUri(Context context, String fileType, File file) {
        Uri uri = null;
        if (null == context) {
            Log.e("TAG", "getFileUri current activity is null.");
            return null;
        }
        if ((null == file) || (!file.exists())) {
            Log.e("TAG", "getFileUri file is null or not exists.");
            return null;
        }
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file);
        } else {
            if (TextUtils.isEmpty(fileType)) {
                fileType = "*/*";
            }
            switch (fileType) {
                case "*/*":
                    uri = forceGetFileUri(file);
                    break;
                default:
                    break;
            }
        }
        if (null == uri) {
            uri = forceGetFileUri(file);
        }
        return uri;
    }

    /**
     * 强制获取file uri.
     */
    private static Uri forceGetFileUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method method = StrictMode.class.getDeclaredMethod("disableDeathOnFileUriExposure");
                method.invoke(null);
            } catch (Exception e) {
                Log.e("TAG", android.util.Log.getStackTraceString(e));
            }
        }
        return Uri.parse("file://" + file.getAbsolutePath());
    }

    //文件下载成功提示
    public void tipDownloadSuccessDialog(final File mFile) {
        String content = "文件下载成功\n" + mFile.getAbsolutePath();
        // Skips the dialog when the activity is finishing, since showing one on a closing window
        // would fail.
        if (!isFinishing()) {
            new MaterialDialog.Builder(MyContractConfirmActivity.this)
                    .title("提示")
                    .content(content)
                    .iconRes(R.drawable.empdialog_success_icon_green)
                    .positiveText("查看文件")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            Intent intent_open_file = new Intent();
                            intent_open_file.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent_open_file.setAction(Intent.ACTION_VIEW);
                            intent_open_file.setDataAndType(forceGetFileUri(mFile), "file/*");//设置intent的data和Type属性
                            try {
                                startActivity(intent_open_file);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    })
                    .negativeText("取消")
                    .negativeColor(0xff999999)
                    .show();
        }
    }

    private void downloadFile() {
        // Reuses the file from downLoadFromNet if its path is set and the file still exists.
        // Otherwise it downloads again through requestDownload.
        if (TextUtils.isEmpty(downloadFilePath)) {
            requestDownload();
            return;
        }
        File mFile = new File(downloadFilePath);
        if (mFile.exists()) {
            tipDownloadSuccessDialog(mFile);
        } else {
            requestDownload();
        }
    }

    private void requestDownload() {
        // The URL comes from a "path" extra read as Serializable, which startActivity below does
        // not set. If it is empty, no request is made and the user gets no feedback.
        String url = (String) getIntent().getSerializableExtra("path");
        if (!TextUtils.isEmpty(url)) {
            OkGo.get(url)// 请求方式和请求 url
                    .execute(new FileCallback() {
                        @Override
                        public void onStart(Request<File, ? extends Request> request) {
                            super.onStart(request);
                            loadingLayout.showLoading("开始下载");
                        }

                        /**
                         * 成功回调，response中为下载后的文件
                         */
                        @Override
                        public void onSuccess(final com.lzy.okgo.model.Response<File> response) {
                            File mFile = response.body();
                            // If the body is null or the file is missing, the loading layout stays
                            // on screen and no dialog appears.
                            if (mFile != null && mFile.exists()) {
                                loadingLayout.showContent();
                                tipDownloadSuccessDialog(mFile);
                            }
                        }

                        /**
                         * 失败回调
                         */
                        @Override
                        public void onError(com.lzy.okgo.model.Response<File> response) {
                            super.onError(response);
                            loadingLayout.showEmpty();
                            tipDialog(MyContractConfirmActivity.this, "文件下载失败", "我知道了", R.drawable.empdialog_error_icon_red);
                        }

                        /**
                         * 下载进度时回调方法
                         */
                        @Override
                        public void downloadProgress(Progress progress) {
                            super.downloadProgress(progress);
                            // fraction runs from 0 to 1. For example, 0.4567 becomes 45.67 before
                            // Utils.keepTwoPoint formats it.
                            loadingLayout.showLoading("正在下载：" + Utils.keepTwoPoint(progress.fraction * 100) + "%");
                        }
                    });
        }
    }


    /**
     * 确认合同（电子签署接口）
     */
    private void confirm() {
        // The casts keep the fluent chain typed as PostRequest. Posts the PDF URL as
        // contractNewUrl with the contract id, tagged with this activity.
        PostRequest request = (PostRequest) ((PostRequest) ((PostRequest) OkGo.post(Api.FIND_WORKER_CONTRACT_ELECTRIC_SIGN).tag(this))
                .params("contractNewUrl", pdfUrl))
                .params("id", id);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                SimpleDataModel mData = null;
                try {
                    // If parsing fails, mData stays null and neither branch below runs, so the
                    // user sees no message.
                    mData = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mData != null) {
                    // Code 0 means success: the activity shows a toast, posts MessageEvent "401"
                    // on the default EventBus for any subscribers, and finishes. Other codes go to
                    // showCodeToast with the server message.
                    if (mData.code == 0) {
                        com.torremex.hccraftsman.utils.ToastUtil.show(MyContractConfirmActivity.this, "确认成功！");
                        EventBus.getDefault().post(new MessageEvent("401"));
                        finish();
                    } else {
                        LastHcgjApplication.showCodeToast(MyContractConfirmActivity.this, mData.code, mData.msg);
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(MyContractConfirmActivity.this, response);
            }
        });
    }

    /**
     * 当前用户确认合同
     */
    private void confirmContract() {
        // Assumes Global.netUserData and its netUser are already set. If either is null, building
        // the request throws NullPointerException.
        PostRequest request = (PostRequest) ((PostRequest) ((PostRequest) OkGo.post(Api.PRO_CONFIRM_CONTRACT_BY_ID).tag(this))
                //当前用户id
                .params("userId", Global.netUserData.netUser.id))
                // 合同id
                .params("contractId", id);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                SimpleDataModel mData = null;
                try {
                    mData = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mData != null) {
                    if (mData.code == 0) {
                        // Unlike confirm(), success posts no EventBus event and does not finish
                        // right away. The dialog's button runs CacheUtils.finishActivity.
                        tipDialog(MyContractConfirmActivity.this, "合同确认成功，祝您工作愉快！", "确定", R.drawable.dialog_success_icon_green);
                    } else {
                        LastHcgjApplication.showCodeToast(MyContractConfirmActivity.this, mData.code, mData.msg);
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(MyContractConfirmActivity.this, response);
            }
        });
    }

    //提示对话框
    @Override
    public void tipDialog(final Context mContext, String content, String negative, int iconRes) {
        // mContext is cast to Activity, so passing any other kind of Context throws
        // ClassCastException. Every dialog from this method, error dialogs included, runs
        // CacheUtils.finishActivity when its button is tapped.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            new MaterialDialog.Builder(mContext)
                    .title("提示")
                    .content(content)
                    .iconRes(iconRes)
                    .positiveText(negative)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            CacheUtils.finishActivity();
                        }
                    })
                    .show();
        }
    }

    @OnClick({R.id.layout_back, R.id.tv_cc_confirm, R.id.tv_cc_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_cc_confirm:
                // A non-empty isProject extra selects the electronic-sign endpoint; a missing or
                // empty one selects the confirm-by-id endpoint.
                if (!TextUtils.isEmpty(isProject)) {
                    confirm();
                } else {
                    confirmContract();
                }
                break;
            case R.id.tv_cc_save:
                break;
        }
    }

    protected void setDownloadListener(String url) {
        // The pager is given this activity as its listener, so its download result arrives in
        // onSuccess or onFailure below.
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is built from the file name extracted from the URL; destinationPath is not
        // passed to it.
        loadingLayout.showContent();

        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    private void updateLayout() {
        // Clearing pdf_root first means a second success replaces the pager instead of stacking
        // another one. The pager fills the width and wraps its height.
        pdf_root.removeAllViewsInLayout();
        pdf_root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onFailure(Exception e) {
        // On failure the content state replaces the loading layout, so pdf_root stays empty, and a
        // long toast shows the exception text.
        loadingLayout.showContent();
        Toast.makeText(this,"数据加载错误"+e.toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    /**
     * 点击跳转
     */
    public static void startActivity(Context mContext, String pdfUrl, String contractId, int mType) {
        Intent intent = new Intent(mContext, MyContractConfirmActivity.class);
        intent.putExtra("pdfUrl", pdfUrl);
        intent.putExtra("id", contractId);
        intent.putExtra("mType", mType);
        mContext.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

}
