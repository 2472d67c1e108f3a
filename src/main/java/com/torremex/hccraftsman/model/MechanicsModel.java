/*
 * Envelope whose data is a SignEmployWorker list held directly, not through a MechanicsData.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class MechanicsModel {
    /**
     * code : 200
     * msg : 查询成功
     */

    public int code;
    public String msg;
    public List<SignEmployWorker> data;
}
