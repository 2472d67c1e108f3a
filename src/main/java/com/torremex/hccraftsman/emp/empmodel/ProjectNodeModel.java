/*
 * Holds a three-level tree of plain data with no behaviour beyond storing and returning values.
 * The top object carries a text message, an int code and a list of DataBean entries. Each DataBean
 * carries a few text fields plus its own list of ProjectsBean records, and each ProjectsBean is a
 * flat record of attributes typed as String, int or Object. Values go in only through setters and
 * come out only through getters, so whoever fills the tree decides what each field holds; nothing
 * here validates, copies, converts or derives one field from another. Instances share no state
 * except references a caller hands to more than one of them.
 */
package com.torremex.hccraftsman.emp.empmodel;

import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one and every field
 * starts at its default: msg and data at null, code at 0. equals, hashCode and toString are not
 * overridden, so two models with identical field values still compare unequal with equals, and
 * printing one shows the class name and a hash rather than its contents.
 */
public class ProjectNodeModel {

    /**
     * Null until setMsg is called; there is no fallback text, so a reader that calls methods on
     * getMsg() without a null check throws NullPointerException on a fresh model.
     */
    private String msg;
    /**
     * As a primitive int, code cannot be absent: a model whose setCode was never called and one
     * given setCode(0) both return 0 from getCode, so 0 alone cannot tell "set to zero" from
     * "never set".
     */
    private int code;
    /**
     * Starts as null, not as an empty list, so code reading getData must handle null before
     * iterating; a for-each loop over a null list throws NullPointerException.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    /**
     * Stores whatever it is given, including null or an empty string, with no trimming, length
     * limit or other check.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, negative values included; nothing here restricts code to a fixed set of
     * values or maps it to msg.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the same List object held in the field, not a copy, so adding, removing or
     * reordering entries on the returned list changes this model's contents directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getData, and two models given the same list share its entries. Passing null puts
     * data back to its initial state.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static, so it is built on its own as new ProjectNodeModel.DataBean() without an
     * enclosing ProjectNodeModel, and an instance holds no hidden link to any model whose list
     * contains it. It has only the implicit no-argument constructor and identity-based equals and
     * hashCode, so a HashSet given two DataBean objects with identical fields keeps both.
     */
    public static class DataBean {

        private String name;
        private String alias;
        /**
         * Independent of the id field in ProjectsBean; setting one never updates the other.
         * Nothing checks that ids are unique across a data list, so duplicates are stored exactly
         * as given.
         */
        private String id;
        private String type;
        /**
         * Held as text, so any ordering by this field compares characters rather than numbers
         * unless the caller converts it. As strings, "10" sorts before "9" because '1' is less
         * than '9', whereas comparing Integer.parseInt results would put 9 first.
         */
        private String sortLevel;
        /**
         * Starts as null. Its element type is the nested ProjectsBean, which also has a field
         * named projects, but that one is typed Object and is a separate value; nothing links the
         * two or treats the inner one as a further level of this tree.
         */
        private List<ProjectsBean> projects;

        public String getSortLevel() {
            return sortLevel;
        }

