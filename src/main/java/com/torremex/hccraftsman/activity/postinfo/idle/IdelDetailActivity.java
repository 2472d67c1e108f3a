/*
 * Shows the details of one item whose id arrives as the "id" intent extra. onCreate binds the
 * views, then initView builds the rounded-corner avatar option and a fixed, non-paging image list,
 * and initData sends one GET request. The success callback fills the title, content, time, sex,
 * name and avatar views. It splits the photo field into image entries for the list adapter and
 * stores the poster's phone number. Tapping the call row opens the dialer with that stored number,
 * so the number is only real after a successful response. The static startActivity is the entry
 * point that puts the id into the intent.
 */
package com.torremex.hccraftsman.activity.postinfo.idle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.ImageListAdapter;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.IdelDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class IdelDetailActivity extends BaseActivity {
    @BindView(R.id.xl_per_list)
    XRecyclerView xlPerList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.fbr_head_iv)
    ImageView fbrHeadIv;
    @BindView(R.id.fbr_name_tv)
    TextView fbrNameTv;
    @BindView(R.id.tv_real_status)
    TextView tvRealStatus;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_idel_title)
    TextView tv_idel_title;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.linear_call)
    LinearLayout linear_call;

    private List<String> peList = new ArrayList<>();
    private ImageListAdapter peojectAdapter;
    /**
     * Declared but not read or changed anywhere in this class.
     */
    public int pageNum = 1;
    /**
     * Built once in initView and reused for the avatar load in the response callback, so initView
     * must run before any response arrives.
     */
    private RequestOptions myOptions;
    private String id;
    /**
     * Stays null until a successful response sets it. Before that, call() concatenates null into
     * the dial URI as the text "null".
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideldetail);
        // Binding must come first because initView writes to the bound views right away.
        ButterKnife.bind(this);
        initView();
        // initData runs after initView because the request reads id and the callback uses the
        // adapter and myOptions that initView sets up.
        initData();
    }

    private void initView() {
        // The corner radius is 5dp converted to pixels for this device, and it is applied to all
        // four corners of the avatar.
        myOptions = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));
        tvTitle.setText("闲置详情");
        // If the extra is missing, id is null and is still sent as the request's id parameter.
        id = getIntent().getStringExtra("id");
        peojectAdapter = new ImageListAdapter(this);
        xlPerList.setLayoutManager(new FullyLinearLayoutManager(this));
        // Pull-to-refresh and load-more are both off because the list only shows the photos of
        // this single item, with no paging.
        xlPerList.setPullRefreshEnabled(false);
        xlPerList.setLoadingMoreEnabled(false);
        xlPerList.setAdapter(peojectAdapter);
        OtherUtils.setXRecyclerViewAttr(xlPerList);
        xlPerList.setItemAnimator(new DefaultItemAnimator());
    }

    private void initData() {
        getIdelDetail();
    }

    /**
     * Requests the item by id together with the user id read straight from Global.netUserData.
     * Unlike the list screen, this method does no Global.isLogin check first.
     */
    private void getIdelDetail() {
        String loadingText = Constants.NET_REQUEST_TXT;
        OkGo.<String>get(Api.IDEL_DETAIL)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, loadingText) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            IdelDetailModel model = FastJsonUtils.parseObject(response.body(),
                                    IdelDetailModel.class);
                            // The three guards behave differently. A null model or null data
                            // leaves the screen unchanged without notice. A non-zero code shows a
                            // toast with the server's code and message.
                            if (model != null) {
                                if (model.getCode() == 0) {
                                    if (model.getData() != null) {
                                        IdelDetailModel.DataBean data = model.getData();
                                        String[] photos;
                                        // Turns the photo field into image entries. For example,
                                        // "a.jpg,b.jpg" gives two entries, "a.jpg" gives one,
                                        // "a.jpg," gives one because split drops trailing empty
                                        // strings, null gives none, and an empty string gives one
                                        // empty entry.
                                        if (model.getData().getPhoto() == null) {
                                            photos = new String[0];
                                        } else if (model.getData().getPhoto().contains(",")) {
                                            photos = model.getData().getPhoto().split(",");
                                        } else {
                                            photos = new String[1];
                                            photos[0] = model.getData().getPhoto();
                                        }
                                        phone = data.getPhone();
                                        // Null or empty title, content and date each fall back to
                                        // fixed placeholder text, so these views never keep their
                                        // layout default after a success.
                                        if (!TextUtils.isEmpty(data.getTitle())) {
                                            tv_idel_title.setText(data.getTitle());
                                        } else {
                                            tv_idel_title.setText("暂无标题");
                                        }
                                        if (!TextUtils.isEmpty(data.getContent())) {
                                            tvContent.setText(data.getContent());
                                        } else {
                                            tvContent.setText("暂无内容");
                                        }

                                        if (!TextUtils.isEmpty(data.getCreatedDate())) {
                                            tvTime.setText("发布时间:" + data.getCreatedDate());
                                        } else {
                                            tvTime.setText("暂无时间");
                                        }
                                        // "0" shows the female label and any other non-null value
                                        // shows the male label. A null sex leaves the view as the
                                        // layout set it.
                                        if (data.getCreatUserSex() != null) {
                                            if (data.getCreatUserSex().equals("0")) {
                                                tvSex.setText("性别:女");
                                            } else {
                                                tvSex.setText("性别:男");
                                            }
                                        }
                                        if (!TextUtils.isEmpty(data.getCreatUserName())) {
                                            fbrNameTv.setText(data.getCreatUserName());
                                        } else {
                                            fbrNameTv.setText("");
                                        }
                                        // The avatar path from the response is a relative path, so
                                        // it gets the image domain prefixed. The rounded-corner
                                        // option from initView is then applied.
                                        Glide.with(IdelDetailActivity.this)
                                                .load(Api.IMAGE_DOMAIN_URL + data.getCreatUserPhoto())
                                                .apply(myOptions)
                                                .into(fbrHeadIv);

                                        Log.i("==长度", photos.toString());
                                        // The adapter gets the local photos array; the peList
                                        // field takes no part in this.
                                        peojectAdapter.setItems(photos);
                                        xlPerList.setNestedScrollingEnabled(false);
                                    }
                                } else {
                                    LastHcgjApplication.showCodeToast(IdelDetailActivity.this, model.getCode(), model.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Shows a toast built from the failed response after the base callback's
                        // own error handling.
                        LastHcgjApplication.showResultToast(IdelDetailActivity.this, response);
                    }
                });
    }

    /**
     * Back closes the screen and the call row opens the dialer. The right header id is bound here
     * but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.ll_back, R.id.ll_right, R.id.linear_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.linear_call:
//                拨打电话
                call(phone);
                break;
        }
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call to
     * the user, so no call permission is needed.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                + phone));
        startActivity(intent);
    }

    /**
     * Launches this screen with the item id that getIdelDetail later sends as the request's id
     * parameter.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, IdelDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        // Supplies a color resource id to BaseActivity through this override, here white.
        return R.color.white;
    }
}
