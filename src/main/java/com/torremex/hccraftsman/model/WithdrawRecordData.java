/*
 * Holds the withdrawal record list under the drawList field.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class WithdrawRecordData {
    public List<WithdrawRecord> drawList;
}
