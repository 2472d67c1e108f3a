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
}
