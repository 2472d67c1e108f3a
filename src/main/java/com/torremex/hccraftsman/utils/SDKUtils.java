/*
 * Starts the app's third-party SDKs in one fixed sequence from initSdk. The Application's context
 * goes to every helper except initEZSDK, which receives the Application itself. The map,
 * crash-report, push, verification, X5 web engine and video SDKs are configured directly on each
 * library's global entry points. The face SDK starts asynchronously, and its callback records the
 * outcome through SpUtils as the boolean "baiduFace". The class holds no state of its own.
 */
package com.torremex.hccraftsman.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.mapapi.SDKInitializer;
import com.lzy.okgo.utils.HttpUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.videogo.openapi.EZOpenSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * sdk初始化工具 baidu bugly jPush x5内核
 */

public class SDKUtils {

    public static void initSdk(Application application) {
        Context context = application.getApplicationContext();
        //百度地图初始化
        initBaiduMapSdk(context);
        //崩溃日志上传库
        initBugly(context);
        //极光推送
        initJPush(context);
        // Starts the X5 web engine. The listener registered inside only logs download, install and
        // progress events.
        initQbSdk(context);
        // 海康威视 通用sdk
        initEZSDK(application);
        //人脸识别初始化
        initFaceLicense(context);
    }

    /**
     * 海康威视 通用sdk
     *
     * @param application
     */
    static void initEZSDK(Application application) {
        /**
         * sdk日志开关，正式发布需要去掉
         */
        EZOpenSDK.showSDKLog(false);
        /**
         * 设置是否支持P2P取流,详见api
         */
        EZOpenSDK.enableP2P(true);
        // The log and P2P switches above are applied before initLib, so the library starts with
        // them set.
        EZOpenSDK.initLib(application, "YOUR_EZ_APP_KEY");
    }

    static void initBaiduMapSdk(Context context) {
        // The map SDK requires the privacy-consent flag to be set before initialize is called.
        SDKInitializer.setAgreePrivacy(context, true);
        SDKInitializer.initialize(context);
    }

    /**
     * The third argument, false, turns off Bugly's debug mode.
     */
    static void initBugly(Context context) {
        //初始化腾讯bugly
        CrashReport.initCrashReport(context, Constants.CRASHKEY, false);
    }

    /**
     * Collection authorization is granted before JPushInterface.init, so push starts already
     * authorized. Auto-wakeup is then disabled, and the verification SDK's init result is only
     * logged under tag "tag".
     */
    static void initJPush(Context context) {
        // 设置隐私合规授权
        JCollectionAuth.setAuth(context, true);
        //初始化推送
        JPushInterface.init(context);
        // 设置是否开启JPush SDK的自启动、关联启动功能
        JCollectionAuth.enableAutoWakeup(context, false);
        // 初始化认证 SDK，回调中输出结果码
        JVerificationInterface.init(context, (code, msg) -> Log.d("tag", "code = " + code + " msg = " + msg));
    }

    /**
     * 页面内嵌预加载
     *
     * @param context
     */
    static void initQbSdk(Context context) {
        // Both pre-init callbacks are empty, so the engine's readiness is not observed or stored
        // here.
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
            }
        });
        //移动网络也下载内核
        QbSdk.setDownloadWithoutWifi(true);
        // 腾讯X5
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                // i is the result code the engine reports, and it is only logged.
                LogUtil.e("tbs内核下载完成回调" + i);
            }

            @Override
            public void onInstallFinish(int i) {
                LogUtil.e("内核安装完成回调" + i);
            }

            @Override
            public void onDownloadProgress(int i) {
                // The message appends "%", reading i as a download percentage.
                LogUtil.e("下载进度监听" + i + "%");
            }
        });
    }


    /**
     * The detection config is applied first, and then the SDK starts with a license ID and a
     * license file name from assets. Both outcomes hop to the UI thread through
     * HttpUtils.runOnUiThread before writing "baiduFace", true on success and false on failure, so
     * the flag reflects the last attempt.
     */
    private static void initFaceLicense(Context context) {
        // 应用上下文
        // 申请License取得的ID
        // assets目录下License文件名
        setFaceConfig();
        FaceSDKManager.getInstance().initialize(context, "YOUR_FACE_LICENSE_ID", "idl-license-new.face-android", new IInitCallback() {
            @Override
            public void initSuccess() {
                HttpUtils.runOnUiThread(() -> {
                    Log.e("==", "初始化成功");
                    SpUtils.put(context, "baiduFace", true);
                });
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                //初始化失败请检查assets下的license是否无效
                HttpUtils.runOnUiThread(() -> {
                    Log.e("==", "初始化失败 = " + errCode + " " + errMsg);
                    SpUtils.put(context, "baiduFace", false);
                });
            }
        });
    }


    /**
     * 设置识别参数
     */
    private static void setFaceConfig() {
        //可以配置多个动作，比如FaceEnvironment.LIVENESS_ACTION_EYE_CLOSE
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        // HeadUp is the only liveness action, and setLivenessRandom(false) keeps the order fixed.
        livenessList.add(LivenessTypeEnum.HeadUp);

        // The SDK's current config object is edited field by field and then written back by the
        // setFaceConfig call at the end of this method.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK初始化已经设置完默认参数（推荐参数），您也根据实际需求进行数值调整
        // 设置最小人脸尺寸
        config.setMinFaceSize(200);
        // 设置非人脸置信度阈值
        config.setNotFaceValue(0.6f);
        // 设置人脸检测的模糊度阈值，范围（0.0,1.0）
        config.setBlurnessValue(0.3f);

        // 设置人脸检测的亮度阈值，范围（0.0,255.0）
        config.setBrightnessValue(82);
        config.setOcclusionValue(0.5f);
        // 设置人脸检测的头部俯仰角阈值，范围（0,45）
        config.setHeadPitchValue(8);
        // 设置人脸检测的头部偏航角阈值，范围（0,45）
        config.setHeadYawValue(8);
        // 设置人脸检测的眼睛闭合度阈值，范围（0.0,1.0）
        config.setEyeClosedValue(0.7f);

        // 设置动作间是否随机，默认为固定顺序
        config.setLivenessRandom(false);
        // 设置提示音开关，默认开启
        config.setSound(true);

        // 设置缓存图片个数，3-8可选
        config.setCacheImageNum(3);

        // 设置是否开启口罩检测，默认关闭
        config.setOpenMask(true);
        // 设置口罩阈值，0-1
        config.setMaskValue(0.7f);

        // 设置活体动作列表
        config.setLivenessTypeList(livenessList);
        config.setScale(1.0f); // 范围在0.1-1.0，质量排序时，由于图片较小暂不影响效果，另外，图片小可提升活体速度
        /**
         * 如果需要抓拍照片，可以修改如下值，参考数值范围（640，640）
         */
        config.setCropHeight(640); // 人脸抓拍照片高度，取值范围为0-1080，0为不截取抓拍照片
        config.setEnlargeRatio(1.5f); // 可根据实际需求自行调整，取值范围1.5-4.0, 值越小图片场景约大
        /**
         * 如果需要安全级别算法，可以修改如下值，参考数值范围（0-2，安全级别逐步提高）
         * 但安全级别越高，通过率越低
         */
        config.setSecType(0);
        // 保存修改的参数设置
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
}
