package com.torremex.hccraftsman.emp.empjna;

import com.sun.jna.Library;

//海康 hcnetsdk 的 JNA 接口；目前没有调用方使用其中的函数
public interface HCNetSDKByJNA extends Library {
}
