/*
 * Holds an int code, a msg string and a list of DataBean records, each record a flat set of typed
 * fields behind getters and setters. Neither class has logic: values go in through the setters and
 * come back unchanged through the getters, so any parsing, defaulting or checking belongs to the
 * code that fills or reads them. Because DataBean is a static nested class, a record can be built
 * and kept with no outer instance. How an absent value reads depends on the declared type: null
 * for String and Object, 0 for int and 0.0 for double.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

/**
 * Carries only the three top-level values; none of its accessors checks or converts what it is
 * given.
 */
public class EnterpriseOrderModel {

    /**
     * A primitive int, so an instance never given a code reports 0 rather than null, and a reader
     * cannot tell an unset code from an explicit 0.
     */
    private int code;
    /**
     * Stays null until setMsg is called.
     */
    private String msg;
    /**
     * May be null as well as empty; a for-each over a null list throws NullPointerException, so
     * callers that iterate should check for null first.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so elements added or removed through
     * either reference show up in the other, and getData hands back that same list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A record can be created on its own with new EnterpriseOrderModel.DataBean(); it holds no
     * link to the outer object that lists it. Fields mix String, Object, int and double, and
     * nothing here keeps related fields in step with each other.
     */
    public static class DataBean {

        private String InvitationCreateDate;
        /**
         * The Object-typed fields accept any reference, so a reader must test the runtime type
         * with instanceof before casting; a wrong cast throws ClassCastException where the value
         * is used, not where it was stored.
         */
        private Object accountFlag;
        private Object actualPay;
        private String address;
        private Object appealForm;
        /**
         * contractCnt is a String while signCnt and recruitCnt are int, so using it in arithmetic
         * needs Integer.parseInt first, which throws NumberFormatException on null or on an empty
         * string.
         */
        private String contractCnt;
        private Object contractId;
        private String createBy;
        private String createDate;
        private int createDateToLong;
        private Object createUser;
        private Object createUserName;
        private Object day;
        /**
         * delFlag and the other flag fields are Strings, so compare them with equals; == only
         * tests whether two references point to the same object.
         */
        private String delFlag;
        private String descrip;
        /**
         * distance, lat and lng are primitive doubles that read 0.0 when never set, and 0.0 is
         * also a valid coordinate and a valid distance, so 0.0 alone does not prove a value was
         * supplied.
         */
        private double distance;
        private Object downPayAmount;
        private int downPayCount;
        private Object endDate;
        private Object entId;
        private Object entName;
        private String evaluatedCnt;
        private String frozen;
        private Object frozenDate;
        private Object frozenTask;
        private Object frozenUser;
        /**
         * gpsPoint is kept as a single String apart from lat and lng; setting one does not update
         * the others, so the two forms can disagree.
         */
        private String gpsPoint;
        private String hotFlag;
        private String id;
        private String invitationCreateDate;
        private Object isSign;
        private String jobType;
        private double lat;
        private double lng;
        private Object locationId;
        private Object locationName;
        private String mobile;
        private Object orderType;
        private Object payDate;
        private Object payStatus;
        private Object payUserName;
        private Object personNum;
        private Object projectId;
        private String recruitAge;
        private int recruitCnt;
        private String recruitDegree;
        private String recruitFlag;
        private Object recruitReason;
        /**
         * salary is a double while salaryLower, salaryUpper and salaryAmount are Object, and
         * setting salary leaves the others untouched. As a double it carries binary rounding: 0.1
         * + 0.2 gives 0.30000000000000004, so format it before display.
         */
        private double salary;
        private Object salaryAmount;
        private Object salaryCreateBy;
        private Object salaryEndDate;
        private String salaryFlag;
        private Object salaryId;
        private Object salaryLower;
        private Object salaryType;
        private Object salaryUpper;
        private String settleType;
        private String settleTypeName;
        private Object shoucang;
        private int signCnt;
        private Object signFlag;
        private String tags;
        private Object telephone;
        private Object title;
        private String topFlag;
        private Object upPayAmount;
        private int upPayCount;
        private Object userId;
        private Object userRecruitFlag;
        private Object validDate;
        /**
         * A record built with new DataBean() and never given a view count reports 0.
         */
        private int viewCount;
        private String workTypeId;
        private String workTypeName;
        private String workerAge;
        private Object zhuti;

        /**
         * Returns the stored text as it is, without parsing, so this count arrives as a String and
         * may be null.
         */
        public String getEvaluatedCnt() {
            return evaluatedCnt;
        }

