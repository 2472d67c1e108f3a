/*
 * Holds a reply's status code, its message and one DataBean of counts and shop settings, each
 * behind a plain getter and setter with no checks or conversion. DataBean is a static nested
 * class, so it can be built without an outer MarketAddressModel. Its counters mix types: int
 * fields read 0 and String fields read null when never set. Code reading the String counts must
 * therefore handle null and parse them before any arithmetic.
 */
package com.torremex.hccraftsman.model;

public class MarketAddressModel {

    /**
     * code : 200
     * data : {"delFlag":0,"drive":4,"numberOfVisitors":6,"postRelease":6,"employment":7,"settledEnterprise":4,"cc_ec_numbers":0,"activeUserSum":1,"issueSum":13,"individualProvinceIds":340000,"companyIssueTrend":0,"companyKeyAreaSum":0,"addUserSum":0,"jobSum":57,"companyJobSum":0,"companyWorkerSum":0,"companyIssueSum":0,"companyGroupSum":0,"groupSum":139,"keyAreaSum":0,"transferRate":0,"personalCenter":0,"companyIssueType":0,"issueTrend":0,"workerMember":0,"id":18084514,"workerSum":46,"individualIssueSum":0,"appSwitch":0,"userSum":0,"realUserSum":0,"visitSum":0,"issueType":0,"gxTypes":"","individualIssueType":0,"companyIssueType1":0,"companyIssueType2":0,"companyIssueType3":0,"individualIssueType1":0,"individualIssueType2":0,"individualIssueType3":0}
     * msg : 成功返回
     */

    private int code;
    /**
     * Null until setData runs; getData returns this same reference, so edits made through it
     * change the stored object.
     */
    private DataBean data;
    private String msg;

    /**
     * Returns the message as stored, which is null if setMsg was never called.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * An int, so a reply with no code reads 0 rather than null; the sample reply has 200.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference without copying; null is accepted and later returned by getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Counts and settings from the data object. No field is derived from another, and every setter
     * stores its argument unchanged, so negative or out-of-range numbers pass through.
     */
    public static class DataBean {
        /**
         * delFlag : 0
         * drive : 4
         * numberOfVisitors : 6
         * postRelease : 6
         * employment : 7
         * settledEnterprise : 4
         * cc_ec_numbers : 0
         * activeUserSum : 1
         * issueSum : 13
         * individualProvinceIds : 340000
         * companyIssueTrend : 0
         * companyKeyAreaSum : 0
         * addUserSum : 0
         * jobSum : 57
         * companyJobSum : 0
         * companyWorkerSum : 0
         * companyIssueSum : 0
         * companyGroupSum : 0
         * groupSum : 139
         * keyAreaSum : 0
         * transferRate : 0
         * personalCenter : 0
         * companyIssueType : 0
         * issueTrend : 0
         * workerMember : 0
         * id : 18084514
         * workerSum : 46
         * individualIssueSum : 0
         * appSwitch : 0
         * userSum : 0
         * realUserSum : 0
         * visitSum : 0
         * issueType : 0
         * gxTypes :
         * individualIssueType : 0
         * companyIssueType1 : 0
         * companyIssueType2 : 0
         * companyIssueType3 : 0
         * individualIssueType1 : 0
         * individualIssueType2 : 0
         * individualIssueType3 : 0
         */

        private int delFlag;
        /**
         * The mall fields have no value in the sample above, so unless set, mallFreight reads 0
         * and the three text fields read null.
         */
        private int mallFreight;
        private String mallAddr;
        private String mallDetailAddr;
        private String mallPickupTime;
        /**
         * Text, though the sample shows the number 18084514, so a numeric comparison needs
         * Long.parseLong or similar first.
         */
        private String id;
        /**
         * The fields from drive through completedOutputValue are Strings. The sample's drive 4 and
         * employment 7 are therefore held as text, and adding them needs parsing first, because
         * "4" + "7" gives "47".
         */
        private String drive;
        private String numberOfVisitors;
        private String postRelease;
        private String employment;
        private String settledEnterprise;
        private String completedOutputValue;
        /**
         * From here to addUserSum every counter is an int that defaults to 0; the sample has
         * jobSum 57, groupSum 139 and workerSum 46.
         */
        private int activeUserSum;
        private int issueSum;
        private int jobSum;
        private int groupSum;
        private int keyAreaSum;
        private int workerSum;
        private int appSwitch;
        private int userSum;
        private int realUserSum;
        private int visitSum;
        private int issueType;
        private int personalCenter;
        private int issueTrend;
        private int workerMember;
        private int addUserSum;



        /**
         * Returns the id text unchanged, or null if it was never set.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns text such as "6" from the sample rather than a number, so comparing it with
         * other counts needs parsing.
         */
        public String getNumberOfVisitors() {
            return numberOfVisitors;
        }

