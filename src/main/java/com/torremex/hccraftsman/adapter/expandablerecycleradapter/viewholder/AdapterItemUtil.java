/*
 * Assigns int view types to objects. An object seen for the first time gets the next number,
 * starting at 0, and later lookups with the same reference return that number.
 */
package com.torremex.hccraftsman.adapter.expandablerecycleradapter.viewholder;

import android.util.SparseArray;

public class AdapterItemUtil {
    private SparseArray<Object> typeSArr;

    public AdapterItemUtil() {
        typeSArr = new SparseArray<>();
    }
    public int getIntType(Object object) {
        int type = typeSArr.indexOfValue(object);
        if (type != -1) {
            return type;
        }else {
            // Keys are added as 0, 1, 2 and so on, so an index equals its key. For example, A gets
            // 0, B gets 1, and A again gets 0.
            int t = typeSArr.size();
            typeSArr.put(t, object);
            return t;
        }
    }
}
