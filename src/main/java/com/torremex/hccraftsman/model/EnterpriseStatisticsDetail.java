/*
 * Has the same public String fields as EnterpriseStatistics plus intro, with no methods and no
 * inheritance between the two classes, so a field added to one does not appear in the other.
 * Values are assigned and read directly, and any field left unset is null. Number-like fields such
 * as capital, recruitCnt and zxCount are Strings, and converting them with Integer.parseInt or
 * Double.parseDouble throws on null or empty text, so check them first.
 */
package com.torremex.hccraftsman.model;

public class EnterpriseStatisticsDetail {
    public String Stringro;
    public String address;
    public String addressInfo;
    public String addressName;
    public String apprFlag;
    public String aptitude;
    public String aptitudeLevel;
    public String aptitudeLevelName;
    public String aptitudeName;
    public String aptitudePhoto;
    public String areaId;
    public String bankAccount;
    public String blackFlag;
    public String builingNature;
    public String builingNatureName;
    public String capital;
    public String cityId;
    public String contacts;
    public String corPhone;
    public String createBy;
    public String createDate;
    public String creditCode;
    public String creditPhoto;
    public String entType;
    public String entTypeName;
    public String formImage;
    public String gpsPoString;
    public String id;
    public String intro;
    public String jobs;
    public String logoPath;
    public String mobile;
    public String name;
    public String num;
    public String onlySign;
    public String photos;
    public String projectCnt;
    public String projectList;
    public String provinceId;
    public String reason;
    public String recruitCnt;
    public String recruitType;
    public String scaleType;
    public String score;
    public String teamCnt;
    public String telephone;
    public String type;
    public String typeName;
    public String userScale;
    public String userScaleName;
    public String workerCnt;
    public String zxCount;
}