        public void setNumberOfVisitors(String numberOfVisitors) {
            this.numberOfVisitors = numberOfVisitors;
        }

        public String getPostRelease() {
            return postRelease;
        }

        public void setPostRelease(String postRelease) {
            this.postRelease = postRelease;
        }

        public String getEmployment() {
            return employment;
        }

        public void setEmployment(String employment) {
            this.employment = employment;
        }

        public String getSettledEnterprise() {
            return settledEnterprise;
        }

        public void setSettledEnterprise(String settledEnterprise) {
            this.settledEnterprise = settledEnterprise;
        }

        /**
         * Handled like the other text counts: null when unset, the stored text when set.
         */
        public String getDrive() {
            return drive;
        }

        public void setDrive(String drive) {
            this.drive = drive;
        }

        /**
         * The sample has no value for this field; it is returned exactly as stored.
         */
        public String getCompletedOutputValue() {
            return completedOutputValue;
        }

        public void setCompletedOutputValue(String completedOutputValue) {
            this.completedOutputValue = completedOutputValue;
        }

        /**
         * 0 in the sample; because it is an int it also reads 0 when unset, so a sent 0 and a
         * missing value look the same.
         */
        public int getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(int delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * Plain int, with no check on sign or size.
         */
        public int getMallFreight() {
            return mallFreight;
        }

        public void setMallFreight(int mallFreight) {
            this.mallFreight = mallFreight;
        }

        public String getMallAddr() {
            return mallAddr;
        }

        public void setMallAddr(String mallAddr) {
            this.mallAddr = mallAddr;
        }

        public String getMallDetailAddr() {
            return mallDetailAddr;
        }

        public void setMallDetailAddr(String mallDetailAddr) {
            this.mallDetailAddr = mallDetailAddr;
        }

        /**
         * Returns the pickup time as raw text; no parsing or format check happens here.
         */
        public String getMallPickupTime() {
            return mallPickupTime;
        }

        public void setMallPickupTime(String mallPickupTime) {
            this.mallPickupTime = mallPickupTime;
        }

        public int getWorkerMember() {
            return workerMember;
        }

        public void setWorkerMember(int workerMember) {
            this.workerMember = workerMember;
        }

        /**
         * Follows the same int default rule as delFlag: an unset switch and a sent 0 both read 0.
         */
        public int getAppSwitch() {
            return appSwitch;
        }

        public void setAppSwitch(int appSwitch) {
            this.appSwitch = appSwitch;
        }

        public int getUserSum() {
            return userSum;
        }

        public void setUserSum(int userSum) {
            this.userSum = userSum;
        }

        /**
         * Read separately from userSum; nothing here keeps realUserSum at or below userSum.
         */
        public int getRealUserSum() {
            return realUserSum;
        }

        public void setRealUserSum(int realUserSum) {
            this.realUserSum = realUserSum;
        }

        public int getVisitSum() {
            return visitSum;
        }

        public void setVisitSum(int visitSum) {
            this.visitSum = visitSum;
        }

        /**
         * 13 in the sample, and returned as stored.
         */
        public int getIssueSum() {
            return issueSum;
        }

        public void setIssueSum(int issueSum) {
            this.issueSum = issueSum;
        }

        public int getAddUserSum() {
            return addUserSum;
        }

        public void setAddUserSum(int addUserSum) {
            this.addUserSum = addUserSum;
        }

        public int getActiveUserSum() {
            return activeUserSum;
        }

        public void setActiveUserSum(int activeUserSum) {
            this.activeUserSum = activeUserSum;
        }

        public int getKeyAreaSum() {
            return keyAreaSum;
        }

        public void setKeyAreaSum(int keyAreaSum) {
            this.keyAreaSum = keyAreaSum;
        }

        public int getPersonalCenter() {
            return personalCenter;
        }

        public void setPersonalCenter(int personalCenter) {
            this.personalCenter = personalCenter;
        }

        public int getIssueTrend() {
            return issueTrend;
        }

        public void setIssueTrend(int issueTrend) {
            this.issueTrend = issueTrend;
        }

        public int getIssueType() {
            return issueType;
        }

        public void setIssueType(int issueType) {
            this.issueType = issueType;
        }

        /**
         * 57 in the sample, and returned as stored.
         */
        public int getJobSum() {
            return jobSum;
        }

        public void setJobSum(int jobSum) {
            this.jobSum = jobSum;
        }

        public int getWorkerSum() {
            return workerSum;
        }

        public void setWorkerSum(int workerSum) {
            this.workerSum = workerSum;
        }

        /**
         * 139 in the sample; groupSum and jobSum are independent fields, and neither is a total of
         * the other.
         */
        public int getGroupSum() {
            return groupSum;
        }

        public void setGroupSum(int groupSum) {
            this.groupSum = groupSum;
        }
    }
}
