package com.torremex.hccraftsman.emp.empmodel;

/**
 * 进度统计
 * */
public class ProgressStatistics {
}
