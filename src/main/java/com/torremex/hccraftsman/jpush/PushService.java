/*
 * Subclass of JPush's JCommonService that adds no members of its own.
 */
package com.torremex.hccraftsman.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {}
