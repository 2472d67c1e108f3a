/*
 * Response wrapper whose payload is a list of DataBean person records. Its fields are private
 * behind getters and setters, unlike the public fields of the other models. Each accessor only
 * reads or assigns its field, with no copying and no checks, so getData hands back the stored list
 * itself. Many DataBean fields are typed Object and accept any value, so callers must check the
 * runtime type before casting. The four int counters default to 0.
 */
package com.torremex.hccraftsman.model;

import java.util.List;

public class PersonmanageModel {

    private int code;
    private String msg;
    /**
     * Stays null until setData runs or the model is otherwise filled.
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

    /**
     * Returns the stored reference, not a copy. Adding or removing items through the result
     * changes this model's list.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list as is. Later changes the caller makes to that list show up through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so instances need no enclosing PersonmanageModel object and can be built on
     * their own.
     */
    public static class DataBean {

        private String id;
        private String phone;
        private String idcard;
        private String password;
        private String type;
        private String headPhoto;
        /**
         * token, hardware and regRource are Object here, while NetUser types hardware and
         * regRource as String.
         */
        private Object token;
        private Object hardware;
        private String loginTime;
        private String regDate;
        private Object regRource;
        private String useFlag;
        private String blackFlag;
        private Object blackTask;
        private String birthday;
        private Object blackTaskUser;
        private Object fingerprint;
        private String realName;
        private String openid;
        private String teamId;
        private String sex;
        private Object depaName;
        private String teamJobName;
        private Object userRoleList;
        private String jobs;
        private Object signPhoto;
        private Object recruitTitle;
        private Object recruitId;
        private Object createDate;
        /**
         * name is Object while realName is String, so the two name fields do not share a type.
         */
        private Object name;
        private Object officeName;
        private Object telephone;
        /**
         * recruitNum, zanNum, caiNum and countarcNum are the only int fields. They default to 0
         * and cannot express a missing value.
         */
        private int recruitNum;
        private int zanNum;
        private int caiNum;
        private int countarcNum;
        /**
         * Object, unlike its int neighbors, so it can hold null or a value of any type.
         */
        private Object salaryNum;
        private Object sexy;
        private Object entName;
        private Object workerStat;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        /**
         * Returns Object. For text, check with instanceof first; String.valueOf on a null result
         * yields the four-letter text null, not null.
         */
        public Object getToken() {
            return token;
        }

        /**
         * Accepts any object, including a String or null, with no type enforced.
         */
        public void setToken(Object token) {
            this.token = token;
        }

        public Object getHardware() {
            return hardware;
        }

        public void setHardware(Object hardware) {
            this.hardware = hardware;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public Object getRegRource() {
            return regRource;
        }

        public void setRegRource(Object regRource) {
            this.regRource = regRource;
        }

        public String getUseFlag() {
            return useFlag;
        }

        public void setUseFlag(String useFlag) {
            this.useFlag = useFlag;
        }

        public String getBlackFlag() {
            return blackFlag;
        }

        public void setBlackFlag(String blackFlag) {
            this.blackFlag = blackFlag;
        }

        public Object getBlackTask() {
            return blackTask;
        }

        public void setBlackTask(Object blackTask) {
            this.blackTask = blackTask;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public Object getBlackTaskUser() {
            return blackTaskUser;
        }

        public void setBlackTaskUser(Object blackTaskUser) {
            this.blackTaskUser = blackTaskUser;
        }

        public Object getFingerprint() {
            return fingerprint;
        }

        public void setFingerprint(Object fingerprint) {
            this.fingerprint = fingerprint;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public Object getDepaName() {
            return depaName;
        }

        public void setDepaName(Object depaName) {
            this.depaName = depaName;
        }

        public String getTeamJobName() {
            return teamJobName;
        }

        public void setTeamJobName(String teamJobName) {
            this.teamJobName = teamJobName;
        }

        /**
         * The field is typed Object, not a List, so cast it only after checking its runtime type.
         */
        public Object getUserRoleList() {
            return userRoleList;
        }

        public void setUserRoleList(Object userRoleList) {
            this.userRoleList = userRoleList;
        }

        public String getJobs() {
            return jobs;
        }

        public void setJobs(String jobs) {
            this.jobs = jobs;
        }

        public Object getSignPhoto() {
            return signPhoto;
        }

        public void setSignPhoto(Object signPhoto) {
            this.signPhoto = signPhoto;
        }

        public Object getRecruitTitle() {
            return recruitTitle;
        }

        public void setRecruitTitle(Object recruitTitle) {
            this.recruitTitle = recruitTitle;
        }

        public Object getRecruitId() {
            return recruitId;
        }

        public void setRecruitId(Object recruitId) {
            this.recruitId = recruitId;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getOfficeName() {
            return officeName;
        }

        public void setOfficeName(Object officeName) {
            this.officeName = officeName;
        }

        public Object getTelephone() {
            return telephone;
        }

        public void setTelephone(Object telephone) {
            this.telephone = telephone;
        }

        /**
         * Returns 0 both when the count is zero and when it was never set.
         */
        public int getRecruitNum() {
            return recruitNum;
        }

        public void setRecruitNum(int recruitNum) {
            this.recruitNum = recruitNum;
        }

        public int getZanNum() {
            return zanNum;
        }

        public void setZanNum(int zanNum) {
            this.zanNum = zanNum;
        }

        public int getCaiNum() {
            return caiNum;
        }

        public void setCaiNum(int caiNum) {
            this.caiNum = caiNum;
        }

        public int getCountarcNum() {
            return countarcNum;
        }

        /**
         * Stores the value as given; negative numbers are not rejected.
         */
        public void setCountarcNum(int countarcNum) {
            this.countarcNum = countarcNum;
        }

        /**
         * Comes back as whatever object was stored, so a numeric value may be any Number subtype
         * or a String.
         */
        public Object getSalaryNum() {
            return salaryNum;
        }

        public void setSalaryNum(Object salaryNum) {
            this.salaryNum = salaryNum;
        }

        /**
         * Reads the Object field sexy, which is separate from the String field sex behind getSex.
         */
        public Object getSexy() {
            return sexy;
        }

        public void setSexy(Object sexy) {
            this.sexy = sexy;
        }

        public Object getEntName() {
            return entName;
        }

        public void setEntName(Object entName) {
            this.entName = entName;
        }

        /**
         * Object here, while NetUser and PersonnelEntity declare workerStat as String.
         */
        public Object getWorkerStat() {
            return workerStat;
        }

        public void setWorkerStat(Object workerStat) {
            this.workerStat = workerStat;
        }
    }
}