        public void setEvaluatedCnt(String evaluatedCnt) {
            this.evaluatedCnt = evaluatedCnt;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns Object, so when comparing ids across records use Objects.equals: either value
         * may be null and the two may have different runtime types.
         */
        public Object getProjectId() {
            return projectId;
        }

        public void setProjectId(Object projectId) {
            this.projectId = projectId;
        }

        public Object getEntId() {
            return entId;
        }

        public void setEntId(Object entId) {
            this.entId = entId;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public String getWorkTypeId() {
            return workTypeId;
        }

        public void setWorkTypeId(String workTypeId) {
            this.workTypeId = workTypeId;
        }

        public Object getLocationId() {
            return locationId;
        }

        public void setLocationId(Object locationId) {
            this.locationId = locationId;
        }

        public Object getLocationName() {
            return locationName;
        }

        public void setLocationName(Object locationName) {
            this.locationName = locationName;
        }

        public String getGpsPoint() {
            return gpsPoint;
        }

        public void setGpsPoint(String gpsPoint) {
            this.gpsPoint = gpsPoint;
        }

        public Object getPersonNum() {
            return personNum;
        }

        public void setPersonNum(Object personNum) {
            this.personNum = personNum;
        }

        /**
         * Returns the primitive, so an unset salary comes back as 0.0, never null.
         */
        public double getSalary() {
            return salary;
        }

        public void setSalary(double salary) {
            this.salary = salary;
        }

        public Object getSalaryLower() {
            return salaryLower;
        }

        public void setSalaryLower(Object salaryLower) {
            this.salaryLower = salaryLower;
        }

        public Object getSalaryUpper() {
            return salaryUpper;
        }

        public void setSalaryUpper(Object salaryUpper) {
            this.salaryUpper = salaryUpper;
        }

        public String getSettleType() {
            return settleType;
        }

        public void setSettleType(String settleType) {
            this.settleType = settleType;
        }

        public String getDescrip() {
            return descrip;
        }

        public void setDescrip(String descrip) {
            this.descrip = descrip;
        }

        /**
         * Returns Object while getMobile returns String; turning this into text with
         * String.valueOf gives the four letters "null" when the field is null, not an empty
         * string.
         */
        public Object getTelephone() {
            return telephone;
        }

        public void setTelephone(Object telephone) {
            this.telephone = telephone;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public Object getValidDate() {
            return validDate;
        }

        public void setValidDate(Object validDate) {
            this.validDate = validDate;
        }

        public String getRecruitFlag() {
            return recruitFlag;
        }

        public void setRecruitFlag(String recruitFlag) {
            this.recruitFlag = recruitFlag;
        }

        public Object getRecruitReason() {
            return recruitReason;
        }

        public void setRecruitReason(Object recruitReason) {
            this.recruitReason = recruitReason;
        }

        public String getTopFlag() {
            return topFlag;
        }

        public void setTopFlag(String topFlag) {
            this.topFlag = topFlag;
        }

        public String getHotFlag() {
            return hotFlag;
        }

        public void setHotFlag(String hotFlag) {
            this.hotFlag = hotFlag;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        /**
         * Returns one String; splitting it into separate tags is up to the caller.
         */
        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * frozen is a String while frozenUser, frozenDate and frozenTask are Object; setFrozen
         * neither sets nor clears those related fields.
         */
        public String getFrozen() {
            return frozen;
        }

        public void setFrozen(String frozen) {
            this.frozen = frozen;
        }

        public Object getFrozenUser() {
            return frozenUser;
        }

        public void setFrozenUser(Object frozenUser) {
            this.frozenUser = frozenUser;
        }

        public Object getFrozenDate() {
            return frozenDate;
        }

        public void setFrozenDate(Object frozenDate) {
            this.frozenDate = frozenDate;
        }

        public Object getFrozenTask() {
            return frozenTask;
        }

        public void setFrozenTask(Object frozenTask) {
            this.frozenTask = frozenTask;
        }

        public String getRecruitAge() {
            return recruitAge;
        }

        public void setRecruitAge(String recruitAge) {
            this.recruitAge = recruitAge;
        }

        public String getWorkerAge() {
            return workerAge;
        }

        public void setWorkerAge(String workerAge) {
            this.workerAge = workerAge;
        }

        public String getJobType() {
            return jobType;
        }

        public void setJobType(String jobType) {
            this.jobType = jobType;
        }

        public String getRecruitDegree() {
            return recruitDegree;
        }

        public void setRecruitDegree(String recruitDegree) {
            this.recruitDegree = recruitDegree;
        }

        public String getSalaryFlag() {
            return salaryFlag;
        }

        public void setSalaryFlag(String salaryFlag) {
            this.salaryFlag = salaryFlag;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public String getSettleTypeName() {
            return settleTypeName;
        }

        public void setSettleTypeName(String settleTypeName) {
            this.settleTypeName = settleTypeName;
        }

        public Object getIsSign() {
            return isSign;
        }

        public void setIsSign(Object isSign) {
            this.isSign = isSign;
        }

        public Object getEntName() {
            return entName;
        }

        public void setEntName(Object entName) {
            this.entName = entName;
        }

        /**
         * Accepts any double with no range check, so a longitude such as 200.0, outside -180 to
         * 180, is stored unchanged.
         */
        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        /**
         * Accepts any double with no range check, so a latitude such as 95.0, outside -90 to 90,
         * is stored unchanged.
         */
        public void setLat(double lat) {
            this.lat = lat;
        }

        /**
         * Nothing here computes a distance from lat and lng; this returns only the value
         * setDistance last stored, or 0.0.
         */
        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public Object getUpPayAmount() {
            return upPayAmount;
        }

        public void setUpPayAmount(Object upPayAmount) {
            this.upPayAmount = upPayAmount;
        }

        /**
         * The int counts upPayCount and downPayCount are stored apart from the Object amounts
         * upPayAmount and downPayAmount, and no setter keeps a count in step with its amount.
         */
        public int getUpPayCount() {
            return upPayCount;
        }

        public void setUpPayCount(int upPayCount) {
            this.upPayCount = upPayCount;
        }

        public Object getDownPayAmount() {
            return downPayAmount;
        }

        public void setDownPayAmount(Object downPayAmount) {
            this.downPayAmount = downPayAmount;
        }

        public int getDownPayCount() {
            return downPayCount;
        }

        public void setDownPayCount(int downPayCount) {
            this.downPayCount = downPayCount;
        }

        public Object getContractId() {
            return contractId;
        }

        public void setContractId(Object contractId) {
            this.contractId = contractId;
        }

        public Object getSalaryId() {
            return salaryId;
        }

        public void setSalaryId(Object salaryId) {
            this.salaryId = salaryId;
        }

        public String getInvitationCreateDate() {
            return InvitationCreateDate;
        }

        public void setInvitationCreateDate(String invitationCreateDate) {
            InvitationCreateDate = invitationCreateDate;
        }

        public Object getSignFlag() {
            return signFlag;
        }

        public void setSignFlag(Object signFlag) {
            this.signFlag = signFlag;
        }

        public Object getUserRecruitFlag() {
            return userRecruitFlag;
        }

        public void setUserRecruitFlag(Object userRecruitFlag) {
            this.userRecruitFlag = userRecruitFlag;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getOrderType() {
            return orderType;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
        }

        /**
         * signCnt and recruitCnt are independent: calling setRecruitCnt(3) and then setSignCnt(5)
         * stores both values unchanged, with signCnt above recruitCnt.
         */
        public int getSignCnt() {
            return signCnt;
        }

        public void setSignCnt(int signCnt) {
            this.signCnt = signCnt;
        }

        public int getRecruitCnt() {
            return recruitCnt;
        }

        public void setRecruitCnt(int recruitCnt) {
            this.recruitCnt = recruitCnt;
        }

        public Object getSalaryCreateBy() {
            return salaryCreateBy;
        }

        public void setSalaryCreateBy(Object salaryCreateBy) {
            this.salaryCreateBy = salaryCreateBy;
        }

        public Object getSalaryEndDate() {
            return salaryEndDate;
        }

        public void setSalaryEndDate(Object salaryEndDate) {
            this.salaryEndDate = salaryEndDate;
        }

        public Object getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(Object payStatus) {
            this.payStatus = payStatus;
        }

        public Object getActualPay() {
            return actualPay;
        }

        public void setActualPay(Object actualPay) {
            this.actualPay = actualPay;
        }

        public Object getAppealForm() {
            return appealForm;
        }

        public void setAppealForm(Object appealForm) {
            this.appealForm = appealForm;
        }

        public Object getAccountFlag() {
            return accountFlag;
        }

        public void setAccountFlag(Object accountFlag) {
            this.accountFlag = accountFlag;
        }

        public Object getPayUserName() {
            return payUserName;
        }

        public void setPayUserName(Object payUserName) {
            this.payUserName = payUserName;
        }

        public Object getSalaryAmount() {
            return salaryAmount;
        }

        public void setSalaryAmount(Object salaryAmount) {
            this.salaryAmount = salaryAmount;
        }

        public Object getDay() {
            return day;
        }

        public void setDay(Object day) {
            this.day = day;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public Object getPayDate() {
            return payDate;
        }

        public void setPayDate(Object payDate) {
            this.payDate = payDate;
        }

        public Object getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(Object createUserName) {
            this.createUserName = createUserName;
        }

        public Object getShoucang() {
            return shoucang;
        }

        public void setShoucang(Object shoucang) {
            this.shoucang = shoucang;
        }

        public Object getZhuti() {
            return zhuti;
        }

        public void setZhuti(Object zhuti) {
            this.zhuti = zhuti;
        }

        public String getContractCnt() {
            return contractCnt;
        }

        public void setContractCnt(String contractCnt) {
            this.contractCnt = contractCnt;
        }

        public Object getSalaryType() {
            return salaryType;
        }

        public void setSalaryType(Object salaryType) {
            this.salaryType = salaryType;
        }

        public int getCreateDateToLong() {
            return createDateToLong;
        }

        public void setCreateDateToLong(int createDateToLong) {
            this.createDateToLong = createDateToLong;
        }
    }
}