        /**
         * Stores the text without parsing, so a non-numeric value is accepted here and only fails
         * later if some reader tries to convert it to a number.
         */
        public void setSortLevel(String sortLevel) {
            this.sortLevel = sortLevel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the held list itself, so a caller that sorts or filters the result in place also
         * reorders or shrinks this DataBean's projects.
         */
        public List<ProjectsBean> getProjects() {
            return projects;
        }

        /**
         * Stores the reference without copying; null and an empty list stay distinguishable
         * afterwards, because getProjects returns exactly what was stored.
         */
        public void setProjects(List<ProjectsBean> projects) {
            this.projects = projects;
        }

        /**
         * Static and nested inside the static DataBean, so it is created directly as new
         * ProjectNodeModel.DataBean.ProjectsBean(). Every field has a matching get and set pair
         * that only reads or writes that one field, with no cross-field updates, validation or
         * conversion. Object-typed fields accept a value of any type, so a reader must test with
         * instanceof or cast, and a wrong cast fails with ClassCastException where the value is
         * read, not where it was set.
         */
        public static class ProjectsBean {

            /**
             * Object-typed, like most fields below: after its setter runs it holds whatever
             * reference was passed, whether a String, a boxed number, a collection or null, and
             * before that it is null.
             */
            private Object accountName;
            private Object actualAttendDays;
            private String address;
            private String adminLoginId;
            private String adminUsername;
            private Object areaFlag;
            private Object areaId;
            private Object areaStr;
            /**
             * Primitive int defaulting to 0, so an unset value and an explicit 0 look the same
             * through getAreas; values beyond the int maximum of 2147483647 cannot be stored.
             */
            private int areas;
            private Object attendEndDate;
            private Object attendRange;
            private Object attendScore;
            private Object attendStartDate;
            private Object attendSwitch;
            private String bankName;
            private String bankNo;
            private Object bookId;
            private Object bookIdStr;
            /**
             * Typed String while buildFlagName is typed Object; they are separate fields, so
             * setting one leaves the other unchanged.
             */
            private String buildFlag;
            private Object buildFlagName;
            private String buildUnit;
            private Object buildUnitCode;
            private Object buildingAddress;
            private Object cameraCnt;
            private Object chargeUser;
            private Object chargeUserName;
            private Object checkUnit;
            private Object cityId;
            private Object civilizedFlag;
            private String constructionUnitPhone;
            private Object contractName;
            private Object contractNo;
            private Object count;
            private String createBy;
            /**
             * Date-like fields are not uniformly typed: createDate and startDate are Strings,
             * while endDate, stopDate, updateDate and the stat, up and attend date fields are
             * Object. Comparing a String one with an Object one therefore needs the caller to know
             * and convert the actual runtime type first.
             */
            private String createDate;
            private Object creditCode;
            /**
             * Primitive int defaulting to 0; nothing in this class computes it from startDate,
             * endDate or any other field, so it changes only through setDay.
             */
            private int day;
            private String delFlag;
            private Object department;
            private Object departmentName;
            private Object deptName;
            private String descrip;
            /**
             * Text, while period is an int; the class keeps them independent, so a value set in
             * one never appears in the other.
             */
            private String duration;
            private Object endDate;
            private String entId;
            private Object entType;
            private Object followUnit;
            private Object fraction;
            private String fundCustodyAgreementNo;
            private String gpsPoint;
            private Object greatFlag;
            private Object gzsjCnt;
            /**
             * Separate from DataBean.id; a ProjectsBean placed in a DataBean's projects list keeps
             * its own id whatever the parent's id is.
             */
            private String id;
            private Object investType;
            private Object investment;
            private Object investmentCan;
            private Object jlaq;
            private Object jldwCnt;
            private Object jlwm;
            private Object jlzl;
            private Object lineCnt;
            private Object lineZrs;
            private Object locationId;
            private Object locationName;
            private Object loginId;
            private String manager;
            private Object managerCj;
            private Object managerId;
            private Object managerIdCard;
            private Object managerLine;
            private Object managerName;
            private String managerPhone;
            private Object managerZz;
            private Object money;
            private Object monthList;
            private String name;
            /**
             * Under the JavaBeans naming rule, getOmpanyContactPerson and setOmpanyContactPerson
             * expose a property named ompanyContactPerson, matching this field, so any tool that
             * works by property name sees it under exactly that spelling.
             */
            private String ompanyContactPerson;
            private Object packType;
            /**
             * Primitive int defaulting to 0, so a record whose period was never set reads as
             * period 0.
             */
            private int period;
            private String permit;
            private String permitFile;
            private Object photoPath;
            private Object planProgress;
            private String platformId;
            private Object platformName;
            /**
             * Primitive int, so only whole numbers fit: an amount such as 12.5 cannot be stored
             * here. priceScale, typed Object, is never consulted by getPrice or setPrice.
             */
            private int price;
            private Object priceScale;
            private Object progress;
            private Object projectBody;
            private Object projectBodyName;
            private String projectContact;
            private String projectPhone;
            private Object projectStatus;
            private Object projectStatusStr;
            private Object projectType;
            private String projectUnit;
            /**
             * Object-typed and unrelated to the List<ProjectsBean> held by DataBean; it can hold
             * any value, a list included, and nothing walks it as a further level of the tree.
             */
            private Object projects;
            private Object provinceId;
            private String provisionsNo;
            private Object ptsJson;
            private Object rate;
            /**
             * Primitive int defaulting to 0 and never recomputed from any date field;
             * setRemainingDay accepts any int, so negative values are stored as given.
             */
            private int remainingDay;
            private Object sgdwCnt;
            private Object shouldAttendDays;
            private Object sjdwCnt;
            /**
             * Primitive int defaulting to 0, so every record whose sort was never set reads as 0
             * and ties, when ordered by sort, with any record explicitly given 0.
             */
            private int sort;
            /**
             * Distinct from the DataBean field of the same name; a project can hold a different
             * sortLevel from the DataBean whose list contains it, and neither updates the other.
             */
            private String sortLevel;
            /**
             * Plain text with no format enforced; any string, including an empty one, is accepted
             * and returned unchanged.
             */
            private String startDate;
            private Object statEndDate;
            /**
             * Stored apart from statStartDate and statEndDate: changing either date does not
             * update this count, and setting the count does not move the dates.
             */
            private int statStartAndEndDays;
            private Object statStartDate;
            private String status;
            private Object stopDate;
            private Object supervisorIdCard;
            private String supervisorPhone;
            private String supervisorUnit;
            private String supervisorUser;
            private Object supervisorUserId;
            private Object supervisorUserName;
            private Object taskBookId;
            private Object teamCnt;
            private Object teamList;
            private Object teamTypeList;
            private String theSpecialAccount;
            private Object typeFlag;
            private Object typeStr;
            private Object upEndDate;
            private Object upNum;
            /**
             * Follows the same pattern as statStartAndEndDays: an independent int beside the
             * Object-typed upStartDate and upEndDate, with no code keeping the three consistent.
             */
            private int upStartAndEndDays;
            private Object upStartDate;
            private Object updateBy;
            private Object updateDate;
            private Object userStatics;
            private Object username;
            private Object uuid;
            private Object weekAverageAttendRatio;
            private Object welcomeName;
            private Object workerCj;
            private Object workerCnt;
            private Object workerLine;
            private Object workerLineCnt;
            private Object workerZz;
            private Object xmaq;
            private Object xmwm;
            private Object xmzl;
            private Object zdjCnt;
            private Object zrs;

            /**
             * Returns the stored String unchanged, or null when setId has not been called, since
             * the field has no default text.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getTaskBookId() {
                return taskBookId;
            }

            public void setTaskBookId(Object taskBookId) {
                this.taskBookId = taskBookId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns Object while platformId is a String; code that shows it as text has to
             * convert, and String.valueOf on a null reference yields the four-character text
             * "null" rather than an empty string.
             */
            public Object getPlatformName() {
                return platformName;
            }

            public void setPlatformName(Object platformName) {
                this.platformName = platformName;
            }

            public String getPlatformId() {
                return platformId;
            }

            public void setPlatformId(String platformId) {
                this.platformId = platformId;
            }

            public String getProjectContact() {
                return projectContact;
            }

            public void setProjectContact(String projectContact) {
                this.projectContact = projectContact;
            }

            public String getProjectPhone() {
                return projectPhone;
            }

            public void setProjectPhone(String projectPhone) {
                this.projectPhone = projectPhone;
            }

            public Object getWelcomeName() {
                return welcomeName;
            }

            public void setWelcomeName(Object welcomeName) {
                this.welcomeName = welcomeName;
            }

            public String getBuildFlag() {
                return buildFlag;
            }

            public void setBuildFlag(String buildFlag) {
                this.buildFlag = buildFlag;
            }

            public String getEntId() {
                return entId;
            }

            public void setEntId(String entId) {
                this.entId = entId;
            }

            public String getAdminUsername() {
                return adminUsername;
            }

            public void setAdminUsername(String adminUsername) {
                this.adminUsername = adminUsername;
            }

            public String getAdminLoginId() {
                return adminLoginId;
            }

            public void setAdminLoginId(String adminLoginId) {
                this.adminLoginId = adminLoginId;
            }

            /**
             * Plain text compared, if at all, by the caller; String.equals is case-sensitive, so
             * values differing only in letter case are treated as different.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public Object getProjectType() {
                return projectType;
            }

            public void setProjectType(Object projectType) {
                this.projectType = projectType;
            }

            public Object getInvestType() {
                return investType;
            }

            public void setInvestType(Object investType) {
                this.investType = investType;
            }

            public Object getContractNo() {
                return contractNo;
            }

            public void setContractNo(Object contractNo) {
                this.contractNo = contractNo;
            }

            /**
             * Returns the stored String as is; no parsing happens, so a malformed value surfaces
             * only when a reader tries to interpret it.
             */
            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            /**
             * Returns Object, so comparing it with getStartDate needs a conversion first; casting
             * it to String throws ClassCastException if some other type was stored.
             */
            public Object getEndDate() {
                return endDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public Object getStopDate() {
                return stopDate;
            }

            public void setStopDate(Object stopDate) {
                this.stopDate = stopDate;
            }

            public Object getPackType() {
                return packType;
            }

            public void setPackType(Object packType) {
                this.packType = packType;
            }

            public Object getLocationId() {
                return locationId;
            }

            public void setLocationId(Object locationId) {
                this.locationId = locationId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getGpsPoint() {
                return gpsPoint;
            }

            public void setGpsPoint(String gpsPoint) {
                this.gpsPoint = gpsPoint;
            }

            /**
             * Returns 0 for a record whose price was never set, the same as for one explicitly set
             * to 0.
             */
            public int getPrice() {
                return price;
            }

            /**
             * Accepts zero and negative values without complaint: after setPrice(-5), getPrice
             * returns -5.
             */
            public void setPrice(int price) {
                this.price = price;
            }

            public Object getPriceScale() {
                return priceScale;
            }

            public void setPriceScale(Object priceScale) {
                this.priceScale = priceScale;
            }

            /**
             * Returns the primitive value directly, so it never returns null and cannot signal
             * absence.
             */
            public int getAreas() {
                return areas;
            }

            public void setAreas(int areas) {
                this.areas = areas;
            }

            public Object getCivilizedFlag() {
                return civilizedFlag;
            }

            public void setCivilizedFlag(Object civilizedFlag) {
                this.civilizedFlag = civilizedFlag;
            }

            public Object getGreatFlag() {
                return greatFlag;
            }

            public void setGreatFlag(Object greatFlag) {
                this.greatFlag = greatFlag;
            }

            public String getDescrip() {
                return descrip;
            }

            public void setDescrip(String descrip) {
                this.descrip = descrip;
            }

            public Object getPhotoPath() {
                return photoPath;
            }

            public void setPhotoPath(Object photoPath) {
                this.photoPath = photoPath;
            }

            /**
             * Whatever reference was set comes back unchanged; the class neither parses nor
             * serializes it, whatever text or structure it holds.
             */
            public Object getPtsJson() {
                return ptsJson;
            }

            public void setPtsJson(Object ptsJson) {
                this.ptsJson = ptsJson;
            }

            public Object getAttendRange() {
                return attendRange;
            }

            public void setAttendRange(Object attendRange) {
                this.attendRange = attendRange;
            }

            public Object getProjectBody() {
                return projectBody;
            }

            public void setProjectBody(Object projectBody) {
                this.projectBody = projectBody;
            }

            public Object getAreaFlag() {
                return areaFlag;
            }

            public void setAreaFlag(Object areaFlag) {
                this.areaFlag = areaFlag;
            }

            public Object getTypeFlag() {
                return typeFlag;
            }

            public void setTypeFlag(Object typeFlag) {
                this.typeFlag = typeFlag;
            }

            public String getProjectUnit() {
                return projectUnit;
            }

            public void setProjectUnit(String projectUnit) {
                this.projectUnit = projectUnit;
            }

            public String getSupervisorUnit() {
                return supervisorUnit;
            }

            public void setSupervisorUnit(String supervisorUnit) {
                this.supervisorUnit = supervisorUnit;
            }

            public Object getFollowUnit() {
                return followUnit;
            }

            public void setFollowUnit(Object followUnit) {
                this.followUnit = followUnit;
            }

            public Object getCheckUnit() {
                return checkUnit;
            }

            public void setCheckUnit(Object checkUnit) {
                this.checkUnit = checkUnit;
            }

            public Object getChargeUser() {
                return chargeUser;
            }

            public void setChargeUser(Object chargeUser) {
                this.chargeUser = chargeUser;
            }

            public String getManager() {
                return manager;
            }

            public void setManager(String manager) {
                this.manager = manager;
            }

            public String getManagerPhone() {
                return managerPhone;
            }

            public void setManagerPhone(String managerPhone) {
                this.managerPhone = managerPhone;
            }

            public String getSupervisorUser() {
                return supervisorUser;
            }

            public void setSupervisorUser(String supervisorUser) {
                this.supervisorUser = supervisorUser;
            }

            public String getSupervisorPhone() {
                return supervisorPhone;
            }

            public void setSupervisorPhone(String supervisorPhone) {
                this.supervisorPhone = supervisorPhone;
            }

            /**
             * Returns 0 when unset, because the backing field is a primitive int.
             */
            public int getPeriod() {
                return period;
            }

            public void setPeriod(int period) {
                this.period = period;
            }

            public String getBuildUnit() {
                return buildUnit;
            }

            public void setBuildUnit(String buildUnit) {
                this.buildUnit = buildUnit;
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

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * Stored as text, so checks against it are string comparisons; a null here and an
             * empty string are different values to equals.
             */
            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public String getPermit() {
                return permit;
            }

            public void setPermit(String permit) {
                this.permit = permit;
            }

            public Object getContractName() {
                return contractName;
            }

            public void setContractName(Object contractName) {
                this.contractName = contractName;
            }

            public Object getCreditCode() {
                return creditCode;
            }

            public void setCreditCode(Object creditCode) {
                this.creditCode = creditCode;
            }

            public Object getLoginId() {
                return loginId;
            }

            public void setLoginId(Object loginId) {
                this.loginId = loginId;
            }

            /**
             * Kept as a String, so leading zeros and long digit runs survive: "0012" comes back as
             * "0012", whereas an int would yield 12, and a 20-digit value would exceed the int
             * range entirely.
             */
            public String getBankNo() {
                return bankNo;
            }

            public void setBankNo(String bankNo) {
                this.bankNo = bankNo;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getProvisionsNo() {
                return provisionsNo;
            }

            public void setProvisionsNo(String provisionsNo) {
                this.provisionsNo = provisionsNo;
            }

            public Object getAccountName() {
                return accountName;
            }

            public void setAccountName(Object accountName) {
                this.accountName = accountName;
            }

            public String getFundCustodyAgreementNo() {
                return fundCustodyAgreementNo;
            }

            public void setFundCustodyAgreementNo(String fundCustodyAgreementNo) {
                this.fundCustodyAgreementNo = fundCustodyAgreementNo;
            }

            public String getTheSpecialAccount() {
                return theSpecialAccount;
            }

            public void setTheSpecialAccount(String theSpecialAccount) {
                this.theSpecialAccount = theSpecialAccount;
            }

            public String getPermitFile() {
                return permitFile;
            }

            public void setPermitFile(String permitFile) {
                this.permitFile = permitFile;
            }

            public Object getDepartment() {
                return department;
            }

            public void setDepartment(Object department) {
                this.department = department;
            }

            public Object getAttendSwitch() {
                return attendSwitch;
            }

            public void setAttendSwitch(Object attendSwitch) {
                this.attendSwitch = attendSwitch;
            }

            public Object getUsername() {
                return username;
            }

            public void setUsername(Object username) {
                this.username = username;
            }

            public Object getUuid() {
                return uuid;
            }

            public void setUuid(Object uuid) {
                this.uuid = uuid;
            }

            public Object getBuildUnitCode() {
                return buildUnitCode;
            }

            public void setBuildUnitCode(Object buildUnitCode) {
                this.buildUnitCode = buildUnitCode;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getConstructionUnitPhone() {
                return constructionUnitPhone;
            }

            public void setConstructionUnitPhone(String constructionUnitPhone) {
                this.constructionUnitPhone = constructionUnitPhone;
            }

            public String getOmpanyContactPerson() {
                return ompanyContactPerson;
            }

            public void setOmpanyContactPerson(String ompanyContactPerson) {
                this.ompanyContactPerson = ompanyContactPerson;
            }

            public Object getLocationName() {
                return locationName;
            }

            public void setLocationName(Object locationName) {
                this.locationName = locationName;
            }

            /**
             * Object-typed count: arithmetic needs a cast first, for example ((Number)
             * getSgdwCnt()).intValue(), which throws ClassCastException if a String was stored and
             * NullPointerException if nothing was.
             */
            public Object getSgdwCnt() {
                return sgdwCnt;
            }

            public void setSgdwCnt(Object sgdwCnt) {
                this.sgdwCnt = sgdwCnt;
            }

            public Object getZdjCnt() {
                return zdjCnt;
            }

            public void setZdjCnt(Object zdjCnt) {
                this.zdjCnt = zdjCnt;
            }

            public Object getJldwCnt() {
                return jldwCnt;
            }

            public void setJldwCnt(Object jldwCnt) {
                this.jldwCnt = jldwCnt;
            }

            public Object getSjdwCnt() {
                return sjdwCnt;
            }

            public void setSjdwCnt(Object sjdwCnt) {
                this.sjdwCnt = sjdwCnt;
            }

            public Object getGzsjCnt() {
                return gzsjCnt;
            }

            public void setGzsjCnt(Object gzsjCnt) {
                this.gzsjCnt = gzsjCnt;
            }

            public Object getLineCnt() {
                return lineCnt;
            }

            public void setLineCnt(Object lineCnt) {
                this.lineCnt = lineCnt;
            }

            public Object getWorkerLineCnt() {
                return workerLineCnt;
            }

            public void setWorkerLineCnt(Object workerLineCnt) {
                this.workerLineCnt = workerLineCnt;
            }

            public Object getZrs() {
                return zrs;
            }

            public void setZrs(Object zrs) {
                this.zrs = zrs;
            }

            public Object getLineZrs() {
                return lineZrs;
            }

            public void setLineZrs(Object lineZrs) {
                this.lineZrs = lineZrs;
            }

            public Object getXmzl() {
                return xmzl;
            }

            public void setXmzl(Object xmzl) {
                this.xmzl = xmzl;
            }

            public Object getJlzl() {
                return jlzl;
            }

            public void setJlzl(Object jlzl) {
                this.jlzl = jlzl;
            }

            public Object getXmaq() {
                return xmaq;
            }

            public void setXmaq(Object xmaq) {
                this.xmaq = xmaq;
            }

            public Object getJlaq() {
                return jlaq;
            }

            public void setJlaq(Object jlaq) {
                this.jlaq = jlaq;
            }

            public Object getXmwm() {
                return xmwm;
            }

            public void setXmwm(Object xmwm) {
                this.xmwm = xmwm;
            }

            public Object getJlwm() {
                return jlwm;
            }

            public void setJlwm(Object jlwm) {
                this.jlwm = jlwm;
            }

            public Object getUserStatics() {
                return userStatics;
            }

            public void setUserStatics(Object userStatics) {
                this.userStatics = userStatics;
            }

            public Object getPlanProgress() {
                return planProgress;
            }

            public void setPlanProgress(Object planProgress) {
                this.planProgress = planProgress;
            }

            public Object getProgress() {
                return progress;
            }

            public void setProgress(Object progress) {
                this.progress = progress;
            }

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public Object getChargeUserName() {
                return chargeUserName;
            }

            public void setChargeUserName(Object chargeUserName) {
                this.chargeUserName = chargeUserName;
            }

            public Object getBookId() {
                return bookId;
            }

            public void setBookId(Object bookId) {
                this.bookId = bookId;
            }

            public Object getInvestment() {
                return investment;
            }

            public void setInvestment(Object investment) {
                this.investment = investment;
            }

            public Object getInvestmentCan() {
                return investmentCan;
            }

            public void setInvestmentCan(Object investmentCan) {
                this.investmentCan = investmentCan;
            }

            public int getRemainingDay() {
                return remainingDay;
            }

            public void setRemainingDay(int remainingDay) {
                this.remainingDay = remainingDay;
            }

            /**
             * Typed Object rather than List, so iterating requires casting to the runtime type,
             * and a cast to a parameterized List is unchecked and only fails when an element is
             * used.
             */
            public Object getMonthList() {
                return monthList;
            }

            public void setMonthList(Object monthList) {
                this.monthList = monthList;
            }

            public Object getStatStartDate() {
                return statStartDate;
            }

            public void setStatStartDate(Object statStartDate) {
                this.statStartDate = statStartDate;
            }

            /**
             * Returns the stored int as set; it is not derived from the stat date fields on each
             * call.
             */
            public int getStatStartAndEndDays() {
                return statStartAndEndDays;
            }

            public void setStatStartAndEndDays(int statStartAndEndDays) {
                this.statStartAndEndDays = statStartAndEndDays;
            }

            public Object getStatEndDate() {
                return statEndDate;
            }

            public void setStatEndDate(Object statEndDate) {
                this.statEndDate = statEndDate;
            }

            public Object getAttendStartDate() {
                return attendStartDate;
            }

            public void setAttendStartDate(Object attendStartDate) {
                this.attendStartDate = attendStartDate;
            }

            public Object getAttendEndDate() {
                return attendEndDate;
            }

            public void setAttendEndDate(Object attendEndDate) {
                this.attendEndDate = attendEndDate;
            }

            public Object getShouldAttendDays() {
                return shouldAttendDays;
            }

            public void setShouldAttendDays(Object shouldAttendDays) {
                this.shouldAttendDays = shouldAttendDays;
            }

            public Object getActualAttendDays() {
                return actualAttendDays;
            }

            public void setActualAttendDays(Object actualAttendDays) {
                this.actualAttendDays = actualAttendDays;
            }

            public Object getWeekAverageAttendRatio() {
                return weekAverageAttendRatio;
            }

            public void setWeekAverageAttendRatio(Object weekAverageAttendRatio) {
                this.weekAverageAttendRatio = weekAverageAttendRatio;
            }

            public Object getAreaStr() {
                return areaStr;
            }

            public void setAreaStr(Object areaStr) {
                this.areaStr = areaStr;
            }

            public Object getTypeStr() {
                return typeStr;
            }

            public void setTypeStr(Object typeStr) {
                this.typeStr = typeStr;
            }

            public Object getProjectStatusStr() {
                return projectStatusStr;
            }

            public void setProjectStatusStr(Object projectStatusStr) {
                this.projectStatusStr = projectStatusStr;
            }

            /**
             * manager is a String while managerName and managerId are Object; the three are
             * separate fields and setting one never fills in the others.
             */
            public Object getManagerName() {
                return managerName;
            }

            public void setManagerName(Object managerName) {
                this.managerName = managerName;
            }

            public Object getManagerId() {
                return managerId;
            }

            public void setManagerId(Object managerId) {
                this.managerId = managerId;
            }

            public Object getSupervisorUserName() {
                return supervisorUserName;
            }

            public void setSupervisorUserName(Object supervisorUserName) {
                this.supervisorUserName = supervisorUserName;
            }

            public Object getSupervisorUserId() {
                return supervisorUserId;
            }

            public void setSupervisorUserId(Object supervisorUserId) {
                this.supervisorUserId = supervisorUserId;
            }

            public Object getAttendScore() {
                return attendScore;
            }

            public void setAttendScore(Object attendScore) {
                this.attendScore = attendScore;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public Object getManagerIdCard() {
                return managerIdCard;
            }

            public void setManagerIdCard(Object managerIdCard) {
                this.managerIdCard = managerIdCard;
            }

            public Object getSupervisorIdCard() {
                return supervisorIdCard;
            }

            public void setSupervisorIdCard(Object supervisorIdCard) {
                this.supervisorIdCard = supervisorIdCard;
            }

            public Object getUpStartDate() {
                return upStartDate;
            }

            public void setUpStartDate(Object upStartDate) {
                this.upStartDate = upStartDate;
            }

            /**
             * Returns 0 when never set, regardless of what upStartDate and upEndDate hold.
             */
            public int getUpStartAndEndDays() {
                return upStartAndEndDays;
            }

            public void setUpStartAndEndDays(int upStartAndEndDays) {
                this.upStartAndEndDays = upStartAndEndDays;
            }

            public Object getUpEndDate() {
                return upEndDate;
            }

            public void setUpEndDate(Object upEndDate) {
                this.upEndDate = upEndDate;
            }

            public Object getRate() {
                return rate;
            }

            public void setRate(Object rate) {
                this.rate = rate;
            }

            public Object getUpNum() {
                return upNum;
            }

            public void setUpNum(Object upNum) {
                this.upNum = upNum;
            }

            /**
             * bookId and bookIdStr are separate Object fields; setting bookId leaves bookIdStr
             * unchanged, so they can disagree.
             */
            public Object getBookIdStr() {
                return bookIdStr;
            }

            public void setBookIdStr(Object bookIdStr) {
                this.bookIdStr = bookIdStr;
            }

            public Object getDeptName() {
                return deptName;
            }

            public void setDeptName(Object deptName) {
                this.deptName = deptName;
            }

            public Object getCameraCnt() {
                return cameraCnt;
            }

            public void setCameraCnt(Object cameraCnt) {
                this.cameraCnt = cameraCnt;
            }

            /**
             * status, projectStatus and projectStatusStr are three independent fields of differing
             * types, and nothing maps one onto another.
             */
            public Object getProjectStatus() {
                return projectStatus;
            }

            public void setProjectStatus(Object projectStatus) {
                this.projectStatus = projectStatus;
            }

            public Object getBuildFlagName() {
                return buildFlagName;
            }

            public void setBuildFlagName(Object buildFlagName) {
                this.buildFlagName = buildFlagName;
            }

            public Object getProjectBodyName() {
                return projectBodyName;
            }

            public void setProjectBodyName(Object projectBodyName) {
                this.projectBodyName = projectBodyName;
            }

            public Object getWorkerCnt() {
                return workerCnt;
            }

            public void setWorkerCnt(Object workerCnt) {
                this.workerCnt = workerCnt;
            }

            public Object getEntType() {
                return entType;
            }

            public void setEntType(Object entType) {
                this.entType = entType;
            }

            public Object getTeamCnt() {
                return teamCnt;
            }

            public void setTeamCnt(Object teamCnt) {
                this.teamCnt = teamCnt;
            }

            public Object getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(Object departmentName) {
                this.departmentName = departmentName;
            }

            /**
             * Returns the stored reference itself; if a mutable collection was set, changes made
             * through the returned reference alter this record as well.
             */
            public Object getTeamList() {
                return teamList;
            }

            public void setTeamList(Object teamList) {
                this.teamList = teamList;
            }

            public Object getTeamTypeList() {
                return teamTypeList;
            }

            public void setTeamTypeList(Object teamTypeList) {
                this.teamTypeList = teamTypeList;
            }

            public Object getManagerCj() {
                return managerCj;
            }

            public void setManagerCj(Object managerCj) {
                this.managerCj = managerCj;
            }

            public Object getManagerZz() {
                return managerZz;
            }

            public void setManagerZz(Object managerZz) {
                this.managerZz = managerZz;
            }

            public Object getWorkerCj() {
                return workerCj;
            }

            public void setWorkerCj(Object workerCj) {
                this.workerCj = workerCj;
            }

            public Object getWorkerZz() {
                return workerZz;
            }

            public void setWorkerZz(Object workerZz) {
                this.workerZz = workerZz;
            }

            public Object getWorkerLine() {
                return workerLine;
            }

            public void setWorkerLine(Object workerLine) {
                this.workerLine = workerLine;
            }

            public Object getManagerLine() {
                return managerLine;
            }

            public void setManagerLine(Object managerLine) {
                this.managerLine = managerLine;
            }

            public Object getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(Object provinceId) {
                this.provinceId = provinceId;
            }

            public Object getCityId() {
                return cityId;
            }

            public void setCityId(Object cityId) {
                this.cityId = cityId;
            }

            public Object getAreaId() {
                return areaId;
            }

            public void setAreaId(Object areaId) {
                this.areaId = areaId;
            }

            /**
             * Object-typed and independent of the int price field; reading it as a number needs a
             * cast, which fails on null or a non-numeric type.
             */
            public Object getMoney() {
                return money;
            }

            public void setMoney(Object money) {
                this.money = money;
            }

            /**
             * Returns null until setCount is called, unlike the int fields, which default to 0; a
             * numeric reader must check for null before unboxing.
             */
            public Object getCount() {
                return count;
            }

            public void setCount(Object count) {
                this.count = count;
            }

            public String getSortLevel() {
                return sortLevel;
            }

            public void setSortLevel(String sortLevel) {
                this.sortLevel = sortLevel;
            }

            /**
             * Returns this record's own Object field, not the DataBean list that contains the
             * record.
             */
            public Object getProjects() {
                return projects;
            }

            public void setProjects(Object projects) {
                this.projects = projects;
            }

            public Object getFraction() {
                return fraction;
            }

            public void setFraction(Object fraction) {
                this.fraction = fraction;
            }

            /**
             * Separate from the String address field; setting one leaves the other untouched, and
             * the two may hold values of different types.
             */
            public Object getBuildingAddress() {
                return buildingAddress;
            }

            public void setBuildingAddress(Object buildingAddress) {
                this.buildingAddress = buildingAddress;
            }
        }
    }
}
