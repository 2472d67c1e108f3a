package com.torremex.hccraftsman.emp.empmodel;

/**
 * Response wrapper whose data is a relative image path.
 */
public class KaoqinjiPhotoModel {

    /**
     * code : 0
     * data : img/201911/89b6975e883d41fcb64ae6eeec8c108b.jpg
     * msg : null
     */

    public int code;
    /**
     * A relative path such as "img/201911/...jpg"; prefix it with the server base before loading.
     */
    public String data;
    public String msg;

}
