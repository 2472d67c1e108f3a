/*
 * One collected record: id, name, id card and collection time, all as strings.
 */
package com.torremex.hccraftsman.emp.empmodel;

public class CollectEntity {

    public String id;
    public String name;
    public String idCard;
    public String collectDate;//采集时间

}
