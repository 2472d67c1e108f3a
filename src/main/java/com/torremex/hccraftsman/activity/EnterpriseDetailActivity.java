/*
 * Shows one enterprise's details, looked up by the "id" extra, and offers three actions from a
 * popup menu: edit, staff management and deregistration. onCreate binds views and builds the
 * three-column image grid once. onResume calls getDetail each time the screen comes to the front;
 * getDetail clears selectList, requests the record and passes the parsed data to setDetail, which
 * fills the text views and refills the grid. The fields data and id are shared with the popup
 * handlers. Deregistration runs through a confirmation dialog, then exitEnterprise, then a delayed
 * finish.
 */
package com.torremex.hccraftsman.activity;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.EnterpriseImageGridAdapter;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.EnterpriseDetailModel;
import com.torremex.hccraftsman.model.PersonmanageModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.AnimUtil;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.FullyGridLayoutManager;
import com.torremex.hccraftsman.view.ItemDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class EnterpriseDetailActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.right_iv)
    ImageView right_iv;
    @BindView(R.id.tv_name)
    TextView tvName;//企业名称
    @BindView(R.id.tv_gw)
    TextView tvGw;//在招岗位
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_xz)
    TextView tvXz;//企业性质
    @BindView(R.id.tv_intrduce)
    TextView tvIntrduce;//企业介绍
    @BindView(R.id.image_recyclerView)
    RecyclerView imageRecyclerView;//图片展示区
    @BindView(R.id.tv_host)
    TextView tvHost;//负责人电话
    @BindView(R.id.tv_address)
    TextView tvAddress;//地址
    @BindView(R.id.tv_registnumber)
    TextView tvRegistnumber;//信用代码
    @BindView(R.id.tv_companyname)
    TextView tv_companyname;//上方企业名字
    /**
     * Current window alpha written by toggleBright's animation; starts fully opaque.
     */
    private float bgAlpha = 1f;
    /**
     * Direction of the next toggleBright run: true animates alpha upward, false downward; flipped
     * when each run ends.
     */
    private boolean bright = false;
    /**
     * Length in milliseconds of a toggleBright run, which moves alpha between START_ALPHA and
     * END_ALPHA.
     */
    private static final long DURATION = 500;
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    private PopupWindow mPopupWindow;
    /**
     * Grid adapter that is handed selectList itself through setItems, so the grid shows whatever
     * selectList holds at the last setItems call.
     */
    private EnterpriseImageGridAdapter addScoringImageGridAdapterCard;
    /**
     * Record from the last successful detail request; null until one succeeds, and passed as-is to
     * the edit screen.
     */
    private EnterpriseDetailModel.DataBean data;
    /**
     * Image paths parsed from the record's formImage string; emptied at the start of each
     * getDetail and refilled by setDetail.
     */
    private ArrayList<String> selectList = new ArrayList<>();
    private AnimUtil animUtil;
    /**
     * Enterprise id sent with both the detail and delete requests and handed to
     * PersonManageActivity.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enterprise_detail);
        ButterKnife.bind(this);
        // Null if the launching Intent carried no "id" extra; startActivity below always puts one.
        id = getIntent().getStringExtra("id");
        // Done once here rather than per resume, because each call adds another item decoration to
        // the RecyclerView.
        initRecyclerView(imageRecyclerView);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so details edited in a screen opened from the popup show on
        // return.
        getDetail();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    public void initView() {
        titleTv.setText("企业详情");
        // Visible by default; setDetail hides it when the record has no jobs.
        layoutRight.setVisibility(View.VISIBLE);
        // A single PopupWindow is reused; showPop replaces its content view on each call.
        mPopupWindow = new PopupWindow(EnterpriseDetailActivity.this);
        animUtil = new AnimUtil();
    }

    private void initRecyclerView(RecyclerView rv) {
        addScoringImageGridAdapterCard = new EnterpriseImageGridAdapter(this);
        rv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        // Gap of 5dp, converted to pixels, drawn white between grid cells.
        rv.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        rv.setAdapter(addScoringImageGridAdapterCard);
        rv.setItemAnimator(new DefaultItemAnimator());
        addScoringImageGridAdapterCard.setOnItemClickListener(new EnterpriseImageGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                // Rebuilds the shared Global.BigPictureShowList from every path in selectList
                // rather than from the clicked item alone.
                Global.BigPictureShowList = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    String s = selectList.get(i);
                    CommonPicture commonPicture = new CommonPicture();
                    commonPicture.path = s;
                    Global.BigPictureShowList.add(commonPicture);
                }
            }
        });
        // The same adapter flags are set again in setDetail before each refill.
        addScoringImageGridAdapterCard.setShowDeleteIcon(false);
        addScoringImageGridAdapterCard.setActivityType(5);
        addScoringImageGridAdapterCard.setItems(selectList);
    }

    private void getDetail() {
        // Cleared before the request so a reload does not append the same paths a second time.
        selectList.clear();
        // GET tagged with this activity, sending the session token and user id from
        // Global.netUserData together with the enterprise id.
        OkGo.<String>get(Api.FIND_ENTERPRISE_DETAIL_BY_ID)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("id", id)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is caught and printed, leaving entDetail null, so no
                        // view changes and no toast appears.
                        EnterpriseDetailModel entDetail = null;
                        try {
                            entDetail = FastJsonUtils.parseObject(response.body(), EnterpriseDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (entDetail != null) {
                            // Code 0 means success; any other code shows the server message
                            // through showCodeToast. Code 0 with null data changes nothing.
                            if (entDetail.getCode() == 0) {
                                if (entDetail.getData() != null) {
                                    data = entDetail.getData();
                                    setDetail(data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(EnterpriseDetailActivity.this, entDetail.getCode(), entDetail.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Runs after the base callback's own error handling.
                        LastHcgjApplication.showResultToast(EnterpriseDetailActivity.this, response);
                    }

                });
    }

    private void setDetail(EnterpriseDetailModel.DataBean data) {
        // Only a null jobs value hides the menu; a non-null list, even an empty one, keeps it
        // visible.
        if (data.getJobs() != null) {
            layoutRight.setVisibility(View.VISIBLE);
        } else {
            layoutRight.setVisibility(View.GONE);
        }
        // Joins three names with pipes, for example "A|B|C"; a null part is printed as "null" by
        // string concatenation.
        tvXz.setText(data.getBuilingNatureName() + "|" + data.getEntTypeName() + "|" + data.getUserScaleName());
        tvAddress.setText(data.getAddress());
        tvName.setText(data.getName());//企业名字
        tv_companyname.setText(data.getName());
        tvHost.setText(data.getContacts());//负责人电话
        tvIntrduce.setText(data.getIntro());//企业介绍
        // A recruit count of 3 gives "在招岗位: 3个".
        tvGw.setText("在招岗位: " + data.getRecruitCnt() + "个");
        tvRegistnumber.setText(data.getCreditCode());
        // Full photo URL is the image domain prefix followed by the path the record returns.
        ImageLoader.getInstance().loadImage(this, Api.IMAGE_DOMAIN_URL + data.getCreditPhoto(), ivPhoto);
        if (data.getFormImage() != null) {
            String formImage = data.getFormImage();
            // Drops the first and last characters, taken to be the brackets. For example,
            // "[a.jpg,b.jpg]" becomes "a.jpg,b.jpg" and then two paths, while "[a.jpg]" gives one
            // path. A string without "[" adds nothing.
            if (formImage.contains("[")) {
                String imttings = formImage.substring(1, formImage.length() - 1);
                if (imttings.contains(",")) {
                    String[] split = imttings.split(",");
                    for (int i = 0; i < split.length; i++) {
                        String string = split[i];
                        selectList.add(string);
                    }
                } else {
                    selectList.add(imttings);
                }
            }

            // Resetting the items hands the adapter the refilled list so the grid can redraw; this
            // only runs when formImage is non-null.
            addScoringImageGridAdapterCard.setShowDeleteIcon(false);
            addScoringImageGridAdapterCard.setActivityType(5);
            addScoringImageGridAdapterCard.setItems(selectList);
        }

    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        // Both ids are wired to this method through @OnClick.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                showPop();
                break;
        }
    }


    private void showPop() {
        // A fresh pop_add layout is inflated each time, so the click listeners below attach to the
        // views actually shown.
        mPopupWindow.setContentView(LayoutInflater.from(this).inflate(R.layout.pop_add, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside touch lets a tap outside the popup close
        // it; focusable lets it take key input such as back.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Drops down under the right icon, shifted 50 pixels to the right.
        mPopupWindow.showAsDropDown(right_iv, 50, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // These lookups must follow setContentView, since they search the newly inflated content.
        LinearLayout linear_edit = mPopupWindow.getContentView().findViewById(R.id.linear_edit);
        LinearLayout linear_manager = mPopupWindow.getContentView().findViewById(R.id.linear_manager);
        LinearLayout linear_cancel = mPopupWindow.getContentView().findViewById(R.id.linear_cancel);
        linear_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes data, which is still null if no detail request has succeeded yet.
                EnterpriseCreateActivity.startActivity(EnterpriseDetailActivity.this, data);
                mPopupWindow.dismiss();
            }
        });
        linear_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonManageActivity.startActivity(EnterpriseDetailActivity.this, id);
                mPopupWindow.dismiss();
            }
        });
        linear_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNormalDialog();
                mPopupWindow.dismiss();
            }
        });
    }

    private void showNormalDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancel only closes the dialog; Confirm starts the delete request, and the dialog closes
        // without waiting for the reply.
        builder.setMessage("是否注销该企业");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                exitEnterprise();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void exitEnterprise() {
        // Sends only the id and token; the reply is read only for its code and message.
        OkGo.<String>get(Api.DELETE_ENTERPRISE)
                .tag(this)
                .params("id", id)
                .params("token", Global.netUserData.token)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PersonmanageModel personmanageModel = FastJsonUtils.parseObject(response.body(), PersonmanageModel.class);
                        // On code 0 a success toast shows and the screen finishes 2000 ms later;
                        // any other code shows the server message and stays open.
                        if (personmanageModel.getCode() == 0) {
                            ToastUtil.show(EnterpriseDetailActivity.this, "操作成功");
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 2000);
                        } else {
                            ToastUtil.show(EnterpriseDetailActivity.this, personmanageModel.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(EnterpriseDetailActivity.this, response);
                    }

                });

    }

    /**
     * Created while the activity is constructed on the main thread, so posted Runnables such as
     * the delayed finish run on the main looper.
     */
    private Handler handler = new Handler();

    /**
     * 背景变亮变暗
     */
    private void toggleBright() {
        // 三个参数分别为：起始值 结束值 时长，那么整个动画回调过来的值就是从0.7f--1f的
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                // 此处系统会根据上述三个值，计算每次回调的值是多少，我们根据这个值来改变透明度
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA) - progress;
                backgroundAlpha(bgAlpha);
            }
        });
        // 动画结束回调
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                // 在一次动画结束的时候，翻转状态
                bright = !bright;
            }
        });
        // Starts the run once both listeners are attached, so the first and last values are
        // applied and the flag flips.
        animUtil.startAnimator();
    }


    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private void backgroundAlpha(float bgAlpha) {
        // Writes the alpha into a copy of the window attributes; it only takes effect once
        // setAttributes is called.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Launch helper that puts the "id" extra which onCreate reads.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, EnterpriseDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
