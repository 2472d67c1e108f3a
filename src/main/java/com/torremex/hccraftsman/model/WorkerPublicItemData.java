/*
 * Holds the recruitment page object under the pageInfo field.
 */
package com.torremex.hccraftsman.model;

public class WorkerPublicItemData {
    public WorkerPublicItemPage pageInfo;   //招工信息
}
