package com.torremex.hccraftsman.emp.emputils;

import java.util.ArrayList;
import java.util.Arrays;

public class Initialization {
    //问题优先级选项
    public static ArrayList<String> getPriorityLevelList() {
        // Returns a mutable copy, so callers may edit it. Ordered from low to high.
        return new ArrayList<>(Arrays.asList("低", "中", "高"));
    }
}
