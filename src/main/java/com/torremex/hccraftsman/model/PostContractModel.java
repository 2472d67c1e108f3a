/*
 * Response wrapper whose data is a list of PostContract entries, with no intermediate type.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class PostContractModel {

    public int code;
    public String msg;
    public List<PostContract> data;

}
