/*
 * Envelope pairing an integer code and message with a list of top-level AppMenuVo nodes.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class AppMenuVoListListModel
{
    public int code;
    public String msg;
    public List<AppMenuVo> data;
}
