package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response wrapper for a page of messages; the messages sit under data.list.
 */
public class IndexMessagePageListModel {

    /**
     * "code": 0,
     * "data": {
     * "list": [
     * {
     * "id": "221237261692736",
     * "groupId": "2021157414112177",
     * "title": "标题",
     * "readFlag": "1",
     * "type": "1",
     * "path": "/before/problem/problemList",
     * "createDate": "2019-12-25 16:27:59",
     * "msg": "问题整改"
     * }
     * ],
     * "msg": "success"
     */

    public int code;
    /**
     * Null when the server omits data.
     */
    public IndexMessagePageListData data;
    public String msg;


}
