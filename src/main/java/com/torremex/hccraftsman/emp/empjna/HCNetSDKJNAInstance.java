/*
 * Loads the native hcnetsdk library through JNA on the first call and returns the cached proxy on
 * later calls.
 */
package com.torremex.hccraftsman.emp.empjna;

import com.sun.jna.Native;

//单例模式
public enum HCNetSDKJNAInstance
{
    CLASS;

    private static HCNetSDKByJNA netSdk = null;
    public static HCNetSDKByJNA getInstance()
    {
        if(netSdk == null)
        {
            synchronized(HCNetSDKByJNA.class)
            {
                netSdk = Native.loadLibrary("hcnetsdk",HCNetSDKByJNA.class);
            }
        }
        return netSdk;
    }
}
