/*
 * Response envelope that wraps an int code, a message and one nested DataBean record behind
 * getters and setters. DataBean keeps each field private behind a getter/setter pair that reads or
 * replaces the value directly, with no checks or copying. Typed String fields sit beside many
 * fields declared only as Object, plus one int counter. The Object-typed values have to be
 * type-checked and cast by whoever reads them through the accessors.
 */
package com.torremex.hccraftsman.model;

/**
 * Unlike the public-field envelopes beside it, this class keeps code, msg and data private and
 * exposes them only through accessors.
 */
public class CheckEnterpriseModel {

    /**
     * code starts at 0, and msg and data start as null until their setters are called.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Stores any int as given, with no check against known codes.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the held DataBean reference itself, so changes made through it are visible in this
     * model.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the given reference, so later edits to that DataBean are seen through getData, and
     * null is accepted.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing CheckEnterpriseModel
     * instance.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String creditCode;
        private String address;
        /**
         * addressInfo is declared as Object, so readers must test its runtime type before casting,
         * because a wrong cast throws ClassCastException.
         */
        private Object addressInfo;
        private String mobile;
        private String contacts;
        /**
         * corPhone and telephone are Object while mobile is String, so phone values cannot be
         * swapped between them without conversion.
         */
        private Object corPhone;
        private String entType;
        private String builingNature;
        private String userScale;
        private String intro;
        private String creditPhoto;
        private String logoPath;
        private String formImage;
        /**
         * These Object fields carry no type information, and calling toString on a null value
         * throws, while String.valueOf yields "null".
         */
        private Object bankAccount;
        private Object telephone;
        private Object capital;
        private Object aptitude;
        private Object aptitudePhoto;
        private String createBy;
        /**
         * createDate is Object, so its form is not fixed here and it should be parsed only after
         * its type is checked.
         */
        private Object createDate;
        private Object gpsPoint;
        /**
         * blackFlag and apprFlag are String flags, and their values must be compared with equals
         * rather than ==.
         */
        private String blackFlag;
        private String apprFlag;
        private Object reason;
        private Object aptitudeLevel;
        private Object entTypeName;
        private Object aptitudeName;
        private Object aptitudeLevelName;
        private Object type;
        private Object photos;
        /**
         * zxCount is the only primitive field here, and it reads 0 when never set, which cannot be
         * told apart from a real count of zero.
         */
        private int zxCount;
        private Object builingNatureName;
        private Object userScaleName;
        private Object recruitCnt;
        private Object recruitType;
        private Object scaleType;
        /**
         * jobs is a single String rather than a collection.
         */
        private String jobs;

        /**
         * Each accessor pair below reads or overwrites one field directly, and the setters accept
         * null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns the raw Object as stored, so the caller performs any cast.
         */
        public Object getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(Object addressInfo) {
            this.addressInfo = addressInfo;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public Object getCorPhone() {
            return corPhone;
        }

        public void setCorPhone(Object corPhone) {
            this.corPhone = corPhone;
        }

        public String getEntType() {
            return entType;
        }

        public void setEntType(String entType) {
            this.entType = entType;
        }

        public String getBuilingNature() {
            return builingNature;
        }

        public void setBuilingNature(String builingNature) {
            this.builingNature = builingNature;
        }

        public String getUserScale() {
            return userScale;
        }

        public void setUserScale(String userScale) {
            this.userScale = userScale;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getCreditPhoto() {
            return creditPhoto;
        }

        public void setCreditPhoto(String creditPhoto) {
            this.creditPhoto = creditPhoto;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getFormImage() {
            return formImage;
        }

        public void setFormImage(String formImage) {
            this.formImage = formImage;
        }

        public Object getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(Object bankAccount) {
            this.bankAccount = bankAccount;
        }

        public Object getTelephone() {
            return telephone;
        }

        public void setTelephone(Object telephone) {
            this.telephone = telephone;
        }

        public Object getCapital() {
            return capital;
        }

        public void setCapital(Object capital) {
            this.capital = capital;
        }

        public Object getAptitude() {
            return aptitude;
        }

        public void setAptitude(Object aptitude) {
            this.aptitude = aptitude;
        }

        public Object getAptitudePhoto() {
            return aptitudePhoto;
        }

        public void setAptitudePhoto(Object aptitudePhoto) {
            this.aptitudePhoto = aptitudePhoto;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public Object getGpsPoint() {
            return gpsPoint;
        }

        public void setGpsPoint(Object gpsPoint) {
            this.gpsPoint = gpsPoint;
        }

        public String getBlackFlag() {
            return blackFlag;
        }

        public void setBlackFlag(String blackFlag) {
            this.blackFlag = blackFlag;
        }

        public String getApprFlag() {
            return apprFlag;
        }

        public void setApprFlag(String apprFlag) {
            this.apprFlag = apprFlag;
        }

        public Object getReason() {
            return reason;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public Object getAptitudeLevel() {
            return aptitudeLevel;
        }

        public void setAptitudeLevel(Object aptitudeLevel) {
            this.aptitudeLevel = aptitudeLevel;
        }

        public Object getEntTypeName() {
            return entTypeName;
        }

        public void setEntTypeName(Object entTypeName) {
            this.entTypeName = entTypeName;
        }

        public Object getAptitudeName() {
            return aptitudeName;
        }

        public void setAptitudeName(Object aptitudeName) {
            this.aptitudeName = aptitudeName;
        }

        public Object getAptitudeLevelName() {
            return aptitudeLevelName;
        }

        public void setAptitudeLevelName(Object aptitudeLevelName) {
            this.aptitudeLevelName = aptitudeLevelName;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getPhotos() {
            return photos;
        }

        public void setPhotos(Object photos) {
            this.photos = photos;
        }

        /**
         * Returns the primitive count, so an unset value reads as 0.
         */
        public int getZxCount() {
            return zxCount;
        }

        /**
         * Accepts any int, including negative values, with no range check.
         */
        public void setZxCount(int zxCount) {
            this.zxCount = zxCount;
        }

        public Object getBuilingNatureName() {
            return builingNatureName;
        }

        public void setBuilingNatureName(Object builingNatureName) {
            this.builingNatureName = builingNatureName;
        }

        public Object getUserScaleName() {
            return userScaleName;
        }

        public void setUserScaleName(Object userScaleName) {
            this.userScaleName = userScaleName;
        }

        public Object getRecruitCnt() {
            return recruitCnt;
        }

        public void setRecruitCnt(Object recruitCnt) {
            this.recruitCnt = recruitCnt;
        }

        public Object getRecruitType() {
            return recruitType;
        }

        public void setRecruitType(Object recruitType) {
            this.recruitType = recruitType;
        }

        /**
         * scaleType, like the other Object fields, is returned exactly as it was set.
         */
        public Object getScaleType() {
            return scaleType;
        }

        public void setScaleType(Object scaleType) {
            this.scaleType = scaleType;
        }

        public String getJobs() {
            return jobs;
        }

        /**
         * A field added to DataBean follows the same pattern here: one private field plus a
         * matching getter and setter.
         */
        public void setJobs(String jobs) {
            this.jobs = jobs;
        }
    }
}
