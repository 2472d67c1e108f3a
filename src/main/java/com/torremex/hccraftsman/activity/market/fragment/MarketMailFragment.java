/*
 * Shows a mail-delivery goods exchange screen: it loads the product named by the host activity's
 * goodsId extra, reloads the user's saved receiving address on every resume, and lets the user
 * pick a quantity before posting an exchange order. Product price, freight and per-user limit are
 * stored in fields that drive the quantity buttons. They also drive the total in tv_integral_all,
 * which is quantity times price plus freight. The confirm button sends the address id from the
 * latest address response, together with goodsId and the quantity text. A successful order
 * finishes the host activity and opens the exchange success screen.
 */
package com.torremex.hccraftsman.activity.market.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.market.ExchangeSuccessActivity;
import com.torremex.hccraftsman.activity.market.ReceiveAddressActivity;
import com.torremex.hccraftsman.fragment.BaseFragment;
import com.torremex.hccraftsman.model.ExchangeDetailModel;
import com.torremex.hccraftsman.model.ReceivedAddressModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class MarketMailFragment extends BaseFragment {
    @BindView(R.id.tv_addresstitle)
    TextView tvAddresstitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_integral_all)
    TextView tv_integral_all;
    @BindView(R.id.tv_integral_mail)
    TextView tvIntegralMail;
    @BindView(R.id.tv_limit)
    TextView tv_limit;
    @BindView(R.id.iv_less)
    TextView ivLess;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.iv_add)
    TextView ivAdd;
    @BindView(R.id.btn_order_market)
    TextView btnOrderMarket;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.linear_addaddress)
    LinearLayout linearAddaddress;

    /**
     * price, mailp and limitNum stay 0 until the detail response arrives. Until then the add
     * button refuses any quantity above 0, since that exceeds a limit of 0.
     */
    private int price = 0;
    private int mailp = 0;
    private int limitNum = 0;
    private String goodsId;
    /**
     * Replaced by each address response that carries data, and otherwise left at its last value.
     */
    private String addressId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View rootView = inflater.inflate(R.layout.fragment_market_mail_detail, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * 获取邮寄商品的详情
     */
    private void getGoodsDetail(String productId) {
        // Runs once from initView and fills the product views and the price fields that the
        // quantity buttons rely on.
        OkGo.<String>get(Api.GET_GOODS_DETAIL).tag(this)
                .params("productId", productId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ExchangeDetailModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ExchangeDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == 0) {
                                if (model.getData() != null) {
                                    if (!TextUtils.isEmpty(model.getData().getName())) {
                                        tvGood.setText(model.getData().getName());
                                    }
                                    // The concatenated string is never empty, so this branch
                                    // always sets the price text; the same holds for the freight
                                    // and limit checks below.
                                    if (!TextUtils.isEmpty(model.getData().getPrice() + "")) {
                                        tv_integral.setText(model.getData().getPrice() + "");
                                    }
                                    price = model.getData().getPrice();
                                    mailp = model.getData().getFreight();
                                    limitNum = model.getData().getPerLimit();
                                    // Shows price plus freight, the total for one item, whatever
                                    // the quantity text currently says.
                                    tv_integral_all.setText((price + mailp) + "");

                                    if (!TextUtils.isEmpty(model.getData().getFreight() + "")) {
                                        tvIntegralMail.setText(model.getData().getFreight() + "");
                                    }
                                    if (!TextUtils.isEmpty(model.getData().getPerLimit() + "")) {
                                        tv_limit.setText("限购" + model.getData().getPerLimit() + "件");
                                    }
                                    if (!TextUtils.isEmpty(model.getData().getMasterPic())) {
                                        // masterPic is appended to Api.IMAGE_MARKET_URL to build
                                        // the image address that Glide loads.
                                        Glide.with(getActivity()).load(Api.IMAGE_MARKET_URL + model.getData().getMasterPic()).into(ivImg);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    private void initView() {
        // goodsId comes from the host activity's intent, so that activity must be started with a
        // goodsId extra. The same value is later sent by confirmOrder.
        goodsId = getActivity().getIntent().getStringExtra("goodsId");
        getGoodsDetail(goodsId);

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current quantity from tvDay, so that view must hold an integer or
                // parseInt throws.
                int num = Integer.parseInt(tvDay.getText().toString()) + 1;
                // The limit is inclusive: with limitNum 3 and quantity 3, the next tap computes 4
                // and is refused with a toast.
                if (num > limitNum) {
                    ToastUtil.show(getActivity(), "商品数量超过限购");
                } else {
                    tvDay.setText(num + "");
                    // Freight is counted once, not per item: quantity 2 at price 200 with freight
                    // 10 shows 410.
                    tv_integral_all.setText((num * price + mailp) + "");
                }
            }
        });

        ivLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(tvDay.getText().toString()) - 1;
                // Quantity never drops below 1, because from 1 the next tap computes 0 and is
                // refused.
                if (num <= 0) {
                    ToastUtil.show(getActivity(), "商品数量小于等于零");
                } else {
                    tvDay.setText(num + "");
                    tv_integral_all.setText((num * price + mailp) + "");
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so an address added in ReceiveAddressActivity shows when the
        // user returns.
        getAddress();
    }

    /**
     * 获取地址
     */
    private void getAddress() {
        OkGo.<String>get(Api.GET_GOODS_ADDRESS).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ReceivedAddressModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ReceivedAddressModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == 0) {
                                if (model.getData() != null) {
                                    // Stored before the display checks, so the order uses this id
                                    // even when name or phone is missing.
                                    addressId = model.getData().getId();
                                    // Name and phone are shown only together; if either is null
                                    // the title keeps its previous text.
                                    if (model.getData().getPhone() != null && model.getData().getName() != null) {
                                        tvAddresstitle.setText(model.getData().getName() + "  " + model.getData().getPhone());
                                    }
                                    if (model.getData().getDetailAddress() != null) {
                                        tvAddress.setText(model.getData().getDetailAddress());
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.getCode(), model.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });

    }

    /**
     * 确认订单
     */
    private void confirmOrder(String addressId, String productId, String productNum) {
        // sendStatus is fixed to "1" on this screen, and productNum is the quantity text exactly
        // as displayed.
        OkGo.<String>post(Api.CHANGE_GOODS).tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("addressId", addressId)
                .params("productId", productId)
                .params("productNum", productNum)
                .params("sendStatus", "1")
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only the code and message of the reply are read, parsed with the address
                        // model.
                        ReceivedAddressModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ReceivedAddressModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.getCode() == 0) {
                                // finish() only schedules the activity's end, so getActivity()
                                // still returns it for the startActivity call.
                                getActivity().finish();
                                ExchangeSuccessActivity.startActivity(getActivity());
                            } else if (model.getCode() == 10001) {
                                ToastUtil.show(getActivity(), "请填写地址");
                            } else {
                                ToastUtil.show(getActivity(), model.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    @OnClick({R.id.linear_addaddress, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the address screen; onResume then calls getAddress, which picks up the new
            // address on return.
            case R.id.linear_addaddress:
                ReceiveAddressActivity.startActivity(getActivity());
                break;
            case R.id.sure_btn://兑换商品（邮寄商品走这）
                // Sends the address id from the latest address response, which keeps its initial
                // value if no address has loaded.
                confirmOrder(this.addressId, this.goodsId, tvDay.getText().toString());
                break;
        }
    }

    /**
     * 外部跳转
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MarketMailFragment.class));
    }
}
