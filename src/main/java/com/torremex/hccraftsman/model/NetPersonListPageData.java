/*
 * Wraps pageInfo, so the entries sit at data.pageInfo.list.
 */
package com.torremex.hccraftsman.model;

public class NetPersonListPageData {

    public NetPersonListPage pageInfo;
}
