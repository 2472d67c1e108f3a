/* Working replacement for AndroidPicker's County. */
package cn.qqtheme.framework.entity;

public class County extends Area {
    public County(String areaId, String areaName) { super(areaId, areaName); }
}
