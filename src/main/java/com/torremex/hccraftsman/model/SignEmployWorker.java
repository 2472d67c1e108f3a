package com.torremex.hccraftsman.model;

/**
 * Profile of one worker: identity, contact, trade, education, origin and rating fields, plus
 * several dates and a status. Every field is a string, including age, evaluateScore and
 * workerYear, so numeric sorting or comparison needs parsing first.
 */
public class SignEmployWorker {
    public String id;
    public String name;
    public String sex;
    public String idcard;
    public String age;
    public String phone;
    public String address;
    public String workerType;
    public String workerTypeName;
    public String facePhoto;
    public String education;
    public String educationName;
    public String nativePlace;
    public String entered;
    public String evaluateScore;
    public String userCardId;
    public String updateDate;
    public String number;
    public String carName;
    public String region;
    public String describe;
    public String collectDate;
    public String matchDate;
    public String workerPeople;
    public String workerYear;
    public String userId;
    public String status;
}
