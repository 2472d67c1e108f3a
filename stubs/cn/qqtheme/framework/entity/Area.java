/* Working replacement for AndroidPicker's Area: an id and a name, shown by name. */
package cn.qqtheme.framework.entity;

public abstract class Area implements WheelItem {
    private final String areaId, areaName;

    public Area(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    @Override
    public String getName() { return areaName; }
}
