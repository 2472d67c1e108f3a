package com.torremex.hccraftsman.emp.empmodel;

/**
 * One field per day of the month, day1 through day31. There is no array, so callers reach each day
 * by name. Days that are never set stay null.
 */
public class PersonalKaoqin {
    public String day1;
    public String day2;
    public String day3;
    public String day4;
    public String day5;
    public String day6;
    public String day7;
    public String day8;
    public String day9;
    public String day10;
    public String day11;
    public String day12;
    public String day13;
    public String day14;
    public String day15;
    public String day16;
    public String day17;
    public String day18;
    public String day19;
    public String day20;
    public String day21;
    public String day22;
    public String day23;
    public String day24;
    public String day25;
    public String day26;
    public String day27;
    public String day28;
    public String day29;
    public String day30;
    public String day31;
}
