/*
 * Envelope whose data is a flat list of Incumbency rows, with an integer code and a msg string
 * beside it.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

public class IncumbencyModel {

    /**
     * code : 0
     * data : [{"id":"91bbd9f22ffb42838c10b12b4092c884","name":"","lineCnt":"26","teamType":"1","teamName":"钢板分包","zzCnt":"0","lzCnt":"0"},{"id":"63d9b3fbab30429fab6f0887aa192ca2","name":"","lineCnt":"6","teamType":"2","teamName":"土建内分包","zzCnt":"0","lzCnt":"0"},{"id":"798020e2fd4943a6b5709b0cba805acd","name":"","lineCnt":"0","teamType":"3","teamName":"安全","zzCnt":"0","lzCnt":"0"},{"id":"6641ad08698b4f009e12c22d2b4ca5c3","name":"","lineCnt":"0","teamType":"4","teamName":"工程保洁","zzCnt":"0","lzCnt":"0"},{"id":"8717640cb21941948f9a0c757c1fcb51","name":"","lineCnt":"1","teamType":"5","teamName":"安全消防内分包","zzCnt":"0","lzCnt":"0"},{"id":"4f4c171ba62d4e8480fddc316cccef55","name":"","lineCnt":"1","teamType":"7","teamName":"给排水内分包","zzCnt":"0","lzCnt":"0"},{"id":"b5da45d8cde938c190db1be6e3d35285","name":"","lineCnt":"0","teamType":"1","teamName":"钢板骨架","zzCnt":"2","lzCnt":"1"},{"id":"71bdcb27d2b3304f0d862571e1f3e00e","name":"","lineCnt":"0","teamType":"2","teamName":"土建骨架","zzCnt":"19","lzCnt":"1"},{"id":"8e4b9d3876f02ce8cd4b8a2d4ef2adbd","name":"","lineCnt":"0","teamType":"5","teamName":"安全消防骨架","zzCnt":"1","lzCnt":"0"},{"id":"9942398e948419af3a7f2703e9459b18","name":"","lineCnt":"0","teamType":"7","teamName":"给排水骨架","zzCnt":"3","lzCnt":"1"}]
     * msg : null
     */

    public int code;
    public String msg;
    /**
     * teamType is not unique in the sample: types 1, 2, 5 and 7 each appear twice, so keying rows
     * by teamType alone would merge pairs. The first six rows carry lineCnt with zero zzCnt and
     * lzCnt, and the last four carry zzCnt and lzCnt with zero lineCnt.
     */
    public List<Incumbency> data;


}
