// Stand-in for the Hikvision HCNetSDK: base of the configuration structures.
package com.hikvision.netsdk;

public class NET_DVR_CONFIG {
}
