package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * Payload that pairs a list of InspectionEntity records with per-day QualityTrackingStatics
 * entries.
 */
public class QualityTrackingData {
    public List<InspectionEntity> qualitySafeList;
    public List<QualityTrackingStatics> statics;
}
