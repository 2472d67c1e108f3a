/*
 * Lets the user pick a place on a Baidu map and hands it back to the calling screen as the result.
 * The start point comes from the intent's lat/lng extras or, failing that, from the stored
 * last-located coordinates. Once coarse-location permission is granted, the map centres there and
 * a reverse geocode fills the list with that point plus nearby POIs. Typing runs a suggestion
 * search in the stored city and replaces the list, and tapping an entry selects it and pans the
 * map. The right-hand button returns the selected entry, while FROM_DINGWEI and LOAD_TAG decide
 * when a finished map move starts a new search.
 */
package com.torremex.hccraftsman.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.LocationListAdapter;
import com.torremex.hccraftsman.model.Location;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.BaiduMapUtils;
import com.torremex.hccraftsman.utils.KeyboardUtils;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class ChooseLocationActivity extends BaseActivity {
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.dingwei_iv)
    ImageView dingweiIv;
    @BindView(R.id.location_listview)
    ListView locationListview;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    private BaiduMap mBaiduMap;

    /**
     * Backing data for the list view; each search callback clears and refills it, and the
     * is_choose flag on its entries marks the single selection that sendData returns.
     */
    private List<Location> list = new ArrayList<>();
    private LocationListAdapter adapter;
    /**
     * latStr and lngStr arrive as intent extras and are only used as the start point when both are
     * non-empty.
     */
    private String latStr, lngStr, addressStr;
    private String district;
    /**
     * dw_pt is the home point (intent coordinates or stored located coordinates) and is reset by
     * the locate button; cur_pt tracks the point last focused.
     */
    private LatLng dw_pt;
    private LatLng cur_pt;

    /**
     * Starts true, is cleared by every doRequest and is set again by the locate button; while
     * true, a finished map move triggers a reverse geocode at dw_pt.
     */
    private boolean FROM_DINGWEI = true;
    /**
     * False only between a list tap and the next map-status finish, so the pan for that tap does
     * not start a search; the finish handler always resets it to true.
     */
    private boolean LOAD_TAG = true;

    private String locationName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);
        ButterKnife.bind(this);

        // Extras are read before the permission request so that initBaiduMapView can see them when
        // it runs in onGranted.
        lngStr = getIntent().getStringExtra("lng_str");
        latStr = getIntent().getStringExtra("lat_str");
        addressStr = getIntent().getStringExtra("address_str");
        initView();
        // Map setup and the first search happen only on grant; after a denial mBaiduMap stays
        // null, which is why the list tap and the locate button check it before animating.
        getLocationPermission();//动态权限
    }

    private void getLocationPermission() {
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Must run before doRequest because it assigns dw_pt; doRequest reads its
                        // longitude and latitude at once.
                        initBaiduMapView();

                        doRequest(dw_pt);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(ChooseLocationActivity.this, "定位权限被拒绝，请手动开启！");

                        // The toast shows on every denial, and the settings dialog is added only
                        // when the denial is permanent.
                        if (XXPermissions.isPermanentDenied(ChooseLocationActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(ChooseLocationActivity.this, permissions);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    private void initView() {
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The city is re-read from preferences on each edit, with a fixed default when
                // none is stored.
                String cityStr = (String) SpUtils.get(ChooseLocationActivity.this, "HCGJ_LOCATION_CITY", "合肥");
                String key_str = etKeyword.getText().toString();
                // Clearing the field starts no search and leaves the current list in place.
                if (!TextUtils.isEmpty(key_str)) {
                    // Each non-empty edit starts its own suggestion search, so whichever reply
                    // arrives last decides the list.
                    getKeyAddress(cityStr, key_str);
                }
            }
        });
        //软键盘回车监听
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Done action is consumed to hide the keyboard; returning false lets
                // other actions keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideKeyboard(etKeyword);//隐藏键盘
                    return true;
                }
                return false;
            }
        });
        adapter = new LocationListAdapter(this);
        locationListview.setAdapter(adapter);

        locationListview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Location location = (Location) adapter.getItem(position);
                // Entries without a district are refused, because sendData builds the returned
                // address from city plus district.
                if (TextUtils.isEmpty(location.getDistrict())) {
                    ToastUtil.show(ChooseLocationActivity.this, "未找到市区信息请重新选择");
                    return;
                }
                // Clears every other entry's flag and then sets the tapped one, keeping a single
                // selection.
                for (Location temp : list) {
                    if (!location.equals(temp)) {
                        temp.is_choose = false;
                    }
                }
                location.is_choose = true;
                adapter.setItems(list);
                //回显
                LOAD_TAG = false;
                // These locals shadow the fields, so the intent-supplied latStr and lngStr stay
                // unchanged.
                String latStr = location.getLat();
                String lngStr = location.getLng();

                cur_pt = new LatLng(Utils.toDouble(latStr), Utils.toDouble(lngStr));
                MapStatusUpdate u = MapStatusUpdateFactory
                        .newMapStatus(new MapStatus.Builder().target(cur_pt).build());
                // The pan keeps no zoom in the builder and runs only if the map was set up after
                // permission.
                if (mBaiduMap != null) mBaiduMap.animateMapStatus(u);
            }
        });
    }


    private void initBaiduMapView() {
        // With no stored location, each coordinate defaults to "0", so the map starts at (0, 0).
        if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lngStr)) {
            //默认显示界面
            dw_pt = new LatLng(Utils.toDouble(latStr), Utils.toDouble(lngStr));
        } else {//未传递经纬度或不确定，使用定位过的地址位置
            String latitude = (String) SpUtils.get(ChooseLocationActivity.this, "HCGJ_LOCATION_LATITUDE", "0");
            String longitude = (String) SpUtils.get(ChooseLocationActivity.this, "HCGJ_LOCATION_LONGITUDE", "0");
            dw_pt = new LatLng(Utils.toDouble(latitude), Utils.toDouble(longitude));
        }
        cur_pt = dw_pt;//初始将定位
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//地图格式，普通
        MapStatusUpdate u = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().target(dw_pt).zoom(15f).build());

        mBaiduMap.setMapStatus(u);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            // Targets captured at the start and end of each status change, compared to detect a
            // real move.
            LatLng startLng, finishLng;

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                startLng = mapStatus.target;
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                startLng = mapStatus.target;

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                finishLng = mapStatus.target;
                // LOAD_TAG 为 false 时是列表选中后的回显移动，不重新检索
                if (LOAD_TAG) {
                    // Coordinates are compared exactly; a change that keeps the same target, such
                    // as a zoom alone, starts no search, and neither does a finish with no
                    // recorded start.
                    if (startLng != null && (startLng.latitude != finishLng.latitude || startLng.longitude != finishLng.longitude)) {//表示位置确实改变了
                        if (FROM_DINGWEI) {
                            Log.i("==result: ", "没有找到1");

                            // Searches at dw_pt rather than the new target, and doRequest clears
                            // FROM_DINGWEI. For example, pressing locate sets the flag, the pan
                            // finishes at a new target, doRequest(dw_pt) runs and clears the flag,
                            // and later drags search nothing until locate is pressed again.
                            cur_pt = dw_pt;
                            doRequest(cur_pt);
                        }
                    }
                }
                // Always reset, so a single list tap skips exactly one finish.
                LOAD_TAG = true;
            }
        });
    }

    /**
     * Returns the first entry with is_choose set; if none is set, nothing is returned and the
     * screen stays open.
     */
    private void sendData() {
        for (Location location : list) {
            if (location.is_choose) {

                if (location.getAddress().contains("-")) {
                    // replaceAll treats "-" as a regex matching a literal hyphen, so "A-B-C"
                    // becomes "ABC".
                    locationName = location.getAddress().replaceAll("-", "");
                } else {
                    locationName = location.getAddress();
                }

                // Extras are written onto the activity's own launch intent, which then becomes the
                // result data, so incoming keys such as address_str are replaced.
                getIntent().putExtra("location_name_str", locationName);
                // City and district are joined with no separator, e.g. city "X" and district "Y"
                // give "XY".
                getIntent().putExtra("address_str", location.getCity() + location.getDistrict());//市区
                getIntent().putExtra("lng_str", location.getLng());
                getIntent().putExtra("lat_str", location.getLat());
                getIntent().putExtra("province", location.getProvince());

                LogUtil.e("Tag", location.getCity() + location.getDistrict());
                // Setting the result and calling finish happen inside the loop, as soon as a
                // selected entry is found.
                ChooseLocationActivity.this.setResult(RESULT_OK, getIntent());
                ChooseLocationActivity.this.finish();
            }
        }
    }


    /**
     * 根据经纬度搜地址
     *
     * @param cur_pt
     */
    private void doRequest(LatLng cur_pt) {
        // Clearing the flag here means the map listener's search fires at most once after each
        // locate press.
        if (FROM_DINGWEI) {
            FROM_DINGWEI = false;
        }

        // reverseGeoParse takes longitude before latitude.
        BaiduMapUtils.reverseGeoParse(cur_pt.longitude, cur_pt.latitude, new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // On error the list and adapter keep their previous contents.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtil.show(ChooseLocationActivity.this, "没有找到检索结果，请手动切换位置哦！");
                    return;
                }
                list.clear();//清空列表

                // The first entry is the queried point itself, named by its semantic description
                // and preselected.
                if (reverseGeoCodeResult.getLocation() != null) {
                    Location l = new Location();
                    l.setName(reverseGeoCodeResult.getSematicDescription());
                    l.setAddress(reverseGeoCodeResult.getAddress());
                    l.setCity(reverseGeoCodeResult.getAddressDetail().city);//市
                    district = reverseGeoCodeResult.getAddressDetail().district;
                    l.setDistrict(reverseGeoCodeResult.getAddressDetail().district);
                    l.setLat(reverseGeoCodeResult.getLocation().latitude + "");
                    l.setLng(reverseGeoCodeResult.getLocation().longitude + "");
                    l.setProvince(reverseGeoCodeResult.getAddressDetail().province);//省份
                    l.is_choose = true;
                    list.add(l);
                }
                if (reverseGeoCodeResult.getPoiList() != null) {
                    for (PoiInfo poiInfo : reverseGeoCodeResult.getPoiList()) {
                        Location l = new Location();
                        l.setName(poiInfo.name);
                        l.setAddress(poiInfo.address);

                        l.setCity(poiInfo.city);
                        l.setDistrict(poiInfo.area);//区
                        l.setLat(poiInfo.location.latitude + "");
                        l.setLng(poiInfo.location.longitude + "");
                        l.setProvince(poiInfo.province);//省
                        // POIs whose address is empty or one character long are left out; e.g. an
                        // address of "A" is skipped.
                        if (!TextUtils.isEmpty(poiInfo.address) && poiInfo.address.length() > 1) {
                            Log.i("==1名称", poiInfo.name);
                            Log.i("==1地址", poiInfo.address);
                            list.add(l);
                        }
                    }
                }
                // The adapter is refreshed once, after the list has been fully rebuilt.
                adapter.setItems(list);
            }
        });

    }


    @OnClick({R.id.ll_back, R.id.dingwei_iv, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.dingwei_iv:
                //定位自己的位置
                FROM_DINGWEI = true;

                String latitude = (String) SpUtils.get(ChooseLocationActivity.this, "HCGJ_LOCATION_LATITUDE", "0");
                String longitude = (String) SpUtils.get(ChooseLocationActivity.this, "HCGJ_LOCATION_LONGITUDE", "0");
                dw_pt = new LatLng(Utils.toDouble(latitude), Utils.toDouble(longitude));



                MapStatusUpdate status = MapStatusUpdateFactory
                        .newMapStatus(new MapStatus.Builder().target(dw_pt).build());
                if (mBaiduMap != null) mBaiduMap.animateMapStatus(status);
                break;
            case R.id.ll_right:
                sendData();
                break;
        }
    }


    /**
     * 根据关键字模糊查询地址
     *
     * @param cityStr
     * @param key_str
     */
    public void getKeyAddress(String cityStr, String key_str) {
        // 创建地址查询类的实例
        SuggestionSearch mSuggestionSearch = SuggestionSearch.newInstance();
        // 设置地址查询监听
        mSuggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            // A new SuggestionSearch instance is created for every keyword.
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // A null reply or null suggestion list leaves the list untouched.
                if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
                    Log.i("result: ", "没有找到");
                    return;
                }
                List<SuggestionResult.SuggestionInfo> aList = suggestionResult.getAllSuggestions();

                // For an empty list, a toast is shown and the old entries are re-sent to the
                // adapter below.
                if (aList != null && aList.size() > 0) {
                    list.clear();//清空列表
                    // Suggestions with an empty district are skipped, as they are plain place
                    // descriptions rather than addresses.
                    for (SuggestionResult.SuggestionInfo suggestionInfo : aList) {
                        //表示是地址,不是普通的地点描述
                        if (suggestionInfo.district.length() > 0) {
                            final Location l = new Location();
                            // 获取POI点名称
                            l.setName(suggestionInfo.key);
                            // 获取POI点地址
                            l.setAddress(suggestionInfo.address);
                            // 获取POI点所在城市
                            l.setCity(suggestionInfo.city);
                            // 获取POI点所在区域
                            l.setDistrict(suggestionInfo.district);
                            // 获取POI点经纬度坐标
                            l.setLat(suggestionInfo.pt.latitude + "");
                            l.setLng(suggestionInfo.pt.longitude + "");

                            // Suggestions carry no province, so a separate reverse geocode fills
                            // it in later on the same final object, after the entry has already
                            // been added and shown.
                            BaiduMapUtils.reverseGeoParse(suggestionInfo.pt.longitude, suggestionInfo.pt.latitude, new OnGetGeoCoderResultListener() {
                                @Override
                                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                                }

                                @Override
                                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                                    if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                                        // This failure affects only one entry's province; the
                                        // entry itself stays in the list.
                                        ToastUtil.show(ChooseLocationActivity.this, "没有找到检索结果，请手动切换位置哦！");
                                        return;
                                    }
                                    if (reverseGeoCodeResult.getLocation() != null) {
                                        l.setProvince(reverseGeoCodeResult.getAddressDetail().province);//省份
                                        Log.i("==数据量", reverseGeoCodeResult.getAddressDetail().province + "");
                                    }
                                }
                            });
                            list.add(l);
                        }
                    }
                } else {
                    ToastUtil.show(ChooseLocationActivity.this, "未找到结果，请重新搜索");
                }
                adapter.setItems(list);
            }
        });
        // The search is limited to the given city.
        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                .keyword(key_str).city(cityStr));//搜索关键字 和 城市

    }


}
