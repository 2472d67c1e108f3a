/*
 * Serves as a map cluster item: it returns a stored position and picks a marker bitmap from
 * typeValue and status. typeValue chooses the icon family, status picks a variant within it, and a
 * build icon is the fallback for any unmatched pair. getPosition returns null until mPosition is
 * assigned, because gpsPoint is not parsed here.
 */
package com.torremex.hccraftsman.emp.empmodel;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.emputils.baidu.ClusterItem;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;

public class MapInfo implements ClusterItem {

    /**
     * typeValue : 003
     * projectStatus : 1
     * projectName :  010-是菲尔三分
     * name : 方师傅公司
     * id : 2126453771
     * gpsPoint : 115.757617 39.328663
     * status :
     */

    public String typeValue;
    public String projectStatus;
    public String projectName;
    public String name;
    public String id;
    public String gpsPoint;
    public String status;

    public LatLng mPosition;


    @Override
    public LatLng getPosition() {

        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // typeValue must be non-null because equals is called on it, and status must be non-null
        // for types 001, 003 and 004.
        if (typeValue.equals("001")) {
            // Under 001, statuses 03, 01, 04 and 02 each have their own icon; any other status
            // leaves this branch and reaches the final fallback.
            if (status.equals("03"))
                return BitmapDescriptorFactory.fromResource(R.drawable.empic_build);
            if (status.equals("01"))
                return BitmapDescriptorFactory.fromResource(R.drawable.empic_plan);
            if (status.equals("04"))
                return BitmapDescriptorFactory.fromResource(R.drawable.empic_finish);
            if (status.equals("02"))
                return BitmapDescriptorFactory.fromResource(R.drawable.empic_stop);
        } else if (typeValue.equals("002")) {//人员


            // Type 002 never reads status, so status may be null here.
            return BitmapDescriptorFactory.fromResource(R.drawable.empmap_person);
        } else if (typeValue.equals("003")) {//环境
            // Statuses 03 and 01 share the green icon; with typeValue "003", status "04" gives
            // yellow and "02" gives red.
            if (status.equals("03"))
                return BitmapDescriptorFactory.fromResource(R.drawable.empmap_hj_green);
            if (status.equals("01"))
                return BitmapDescriptorFactory.fromResource(R.drawable.empmap_hj_green);
            if (status.equals("04"))
                return BitmapDescriptorFactory.fromResource(R.drawable.empmap_hj_yellow);
            if (status.equals("02"))
                return BitmapDescriptorFactory.fromResource(R.drawable.empmap_hj_red);
        } else if (typeValue.equals("004")) {//机械
            if (status.equals("03"))
                return BitmapDescriptorFactory.fromResource(R.drawable.empmap_jx_green);
            if (status.equals("01"))
                return BitmapDescriptorFactory.fromResource(R.drawable.empmap_jx_green);
            if (status.equals("04"))
                return BitmapDescriptorFactory.fromResource(R.drawable.empmap_jx_yellow);
            if (status.equals("02"))
                return BitmapDescriptorFactory.fromResource(R.drawable.empmap_jx_red);
        }

        // Reached for an unknown typeValue such as "005", or for an unmatched status such as "05"
        // under 001, 003 or 004.
        return BitmapDescriptorFactory.fromResource(R.drawable.empic_build);
    }


}
