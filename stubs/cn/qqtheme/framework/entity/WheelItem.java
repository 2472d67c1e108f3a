/* Working replacement for AndroidPicker's WheelItem: an item shown in a wheel by its name. */
package cn.qqtheme.framework.entity;

public interface WheelItem {
    String getName();
}
