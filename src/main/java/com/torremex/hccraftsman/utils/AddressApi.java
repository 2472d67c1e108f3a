/*
 * Loads the bundled area.json on a background thread and keeps the parsed regions in static lists
 * shared across the app. Each NetLocation carries a level (1 province, 2 city, 3 county) plus the
 * ids of its parents. The query methods filter the flat list by these fields, while
 * generateRootAddress builds the nested Province, City and County objects used by the picker.
 * requestAddressList must have finished before any getter returns data, since all of them read the
 * lists it fills and none waits for it.
 */
package com.torremex.hccraftsman.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.torremex.hccraftsman.model.NetLocation;
import com.torremex.hccraftsman.model.NetLocationListModel;

import java.util.ArrayList;
import java.util.List;

public class AddressApi {
    /**
     * Flat list of regions of all three levels, replaced as a whole on each successful load.
     */
    private static List<NetLocation> allAddressList = new ArrayList<>();
    private static ArrayList<Province> provinceArrayList = new ArrayList<>();

    public static ArrayList<Province> getProvinceArrayList() {
        return provinceArrayList;
    }

    public static List<NetLocation> getAllAddressList() {
        return allAddressList;
    }

    //请求地址列表
    public static void requestAddressList(final Context context) {
        //1.从aseets中获取地址资源
        new Thread(new Runnable() {
            @Override
            public void run() {
                String jsonAddress = Utils.getFromAssets(context, "area.json");
                LogUtil.e(jsonAddress);
                // An empty asset read ends the load and leaves both lists as they were.
                if (TextUtils.isEmpty(jsonAddress)) return;
                //2.解析地址json
                NetLocationListModel model = null;
                try {
                    model = FastJsonUtils.parseObject(jsonAddress, NetLocationListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model == null) return;
                // Only a response with code 0 and at least one entry replaces the cached list, so
                // a bad or empty file keeps earlier data.
                if (model.code == 0 && model.data != null && model.data.size() > 0) {
                    allAddressList.clear();
                    allAddressList.addAll(model.data);
                    generateRootAddress();
                }
            }
        }).start();
    }

    /**
     * Builds the tree with nested passes over the same flat list: each level-1 entry becomes a
     * Province, each level-2 entry with a matching provinceId becomes one of its cities, and each
     * level-3 entry matching both provinceId and cityId becomes one of that city's counties. Null
     * entries and entries without a level are skipped. For example, province 11, city 1101 with
     * provinceId 11, and a county with provinceId 11 and cityId 1101 form one branch; a county
     * with cityId 1101 but provinceId 12 is left out.
     */
    private static void generateRootAddress() {
        LogUtil.e(".size()===allAddressList====================" + allAddressList.size());
        for (NetLocation netLocation : allAddressList) {
            if (netLocation == null || TextUtils.isEmpty(netLocation.level)) {
                continue;
            }
            if ("1".equals(netLocation.level)) {
                Province province = new Province(netLocation.id, netLocation.name);
                String provinceId = netLocation.id;
                ArrayList<City> cityArrayList = new ArrayList<>();
                for (NetLocation cityLocation : allAddressList) {
                    if (cityLocation == null || TextUtils.isEmpty(cityLocation.level)) {
                        continue;
                    }
                    if ("2".equals(cityLocation.level) && provinceId.equals(cityLocation.provinceId)) {
                        City city = new City(cityLocation.id, cityLocation.name);
                        String cityId = cityLocation.id;
                        ArrayList<County> countyArrayList = new ArrayList<>();
                        for (int j = 0; j < allAddressList.size(); j++) {
                            NetLocation countyLocation = allAddressList.get(j);
                            if (countyLocation == null || TextUtils.isEmpty(countyLocation.level)) {
                                continue;
                            }
                            if ("3".equals(countyLocation.level) && provinceId.equals(countyLocation.provinceId) && cityId.equals(countyLocation.cityId)) {
                                countyArrayList.add(new County(countyLocation.id, countyLocation.name));
                            }
                        }
                        city.setCounties(countyArrayList);
                        cityArrayList.add(city);
                    }
                }
                province.setCities(cityArrayList);
                provinceArrayList.add(province);
            }
        }
        LogUtil.e("provinceArrayList.size()=======================" + provinceArrayList.size());
    }

    public static List<NetLocation> getProvinceList() {
        List<NetLocation> netLocations = new ArrayList<>();
        for (NetLocation model : allAddressList) {
            if ("1".equals(model.level)) {
                netLocations.add(model);
            }
        }
        return netLocations;
    }

    public static List<String> getProvinceNameList() {
        List<String> netLocations = new ArrayList<>();
        for (NetLocation model : allAddressList) {
            if ("1".equals(model.level)) {
                netLocations.add(model.name);
            }
        }
        return netLocations;
    }



    //level=2的预览
    public static List<NetLocation> getCityList(String provinceId) {
        // provinceId must be non-null because equals is called on it; an unknown id yields an
        // empty list.
        List<NetLocation> netLocations = new ArrayList<>();
        for (NetLocation model : allAddressList) {
            if ("2".equals(model.level) && provinceId.equals(model.provinceId)) {
                netLocations.add(model);
            }
        }
        return netLocations;
    }
    //level=3的预览
    public static List<NetLocation> getAreaList(String provinceId, String cityId) {
        List<NetLocation> netLocations = new ArrayList<>();
        for (NetLocation model : allAddressList) {
            if ("3".equals(model.level) && provinceId.equals(model.provinceId) && cityId.equals(model.cityId)) {
                netLocations.add(model);
            }
        }
        return netLocations;
    }
    //根据城市名获取所属省份
    public static NetLocation getProvinceByCityName(String cityName) {
        // Two passes: first find the city entry by name, then the province whose id equals that
        // city's provinceId. A name matches either exactly or with 市 appended, so a name given
        // without that suffix still finds a city stored with it. Returns null when no city matches
        // or the matched city has no provinceId.
        NetLocation mNetLocation = null;
        String provinceId = "";
        for (NetLocation netLocation : allAddressList) {
            if ("2".equals(netLocation.level)) {
                if (cityName.equals(netLocation.name) || (cityName + "市").equals(netLocation.name)) {
                    provinceId = netLocation.provinceId;
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(provinceId)) {
            for (NetLocation netLocation : allAddressList) {
                if ("1".equals(netLocation.level) && provinceId.equals(netLocation.id)) {
                    mNetLocation = netLocation;
                    break;
                }
            }
        }
        return mNetLocation;
    }
    public static void setGlobalCityId(Context context, String cityName) {
        if (TextUtils.isEmpty(cityName)) return;
        for (NetLocation netLocation : allAddressList) {
            if ("2".equals(netLocation.level)) {
                if (cityName.equals(netLocation.name) || (cityName + "市").equals(netLocation.name)) {
                    // The first matching level-2 entry wins; if none matches,
                    // Global.CURRENT_CITYID keeps whatever value it had before.
                    Global.CURRENT_CITYID = netLocation.id;
                    break;
                }
            }
        }
        // A fixed default id is used only when no city id is set at all, and the final value is
        // saved to preferences.
        if (TextUtils.isEmpty(Global.CURRENT_CITYID)) {
            Global.CURRENT_CITYID = "36";
        }
        SpUtils.put(context, "HCGJ_CURRENT_CHOOSE_CITY_ID", Global.CURRENT_CITYID);
    }
}
