/*
 * Runs the pickup version of the goods-exchange screen. When the view is created it starts two
 * independent requests, one for the pickup address and hours and one for the goods detail, and
 * their responses may arrive in either order. The detail response stores the unit price and the
 * per-person limit in fields that the + and − handlers read to keep the quantity between 1 and the
 * limit and the total at quantity × price. The confirm button posts the goods id and the displayed
 * quantity. On success it closes the host activity and opens the exchange-success screen.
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
import com.torremex.hccraftsman.fragment.BaseFragment;
import com.torremex.hccraftsman.model.ExchangeDetailModel;
import com.torremex.hccraftsman.model.MarketAddressModel;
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * 商家自提
 */
public class MarketSelfExtractionFragment extends BaseFragment {
    @BindView(R.id.tv_addresstitle)
    TextView tvAddresstitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.linear_addaddress)
    LinearLayout linearAddaddress;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_good)
    TextView tvGood;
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
    @BindView(R.id.tv_integral_all)
    TextView tv_integral_all;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_limit)
    TextView tv_limit;

    /**
     * Read from the host activity's "goodsId" intent extra in initView. The same value feeds both
     * the detail request and the final exchange request.
     */
    private String goodsId;
    /**
     * Unit price from the goods detail. It stays 0 until that response arrives, so totals computed
     * earlier are 0.
     */
    private int price = 0;
    private int mailp = 0;
    /**
     * Per-person purchase limit. While it is still 0, any tap on + that would give a positive
     * count is refused with the over-limit toast.
     */
    private int limitNum = 0;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MarketSelfExtractionFragment.class);
        context.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_market_detail, container, false);
        // Must run before initView, because the listeners below and the request callbacks write to
        // the bound fields.
        ButterKnife.bind(this, view);

        // initView starts the detail request and getAddress starts the address request. Neither
        // waits for the other.
        initView();
        getAddress();
        return view;
    }


    private void initView() {
        // Reads the intent of the host activity, so this fragment depends on being launched with
        // that extra.
        goodsId = getActivity().getIntent().getStringExtra("goodsId");

        getGoodsDetail(goodsId);

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parses the count currently shown rather than keeping a separate counter, so the
                // label is the single source of the quantity. For example, with "2" shown, limit 5
                // and price 50, the count becomes 3 and the total 150.
                int day = Integer.parseInt(tvDay.getText().toString()) + 1;
                // Refuses the increment with a "quantity exceeds purchase limit" toast. For
                // example, with limit 3 and "3" shown, day is 4, the toast appears and both labels
                // stay unchanged.
                if (day > limitNum) {
                    ToastUtil.show(getActivity(), "商品数量超过限购");
                } else {
                    tvDay.setText(day + "");
                    tv_integral_all.setText((day * price) + "");
                }
            }
        });
        ivLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int day = Integer.parseInt(tvDay.getText().toString()) - 1;
                // The lowest allowed count is 1. From "1", day becomes 0, the "quantity is zero or
                // less" toast appears and nothing changes.
                if (day <= 0) {
                    ToastUtil.show(getActivity(), "商品数量小于等于零");
                } else {
                    tvDay.setText(day + "");
                    tv_integral_all.setText((day * price) + "");
                }

            }
        });
    }

    // 获取自提地址，缺省时显示默认地址和时间
    private void getAddress() {
        // Tagged with this fragment, like every request here, so OkGo can find the request by that
        // tag.
        OkGo.<String>get(Api.JIFEN_ADDRESS)
                .tag(this)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If parsing throws, mModel stays null and the response is dropped without
                        // any message to the user.
                        MarketAddressModel mModel = null;
                        try {
                            mModel = FastJsonUtils.parseObject(response.body(), MarketAddressModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mModel != null) {
                            if (mModel.getCode() == 0) {
                                // Each of the three values falls back to its own built-in text
                                // independently, so a response can supply the address but not the
                                // hours, and the reverse.
                                if (!TextUtils.isEmpty(mModel.getData().getMallAddr())) {
                                    tvAddresstitle.setText(mModel.getData().getMallAddr());
                                } else {
                                    tvAddresstitle.setText("示例园区");
                                }
                                if (!TextUtils.isEmpty(mModel.getData().getMallDetailAddr())) {
                                    tvAddress.setText(mModel.getData().getMallDetailAddr());
                                } else {
                                    tvAddress.setText("示例市示例区示例路1号");
                                }
                                if (!TextUtils.isEmpty(mModel.getData().getMallPickupTime())) {
                                    // The hours are prefixed with the "pickup time:" label, and so
                                    // is the fallback text below.
                                    tv_time.setText("自提时间：" + mModel.getData().getMallPickupTime());
                                } else {
                                    tv_time.setText("自提时间：周一至周五 8 : 30--17 : 30");
                                }
                            } else {
                                // A non-zero code is passed, with the server's message, to the
                                // app-wide code toast.
                                LastHcgjApplication.showCodeToast(getActivity(), mModel.getCode(), mModel.getMsg());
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


    private void getGoodsDetail(final String goodsId) {
        // The goods id is sent as the productId query parameter.
        OkGo.<String>get(Api.GET_GOODS_DETAIL)
                .tag(this)
                .params("productId", goodsId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        ExchangeDetailModel mModel = null;
                        try {
                            mModel = FastJsonUtils.parseObject(response.body(), ExchangeDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mModel != null) {
                            if (mModel.getCode() == 0) {
                                // If data is null, no labels change and price and limitNum stay 0,
                                // so the quantity buttons keep refusing increments.
                                if (mModel.getData() != null) {

                                    if (!TextUtils.isEmpty(mModel.getData().getName())) {
                                        tvGood.setText(mModel.getData().getName());
                                    }
                                    if (!TextUtils.isEmpty(mModel.getData().getPrice() + "")) {
                                        tv_integral.setText(mModel.getData().getPrice() + "");
                                    }
                                    // These values are stored for the + and − handlers, which read
                                    // them on every tap.
                                    price = mModel.getData().getPrice();
                                    mailp = mModel.getData().getFreight();
                                    limitNum = mModel.getData().getPerLimit();
                                    // The total is set to exactly one unit's price here. It is
                                    // recomputed from the tvDay count on the next + or − tap.
                                    tv_integral_all.setText(price + "");
                                    if (!TextUtils.isEmpty(mModel.getData().getPerLimit() + "")) {
                                        // The limit is shown as "限购N件", for example "限购5件" for a
                                        // limit of 5.
                                        tv_limit.setText("限购"+mModel.getData().getPerLimit()+"件");
                                    }
                                    if (!TextUtils.isEmpty(mModel.getData().getMasterPic())) {
                                        // The image URL is the market image base plus the relative
                                        // masterPic path returned by the server.
                                        Glide.with(getActivity()).load(Api.IMAGE_MARKET_URL + mModel.getData().getMasterPic()).into(ivImg);
                                    }

                                }


                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), mModel.getCode(), mModel.getMsg());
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
     * The binding class wires this method to the confirm button. The switch dispatches on the view
     * id, and only sure_btn is handled.
     */
    @OnClick(R.id.sure_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                // Sends the displayed count text as-is, so it carries whatever the + and −
                // handlers last set.
                confirmOrder(goodsId,tvDay.getText().toString());
                break;
        }
    }
    private void confirmOrder(String goodsid,String productNum) {
        // Posted as form parameters. userId comes from the global logged-in user, which must
        // already be populated, and sendStatus is fixed at "0" on this screen.
        OkGo.<String>post(Api.CHANGE_GOODS)
                .tag(this)
                .params("userId", Global.netUserData.netUser.id)
                .params("productId",goodsid)
                .params("productNum",productNum)
                .params("sendStatus","0")
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        ReceivedAddressModel mModel = null;
                        try {
                            mModel = FastJsonUtils.parseObject(response.body(), ReceivedAddressModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mModel != null) {
                            if (mModel.getCode() == 0) {
                                // finish is called first, and the same activity then serves as the
                                // context for opening the success screen.
                                getActivity().finish();
                                ExchangeSuccessActivity.startActivity(getActivity());
                            } else {
                                // On a non-zero code the screen stays open after the toast, so the
                                // user can try again.
                                LastHcgjApplication.showCodeToast(getActivity(), mModel.getCode(), mModel.getMsg());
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
}
