/*
 * Holds process-wide mutable state in public static fields that any screen reads and writes: login
 * status and parameters, network and location flags, shared picture and project lists, the current
 * city, and the location upload interval.
 */
package com.torremex.hccraftsman.emp.emputils;

import com.torremex.hccraftsman.emp.empmodel.CommonPicture;
import com.torremex.hccraftsman.emp.empmodel.NetUserData;
import com.torremex.hccraftsman.emp.empmodel.ProjectNode;

import java.util.ArrayList;
import java.util.List;

public class Global {

    public static boolean IS_SET_ALIASNAME; //是否设置了别名
    public static boolean IS_NETWORK_CONTECT; //网络状态， true为连接， false为断开
    public static boolean LOCATION_SUCCESS_TAG;//是否取得了定位
    public static boolean LOCATION_FAIL_TAG;//定位失败
    public static NetUserData netUserData; //登录参数
    public static boolean isLogin; //是否已登录
    public static List<CommonPicture> BigPictureShowList = new ArrayList<>();  //大图显示数据
    public static List<ProjectNode> projectNodeList = new ArrayList<>();  //项目数据
    public static String CURRENT_CITYID; //当前城市
    /**
     * The interval is kept as text in seconds, so callers must parse it before use.
     */
    public static String DINGWEI_UPLOAD_SECOND = "15"; //定位信息上传时间间隔，单位为 秒

}
