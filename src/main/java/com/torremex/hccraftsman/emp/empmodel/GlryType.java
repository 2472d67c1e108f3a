package com.torremex.hccraftsman.emp.empmodel;

/**
 * A classification entry. The boolean-like flags arrive as the strings "true" and "false".
 */
public class GlryType {

    /**
     * allClass : false
     * inClass : false
     * outClass : false
     * name : 未制定标准分类
     * id : 007,
     * num : 100
     * typeId : 001
     */

    public String allClass;
    /**
     * Text such as "false", not a Java boolean.
     */
    public String inClass;
    public String outClass;
    public String name;
    /**
     * The sample value "007," ends with a comma, so do not assume a bare code.
     */
    public String id;
    public String num;
    public String typeId;


}
