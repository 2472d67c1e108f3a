/*
 * Shows a bottom sheet that offers three map apps for navigating to one named destination given by
 * latitude and longitude. The constructor stores the destination. onCreate sets the layout, binds
 * the three option rows through ButterKnife and stretches the window across the bottom of the
 * screen. onViewClicked routes each row to its own helper. Each helper checks that its app is
 * installed; if it is, the helper hands the destination to OpenLocalMapUtil and closes the dialog,
 * and otherwise it shows a toast and leaves the choices open.
 */
package com.torremex.hccraftsman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.utils.OpenLocalMapUtil;
import com.torremex.hccraftsman.utils.ToastUtil;

public class MapNavigationDialog extends Dialog {
    @BindView(R.id.layout_bd_map)
    LinearLayout layoutBdMap;
    @BindView(R.id.layout_gd_map)
    LinearLayout layoutGdMap;
    @BindView(R.id.layout_tx_map)
    LinearLayout layoutTxMap;
    /**
     * Destination name and coordinates, fixed at construction and passed unchanged to whichever
     * app the user picks.
     */
    private Context context;
    private String mdname;
    private double mdlat;
    private double mdlng;

    public MapNavigationDialog(Context context, String mdname, double mdlat, double mdlng) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.mdname = mdname;
        this.mdlat = mdlat;
        this.mdlng = mdlng;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_map_navigation);
        // Must come after setContentView, because binding looks up the three rows in the content
        // that was just set.
        ButterKnife.bind(this);
        // Full width and bottom gravity are applied after the content is set, so the sheet spans
        // the screen edge to edge and sits at the bottom.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
    }

    private void initView() {


    }

    @OnClick({R.id.layout_bd_map, R.id.layout_gd_map, R.id.layout_tx_map})
    public void onViewClicked(View view) {
        // Any other view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.layout_bd_map:
                //百度地图
                doBaiduNavi();
                break;
            case R.id.layout_gd_map:
                //高德地图
                doGaodeNavi();
                break;
            case R.id.layout_tx_map:
                //腾讯地图
                doTengxunNavi();
                break;
        }
    }

    /**
     * 百度地图导航
     */
    private void doBaiduNavi() {
        if (OpenLocalMapUtil.isBaiduMapInstalled()) {
            OpenLocalMapUtil.goToBaiduNaviActivity(context, mdname, mdlat, mdlng);
            // Dismisses only after the launch call. When the app is missing, the else branch keeps
            // the dialog up so the user can pick another app.
            MapNavigationDialog.this.dismiss();
        } else {
            ToastUtil.show(context, "手机没有安装百度地图哦！");
        }
    }

    /**
     * 高德地图导航
     */
    private void doGaodeNavi() {
        if (OpenLocalMapUtil.isGdMapInstalled()){
            // Passes the fixed string "mapguide" and two empty strings along with the destination,
            // unlike the other two helpers.
            OpenLocalMapUtil.goToGaodeNaviActivity(context, "mapguide", mdname, mdlat, mdlng, "", "");
            MapNavigationDialog.this.dismiss();
        } else {
            ToastUtil.show(context, "手机没有安装高德地图哦！");
        }
    }

    /**
     * 腾讯地图导航
     */
    private void doTengxunNavi() {
        if (OpenLocalMapUtil.isTxMapInstalled()) {
            OpenLocalMapUtil.gotoTengxunNaviActivity(context, mdname, mdlat, mdlng);
            MapNavigationDialog.this.dismiss();
        } else {
            ToastUtil.show(context, "手机没有安装腾讯地图哦！");
        }
    }


}
