/*
 * Lets a logged-in user view and replace the profile portrait and register a face photo, using the
 * shared user record in Global. The portrait and face paths start the same way: a permission
 * request, then a camera or album picture returned through onActivityResult, then an upload to the
 * common picture endpoint. After that, the portrait path saves the returned URL directly. The face
 * path first registers the base64 image with an external face-set service, and only saves the URL
 * once that service reports success. Which branch runs is set by curPictureType before the
 * permission request and read again when the upload finishes. faceImgBase64Str and mAccessTokenStr
 * carry data between the chained asynchronous requests.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import com.torremex.hccraftsman.activity.TakePictureActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.torremex.hccraftsman.emp.empdialog.UploadingDialog;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empimageloader.ImageLoader;
import com.torremex.hccraftsman.emp.empmodel.BaiduAccessTokenModel;
import com.torremex.hccraftsman.emp.empmodel.BaiduMatchModel;
import com.torremex.hccraftsman.emp.empmodel.CommonPicture;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empmodel.UploadPictureModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emppermission.PermissionTool;
import com.torremex.hccraftsman.emp.emputils.Base64Utils;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.DeleteFileUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.GsonUtils;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.UserUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SelfInformationActivity extends BaseActivity {

	@BindView(R.id.layout_back)
	LinearLayout layoutBack;
	@BindView(R.id.layout_right)
	LinearLayout layoutRight;
	@BindView(R.id.back_iv)
	ImageView backIv;
	@BindView(R.id.title_tv)
	TextView titleTv;
	@BindView(R.id.right_tv)
	TextView rightTv;
	@BindView(R.id.layout_head)
	LinearLayout layoutHead;
	@BindView(R.id.layout_face)
	LinearLayout layout_face;
	@BindView(R.id.nick_name_tv)
	TextView nickNameTv;
	@BindView(R.id.real_name_tv)
	TextView realNameTv;
	@BindView(R.id.mobile_tv)
	TextView mobileTv;

	@BindView(R.id.user_head_iv)
	ImageView userHeadIv;
	@BindView(R.id.user_face_iv)
	ImageView userFaceIv;


	/**
	 * Progress dialog for the picture upload; it is replaced only when absent or not showing, so
	 * one upload shows one dialog.
	 */
	private UploadingDialog dialog;
	/**
	 * Token from the face service's OAuth endpoint; set in requestBaiduAccessToken before
	 * requestBaiduFaceAdd reads it.
	 */
	private String mAccessTokenStr;
	/**
	 * Base64 of the uploaded face image, filled in the upload success callback so
	 * requestBaiduFaceAdd can send it after the token request returns.
	 */
	private String faceImgBase64Str;
	/**
	 * Read both when permission is granted and when the upload succeeds, so it must keep its value
	 * across the whole camera, compress and upload chain.
	 */
	private int curPictureType = 0;//0表示未有操作，1表示头像照片，2表示人脸图片

	/**
	 * ButterKnife.bind must run before initView and initData, since both touch the bound views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.empactivity_self_information);
		ButterKnife.bind(this);

		initView();
		initData();
	}

	private void initView() {
		titleTv.setText("个人资料");

	}

	/**
	 * Fills the screen from the cached login data; if the user is not logged in or the data is
	 * null, the views keep their layout defaults. A missing portrait shows the default avatar; a
	 * missing face photo leaves the face view as is.
	 */
	private void initData() {
		if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null) {
			if (!TextUtils.isEmpty(Global.netUserData.userInfo.phone)) {
				mobileTv.setText(Global.netUserData.userInfo.phone);
			}

			if (!TextUtils.isEmpty(Global.netUserData.userInfo.username)) {
				realNameTv.setText(Global.netUserData.userInfo.username);
			}

			if (TextUtils.isEmpty(Global.netUserData.userInfo.portrait)) {
				userHeadIv.setImageResource(R.drawable.empavatar_normal);
			} else {
				ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + Global.netUserData.userInfo.portrait, userHeadIv, R.drawable.empavatar_normal, R.drawable.empavatar_normal);
			}

			if (!TextUtils.isEmpty(Global.netUserData.userInfo.facePhoto)) {
				ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + Global.netUserData.userInfo.facePhoto, userFaceIv, R.drawable.empavatar_normal, R.drawable.empavatar_normal);
			}
		}
	}


	/**
	 * Tapping an image opens it full size, while tapping its row starts a replacement. For the
	 * face row, a second capture is refused if a face photo already exists, and capture is refused
	 * with no login data.
	 */
	@OnClick({R.id.user_face_iv, R.id.user_head_iv, R.id.layout_head, R.id.layout_face, R.id.layout_back, R.id.layout_right})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.layout_back:
				finish();
				break;
			case R.id.user_head_iv:
				showImage(1);
				break;
			case R.id.user_face_iv:
				showImage(2);
				break;
			case R.id.layout_head:
				// Set before applyPermission because the asynchronous permission callback reads it
				// to choose the dialog or the front camera.
				curPictureType = 1;
				applyPermission();
				break;
			case R.id.layout_face:
				if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null) {
					if (!TextUtils.isEmpty(Global.netUserData.userInfo.facePhoto)) {
						tipDialog(this, "已有人脸模版，如需更换请联系管理员", "我知道了", R.drawable.empdialog_warn_icon_warn);
					} else {
						curPictureType = 2;
						applyPermission();//人脸采集需要申请权限
					}
				} else {
					tipNoWorkerDialog("您还没录入入职信息哦！不能采集人脸！");
				}
				break;
		}
	}


	/**
	 * One-button warning dialog that only dismisses itself.
	 */
	public void tipNoWorkerDialog(String content) {
		new MaterialDialog.Builder(this)
				.title("提示")
				.content(content)
				.iconRes(R.drawable.empdialog_warn_icon_warn)
				.positiveText("我知道了")
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(MaterialDialog dialog, DialogAction which) {
						dialog.dismiss();
					}
				}).show();
	}

	/**
	 * isHead 1 shows the portrait and 2 the face photo; other values or an empty stored path do
	 * nothing. The image viewer reads its pictures from Global.BigPictureShowList, so the list is
	 * rebuilt with one entry and the viewer opens at index 0.
	 */
	private void showImage(int isHead) {
		if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null) {
			if (isHead == 1) {
				String portrait = Global.netUserData.userInfo.portrait;//头像
				if (!TextUtils.isEmpty(portrait)) {
					Global.BigPictureShowList = new ArrayList<>();
					Global.BigPictureShowList.clear();
					String pathStr = Api.IMAGE_DOMAIN_URL + portrait;
					CommonPicture bigPicture = new CommonPicture();
					bigPicture.path = pathStr;
					Global.BigPictureShowList.add(bigPicture);

					if (Global.BigPictureShowList.size() > 0) {
						BigPictureShowActivity.startActivity(this, 0);
					}
				}
			} else if (isHead == 2) {
				String facePhoto = Global.netUserData.userInfo.facePhoto;//人脸
				if (!TextUtils.isEmpty(facePhoto)) {
					Global.BigPictureShowList = new ArrayList<>();
					Global.BigPictureShowList.clear();
					String pathStr = Api.IMAGE_DOMAIN_URL + facePhoto;
					CommonPicture bigPicture = new CommonPicture();
					bigPicture.path = pathStr;
					Global.BigPictureShowList.add(bigPicture);

					if (Global.BigPictureShowList.size() > 0) {
						BigPictureShowActivity.startActivity(this, 0);
					}
				}
			}
		}
	}


	/**
	 * Asks for the camera and the storage group together; the capture flow goes on only from
	 * onGranted.
	 */
	private void applyPermission() {
		XXPermissions.with(this)
				// 申请单个权限
				.permission(Permission.CAMERA)
				// 申请多个权限
				.permission(Permission.Group.STORAGE)
				.request(new OnPermissionCallback() {
					@Override
					public void onGranted(List<String> permissions, boolean all) {
						// Clears the camera output folder so a file left from an earlier capture
						// is not picked up.
						DeleteFileUtil.delete(SelfInformationActivity.this, Utils.getCameraPath(SelfInformationActivity.this));

						// Type 1 lets the user pick camera or album; any other type goes straight
						// to the front camera with request code 31.
						if (SelfInformationActivity.this.curPictureType == 1) {
							SelfInformationActivity.this.showCameraAlbumDialog();
						} else {
							Intent intent = new Intent(SelfInformationActivity.this, TakePictureActivity.class);
							intent.putExtra("isFrontCamera", true);
							startActivityForResult(intent, 31);
						}
					}

					@Override
					public void onDenied(List<String> permissions, boolean never) {
						ToastUtil.show(SelfInformationActivity.this, "权限被拒绝，无法读取相册！");
						// Only a permanent denial opens the settings prompt; an ordinary denial
						// shows just the toast, and the next tap asks again.
						if (XXPermissions.isPermanentDenied(SelfInformationActivity.this, permissions)) {//拒绝后不再询问了，引导用户到系统设置页面去打开
							PermissionTool.showSettingDialog(SelfInformationActivity.this, permissions);
						}
					}
				});
	}

	/**
	 * Position 0 opens the in-app camera, whose result arrives as request code 31 and goes through
	 * compressImage. Position 1 opens the gallery, whose result arrives as CHOOSE_REQUEST and is
	 * uploaded without that step.
	 */
	private void showCameraAlbumDialog() {
		String[] items = {"拍摄", "从相册选择"};
		new MaterialDialog.Builder(this)
				.items(items)
				.itemsCallback(new MaterialDialog.ListCallback() {
					@Override
					public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
						LogUtil.e("position=" + position);
						if (position == 0) {
							Intent intent = new Intent(SelfInformationActivity.this, TakePictureActivity.class);
							startActivityForResult(intent, 31);
						} else if (position == 1) {
							choosePictures();
						}
						dialog.dismiss();
					}
				}).show();
	}


	/**
	 * 相册选择单张图片
	 */
	private void choosePictures() {
		// The selector compresses the image itself, so onActivityResult uploads its file directly.
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage())
				.isCamera(false)
				.selectionMode(PictureConfig.SINGLE)
				.compress(true)
				.enableCrop(false)
				.withAspectRatio(1, 1)
				.forResult(PictureConfig.CHOOSE_REQUEST);
	}


	/**
	 * Results other than RESULT_OK, such as a cancelled camera or gallery, are ignored with no
	 * message.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case PictureConfig.CHOOSE_REQUEST://选择照片
					// 结果回调
					List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
					if (selectList == null || selectList.size() <= 0) return;

					if (selectList != null && selectList.size() > 0) {
						LocalMedia localMedia = selectList.get(0);
						// Path order: start with the compressed path, use the crop path if
						// cropped, then use the compressed path again if compressed. A cropped and
						// compressed image ends on the compressed path; a cropped-only image ends
						// on the crop path.
						String compressPath = localMedia.getCompressPath();
						if (localMedia.isCut()) {
							compressPath = localMedia.getCutPath();
						}
						if (localMedia.isCompressed()) {
							compressPath = localMedia.getCompressPath();
						}

						if (!TextUtils.isEmpty(compressPath)) {
							File photoFile = new File(compressPath);
							// A path that does not exist on disk is dropped without a message.
							if (photoFile.exists()) {
								requestUpload(photoFile);
							}
						}
					}
					break;
				// The crop result is compressed before upload, the same as a camera shot.
				case UCrop.REQUEST_CROP:
					//裁剪后的图片路径的Uri对象,直接用Uri路径获取到File对象
					final Uri selectedUri = UCrop.getOutput(data);
					String selectedPath = selectedUri.getPath();
					LogUtil.e("裁剪图片路径：" + selectedPath);
					//压缩裁剪后的图片
					compressImage(selectedPath);
					break;
				// TakePictureActivity returns the saved photo's path in the paizhao_pic_path
				// extra.
				case 31:
					Bundle myExtras = data.getExtras();
					String selectedPath31 = myExtras.getString("paizhao_pic_path");
					LogUtil.e("拍照图片路径：" + selectedPath31);
					//压缩拍照后的图片
					compressImage(selectedPath31);
					break;
			}
		}
	}

	/**
	 * Compresses the image asynchronously and passes the output file to requestUpload. A missing
	 * source file means nothing happens, and a compression error ends the flow without a message.
	 */
	private void compressImage(String imagePath) {
		File fileOrg = new File(imagePath);
		if (fileOrg.exists()) {
			Luban.with(this).load(fileOrg)//目标源文件
					.setCompressListener(new OnCompressListener() {//回调接口：
						@Override
						public void onStart() {
							//压缩开始前调用
						}

						@Override
						public void onSuccess(File file) {
							//压缩成功后调用，返回压缩后的图片文件
							if (file != null && file.exists()) {

								SelfInformationActivity.this.requestUpload(file);

							}
						}

						@Override
						public void onError(Throwable e) {
							//当压缩过程出现问题时调用
						}
					}).launch();//启动压缩
		}
	}

	//保存人脸图片
	private void requestSaveFacePhoto(String faceImgUrl) {
		// Runs only after the face service has accepted the image, so the server record and the
		// face set agree. Without a user id no request is sent.
		if (Global.netUserData != null && Global.netUserData.userInfo != null && !Utils.isEmpty(Global.netUserData.userInfo.id)) {
			PostRequest<String> faceRequest = OkGo.<String>post(Api.SAVE_USER_FACE_PHOTO)
					.tag(SelfInformationActivity.this).params("userId", Global.netUserData.userInfo.id).params("facePhoto", faceImgUrl).params("workerId", Global.netUserData.userInfo.workerId);

			faceRequest.execute(new LoadingDialogCallback(SelfInformationActivity.this, Constants.NET_REQUEST_TXT) {
				@Override
				public void onSuccess(Response<String> response) {
					SimpleDataModel simpleDataModel = null;
					try {
						simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (simpleDataModel != null) {
						if (simpleDataModel.code == 0) {
							ToastUtil.show(SelfInformationActivity.this, "人脸图片采集成功");

							// The cached user record is updated and saved after the server
							// confirms. It is this cached field that makes later taps on the face
							// row show the tip instead of capturing again.
							Global.netUserData.userInfo.facePhoto = faceImgUrl;
							UserUtils.saveUserInfoAsAes(SelfInformationActivity.this);

							ImageLoader.getInstance().loadCircleImage(SelfInformationActivity.this, Api.IMAGE_DOMAIN_URL + faceImgUrl, userFaceIv, R.drawable.empavatar_normal, R.drawable.empavatar_normal);
						} else {
							if (!Utils.isEmpty(simpleDataModel.msg)) {
								ToastUtil.show(SelfInformationActivity.this, simpleDataModel.msg);
							}
						}
					}
				}

				@Override
				public void onError(Response<String> response) {
					super.onError(response);
					LastHcgjApplication.showResultToast(SelfInformationActivity.this, response);
				}
			});
		}
	}

	/**
	 * The first step of face registration: it fetches a client-credentials token with the key and
	 * secret from OtherUtils. The token is stored and then registration starts; a response with no
	 * token stops the chain silently.
	 */
	private void requestBaiduAccessToken(String faceImgUrl) {
		OkGo.<String>post("https://aip.baidubce.com/oauth/2.0/token")
				.tag(this)
				.params("grant_type", "client_credentials")
				.params("client_id", OtherUtils.getBaiduAiFaceApiKey())
				.params("client_secret", OtherUtils.getBaiduAiFaceSecretKey())
				.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
					@Override
					public void onSuccess(Response<String> response) {
						BaiduAccessTokenModel aipModel = null;
						try {
							aipModel = FastJsonUtils.parseObject(response.body(), BaiduAccessTokenModel.class);
						} catch (Exception e) {
							e.printStackTrace();
						}

						if (aipModel != null && !TextUtils.isEmpty(aipModel.access_token)) {
							mAccessTokenStr = aipModel.access_token;

							requestBaiduFaceAdd(faceImgUrl);
						}
					}

					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						LastHcgjApplication.showResultToast(SelfInformationActivity.this, response);
					}
				});

	}

	/**
	 * Sends the base64 face image set during upload, keyed by the user's id, to the face-set add
	 * endpoint, passing the token from the previous step in the query string.
	 */
	private void requestBaiduFaceAdd(String faceImgUrl) {
		Map<String, Object> hashMap = new HashMap<>();
		hashMap.put("image", faceImgBase64Str);
		hashMap.put("group_id", "com_torremex_presidentcockpit_group1");
		hashMap.put("user_id", Global.netUserData.userInfo.id);
		hashMap.put("user_info", Global.netUserData.userInfo.username);
		hashMap.put("liveness_control", "NORMAL");
		hashMap.put("image_type", "BASE64");
		hashMap.put("quality_control", "NORMAL");
		// REPLACE asks the face set to overwrite any face already stored for this user id rather
		// than add another.
		hashMap.put("action_type", "REPLACE");

		String jsonStr = GsonUtils.toJson(hashMap);
		PostRequest postRequest = OkGo.post("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token=" + mAccessTokenStr).upJson(jsonStr);
		postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
			@Override
			public void onSuccess(Response<String> response) {
				BaiduMatchModel baiduResultModel = null;
				try {
					baiduResultModel = FastJsonUtils.parseObject(response.body(), BaiduMatchModel.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (baiduResultModel != null) {
					// error_code is compared as the string "0". Only then is the uploaded URL
					// saved to the server; otherwise a dialog shows the mapped error when the
					// service sent an error_msg.
					if ("0".equals(baiduResultModel.error_code)) {
						SelfInformationActivity.this.requestSaveFacePhoto(faceImgUrl);
					} else {
						if (!TextUtils.isEmpty(baiduResultModel.error_msg)) {
							String faceErrorMsg = OtherUtils.getBaiduFaceMsg(baiduResultModel.error_code, baiduResultModel.error_msg);
							tipDialog(SelfInformationActivity.this, faceErrorMsg + "\n采集失败，请重试!", "确定", R.drawable.empdialog_error_icon_red);
						}
					}
				}
			}

			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				LastHcgjApplication.showResultToast(SelfInformationActivity.this, response);
			}
		});
	}

	/**
	 * Uploads the file as multipart with imageType 101, adding the login token as both
	 * Authorization and token headers when logged in. The callback chooses the next step from
	 * curPictureType.
	 */
	private void requestUpload(File photoFile) {
		PostRequest<String> postRequest = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE)
				.tag(this);
		if (photoFile.exists()) {
			postRequest.params("file", photoFile);
		}
		if (Global.isLogin && Global.netUserData != null && !TextUtils.isEmpty(Global.netUserData.token)) {
			postRequest.headers("Authorization", Global.netUserData.token);
			postRequest.headers("token", Global.netUserData.token);
		}
		postRequest.params("imageType", "101");

		// A plain StringCallback is used instead of LoadingDialogCallback so the dialog can show
		// upload percentages.
		postRequest.execute(new StringCallback() {
			@Override
			public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
				super.onStart(request);
				if (!isFinishing()) {
					if (dialog == null || !dialog.isShowing()) {
						dialog = UploadingDialog.createDialog(SelfInformationActivity.this);
						// Cancelling the dialog cancels every request tagged with this activity,
						// which includes all requests started here.
						dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								LogUtil.e("onCancel");
								//点击取消后通过tag取消网络请求
								OkGo.getInstance().cancelTag(SelfInformationActivity.this);

							}
						});
						dialog.setMessage("正在上传图片：0%");
						dialog.setCanceledOnTouchOutside(false);
						dialog.setCancelable(true);
						dialog.show();
					}
				}
			}

			@Override
			public void uploadProgress(Progress progress) {
				super.uploadProgress(progress);
				if (dialog != null) {
					// fraction runs from 0 to 1, so 0.437 shows as 43 after the int cast.
					dialog.setMessage((int) (progress.fraction * 100));
				}
			}

			@Override
			public void onSuccess(Response<String> response) {
				if (dialog != null) {
					dialog.dismiss();
				}
				LogUtil.e(response.body());
				UploadPictureModel uploadPictureModel = null;
				try {
					uploadPictureModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (uploadPictureModel != null) {
					if (uploadPictureModel.code == 0) {
						LogUtil.e("图片上传成功");

						// saveUrls is a path relative to IMAGE_DOMAIN_URL, the same form the
						// stored portrait and facePhoto fields use.
						String uploadSuccessUrl = uploadPictureModel.data.saveUrls;
						if (SelfInformationActivity.this.curPictureType == 1) {
							//上传图片成功后，调用保存头像的接口
							SelfInformationActivity.this.requestSaveHeadPhoto(uploadSuccessUrl);
						} else {
							// The base64 text is made from the same local file that was uploaded,
							// so the face set and the saved URL hold one image.
							SelfInformationActivity.this.faceImgBase64Str = Base64Utils.imageToBase64(photoFile.getAbsolutePath());
							SelfInformationActivity.this.requestBaiduAccessToken(uploadSuccessUrl);
						}
					} else {
						ToastUtil.show(SelfInformationActivity.this, uploadPictureModel.msg);
					}
				}
			}

			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				if (dialog != null) {
					dialog.dismiss();
				}

				LastHcgjApplication.showResultToast(SelfInformationActivity.this, response);
			}
		});
	}

	/**
	 * Saves the uploaded portrait URL for the user; without a user id nothing is sent.
	 */
	private void requestSaveHeadPhoto(String imageFileUrl) {
		if (Global.netUserData != null && Global.netUserData.userInfo != null && !Utils.isEmpty(Global.netUserData.userInfo.id)) {
			PostRequest faceRequest = OkGo.post(Api.SAVE_USER_HEAD_PHOTO)
					.tag(this).params("userId", Global.netUserData.userInfo.id).params("workerId", Global.netUserData.userInfo.workerId).params("portrait", imageFileUrl);

			faceRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
				@Override
				public void onSuccess(Response<String> response) {
					SimpleDataModel simpleDataModel = null;
					try {
						simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
					} catch (Exception e) {
						e.printStackTrace();
					}

					if (simpleDataModel != null) {
						if (simpleDataModel.code == 0) {
							// Updating and saving the cached record keeps initData and showImage
							// in step with the server on the next visit.
							Global.netUserData.userInfo.portrait = imageFileUrl;
							UserUtils.saveUserInfoAsAes(SelfInformationActivity.this);

							ImageLoader.getInstance().loadCircleImage(SelfInformationActivity.this, Api.IMAGE_DOMAIN_URL + imageFileUrl, userHeadIv, R.drawable.empavatar_normal, R.drawable.empavatar_normal);

							// Event code 13 lets other subscribed screens react to the new
							// portrait.
							EventBus.getDefault().post(new MessageEvent("13"));

							ToastUtil.show(SelfInformationActivity.this, "头像保存成功");
						} else {
							if (!Utils.isEmpty(simpleDataModel.msg)) {
								ToastUtil.show(SelfInformationActivity.this, simpleDataModel.msg);
							}
						}
					}
				}

				@Override
				public void onError(Response<String> response) {
					super.onError(response);
					LastHcgjApplication.showResultToast(SelfInformationActivity.this, response);
				}
			});
		}
	}

	/**
	 * Starts this screen with no extras; all data comes from Global.
	 */
	public static void startActivity(Context context) {
		Intent intent = new Intent(context, SelfInformationActivity.class);
		context.startActivity(intent);
	}
}
