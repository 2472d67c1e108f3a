package com.torremex.hccraftsman.utils;

import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.NetUserData;

import java.util.ArrayList;
import java.util.List;

public class Global {
    public static NetUserData netUserData; //登录参数
    public static boolean isLogin; //是否已登录
    public static boolean IS_NETWORK_CONTECT; //网络状态
    public static List<CommonPicture> BigPictureShowList = new ArrayList<>(); //大图显示数据
    public static String CURRENT_CITYID; //当前城市

    /**
     * The worker login, else the token and entId of the enterprise login (emp.emputils.Global): the
     * emp screens that both halves open read this; null without either login.
     */
    public static NetUserData login() {
        com.torremex.hccraftsman.emp.empmodel.NetUserData emp = com.torremex.hccraftsman.emp.emputils.Global.netUserData;
        // A worker login wins; the enterprise login is mapped only when there is no worker login.
        // Only token and entId are copied, and every other field keeps its default.
        if (netUserData != null || emp == null) {
            return netUserData;
        }
        NetUserData data = new NetUserData();
        data.token = emp.token;
        data.entId = emp.entId;
        return data;
    }
}
