/*
 * Collects, as static fields of one class with no methods, the HTTP endpoint addresses and
 * response status values used for the app's server calls. A few root fields hold server bases: a
 * main API root, a payment root, a device root, a training root and several image roots. Nearly
 * every other field joins one root with a relative path while the class is initialized, and the
 * fields are grouped loosely by feature. Each derived string is computed once from its root during
 * class initialization. A root must therefore stay declared above the fields built from it, and a
 * later reassignment of a root does not reach strings that were already built.
 */
package com.torremex.hccraftsman.utils;

/**
 * Holds only static fields and declares no constructor, so it is used through the class name; an
 * instance adds nothing. Every String field is public and not final, so any code can reassign it
 * at run time. The three int status codes are final and set from literals, which makes them
 * compile-time constants that callers' compiled code carries as inlined values.
 */
public class Api {

    /**
     * 域名
     */
    public static String DOMAIN_URL = "https://api.example/";
    /**
     * No field in this class is built from the image roots. This root has no trailing slash, so a
     * relative image path appended to it needs its own leading slash, as in root + "/a.png".
     * IMAGE_MARKET_URL already ends in one.
     */
    public static String IMAGE_DOMAIN_URL = "https://picture.example/app";
    /**
     * A shorter root on the same host that stops before the segment IMAGE_DOMAIN_URL adds, so a
     * path appended here must include that segment itself when it needs it.
     */
    public static String IMAGE_KQ_DOMAIN_URL = "https://picture.example";
    /**
     * Ends with a slash, unlike the two image roots above, so a file name is appended directly, as
     * in root + "p.png".
     */
    public static String IMAGE_MARKET_URL = "https://picture.example/app-mall/";
    /**
     * Root for device-side endpoints. Some device endpoints, such as GET_DEVICE_CAMERA_LIST,
     * FIND_RAIN_SPRAY_LIST and the api/apiTower paths, are built from DOMAIN_URL instead, so
     * moving the device service means checking both groups.
     */
    public static String DOMAIN_DEVICE_URL = "https://device.example/";

    /**
     * Holds the same text as DOMAIN_URL but is a separate field. Only PAY_NET_SALARY and WITHDRAW
     * are built from it, so changing it redirects just those two. PAY_LINE, PAY_ONLINE_WX and
     * PAY_NOTIFY stay on DOMAIN_URL.
     */
    public static String PAY_DOMAIN_URL = "https://api.example/";

    // 获取通知列表
    public static String GET_INDEX_MESSAGE_PAGE_LIST = "" + DOMAIN_URL;
    /**
     * Root for the training and course endpoints in the learning section. Like DOMAIN_URL it ends
     * in a slash, so each path is joined without a leading one.
     */
    public static String SUBJECT_URL = "https://train-api.example/";
    /**
     * Uses plain http while every other root here uses https, and no field in this class is built
     * from it.
     */
    public static String RTMP_VIDEO_URL = "http://picture.example/train/";

    /**
     * 返回状态
     */
    public static final int RETRY_LOGIN = 401; // 重新登录
    /**
     * SUCCESS_CODE and SUCCESS_CODE_OTHER are two distinct success values, 0 and 200. A check that
     * compares a response against only one of them treats a body carrying the other as a failure.
     * Because these are compile-time constants, callers compiled earlier keep the old literal if
     * the value here changes, until they are recompiled.
     */
    public static final int SUCCESS_CODE = 0;
    public static final int SUCCESS_CODE_OTHER = 200;
    /**
     * Unlike the status codes, this is a non-final String that is read at run time and can be
     * reassigned. A comparison with == tests object identity, so a response string parsed at run
     * time with the same text would not match; equals compares the text.
     */
    public static String SUCCESS_FLAG = "success";

    /**
     * 验证APP版本号
     */
    public static String CHECK_APP_VERSION = DOMAIN_URL + "app/checkAppVersion";

    /**
     * 修改人脸识别
     */
    public static String UPDATE_FACE = DOMAIN_URL + "project/Worker/updateFaceTemplate";

    /**
     * 发送手机验证码
     * GET
     * 参数 name
     */
    public static String SEND_PHONE_VERIFY_CODE = DOMAIN_URL + "sendPhoneCode";

    /**
     * 账号登录注册
     * POST
     * phone
     * verifyCode
     */
    public static String DO_LOGIN_REGISTER = DOMAIN_URL + "phoneLogin";

    /**
     * 上传图片
     * POST
     * file    文件流
     */
    public static String COMMON_UPLOAD_PICTURE = DOMAIN_URL + "sys/uploads";

    /**
     * Has the same path as COMMON_UPLOAD_FILE, but each string is built on its own, so editing one
     * leaves the other unchanged. COMMON_UPLOAD_PICTURE uses a different path under sys/.
     */
    public static String ENTERPRISE_UPLOAD_PICTURE = DOMAIN_URL + "sys/uploadFile";


    /**
     * 根据城市ID获取城市下的区县列表
     * POST
     * cityId  城市ID
     */
    public static String GET_AREA_LIST_BY_CITY_ID = DOMAIN_URL + "location/findAreaList";

    /**
     * 通过招工ID获取用工详情
     * GET
     * id  招工ID
     */
    public static String GET_RECRUITMENT_DETAIL = DOMAIN_URL + "pro/findNetRecruitById";


    /**
     * 保存工人身份证信息
     * POST
     * <p>
     * userId          用户ID
     * cardPeople      真实姓名
     * idCardArea      身份证地区（省市区）
     * sex             性别
     * nation          民族
     * idCardAddress   身份证地址
     * idCardNumber    身份证号
     * idCardEndTime   身份证到期时间
     * cardId          身份证ID
     * facePhoto       人脸照片
     * idCardPhotoUrl  身份证照片
     */
    public static String SAVE_PERSONAL_IDCARD_INFO = DOMAIN_URL + "worker/saveWorker";

    /**
     * 完善工人身份证信息
     * POST
     * <p>
     * userId          用户ID
     * cardPeople      真实姓名
     * idCardArea      身份证地区（省市区）
     * sex             性别
     * nation          民族
     * idCardAddress   身份证地址
     * idCardNumber    身份证号
     * idCardEndTime   身份证到期时间
     * cardId          身份证ID
     * facePhoto       人脸照片
     * idCardPhotoUrl  身份证照片
     */
    public static String PERFECT_PERSONAL_IDCARD_INFO = DOMAIN_URL + "worker/perfectWorker";


    /**
     * 确认支付
     * POST
     * checkCode       审核码
     * checkState      审核状态  0 未审核 1 已审核
     */
    public static String COMFIRM_PAY_PAPER = DOMAIN_URL + "pro/settle/updateCheckState";

    /**
     * 商家确认支付
     * POST
     * checkCode       审核码
     */
    public static String COMFIRM_ORDER = DOMAIN_URL + "pro/settle/checkPaymentCode";



    /**
     * 保存人工一寸照片
     * POST
     * userId          用户ID
     * headPhoto       一寸照片
     */
    public static String SAVE_PERSONAL_HEADPHOTO = DOMAIN_URL + "sys/saveUserHeardPhoto";

    /**
     * 获取人工详情
     * USERID
     * id    用户ID
     */
    public static String GET_PERSON_INFO_BY_USERID = DOMAIN_URL + "worker/findWorkerByUserId";

    /**
     * 保存用工信息
     * companyId       企业ID
     * salaryUnit      薪资核算单位
     * salary      薪资
     * name        工种
     * number      性别
     * contactMan  联系人
     * phone       联系人电话
     * address     地址
     * needMan     招工人数
     * userId      用户ID
     * photo       图片
     * outDate     用工时间
     * mark        备注
     * netRecruitName 企业
     * companyName 项目名称
     * id
     */
    public static String SAVE_RECRUITMENT = DOMAIN_URL + "pro/editNetRecruit";

    /**
     * 企业获取自己的用工列表
     * userId      用户ID
     * netList      状态
     */
    public static String GET_PUBLISH_JOB_LIST = DOMAIN_URL + "pro/findMyCardPageList";

    /**
     * 对工人发送招工邀请
     * POST
     * userId          用户ID
     * tangType       0:劳务用工 1:分包用工
     * netRecruitType   0:企业
     * recruitUserId    工人用户Id
     * recruitUserName  工人名字
     * companyId        公司ID
     * companyName      公司名称
     */
    public static String DO_SEND_JOB_INVITATION = DOMAIN_URL + "pro/saveRecruitInvitation";


    /**
     * 取消邀请
     * POST
     * pId
     */
    public static String CANCEL_JOB_INVITATION = DOMAIN_URL + "pro/delete";

    /**
     * 企业薪资明细
     * GET
     * salaryId  工资Id
     * projectId 工程Id
     * idCardNumber
     * name   姓名
     */
    public static String TEAM_WAGES_DETAIL = DOMAIN_URL + "system/sysSupervise/shiftSalaryDetails";
    /**
     * The per-person counterpart of TEAM_WAGES_DETAIL on the same system/sysSupervise prefix. The
     * parameter list documented for that field is not restated for this one.
     */
    public static String TEAM_PERSON_WAGES_DETAIL = DOMAIN_URL + "system/sysSupervise/personalWages";

    /**
     * 劳务人员薪资明细
     * GET
     * recruitid  用工Id
     * userId 用户ID
     */
    public static String FIND_PERSON_WAGES_DETAIL = DOMAIN_URL + "pro/settleWorker/findSalaryDetails";
    /**
     * 工资明细
     * recruitId
     * userId
     */
    public static String FIND_PERSON_SALARY_DETAIL = DOMAIN_URL + "pro/settleWorker/findSalaryDetails";
    /**
     * 校验支付二维码
     */
    public static String CHECK_PAY_CODE = DOMAIN_URL + "pro/settle/checkQrCode";
    /**
     * 根据企业ID获取管理用工列表
     * GET
     * entId 企业ID
     * state 状态
     * name 用工名称
     */
    public static String GET_JOB_MANAGE_PAGE_LIST = DOMAIN_URL + "pro/findNetRecruitPage";

    /**
     * 根据招工ID下线用工
     * GET
     * id  用工ID
     */
    public static String DO_DOWNLINE_RECRUITMENT_INFO = DOMAIN_URL + "pro/DownlineNetRecruitById";

    /**
     * 根据招工ID上线用工
     * GET
     * id  用工ID
     */
    public static String DO_ONLINE_RECRUITMENT_INFO = DOMAIN_URL + "pro/onlineNetRecruitById";

    /**
     * 通过用工ID获取报名工人列表
     * GET
     * eId  用工ID
     */
    public static String GET_SIGN_EMPLOY_WORKER_LIST = DOMAIN_URL + "pro/findRecruitUserById";

    /**
     * 雇佣已报名工人
     * POST
     * id  用工ID
     * workUserId 工人用户ID
     */
    public static String DO_EMPLOY_WORKER = DOMAIN_URL + "pro/updateRecruitFlag";

    /**
     * 提交举报信息
     * POST
     * id               招工ID
     * userId           用户ID
     * netReportType   1 :用工信息举报,2:反馈,3:错误举报
     * netReportInfo    举报原因
     */
    public static String DO_SAVE_JUBAO = DOMAIN_URL + "pro/addNetReport";

    /**
     * 获取其他招工列表
     * GET
     * userId 用户ID
     */
    public static String GET_RECOMMEND_JOB_PAGE_LIST = DOMAIN_URL + "pro/findNetRecruitPage";
    /**
     * 获取合同列表
     * GET
     * id 用户ID
     */
    public static String GET_CONTRACT_ING_LIST = DOMAIN_URL + "pro/findContract";

    /**
     * The ongoing, ended and detail contract fields use three different pro/ paths: findContract,
     * getContract and getContractList. Select them by field name, because the path words alone do
     * not tell them apart.
     */
    public static String GET_CONTRACT_END_LIST = DOMAIN_URL + "pro/getContract";
    public static String GET_CONTRACT_DETAILS = DOMAIN_URL + "pro/getContractList";
    /**
     * The path ends in updateContract, which differs from UPDATE_CONTRACT_BY_RECRUITID
     * (updateContractById) and from FIND_WORKERTERMINATE_CONTRACT under project/proWorker. These
     * are three separate endpoints.
     */
    public static String TERMINATE_CONTRACT = DOMAIN_URL + "pro/updateContract";

    /**
     * 薪资获取
     * GET
     */
    public static String FIND_SALARY = DOMAIN_URL + "pro/findSalary";

    /**
     * 在线获取
     * GET
     * userId
     * pid
     */
    public static String FIND_ONLINE = DOMAIN_URL + "pro/findContractSalaryUp";

    /**
     * DO_KAOQIN_MONTH_DAKA and FIND_MONTH_DETALI hold the same path. Three independent strings
     * name one endpoint, so a path change has to be made in all three.
     */
    public static String MONTH_DETAIL = DOMAIN_URL + "pro/proAttend/getMonthDetail";

    /**
     * 线下获取
     * GET
     * userId
     * pid
     */
    public static String FIND_UNLINE = DOMAIN_URL + "pro/findContractSalaryDown";
    /**
     * 薪资列表
     * GET
     * userId
     */
    public static String FIND_SALARY_LIST = DOMAIN_URL + "pro/getSalaryList";

    /**
     * 获取工人的就业意向
     * POST
     * userId 工人用户ID
     */
    public static String GET_WORKER_JOB_INTENTION = DOMAIN_URL + "pro/findToWorkerById";

    /**
     * 保存工人就业意向
     * POST
     * qgsType 0：干活  1：劳务
     * userId 工人用户ID
     *  workName  工作名称
     *  workprviceId  工作区域(省）
     *  workcityId    工作区域(市)
     * worktownId     工作镇
     * workComplain   工作期望
     *  workJoin      就业管道
     */
    public static String SAVE_WORKER_JOB_INTENTION = DOMAIN_URL + "pro/updateWorkerById";

    /**
     * 获取当前报名的工种列表
     * POST
     * userId 用户ID
     */
    public static String FIND_ENROLL_LIST = DOMAIN_URL + "pro/findRecruitByUserId";

    /**
     * 当前工人报名用工
     * POST
     * userId  工人用户ID
     * recruitId 招工ID
     */
    public static String DO_RECRUITMENT_SIGN = DOMAIN_URL + "pro/signNetRecruit";

    /**
     * 当前工人受邀用工列表
     * POST
     * userId  工人用户ID
     */
    public static String JOB_INVITATION = DOMAIN_URL + "pro/findNetRecruitListforInvitation";



    /**
     * 获取初始化支付信息
     * POST
     * userId  用户ID
     * salary  薪资
     * id      招工Id
     */
    public static String GET_DEFAULT_SALARY = DOMAIN_URL + "pro/getSalaryStatus";

    /**
     * 获取初始化支付信息(余额支付)
     * POST
     * userId  用户ID
     * salary  薪资
     * id      招工Id
     */
    public static String INITIATE_PAYMENT = DOMAIN_URL + "pro/createSalary";

    /**
     * 获取其他工人列表
     * GET
     * projectId 项目ID
     */
    public static String GET_RECOMMEND_WORKER_PAGE_LIST = DOMAIN_URL + "user/findWxUserList";

    /**
     * 根据报名ID,状态，和年月查询支付状况
     * POST
     * id 报名ID
     * page  第几页
     * payStatus   0:线上发放  1:线下凭证 2,待确定凭证
     * end         年月
     */
    public static String FIND_ENTERISE_PAYSTATUS = DOMAIN_URL + "pro/findPaySummayList";


    /**
     * 根据工人Id和用工Id查询明细
     * POST
     * userId
     * projectId
     */
    public static String FIND_PAYSTATUS_DETAIL = DOMAIN_URL + "pro/findPayDetailByRecruitId";

    /**
     * 结算员列表
     * GET
     * userId      管理用工列表
     */
    public static String FIND_SETTLEMENT_OFFICER_LIST = DOMAIN_URL + "pro/findPayDetailUserList";

    /**
     * 缴费凭证查询
     * POST
     * page
     * userId  企业用户ID
     */
    public static String FIND_PAY_BILL_LIST = DOMAIN_URL + "pro/findPayBillByRecruitId";

    /**
     * 我的用工列表
     * GET
     * userId        工人用户ID
     */
    public static String FIND_MY_INVITATION_LIST = DOMAIN_URL + "pro/findInvitationUserByEntId";

    /**
     * 企业实名认证
     * POST
     * userId        个人ID
     */
    public static String GET_ENTERPRISE_JUDGE = DOMAIN_URL + "admin/enterpriseJudge";
    /**
     * 企业实名认证(添加)
     * POST
     * userId        个人ID
     */
    public static String GET_ENTERPRISE_AUTH = DOMAIN_URL + "admin/enterpriseAuth";

    /**
     * 合同申诉
     * GET
     * id string
     * explanation
     */
    public static String CONTRACT_APPEAL = DOMAIN_URL + "pro/updateAppealById";
    /**
     * 推荐关键字
     */
    public static String RECRUITKEWORDS = DOMAIN_URL + "pro/getRecruitKeywords";

    /**
     * 我的关注清空
     * GET
     * id
     */
    public static String DELETE_FOLLOW = DOMAIN_URL + "deleteFollow";
    /**
     * 获取我的关注列表
     * GET
     * userId
     */
    public static String FIND_FOLLOW_LIST = DOMAIN_URL + "findFollowList";

    /**
     * 根据ID更新openid
     * POST
     * id
     * pwd
     */
    public static String UPDATE_OPENID = DOMAIN_URL + "user/updateUseropenid";


    /**
     * 工人银行卡保存和查询
     * id
     * bankName
     * branchBank
     * bankNo
     * openid
     */
    public static String SAVE_PERSONAL_BANK_CARD_NO = DOMAIN_URL + "worker/saveWorkerBankNo";

    /**
     * Saves the face photo under worker/. SAVE_USER_FACE_PHOTO saves one under system/user/ and
     * UPDATE_FACE targets project/Worker/, so the three are separate endpoints.
     */
    public static String SAVE_PERSONAL_FACEPHOTO = DOMAIN_URL + "worker/saveWorkerFacePhoto";

    /**
     * One of the two fields built from PAY_DOMAIN_URL; WITHDRAW is the other.
     */
    public static String PAY_NET_SALARY = PAY_DOMAIN_URL + "huida/payNetSalary";

    /**
     * The balance and withdrawal-history queries stay on DOMAIN_URL while WITHDRAW uses
     * PAY_DOMAIN_URL. If the two roots are given different values, these related calls go to
     * different hosts.
     */
    public static String FIND_USER_BALANCE = DOMAIN_URL + "user/findUserBalance";

    public static String WITHDRAW = PAY_DOMAIN_URL + "huida/withdraw";

    public static String FIND_USER_WITHDRAW = DOMAIN_URL + "user/findUserWithDrawList";

    public static String SURE_RECEIPT = DOMAIN_URL + "pro/accountSalary";

    /**
     * Offline payment is posted here, while the offline salary query FIND_UNLINE uses
     * findContractSalaryDown, a different pro/ path.
     */
    public static String PAY_UNLINE = DOMAIN_URL + "pro/payDownline";

    /**
     * PRO_MY_ECALUATION, PRO_STAY_ECALUATION and ECALUATION_DETAILS are three distinct evaluation
     * paths under pro/ (myEvaluation, stayWithMe, myEvaluationFrom).
     */
    public static String PRO_MY_ECALUATION = DOMAIN_URL + "pro/myEvaluation";

    public static String PRO_STAY_ECALUATION = DOMAIN_URL + "pro/stayWithMe";

    /**
     * The feedback list, add and detail fields share the system/netOpinion prefix. SAVE_FEED_BACK
     * posts to system/sysFeedback instead, so the two feedback groups reach different paths.
     */
    public static String FEED_BACK_LIST = DOMAIN_URL + "system/netOpinion/findByUser";

    public static String ADD_FEED_BACK = DOMAIN_URL + "system/netOpinion/add";

    public static String FEED_BACK_DETAIL = DOMAIN_URL + "system/netOpinion/findById";

    /**
     * Has the same path as CONTRACT_ADD_ECALUATION, and each copy must be edited on its own.
     */
    public static String ADD_ECALUATION = DOMAIN_URL + "pro/netEvaluated";

    public static String ECALUATION_DETAILS = DOMAIN_URL + "pro/myEvaluationFrom";

    /**
     * Asks the server for its current time under the pro/proAttend prefix that the attendance
     * endpoints around it share.
     */
    public static String GET_SERVER_SYSTEM_TIME = DOMAIN_URL + "pro/proAttend/getCurrentTime";

    /**
     * Has the same path as GET_PERSONAL_DAY_KAOQIN_DETAIL. The _KQ field on the next line differs
     * by one word (findByDayAndUserId) and matches GET_PERSONAL_DAY_KAOQIN_DETAIL_NEW.
     */
    public static String FIND_LIST_DAY_USERID = DOMAIN_URL + "pro/proAttend/findListByDayAndUserId";

    public static String FIND_LIST_DAY_USERID_KQ = DOMAIN_URL + "pro/proAttend/findByDayAndUserId";

    /**
     * Has the same punch-in path as DO_KAOQIN_LOCATION_DAKA. Contract punch-ins use the separate
     * pro/proContractAttend and labour/netContractAttend prefixes.
     */
    public static String PRO_ATTEND_DAKA = DOMAIN_URL + "pro/proAttend/attend";

    public static String GET_MY_GOOD_COUNT = DOMAIN_URL + "system/netEvaluated/count";

    public static String UPDATE_USER_INFO = DOMAIN_URL + "user/updateUserByCard";

    public static String FIND_CLASSFYID = DOMAIN_URL + "labour/netPositionManager/findByClassifyId";

    /**
     * The personnel list reads from a user/ path, while PERSONNEL_DETAILS on the next line reads
     * from worker/. List and detail therefore sit under different prefixes.
     */
    public static String PERSONNEL_LIST = DOMAIN_URL + "user/findUserListByCard";

    public static String PERSONNEL_DETAILS = DOMAIN_URL + "worker/findWorkerById";

    public static String FIND_APPLICATION_LIST = DOMAIN_URL + "pro/findRecruitByUserIdList";

    public static String FIND_APPLY_GW_LIST = DOMAIN_URL + "pro/findInvitationRecruitByUserId";

    /**
     * Has the same path as SAVE_RECRUITMENT, so both names reach one endpoint through two
     * independent strings.
     */
    public static String PRO_ENTERPRISE_PUBLISH = DOMAIN_URL + "pro/editNetRecruit";

    /**
     * The updateWorkerByIdCard path differs from SAVE_WORKER_JOB_INTENTION's updateWorkerById only
     * by its ByIdCard suffix, and the two are separate endpoints.
     */
    public static String PRO_WORKER_PUBLISH = DOMAIN_URL + "pro/updateWorkerByIdCard";

    /**
     * Has the same path as NEW_ENTERPRISE_STATISTICS_LIST in the statistics section.
     */
    public static String ENTERPRISE_LIST = DOMAIN_URL + "admin/findEnterpriseList";

    /**
     * The advert and notice lists sit under sys/, apart from the user/ message endpoints and the
     * system/ notification endpoints.
     */
    public static String FINDADVERT_LIST = DOMAIN_URL + "sys/findEnableAdvertList";

    public static String FINDNOTICE_LIST = DOMAIN_URL + "sys/findNoticeList";

    /**
     * The per-user message list and single-message detail live under user/, together with the
     * unread count, mark-one and mark-all fields further down.
     */
    public static String FIND_MSG_BY_USER_LIST = DOMAIN_URL + "user/findMsgByUserId";

    public static String FIND_MSG_BY_ID_DRTAIL = DOMAIN_URL + "user/findMsgById";

    /**
     * Has the same root-level path as FIND_FOLLOW_LIST, and the path carries no module prefix.
     */
    public static String FIND_MY_COLLECT = DOMAIN_URL + "findFollowList";

    /**
     * addFollow sits directly under the root, as do findFollowList, deleteFollow, sendPhoneCode
     * and phoneLogin.
     */
    public static String ADD_FOLLOW = DOMAIN_URL + "addFollow";

    /**
     * Has the same path as DELETE_FOLLOW.
     */
    public static String DEL_FOLLOW = DOMAIN_URL + "deleteFollow";

    /**
     * Has the same path as GET_ENTERPRISE_AUTH.
     */
    public static String ENTERPRISEAUTH = DOMAIN_URL + "admin/enterpriseAuth";

    /**
     * Team list, creation and detail share the system/proTeam prefix. The team-card endpoints in
     * the registration section use labour/netTeamCard instead.
     */
    public static String TEAM_LIST = DOMAIN_URL + "system/proTeam/proTeamList";

    /**
     * The enterprise follow list, add and delete fields use system/netEntFollow. This is a
     * separate set from the root-level follow endpoints, even though the FIND_MY_FOLLOW names look
     * alike.
     */
    public static String FIND_MY_FOLLOW = DOMAIN_URL + "system/netEntFollow/findNetEntFollow";

    public static String FIND_MY_FOLLOW_ADD = DOMAIN_URL + "system/netEntFollow/addNetEntFollow";

    public static String FIND_MY_FOLLOW_DEL = DOMAIN_URL + "system/netEntFollow/delNetEntFollow";

    public static String FIND_MY_CARD_LIST = DOMAIN_URL + "pro/findWorkerList";

    public static String TEAM_CREATE = DOMAIN_URL + "system/proTeam/proTeamInsert";

    /**
     * Has the same path as NEW_ENTERPRISE_STATISTICS_DETAIL.
     */
    public static String FIND_ENTERPRISE_DETAIL_BY_ID = DOMAIN_URL + "admin/findEnterpriseById";

    public static String FIND_TEAM_DETAIL_BY_ID = DOMAIN_URL + "system/proTeam/findTeamById";

    /**
     * Card add, list, open-type update and detail all sit under pro/. The segment updatOpenType in
     * OPEN_CARD_LIST is requested exactly as written, so its spelling has to be kept.
     */
    public static String ADD_WORK_CARD = DOMAIN_URL + "pro/addMyCard";

    /**
     * Training videos are listed through DOMAIN_URL under sys/, not through SUBJECT_URL like the
     * course endpoints of the learning section.
     */
    public static String VIDEO_LIST = DOMAIN_URL + "sys/findTrainList";

    public static String FIND_USER_INFO = DOMAIN_URL + "user/findUser";

    public static String FIND_CARD_LIST = DOMAIN_URL + "pro/findMyCardByUserId";

    public static String OPEN_CARD_LIST = DOMAIN_URL + "pro/updatOpenType";

    public static String FIND_MY_CARD_BY_ID_DETAIL = DOMAIN_URL + "pro/findMyCardById";

    public static String GET_PUBLISH_POSITION_LIST = DOMAIN_URL + "pro/findNetRecruitList";

    /**
     * Unread count, mark-one and mark-all are user/ paths. The project notice flow counts through
     * GET_MESSAGE_COUNT under system/ instead.
     */
    public static String FIND_MESSAGE_COUNT = DOMAIN_URL + "user/findUnreadMsgByUserId";

    public static String TAG_MESSAGE = DOMAIN_URL + "user/tagMsgById";

    public static String READ_ALL_MESSAGE = DOMAIN_URL + "user/updateMsgByUserId";

    public static String IS_AOUTH = DOMAIN_URL + "worker/findByUserId";

    /**
     * Enterprise member management is served from admin/ paths: adding, listing, removing, handing
     * over admin, naming positions, deleting the enterprise, finding one's own and agreeing to
     * cancel.
     */
    public static String ADD_ENTERPRISE = DOMAIN_URL + "admin/addEnterpriseUser";

    public static String FIND_ENTERPRISEMEMBER_LIST = DOMAIN_URL + "admin/findEnterpriseUserList";

    public static String REMOVE_PERSON = DOMAIN_URL + "admin/enterpriseUserOut";

    public static String CHANGE_MANAGE = DOMAIN_URL + "admin/giveAdminByEnterprise";

    public static String SET_POSITIONNAMW = DOMAIN_URL + "admin/updateEnterpriseUserTeamName";

    public static String DELETE_ENTERPRISE = DOMAIN_URL + "admin/delEnterprise";

    public static String FIND_MY_ENTERPRISE = DOMAIN_URL + "admin/findEnterpriseByUserId";

    public static String AGREE_CANCEL = DOMAIN_URL + "admin/satByEnterprise";

    /**
     * Updates the recruitment date through a pro/ path distinct from SAVE_RECRUITMENT's
     * editNetRecruit.
     */
    public static String UPDATE_PUBLIC = DOMAIN_URL + "pro/updateRecruitDateById";

    /**
     * 验证码登录
     * POST
     * userId
     * phone
     * verifyCode
     */
    public static String DO_LOGIN_VERIFY_CODE = DOMAIN_URL + "system/user/phoneCodeLogin";

    /**
     * 通用上传文件
     * POST
     */
    public static String COMMON_UPLOAD_FILE = DOMAIN_URL + "sys/uploadFile";

    /**
     * 根据类型获取字典表列表
     * type 参数
     * projectCode
     */
    public static String GET_DICT_LIST_BY_TYPE = DOMAIN_URL + "system/dict/findDictByType";

    // 获取考勤机人脸模板
    public static String GET_KAOQINJI_FACE_BASE64 = DOMAIN_URL + "system/user/findFaceTemplateByUserId";

    /**
     * 密码登录
     * POST
     * loginName
     * pwd
     * phone
     * registrationId
     */
    public static String DO_LOGIN_PASSWORD = DOMAIN_URL + "system/user/phoneLogin";

    /**
     * 获取安全管理列表
     * POST
     * idCardNumber
     * projectId
     * inspector
     */
    public static String GET_SAFE_MANAGE_PAGE_LIST = DOMAIN_URL + "qualitySafe/getQualitySafeList";

    /**
     * A second safety-list variant whose path adds a trailing 2. The parameters documented for
     * GET_SAFE_MANAGE_PAGE_LIST are not restated for this one.
     */
    public static String GET_SAFE_MANAGE_PAGE_LISTSTATUS = DOMAIN_URL + "qualitySafe/getQualitySafeList2";

    /**
     * 保存安全问题信息
     * POST
     * supervisorInfo
     * projectId
     * inspector
     * inspectorName 督查人
     * createUser    发現人
     * roof          楼层
     * position      位置
     * correctiveActions   整改措施
     * complete            1:完成 0：未完成
     * aids                证据 (拿第一张证据 来显示图片)
     * remark              危险点url
     */
    public static String SAVE_SAFE_QUESTION = DOMAIN_URL + "qualitySafe/save";

    /**
     * 根据问题ID获取问题详情
     * GET
     * id 问题ID
     */
    public static String GET_SAFE_QUESTION_DETAIL = DOMAIN_URL + "qualitySafe/findQualitySafeById";

    /**
     * 治理安全问题
     * POST
     * infoResolveInfo   信息处理信息
     * infoReviewer      信息处理人
     * infoResolveTime   信息处理时间
     * finalAids         最终证据(拿第一张证据 来显示图片)
     * id                问题ID
     */
    public static String SOLVE_SAFE_QUESTION = DOMAIN_URL + "qualitySafeProcess/handleQualitySafe";

    /**
     * 确认安全问题
     * POST
     * inspector
     * complete     1
     * feature
     * id           1.整改完成时 传公司ID 2.还未整改完成时传用户ID
     * projectId    公告/工地Id
     */
    public static String CONFIRM_SAFE_QUESTION = DOMAIN_URL + "qualitySafeProcess/handleQualitySafeA";


    /**
     * 获取项目成员列表
     * POST
     * projectId  项目ID
     */
    public static String GET_PROJECT_MEMBER_LIST = DOMAIN_URL + "pro/proProject/findProjectUserList";

    /**
     * 获取项目月度考勤列表
     * POST
     * idCard  身份证号
     * month   考情月份  (YYYYMM)
     */
    public static String GET_PERSONAL_MONTH_KAOQIN_LIST = DOMAIN_URL + "pro/proAttend/findAttendByUserIdAndMonth";

    /**
     * 获取项目每日考勤详情
     * POST
     * userId    用户Id
     * day       日期     (YYYYMMDD)
     */
    public static String GET_PERSONAL_DAY_KAOQIN_DETAIL = DOMAIN_URL + "pro/proAttend/findListByDayAndUserId";

    /**
     * 获取项目每日考勤详情
     * POST
     * userId    用户Id
     * day       日期     (YYYYMMDD)
     */
    public static String GET_PERSONAL_DAY_KAOQIN_DETAIL_NEW = DOMAIN_URL + "pro/proAttend/findByDayAndUserId";

    /**
     * 检验工人在项目的范围
     * POST
     * projectId     项目ID
     * latitude      经度
     * longitude     纬度
     */
    public static String CHECK_WORKER_IN_PROJECT_RANGE = DOMAIN_URL + "pro/proAttendAreaRule/getProjectIn2";

    /**
     * 考勤打卡
     * POST
     * projectId       项目ID
     * ruleId          考勤规则ID
     * userId          用户ID
     * latitude        纬度
     * longitude       经度
     * remarks         备注
     */
    public static String DO_KAOQIN_LOCATION_DAKA = DOMAIN_URL + "pro/proAttend/attend";

    /**
     * 获取考勤工人的所有项目列表
     * POST
     * userId          用户ID
     */
    public static String GET_USER_PROJECT_LIST = DOMAIN_URL + "pro/proProject/getProAndAttendAreaListByUserId";

    /**
     * 保存用户人脸图
     * POST
     * userId          用户ID
     * facePhoto       人脸照片地址
     */
    public static String SAVE_USER_FACE_PHOTO = DOMAIN_URL + "system/user/updateUserFacePhoto";


    /**
     * 保存用户头像
     * POST
     * userId          用户ID
     * headPhoto       头像照片地址
     */
    public static String SAVE_USER_HEAD_PHOTO = DOMAIN_URL + "system/user/updateUserPortrait";

    /**
     * 获取工程记计划
     * POST
     * projectId    项目ID
     * pageNum      页码
     * pageSize     每页数量
     */
    public static String GET_PROJECT_PROGRESS_LIST = DOMAIN_URL + "project/progress/findProjectProgressList";

    /**
     * 获取工程记计划详情
     * GET
     * id           项目ID
     */
    public static String GET_PROJECT_PROGRESS_DETAIL = DOMAIN_URL + "project/progress/findProjectProgressById";

    /**
     * 出勤详情
     * POST
     * projectId           项目ID*/
    public static String GET_PROJECT_MANAGER_ATTEND = DOMAIN_URL + "pro/proAttendDayStat/getProAllWorkerMonthAttendDetailAPI";

    /**
     * 获取工人信息
     * POST
     * idCardNumber           身份证号
     */
    public static String GET_WORKER_INFO_BY_USERID = DOMAIN_URL + "project/proWorker/findWorkerByUserId";

    /**
     * 获取用户人脸信息
     * POST
     * id           ID
     * type         code 1,项目 2，用户（id为项目Id、用户Id）
     */
    public static String GET_USER_INFO_BY_USERID = DOMAIN_URL + "system/user/getFacePhotoAndPortrait";

    /**
     * 获取安全统计
     * POST
     * id           ID
     * type         code 1,项目 2，用户（id为项目Id、用户Id）
     */
    public static String GET_SAFE_MANAGE_COUNT_STATISTICS = DOMAIN_URL + "qualitySafe/getProjectListQualitySafeStatics";


    /**
     * 获取综合信息统计
     * GET
     * id           ID
     */
    public static String GET_COMPREHENSIVE_INFO_STATISTICS = DOMAIN_URL + "project/statics/findWorkerCntByProjectId";

    /**
     * 审批
     * POST
     * projectId           ID
     */
    public static String DO_SHENPI_APPROVAL_GCJD = DOMAIN_URL + "project/progress/apprProjectProgress";

    //修改密码
    public static String MODIFY_PASSWORD = DOMAIN_URL + "system/user/updateUserPwd";


    /**
     * 获取管理人员数
     * POST
     * projectId           项目ID
     */
    public static String GET_MANAGE_MEMBER_LIST = DOMAIN_URL + "project/statics/findManagerWorkerByProjectId";

    /**
     * 获取班组人数
     * POST
     * projectId           项目ID
     */
    public static String GET_CLASS_MEMBER_LIST = DOMAIN_URL + "project/statics/findTeamWorkerByProjectId";

    /**
     * 获取班组人数详情
     * GET
     * id           项目ID
     * 或
     * idCardNumber 身份证号
     */
    public static String GET_CLAZZ_MEMBER_LIST = DOMAIN_URL + "project/proTeamWorker/findProWorkerContractPage";

    /**
     * 获取管理人员详情
     * GET
     * id           项目ID
     * 或
     * idCardNumber 身份证号
     */
    public static String GET_MANAGER_MEMBER_LIST = DOMAIN_URL + "project/proTeamWorker/findProWorkerLabourContractPage";


    /**
     * 获取设备数
     * POST
     * projectId           项目ID
     */
    public static String GET_DEVICE_STATISTICS_LIST = DOMAIN_DEVICE_URL + "api/apiDevice/totalCount";

    /**
     * 获取萤石云token
     * POST
     * projectId           项目ID
     */
    public static String GET_EZ_ACCESS_TOKEN = DOMAIN_DEVICE_URL + "api/apiCamera/getYsToken";

    /**
     * 获取施工详情
     * GET
     * id           项目ID
     */
    public static String GET_PROJECT_INFORMATION = DOMAIN_URL + "pro/proProject/findProjectById";

    /**
     * 设备列表
     *
     * @ projectId           项目ID
     * @ type                类型，可不传
     */
    public static String GET_DEVICE_CAMERA_LIST = DOMAIN_URL + "api/ApiCamera/getCameraList";


    /**
     * 设备token
     *
     * @ cameraId           设备Id
     */
    public static String GET_DEVICE_CAMERA_TOKEN = DOMAIN_URL + "api/ApiCamera/token";

    /**
     * 获取个人通知页面列表
     *
     * @ userId           用户id
     * @ projectId        项目id
     */
    public static String GET_PERSONAL_NOTICE_PAGE_LIST = DOMAIN_URL + "system/processInfoNotification/getNoticeAndWaitTaskAPI";
    /**
     * The detail for a single notice lives under system/notification, not under the
     * processInfoNotification prefix that the list and count fields around it use.
     */
    public static String GET_NOTICE_DETAIL = DOMAIN_URL + "system/notification/getDetailAPI";

    /**
     * 获取个人通知未读数量
     *
     * @ userId           用户id
     * @ projectId        项目id
     */
    public static String GET_MESSAGE_COUNT = DOMAIN_URL + "system/processInfoNotification/getNoticeAndWaitHandleCountAPI";

    /**
     * 获取临账薪宁未读数量
     *
     * @ type           类型 1：施工责任人注册的项目下的所有临账薪宁数量  2 ：代表这个工程是中标的，且这个人是此工程的安全员
     * @ id        项目id
     */
    public static String GET_LZXN_MESSAGE_COUNT = DOMAIN_URL + "qualitySafe/getQualityCntByUserId";

    /**
     * 获取首页项目统计
     *
     * @ userId           用户id  //废弃
     * @ isOpenTenderProject        否中标  1/0
     * @ isCheckTypeOnSystemBuild   是否有操作权限   1/0
     * @ onlySelfCport              是否只看自己 1/0
     */
    public static String GET_PROJECT_STATISTICS_COUNT = DOMAIN_URL + "pro/proProject/getProjectStatusCnt";

/**
 * One of three project-tree paths under pro/proProject. The person tree uses
 * findByProjectListTreeByUserId, and the all-projects tree uses getEntProjectListAll.
 */
public static String GET_ENT_PROJECT_TREE_BY_MOBILE = DOMAIN_URL + "pro/proProject/getEntProjectListByUserId";
    /**
     * 获取项目树
     *
     * @ isOpenTenderProject        否中标  1/0
     * @ isCheckTypeOnSystemBuild   是否有操作权限   1/0
     * @ onlySelfCport              是否只看自己 1/0
     */
    public static String GET_PERSON_PROJECT_TREE_BY_MOBILE = DOMAIN_URL + "pro/proProject/findByProjectListTreeByUserId";

    /**
     * 获取所有项目树
     *
     * @ userType           用途类型
     */
    public static String GET_ALL_ENT_PROJECT_TREE_BY_MOBILE = DOMAIN_URL + "pro/proProject/getEntProjectListAll";

    /**
     * 获取执法详情
     *
     * @ projectId           项目id
     */
    public static String GET_SAFE_MANAGE_STATISTICS_COUNT = DOMAIN_URL + "qualitySafe/getProjectQualitySafeStatics";

    //    对应web劳务列表
    public static String GET_LABOR_STATISTICS_COUNT = DOMAIN_URL + "pro/proProject/getLaborStatics";

    //    对应web劳务条条列表
    public static String GET_LABOR_MEMBER_STATISTICS_COUNT_LIST = DOMAIN_URL + "pro/proProject/getLaborStaticsList";


    /**************************单位工程分析模块**************************/

    public static String GET_PROJECT_ANALYSIS = DOMAIN_URL + "pro/proProject/getStaticsList";

    /**
     * Shares its EZ prefix and the DOMAIN_DEVICE_URL root with GET_EZ_ACCESS_TOKEN.
     * GET_DEVICE_CAMERA_LIST lists cameras through DOMAIN_URL, with ApiCamera capitalized, which
     * is a separate path.
     */
    public static String GET_EZ_CAMERA_LIST = DOMAIN_DEVICE_URL + "api/apiCamera/getYsCameraList"; // 萤石云

    /**
     * The HK list and detail both sit under api/apiCamera on the device root, and the detail path
     * ends in getCameraId.
     */
    public static String GET_HK_CAMERA_LIST = DOMAIN_DEVICE_URL + "api/apiCamera/getHkCameraList"; // 海康

    public static String GET_HK_DEVICE_DETAIL = DOMAIN_DEVICE_URL + "api/apiCamera/getCameraId"; // 海康

    /**
     * Weather and environment readings are DOMAIN_URL paths, not device-root paths.
     */
    public static String GET_WEATHER_AQI_INFO = DOMAIN_URL + "api/weather/cityAqi";

    public static String GET_ENVIRONMENT_MONITOR_INFO = DOMAIN_URL + "project/statics/findProjectEnvironmentById";

    /**
     * Registers the push alias and tags through an ordinary DOMAIN_URL path.
     */
    public static String SET_JPUSH_ALIASANDTAG = DOMAIN_URL + "jpushAccount/addJpushAccount";

    //══════════════════════ 在线雾炮操作 ════════════════════════

    public static String GET_SPRAY_LIST = DOMAIN_DEVICE_URL + "api/spray/getSpraylist";

    /**
     * Spray detail sits on the device root under api/apiSpray. The list GET_SPRAY_LIST uses
     * api/spray on that root, and FIND_RAIN_SPRAY_LIST uses api/apiSpray on DOMAIN_URL, so the
     * list and the detail differ in prefix.
     */
    public static String GET_SPRAY_DETAIL = DOMAIN_DEVICE_URL + "api/apiSpray/getDeviceId";

    /**
     * Opening and closing use two separate paths on the device root, open_plClient and
     * close_plClient. NEW_OPEN_SPRAY_CLIENT on the next line is a single status-update path
     * instead.
     */
    public static String OPEN_SPRAY_CLIENT = DOMAIN_DEVICE_URL + "yc/open_plClient";
    /**
     * Built from DOMAIN_URL, not from DOMAIN_DEVICE_URL like the open and close paths around it,
     * so the two spray-control styles reach different roots.
     */
    public static String NEW_OPEN_SPRAY_CLIENT = DOMAIN_URL + "api/apiSpray/update/status";

    public static String CLOSE_SPRAY_CLIENT = DOMAIN_DEVICE_URL + "yc/close_plClient";

    //查询开关
    public static String GET_SPRAY_LOG_LIST = "" + DOMAIN_DEVICE_URL;

    /**
     * 获取工程记计划
     * POST
     * porId    项目ID
     * pageNum      页码
     * pageSize     每页数量
     */
    public static String GET_NEW_PROJECT_PROGRESS_LIST = DOMAIN_URL + "project/proProjectProgress/findByPorId";

    /**************************单位工程能效统计模块**************************/

    public static String GET_PROJECT_TODAY_EFFICACY = DOMAIN_URL + "project/statics/getStatisticsByProjectId";
    /**
     * Unlike the other paths, this one ends in a slash. A value appended to it, such as an id,
     * therefore becomes a further path segment: base path + "12" ends in "/12".
     */
    public static String GET_PROJECT_EFFICACY_DETAIL = DOMAIN_URL + "api/work/selectxnList/";

    /**************************平台运营能效统计模块**************************/

    public static String GET_PLATFORM_INDEX_EFFICACY = DOMAIN_URL + "enterprise/proDataStat/getChargeUserScoreByChargeUserIdAPI";

    /**************************平台运营能效统计模块**************************/

    public static String GET_PLATFORM_EFFICACY_DETAIL = DOMAIN_URL + "enterprise/proDataStat/getDetailByChargeUserIdAPI";

    /**************************平台运营能效统计模块**************************/

    public static String GET_PERSONAL_DUTY_PROJECT_LIST = DOMAIN_URL + "enterprise/proDataStat/getChargeProjectListZongHeXiaoNengAPI";

    /**************************平台运营能效详情模块**************************/

    //签证列表
    public static String GET_PLATFORM_VISA_EFFICACY_LIST = DOMAIN_URL + "enterprise/proDataStat/getBackList";

    /**************************平台运营能效详情模块**************************/

    //技术列表
    public static String GET_PLATFORM_TECHNOLOGY_EFFICACY_LIST = DOMAIN_URL + "enterprise/proDataStat/getProSuperviseOvertimeListAPI";

    /**************************排名能效列表模块**************************/
    public static String GET_RANKING_PERSONAL_LIST = DOMAIN_URL + "enterprise/proDataStat/getChargeUserScoreAPI";

    /**
     * The ranking list and GET_XMZH_RANKING_DETAIL on the next line have the same path. Only the
     * ByProIdAPI field below reaches a different endpoint.
     */
    public static String GET_XMZH_RANKING_LIST = DOMAIN_URL + "enterprise/proDataStat/getZongHeXiaoNengAPI";

    public static String GET_XMZH_RANKING_DETAIL = DOMAIN_URL + "enterprise/proDataStat/getZongHeXiaoNengAPI";

    /**************************排名能效列表模块**************************/

    public static String GET_XMZH_RANKING_DETAILBYPROID = DOMAIN_URL + "enterprise/proDataStat/getZongHeXiaoNengByProIdAPI";

    /**************************排名能效列表模块**************************/

    public static String GET_LZXN_RANKING_LIST = DOMAIN_URL + "enterprise/proDataStat/findProjectComprehensiveList";  //个人

    /**
     * Supervision report, list, detail, approval, submission and reply share the
     * enterprise/proSupervise prefix. The approver list is served from enterprise/proVisa.
     */
    public static String ENTERPRISE_PRO_SUPERVIS_STATICS = DOMAIN_URL + "enterprise/proSupervise/statics"; //监管报表

    public static String ENTERPRISE_PRO_SUPERVISE_PAGE = DOMAIN_URL + "enterprise/proSupervise/page";  //监督列表

    public static String ENTERPRISE_PRO_SUPERVISE_GET = DOMAIN_URL + "enterprise/proSupervise/get";  //监管详情

    /**
     * The path is the same for all three outcomes named in the trailing comment; nothing in the
     * URL selects the outcome.
     */
    public static String ENTERPRISE_PRO_SUPERVISE_APPR = DOMAIN_URL + "enterprise/proSupervise/appr";  //同意，整改，关闭  //需整改(REACTIFY) 同意(AGREE)   关闭（FINALLY_AGREE）

    public static String SYSTEM_USER_LIST = DOMAIN_URL + "system/user/findUserList"; //用于显示人名

    /**
     * The approver list for supervision comes from the proVisa path, the same prefix the visa
     * endpoints further down use.
     */
    public static String ENTERPRISE_PRO_SUPERVISE_USER_LIST = DOMAIN_URL + "enterprise/proVisa/getApproverList"; //获取添加管理人列表

    public static String PRO_MANAGER_USER_LIST = DOMAIN_URL + "pro/proProject/findProjectManagerUserList"; //获取添加被管项目列表

    public static String ENTERPRISE_PRO_SUPERVISE_SUBMIT = DOMAIN_URL + "enterprise/proSupervise/submit"; //新增监管

    /**
     * apprByReportUser is an approval path separate from ENTERPRISE_PRO_SUPERVISE_APPR's appr.
     */
    public static String AGREE_AND_REACTIFY = DOMAIN_URL + "enterprise/proSupervise/apprByReportUser"; //同意或整改回复

    public static String PRO_UNIT_LIST = DOMAIN_URL + "project/statics/findProjectUnitById"; //项目信息    项目Id

    /**
     * The four attendance rankings (workers, team, managers, projects) are sibling paths under
     * pro/proAttend.
     */
    public static String PRO_WORKERATTENDSORT = DOMAIN_URL + "pro/proAttend/getWorkerAttendSort"; //人员出勤率排名（劳务）

    public static String PRO_MANAGERATTENDSORT = DOMAIN_URL + "pro/proAttend/getProManagerAttendSort"; //项目团队人员出勤排名（管理）

    public static String PRO_MAJORDOMOATTENDSORT = DOMAIN_URL + "pro/proAttend/getProMajordomoAttendSort"; //项目管理人员出勤排名（管家）

    public static String PRO_ATTENDSORT = DOMAIN_URL + "pro/proAttend/getProAttendSort"; //项目出勤排名

    public static String PRO_PROGRESS_LIST = DOMAIN_URL + "project/progress/findModuleList"; //获取计划内容

    /**
     * Has the same path as GET_PROJECT_INFORMATION.
     */
    public static String PRO_PROJECT_INDO = DOMAIN_URL + "pro/proProject/findProjectById";  //项目信息

    /**
     * Reads plan content through project/proProjectProgress/listByProjectId.
     * GET_NEW_PROJECT_PROGRESS_LIST uses findByPorId on the same prefix, and PRO_PROGRESS_LIST
     * uses project/progress.
     */
    public static String PRO_PROJECT_PROGRESS_DETAIL = DOMAIN_URL + "project/proProjectProgress/listByProjectId"; //计划内容

    /**
     * Environment readings come from device/dust on DOMAIN_URL, while the dust-device list and
     * info fields below use api/apiDust.
     */
    public static String PRO_PROJECT_ENVIROMENT = DOMAIN_URL + "device/dust/listbyProjectId"; //获取环境监测

    /**
     * The project location list reads projects from pro/proProject. The HJYG list and info fields
     * read from api/apiDust, and the info path ends in getDeviceId like several other device
     * detail paths.
     */
    public static String PRO_PROJECT_GPS_LIST = DOMAIN_URL + "pro/proProject/getAllList";

    /**
     * The project-status, lift-and-tower and worker counts come from project/statics or
     * project/proWorker paths on DOMAIN_URL.
     */
    public static String PRO_PROJECT_COUNT = DOMAIN_URL + "project/statics/findProjectStatusCnt";

    public static String PRO_ELEVATOR_TOWER_COUNT = DOMAIN_URL + "project/statics/getElevatorTowerOnCntInfo";

    public static String PRO_PRESONAL_COUNT = DOMAIN_URL + "project/proWorker/workerCnt";

    public static String PRO_PROJECT_HJYG_GPS_LIST = DOMAIN_URL + "api/apiDust/getDustList";

    public static String PRO_PROJECT_HJYG_GPS_INFO = DOMAIN_URL + "api/apiDust/getDeviceId";

    /**
     * 任务书列表
     *
     * @ projectState        项目状态 projectCondition
     * @ dataSource          数据来源 dataSource
     * @ certificateCondition     证书情况 certificateCondition
     * @ proviceCode        省code
     * @ cityCode         市code
     * @ areaCode      区code
     */
    public static String FIND_TASK_BOOK_LIST = DOMAIN_URL + "enterprise/proPretaskbook/findAll";

    /**
     * 任务书详情
     *
     * @ id        项目ID
     */
    public static String FIND_TASK_BOOK_DETAILS = DOMAIN_URL + "enterprise/proPretaskbook/findById";

    /**
     * 关联标段
     *
     * @ contractId        施工合同id  id
     */
    public static String FIND_TASK_BOOK_STAGES = DOMAIN_URL + "enterprise/proTaskbook/findByContractId";

    /**
     * 关联合同
     *
     * @ id        项目ID
     */
    public static String FIND_TASK_BOOK_CONTRACT_LIST = DOMAIN_URL + "enterprise/proContract/findContractByBook";

    /**
     * 合同查看自己合同
     *
     * @ id        项目ID
     */
    public static String FIND_TASK_CONTRACT_MY_LIST = DOMAIN_URL + "enterprise/proContract/findContractByUserId";

    /**
     * 合同查看全部
     *
     * @ id        项目ID
     */
    public static String FIND_TASK_CONTRACT_ALL_LIST = DOMAIN_URL + "enterprise/proContract/findContractByEntId";

    /**
     * 合同详情
     *
     * @ id        项目ID
     */
    public static String FIND_TASK_CONTRACT_LOOK = DOMAIN_URL + "enterprise/proContract/findContractById";

    /**
     * The tender-front lookup uses findById on enterprise/proTenderBase, while the stage lookups
     * from FIND_TTENDER_AFTER through FIND_MAINTENANCE_INFO all end in findByContractId.
     */
    public static String FIND_TTENDER_FRONT = DOMAIN_URL + "enterprise/proTenderBase/findById";

    /**
     * Each later contract stage has its own enterprise/ service path ending in findByContractId,
     * so they all follow one lookup pattern.
     */
    public static String FIND_TTENDER_AFTER = DOMAIN_URL + "enterprise/proTenderDetails/findByContractId";

    public static String FIND_BUILDING_INFO = DOMAIN_URL + "enterprise/proBuilding/findByContractId";

    public static String FIND_ACCEPT_INFO = DOMAIN_URL + "enterprise/proAcceptance/findByContractId";

    public static String FIND_TRANSFER_INFO = DOMAIN_URL + "enterprise/proTransitionphase/findByContractId";

    public static String FIND_SETTLEMENT_INFO = DOMAIN_URL + "enterprise/proFinalaccount/findByContractId";

    public static String FIND_PAY_INFO = DOMAIN_URL + "enterprise/proPay/findByContractId";

    public static String FIND_MAINTENANCE_INFO = DOMAIN_URL + "enterprise/proMaintent/findByContractId";

    /**
     * The earthwork approval set mirrors the visa set under enterprise/proVisa. Both have the same
     * count, my-reports, waiting-for-me, handled-by-me, detail-with-process and handle suffixes;
     * earthwork adds getByIdAPI, and visa adds getFinallyAgreedListAPI.
     */
    public static String FIND_EARTH_WORK_APPROAL_COUNT = DOMAIN_URL + "enterprise/proEarthworkApprove/getCountAPI";

    public static String FIND_EARTH_WORK_APPROAL_ALL_LIST = DOMAIN_URL + "enterprise/proEarthworkApprove/getMeReportListAPI";

    /**
     * Uses the getWaitForMeApproveListAPI path. The field on the next line uses
     * getMeHasHandleListAPI, and the visa set repeats the same pair.
     */
    public static String FIND_EARTH_WORK_APPROAL_WCL_LIST = DOMAIN_URL + "enterprise/proEarthworkApprove/getWaitForMeApproveListAPI";

    public static String FIND_EARTH_WORK_APPROAL_YCL_LIST = DOMAIN_URL + "enterprise/proEarthworkApprove/getMeHasHandleListAPI";

    /**
     * Has a plain detail by id, an endpoint the visa set does not have. The process path on the
     * next line returns detail together with the process list.
     */
    public static String FIND_EARTH_WORK_APPROAL_DETAILS = DOMAIN_URL + "enterprise/proEarthworkApprove/getByIdAPI";

    public static String FIND_EARTH_WORK_APPROAL_PROCESS = DOMAIN_URL + "enterprise/proEarthworkApprove/getDetailAndProcessListAPI";

    /**
     * The handle endpoint for earthwork approvals; FIND_VISA_MEET_HANDLE is its visa counterpart.
     */
    public static String FIND_EARTH_WORK_APPROAL_HANDLE = DOMAIN_URL + "enterprise/proEarthworkApprove/handleAPI";

    /**
     * 签证洽商
     */
    public static String FIND_VISA_MEET_COUNT = DOMAIN_URL + "enterprise/proVisa/getCountAPI";

    /**
     * The visa list endpoints share their suffixes with the earthwork set, so a path change in one
     * set may need a matching change in the other.
     */
    public static String FIND_VISA_MEET_ALL_LIST = DOMAIN_URL + "enterprise/proVisa/getMeReportListAPI";

    public static String FIND_VISA_MEET_WCL_LIST = DOMAIN_URL + "enterprise/proVisa/getWaitForMeApproveListAPI";

    public static String FIND_VISA_MEET_YCL_LIST = DOMAIN_URL + "enterprise/proVisa/getMeHasHandleListAPI";

    /**
     * Only the visa set has a finally-agreed list.
     */
    public static String FIND_VISA_MEET_SHTY_LIST = DOMAIN_URL + "enterprise/proVisa/getFinallyAgreedListAPI";

    /**
     * Has no plain getByIdAPI counterpart in the visa set; detail and process come back from this
     * one path.
     */
    public static String FIND_VISA_MEET_DETAILS = DOMAIN_URL + "enterprise/proVisa/getDetailAndProcessListAPI";

    public static String FIND_VISA_MEET_HANDLE = DOMAIN_URL + "enterprise/proVisa/handleAPI";

    /**
     * 自由经理合同状态
     *
     */
    public static String FIND_CONTRACT_SATATU_LIST = DOMAIN_URL + "enterprise/proTransfer/findContractByUser";

    /**
     * The attendance-device list and detail sit on DOMAIN_URL under api/apiAttendance. The id-card
     * attendance fields further down share that prefix but are built from DOMAIN_DEVICE_URL.
     */
    public static String FIND_ATTENDANCE_LIST = DOMAIN_URL + "api/apiAttendance/getAttendanceList";

    public static String FIND_ATTENDANCE_DETAILS = DOMAIN_URL + "api/apiAttendance/getDeviceId";

    /**
     * Lifts are listed from api/apiElevator. NEW_CARGO_ELEVATOR_LIST reads lifts from api/apiTower
     * instead.
     */
    public static String FIND_CARGO_ELEVATOR_LIST = DOMAIN_URL + "api/apiElevator/getElevatorList";

    /**
     * Has the same path as GET_ELEVATOR_DETAILS_BY_DEVICEID.
     */
    public static String FIND_CARGO_ELEVATOR_DETAILS = DOMAIN_URL + "api/apiElevator/getDeviceId";

    /**
     * Sits on DOMAIN_URL at api/apiSpray/getSprayList. GET_SPRAY_LIST on the device root uses
     * api/spray/getSpraylist, whose letter case and prefix differ.
     */
    public static String FIND_RAIN_SPRAY_LIST = DOMAIN_URL + "api/apiSpray/getSprayList";

    /**
     * Has the same path as GET_TOWER_LIST.
     */
    public static String FIND_TOWER_MONITOR_LIST = DOMAIN_URL + "api/apiTower/getTowerList";

    /**
     * Has the same path as GET_TOWER_DETAILS_BY_DEVICEID.
     */
    public static String FIND_TOWER_MONITOR_DETAILS = DOMAIN_URL + "api/apiTower/getDeviceId";

    /**
     * The project worker and team counts come from separate project/ paths, one listing workers
     * and one counting them by team.
     */
    public static String FIND_PRO_WORKER_LIST = DOMAIN_URL + "project/proWorker/list";

    public static String FIND_TEAM_WORKER_LIST = DOMAIN_URL + "project/statics/findTeamWorkerCntByProjectId";

    public static String FIND_PROJECT_STATICS = DOMAIN_URL + "pro/proProject/findCntByProjectId";

    /**
     * The weekly and monthly safety figures come from qualitySafe/ paths, while the weekly and
     * monthly labour figures come from project/statics.
     */
    public static String FIND_WEEK_MONTH_INFO = DOMAIN_URL + "qualitySafe/getStaticsWeekMonthByProjectId";

    public static String FIND_WEEK_MONTH_COUNT = DOMAIN_URL + "qualitySafe/getStaticsTotalByProjectId";

    public static String FIND_WEEK_MONTH_LABOR_INFO = DOMAIN_URL + "project/statics/findProjectLaborById";

    public static String FIND_FILE_WARNING_LIST = DOMAIN_URL + "enterprise/proPretaskbook/getFileRatioStatAPI";

    /**
     * Contract counts are read from enterprise/proContract, the same prefix as the contract
     * lookups of the task-book section.
     */
    public static String GET_CONTRACT_COUNT = DOMAIN_URL + "enterprise/proContract/findContractNum";

    /**
     * This ranking uses proManagerAttendRatioAPI. GET_RANKING_PERSONAL_LIST uses
     * getChargeUserScoreAPI; both sit under enterprise/proDataStat.
     */
    public static String GET_RANKING_LIST = DOMAIN_URL + "enterprise/proDataStat/proManagerAttendRatioAPI";
    public static String GET_SYSTEM_USER = DOMAIN_URL + "system/user/findTypeByUserId";

    /**
     * This field and the next three use DOMAIN_DEVICE_URL under api/apiAttendance. The
     * attendance-device list uses the same prefix on DOMAIN_URL, so an identical prefix reaches
     * two roots.
     */
    public static String FINDCMDBYIDCARD = DOMAIN_DEVICE_URL + "api/apiAttendance/findCMDByIdCard";

    /**
     * The regular and LinShi template downloads differ only in their last path segment.
     */
    public static String DOWN_LOAD_TEMPLATE_BY_IDCARD = DOMAIN_DEVICE_URL + "api/apiAttendance/downloadTemplateByIdCard";

    public static String DOWN_LOAD_LINGSHI_BY_IDCARD = DOMAIN_DEVICE_URL + "api/apiAttendance/downloadTemplateLinShiByIdCard";

    public static String FIND_WORK_BY_IDCARD = DOMAIN_DEVICE_URL + "api/apiAttendance/findWorkerByIdCard";

    /**
     * Day and month attendance by id card are pro/proAttend paths. DO_KAOQIN_MONTH_DATA reads
     * monthly data by id card from pro/proAttendDayStat instead.
     */
    public static String FIND_ATTEND_BY_IDCARD = DOMAIN_URL + "pro/proAttend/findListByDayAndIdCard";

    public static String FIND_NAME_IS_TRUE = DOMAIN_URL + "pro/proProject/selectProByWorkerName";

    public static String FIND_ATTEND_MONTH_BY_IDCARD = DOMAIN_URL + "pro/proAttend/findListByIdCardAndMonth";

    public static String FIND_PROJECT_LABOR_BY_ID = DOMAIN_URL + "project/statics/findCollectWorkerByProjectId";

    /**
     * This field and FIND_ATTENDANCE_TOTAL_LIST below differ by one letter in the name but point
     * to unrelated paths, one under project/statics and one under qualitySafe.
     */
    public static String FIND_ATENDANCE_TOTAL_LIST = DOMAIN_URL + "project/statics/findAttendWorkerByProjectId";

    public static String FIND_QUIT_WORKER_LIST = DOMAIN_URL + "project/statics/findQuitWorkerByProjectId";

    /**
     * Reads from qualitySafe, not attendance statistics, despite its name; see
     * FIND_ATENDANCE_TOTAL_LIST.
     */
    public static String FIND_ATTENDANCE_TOTAL_LIST = DOMAIN_URL + "qualitySafe/findStaticsListByProjectId";

    public static String ANALYSIS_SORT_LIST = DOMAIN_URL + "enterprise/proDataStat/proAttendRatioByProjectIdAPI";

    /**
     * Project dust status; the ByIdAPI variant further down uses getProjectDustFrom on the same
     * prefix.
     */
    public static String NEW_DUST_STATUS = DOMAIN_URL + "project/statics/getProjectDust";

    public static String NEW_WORKER_LIST = DOMAIN_URL + "pro/proAttend/getProAttendList";

    /**
     * Lifts are read from an api/apiTower path here, while FIND_CARGO_ELEVATOR_LIST uses
     * api/apiElevator.
     */
    public static String NEW_CARGO_ELEVATOR_LIST = DOMAIN_URL + "api/apiTower/getElevatorList";

    public static String GET_DEVICE_MAP_LIST = DOMAIN_URL + "pro/proProject/getMechanicsProject";

    public static String GET_DEVICE_LIST_VIEW = DOMAIN_URL + "project/statics/getDustInProject";

    public static String PROJECT_DUST_COUNT = DOMAIN_URL + "project/statics/getDustCntInfo";

    /**
     * The registration and health statistics form matching pairs under reworkRegistration and
     * reworkHealth, each with getStat and getByType.
     */
    public static String GET_REGISTER_DATA = DOMAIN_URL + "project/reworkRegistration/getStat";

    public static String GET_NO_REGISTER_DATA = DOMAIN_URL + "project/reworkHealth/getStat";

    public static String GET_REWORK_STRATION_TYPE = DOMAIN_URL + "project/reworkRegistration/getByType";

    public static String GET_REWORK_HEALTH_BY_TYPE = DOMAIN_URL + "project/reworkHealth/getByType";

    public static String NEW_DUST_STATUS_BY_ID = DOMAIN_URL + "project/statics/getProjectDustFrom";


    /**
     * Save, lookup by id card and detail by id for registrations share the reworkRegistration
     * prefix. GET_HEALTH_INFO_BY_ID is the only field in this group that reads from reworkHealth.
     */
    public static String SAVE_OR_UPDATE_HEALTH = DOMAIN_URL + "project/reworkRegistration/saveOrUpdate";

    public static String GET_HEALTH_BY_IDCARD = DOMAIN_URL + "project/reworkRegistration/getByIdCard";

    public static String GET_HEALTH_DETAIL_BY_ID = DOMAIN_URL + "project/reworkRegistration/getById";

    public static String GET_HEALTH_INFO_BY_ID = DOMAIN_URL + "project/reworkHealth/getById";

    /**
     * Posts feedback to system/sysFeedback. The netOpinion feedback fields use another path.
     */
    public static String SAVE_FEED_BACK = DOMAIN_URL + "system/sysFeedback/save";

    public static String NEW_FIND_WORKER_COUNT_BE_PRESENT = DOMAIN_URL + "project/statics/findWorkerTypeNameCount";

    public static String FIND_WORKER_BY_PHONE = DOMAIN_URL + "worker/findWorkerByPhone";

    /**
     * The segment is Worker with a capital W, as in UPDATE_FACE, unlike the lowercase worker/
     * paths around it. The letter case is part of the requested path, so it has to be kept.
     */
    public static String GET_WORKER_BY_NAME = DOMAIN_URL + "project/Worker/findworkerByName";

    public static String FIND_WORK_BYID = DOMAIN_URL + "project/Worker/findByProjectId";

    /**
     * findnetWorkerByUserId and findWorkerByWorkerId sit under the lowercase worker/ prefix, apart
     * from the project/Worker paths above.
     */
    public static String FIND_WORK_BY_USER = DOMAIN_URL + "worker/findnetWorkerByUserId";

    public static String FIND_WORK_BY_ID = DOMAIN_URL + "worker/findWorkerByWorkerId";

    public static String FIND_PROJECT_BY_ID = DOMAIN_URL + "worker/findProject"; //vl与id相互转换

    /**
     * Has the same path as MONTH_DETAIL and FIND_MONTH_DETALI.
     */
    public static String DO_KAOQIN_MONTH_DAKA = DOMAIN_URL + "pro/proAttend/getMonthDetail";

    /**
     * Monthly data by id card comes from pro/proAttendDayStat, not from the pro/proAttend paths
     * nearby.
     */
    public static String DO_KAOQIN_MONTH_DATA = DOMAIN_URL + "pro/proAttendDayStat/findByIdCardAndMonth";

    /**
     * Worker status and online lists are project/statics paths keyed by the project.
     */
    public static String GET_STATICS_FIND_WORKER_STATUS = DOMAIN_URL + "project/statics/findWorkerByStatus";

    public static String GET_STATICS_FIND_WORKER_ONLINE = DOMAIN_URL + "project/statics/findWorkerLineListByProjectId";

    public static String FIND_WORKER_LIST = DOMAIN_URL + "project/Worker/findWorkerStaticsList";   //工人详情接口

    public static String FIND_REAL_DATA = DOMAIN_URL + "project/Worker/findnetMycarByIcard";   //vl与id相互转换

    /**
     * Has the same path as PRO_CONTRACT_ATTEND_DAKA.
     */
    public static String PRO_CONTRACT_ATTEND = DOMAIN_URL + "pro/proContractAttend/attend";

    /**
     * Has the same path as PRO_FIND_CONTRACT_ATTEND_LIST.
     */
    public static String PRO_CONTRACT_ATTEND_LIST = DOMAIN_URL + "pro/proContractAttend/findAttendList";

    /**
     * The user contract list, detail, confirmation and receipt endpoints all sit directly under
     * pro/ with no module prefix.
     */
    public static String PRO_FIND_CONTRACT_LIST_BY_USER_ID = DOMAIN_URL + "pro/findContractListByUserId";  //用户合同

    public static String PRO_FIND_CONTRACT_BY_ID = DOMAIN_URL + "pro/findContractById";  //用户合同详情

    public static String PRO_CONFIRM_CONTRACT_BY_ID = DOMAIN_URL + "pro/confirmContractById";  //确认合同

    public static String PRO_CONTRACT_ATTEND_DAKA = DOMAIN_URL + "pro/proContractAttend/attend";  //打卡

    public static String PRO_FIND_CONTRACT_ATTEND_LIST = DOMAIN_URL + "pro/proContractAttend/findAttendList";  //考勤记录

    public static String PRO_RECEIVABLES_CONTRACT_BY_ID = DOMAIN_URL + "pro/receivablesContractById";  //工资发放

    /**
     * The project tree for the whole enterprise uses getProjectTreeListByEntId, separate from the
     * three mobile project-tree paths.
     */
    public static String FIND_ALL_TREE_LIST = DOMAIN_URL + "pro/proProject/getProjectTreeListByEntId"; //全部项目树

    public static String FIND_ENTERPRISE_ORDER_LIST = DOMAIN_URL + "pro/findRecruitOrderList"; //企业订单列表

    /**
     * Has the same path as ADD_ECALUATION.
     */
    public static String CONTRACT_ADD_ECALUATION = DOMAIN_URL + "pro/netEvaluated"; //评价

    /**
     * This field and ENTERPRISE_ECALUATION_TAG on the next line have the same path, even though
     * their trailing comments describe different lists.
     */
    public static String ENTERPRISE_ECALUATION_LIST = DOMAIN_URL + "pro/findUnevaluatedUserList"; //未评价列表

    public static String ENTERPRISE_ECALUATION_TAG = DOMAIN_URL + "pro/findUnevaluatedUserList"; //评价列表

    public static String FIND_CONTRACT_USER_LIST = DOMAIN_URL + "pro/findContractUserList"; //合同人员列表

    /**
     * Lists contracts by recruitment id. FIND_CONTRACT_USER_LIST above lists contract people
     * through a different pro/ path.
     */
    public static String FIND_CONTRACT_USER_LIST_BY_RECRUITID = DOMAIN_URL + "pro/findContractListByRecruitId"; //招工合同列表

    public static String FIND_PROJECT_LIST = DOMAIN_URL + "pro/proProject/getList"; //项目列表

    /**
     * The path ends in updateContractById, distinct from TERMINATE_CONTRACT's updateContract.
     */
    public static String UPDATE_CONTRACT_BY_RECRUITID = DOMAIN_URL + "pro/updateContractById"; //更新合同

    /**
     * Has the same path as MONTH_DETAIL and DO_KAOQIN_MONTH_DAKA.
     */
    public static String FIND_MONTH_DETALI = DOMAIN_URL + "pro/proAttend/getMonthDetail";

    public static String FIND_CONTRACT_SETTLE_LIST = DOMAIN_URL + "pro/findContractSettleList";

    /**
     * Evaluation by recruitment id, lookup by recruitment id and lookup by evaluation id are three
     * separate pro/ paths.
     */
    public static String EVALUTED_BY_RECRUITID = DOMAIN_URL + "pro/evaluatedByRecruitId";

    public static String FIND_EVALUTION_RECRUITID = DOMAIN_URL + "pro/findEvaluationByRecruitId";

    public static String FIND_EVALUTION_BY_ID = DOMAIN_URL + "pro/findEvaluationById";

    /**
     * Worker contract termination, electronic confirmation and the own-contract list sit under
     * project/proWorker, apart from the pro/ contract paths.
     */
    public static String FIND_WORKERTERMINATE_CONTRACT = DOMAIN_URL + "project/proWorker/terminateContract";

    public static String FIND_WORKER_CONTRACT_ELECTRIC_SIGN = DOMAIN_URL + "project/proWorker/contractConfirmation";

    public static String FIND_WORKER_MY_CONTRACT_LIST = DOMAIN_URL + "project/proWorker/myContract";

    /**
     * Worker rights are read from a system/ path, not from the worker or labour prefixes.
     */
    public static String GET_WORKER_RIGHTS_LIST = DOMAIN_URL + "system/sysRights/list";

    // ═════════════════════ 学习模块 ══════════════════════

    public static String SUBJECT_BANNER = SUBJECT_URL + "train/netCourseBanner/enableList";

    /**
     * 获取推荐课程列表
     */
    public static String SUBJECT_RECOMMAND_LIST = SUBJECT_URL + "train/netCourse/recommendList";

    /**
     * 获取课程类别
     */
    public static String SUBJECTTYPE = SUBJECT_URL + "train/netCourseType/enableList";

    /**
     * 获取课程类别下的课程列表
     */
    public static String SUBJECTTYPE_RECOMMAND_LIST = SUBJECT_URL + "train/netCourse/findNetCourseByType";

    /**
     * 获取课程详情
     */
    public static String SUBJECT_DETAIL = SUBJECT_URL + "train/netCourse/get";

    // 收藏课程
    public static String SUBJECT_COLLECT = SUBJECT_URL + "train/netCourse/collect";

    // 评价课程
    public static String SUBJECT_EVALUATE = SUBJECT_URL + "train/netCourse/grade";

    // 我的学习模块
    public static String SUBJECT_HOT_SEARCH_LIST = SUBJECT_URL + "train/netCourseKeyword/sixList";  //热搜列表

    /**
     * The search history list, single delete and delete-all share train/netCourseKeywordRecord.
     * The labour keyword fields reuse the same three suffixes under
     * labour/netRecruitKeywordRecord.
     */
    public static String SUBJECT_RECORD_SEARCH_LIST = SUBJECT_URL + "train/netCourseKeywordRecord/list";  //历史搜索列表

    public static String SUBJECT_DEL_RECORD_SEARCH_LIST = SUBJECT_URL + "train/netCourseKeywordRecord/del";  //删除历史搜索

    public static String SUBJECT_DEL_ALL_RECORD_SEARCH_LIST = SUBJECT_URL + "train/netCourseKeywordRecord/delAll";  //删除全部历史搜索

    /**
     * Keyword search returns courses from train/netCourse. The hot list on the line above comes
     * from train/netCourseKeyword.
     */
    public static String SUBJECT_SEARCH_KEYWORD_LIST = SUBJECT_URL + "train/netCourse/findNetCourseByKeyword";  //关键字搜索列表

    /**
     * The learner's details and points records come from train/netCoursePoints, while studied and
     * collected courses come from netCourseUserRecord and netCourse.
     */
    public static String SUBJECT_MY_TRAIN = SUBJECT_URL + "train/netCoursePoints/myTrain";  //我的详情

    public static String SUBJECT_TRAIN_STUDY = SUBJECT_URL + "train/netCourseUserRecord/page";  //我学习过的课程

    public static String SUBJECT_TRAIN_COOLECT_STUDY = SUBJECT_URL + "train/netCourse/collectPage";  //我收藏的课程

    /**
     * Built from DOMAIN_URL even though it sits among learning fields. It has the same path as
     * LAYOR_PAY_LIST.
     */
    public static String PROJECT_SALARY = DOMAIN_URL + "pro/settleWorker/payByIdCardList";  //项目工资

    /**
     * Also built from DOMAIN_URL, under pro/ rather than pro/settleWorker.
     */
    public static String WORKER_SALARY = DOMAIN_URL + "pro/orderSalaryByIdCardList";  //劳务工资

    public static String SUBJECT_TRAIN_SCORE = SUBJECT_URL + "train/netCoursePoints/list";  //实时记录

    /**
     * Saving and reading study records share train/netCourseUserRecord, and the read returns
     * duration per course.
     */
    public static String SUBJECT_TRAIN_SAVE = SUBJECT_URL + "train/netCourseUserRecord/save";

    public static String SUBJECT_COURSE_RECORD = SUBJECT_URL + "train/netCourseUserRecord/findDurationByCourseId";  //学习记录时长

    //------注册-------//
    public static String WORK_LIST = DOMAIN_URL + "labour/netUserCard/findWorkerPage";  //已登记工人详情

    /**
     * Reads enabled dictionary entries by type. GET_DICT_LIST_BY_TYPE uses findDictByType, and
     * worker types have their own findWorkerTypeDictList.
     */
    public static String TYPE_SELECT = DOMAIN_URL + "system/dict/findEnableDictListByType";  //字典卡类型查询

    public static String TYPE_SELECT_WORKTYPE = DOMAIN_URL + "system/dict/findWorkerTypeDictList";  //工种类型查询

    /**
     * Publishing and reading a person card use labour/netUserCard save and get. The team card uses
     * the same pair under labour/netTeamCard.
     */
    public static String PUBLIC_PERSON_CARD = DOMAIN_URL + "labour/netUserCard/save";  //人员承接卡发布

    public static String PERSON_CARD_DETAIL = DOMAIN_URL + "labour/netUserCard/get";  //人员承接卡详情

    /**
     * The hot recruitment list is a pro/ path, while the labour/ collection list follows.
     */
    public static String HOT_WORKER_LIST = DOMAIN_URL + "pro/findNetRecruitHotList";  //劳务热招列表

    public static String NEW_MY_COLLECT_LIST = DOMAIN_URL + "labour/netUserCollect/list";  //我的收藏列表

    /**
     * The user's own recruitment posts are paged from pro/findMyNetRecruitPage, apart from the
     * labour card lists below.
     */
    public static String NEW_MY_PUBLICH_LIST = DOMAIN_URL + "pro/findMyNetRecruitPage";  //我的--发布

    /**
     * Reads the user's person cards. NEW_MY_FIND_CLASS_JOB_LIST reads team cards, even though both
     * carry the same trailing comment.
     */
    public static String NEW_MY_FIND_JOB_LIST = DOMAIN_URL + "labour/netUserCard/findCardByUserId";  //我的--找活儿
    /**
     * The team and person release checks differ only by their netTeamCard and netUserCard
     * prefixes, and both use the literal segment isrRlease. The isIssue checks further down are
     * different paths.
     */
    public static String IS_HAS_TEAMCARD = DOMAIN_URL + "labour/netTeamCard/isrRlease";  //我的 是否有发布班组卡或者人员卡
    public static String IS_HAS_PERSONCARD = DOMAIN_URL + "labour/netUserCard/isrRlease";

    public static String NEW_MY_FIND_CLASS_JOB_LIST = DOMAIN_URL + "labour/netTeamCard/findCardByUserId";  //我的--找活儿

    /**
     * Punching in and reading records for labour contracts use labour/netContractAttend, separate
     * from pro/proContractAttend.
     */
    public static String NEW_ATTENCE_CONTRACT = DOMAIN_URL + "labour/netContractAttend/attend";  //资源库打卡
    public static String NEW_ATTENCE_CONTRACT_RECORD = DOMAIN_URL + "labour/netContractAttend/findAttendList";  //记录

    public static String PUBLIC_TEAM_CARD = DOMAIN_URL + "labour/netTeamCard/save";  //班组卡发布接口
    public static String FIND_TEAM_DETAIL = DOMAIN_URL + "labour/netTeamCard/get";  //班组卡详情

    /**
     * The team list is paged from labour/netTeamCard, while the worker page comes from
     * labour/netUserCard.
     */
    public static String FIND_TEAM_LIST = DOMAIN_URL + "labour/netTeamCard/findTeamPage";  //班组列表

    /**
     * The order list is paged from pro/ by user id. ORDER_TAB_COUNT counts contracts by user id
     * for the tabs.
     */
    public static String NEW_ORDER_LIST = DOMAIN_URL + "pro/findContractPageByUserId";  //招聘

    /**
     * Adding and deleting a collection use labour/netUserCollect save and del, the same prefix as
     * NEW_MY_COLLECT_LIST.
     */
    public static String ADD_COLLECT = DOMAIN_URL + "labour/netUserCollect/save";  //添加收藏

    /**
     * The dial record is a plain pro/ path.
     */
    public static String CALL_PHONE = DOMAIN_URL + "pro/dial";  //电话

    public static String DEL_COLLECT = DOMAIN_URL + "labour/netUserCollect/del";  //删除收藏

    /**
     * Card status change and delete form matching pairs for person and team cards, differing only
     * in netUserCard and netTeamCard.
     */
    public static String UPDATE_USER_CARD_STATUS = DOMAIN_URL + "labour/netUserCard/updateStatus";

    public static String DEL_USER_CARD_STATUS = DOMAIN_URL + "labour/netUserCard/del";

    public static String UPDATE_TEAM_CARD_STATUS = DOMAIN_URL + "labour/netTeamCard/updateStatus";

    public static String DEL_TEAM_CARD_STATUS = DOMAIN_URL + "labour/netTeamCard/del";

    /**
     * Points records come from labour/netUserPoints/list. GET_INTEGRAL_DETAIL_LIST reads
     * paymentHistory on the same prefix.
     */
    public static String SCORE_RECORD = DOMAIN_URL + "labour/netUserPoints/list";

    /**
     * The job keyword set mirrors the course keyword set, with sixList for hot words and del,
     * delAll and list for history, under labour/ paths.
     */
    public static String HOT_JOB_SEARCH = DOMAIN_URL + "labour/netRecruitKeyword/sixList";  //工种搜索

    public static String DELETE_JOB_KEYWORD = DOMAIN_URL + "labour/netRecruitKeywordRecord/del";  //工种删除

    public static String DELETE_ALL_JOB_KEYWORD = DOMAIN_URL + "labour/netRecruitKeywordRecord/delAll";  //工种全部删除

    public static String RECORD_JOBLIST_KEYWORD = DOMAIN_URL + "labour/netRecruitKeywordRecord/list";  //工种列表

    public static String ORDER_TAB_COUNT = DOMAIN_URL + "pro/findContractCnteByUserId";  //订单tab

    /**
     * The construction project statistics (pie, list and the real-name, attendance, dust and
     * device details) all use api/proProject paths on DOMAIN_URL.
     */
    public static String NEW_PROJECT_STATISTICS_PIE_CHART = DOMAIN_URL + "api/proProject/findAllProject"; //施工项目-饼图

    public static String NEW_PROJECT_STATISTICS_LIST = DOMAIN_URL + "api/proProject/findProjectPage";  //施工项目-列表

    public static String NEW_PROJECT_STATISTICS_DETAIL_REAL_NAME = DOMAIN_URL + "api/proProject/findRealName";  //施工项目-详情-实名人数

    public static String NEW_PROJECT_STATISTICS_DETAIL_ATTEND = DOMAIN_URL + "api/proProject/findAttend";  //施工项目-详情-考勤

    public static String NEW_PROJECT_STATISTICS_DETAIL_DUST = DOMAIN_URL + "api/proProject/findDust";  //施工项目-详情-扬尘噪音

    public static String NEW_PROJECT_STATISTICS_DETAIL_DEVICE = DOMAIN_URL + "api/proProject/findDevice";  //施工项目-详情-设备

    /**
     * The enterprise pie chart comes from api/proProject. The enterprise list and detail reuse
     * admin/ paths that ENTERPRISE_LIST and FIND_ENTERPRISE_DETAIL_BY_ID already hold.
     */
    public static String NEW_ENTERPRISE_STATISTICS_PIE_CHART = DOMAIN_URL + "api/proProject/enterpriseClassification"; //施工单位-饼图

    public static String NEW_ENTERPRISE_STATISTICS_LIST = DOMAIN_URL + "admin/findEnterpriseList"; //施工单位-列表

    public static String NEW_ENTERPRISE_STATISTICS_DETAIL = DOMAIN_URL + "admin/findEnterpriseById"; //施工单位-详情

    public static String NEW_ENTERPRISE_STATISTICS_DETAIL_JOIN_PROJECT_LIST = DOMAIN_URL + "api/proProject/findProjectListByEntId"; //参与施工项目

    public static String NEW_ENTERPRISE_STATISTICS_DETAIL_CLASS_LIST = DOMAIN_URL + "api/proProject/realNameStatistics"; //参加班级列表

    /**
     * Order cancellation, paid-contract lookup and evaluation are pro/ contract paths keyed by
     * user or contract.
     */
    public static String ORDER_CANCEL = DOMAIN_URL + "pro/cancelContract"; //订单解除

    public static String MULTI_ORDER_LIST = DOMAIN_URL + "pro/findPayContractListByUserId"; //订单查询

    public static String EVALUTE_PATERNER = DOMAIN_URL + "pro/evaluateContractById"; //评价页评价

    /**
     * Online and mobile-wallet payment and their result notification are built from DOMAIN_URL,
     * not PAY_DOMAIN_URL.
     */
    public static String PAY_LINE = DOMAIN_URL + "pro/paymentOnLineContract"; //线上支付
    public static String PAY_ONLINE_WX = DOMAIN_URL + "pro/paymentWx"; //微信支付

    public static String PAY_NOTIFY = DOMAIN_URL + "pro/payResultNotify"; //支付结果通知


    // ═══════════════ HCD ════════════════

    public static String NEW_GOVERMENT_REAL_NAME_PERSONAL = DOMAIN_URL + "api/proProject/findWorkerLists"; //政务人员列表

    /**
     * Certificates are saved, listed by user and deleted under labour/netCard.
     */
    public static String NEW_ADD_CERTIFICATE = DOMAIN_URL + "labour/netCard/save"; //添加证件

    public static String NEW_GET_CERTIFICATE_LIST = DOMAIN_URL + "labour/netCard/findByUserId"; //获取证件列表

    public static String NEW_DEL_CERTIFICATE = DOMAIN_URL + "labour/netCard/delete"; //删除证件

    /**
     * Order status refresh, the order list by trade number and the payment-order check are three
     * pro/ paths used around a payment.
     */
    public static String FIND_ORDER_SUCCESS = DOMAIN_URL + "pro/queryOrderStatus"; //刷新订单状态

    public static String FIND_ORDER_SUCCESS_LIST = DOMAIN_URL + "pro/findContractListByTradeNo"; //订单列表

    public static String FIND_EVALUTE_ORDER_LIST = DOMAIN_URL + "pro/findEvaluateContractListByUserId"; //评价是查询列表

    public static String PAY_WECHAT_ISSUCCESS = DOMAIN_URL + "pro/getPaymentOrder"; // 微信是否支付成功

    /**
     * Dust information, the current list, noise and pollutant readings share api/apiDust.
     */
    public static String DUST_INFO = DOMAIN_URL + "api/apiDust/dustInformation"; //扬尘信息

    public static String DUST_NOWLIST = DOMAIN_URL + "api/apiDust/dustNowList";  //扬尘信息列表

    public static String DUST_NOISE = DOMAIN_URL + "api/apiDust/noise";  //噪音

    public static String DUST_PM = DOMAIN_URL + "api/apiDust/contaminants"; //pm

    /**
     * Has the same path as FIND_TOWER_MONITOR_LIST.
     */
    public static String GET_TOWER_LIST = DOMAIN_URL + "api/apiTower/getTowerList";

    /**
     * The dump list and its alarm list share device/dump/plat.
     */
    public static String GET_DUMP_LIST = DOMAIN_URL + "device/dump/plat/getDumpList";

    public static String GET_DUMP_ALARM_LIST = DOMAIN_URL + "device/dump/plat/getDumpAlarmList";

    /**
     * Has the same path as FIND_TOWER_MONITOR_DETAILS.
     */
    public static String GET_TOWER_DETAILS_BY_DEVICEID = DOMAIN_URL + "api/apiTower/getDeviceId";

    /**
     * The segment getelEvatorList is requested exactly as written, so its letter case has to be
     * kept. The alarm list on the next line spells its segment differently.
     */
    public static String GET_ELEVATOR_LIST = DOMAIN_URL + "device/elevator/getelEvatorList";

    public static String GET_ELEVATOR_ALARM_LIST = DOMAIN_URL + "device/elevator/getElevatorAlarmList";

    public static String GET_MANAGE_PROJECT_WAGES = DOMAIN_URL + "system/sysSupervise/laborWages"; //获取管理项目工资发放数

    /**
     * Has the same path as FIND_CARGO_ELEVATOR_DETAILS.
     */
    public static String GET_ELEVATOR_DETAILS_BY_DEVICEID = DOMAIN_URL + "api/apiElevator/getDeviceId";

    public static String GET_BANK_TYPE = DOMAIN_URL + "api/bankno/discern";

    /**
     * The phone-code check, phone lookup and one-key login sit at the root or under api/, apart
     * from the system/user login paths.
     */
    public static String CHENCK_PHONE_CODE = DOMAIN_URL + "checkPhoneCode";

    public static String GET_PHONE = DOMAIN_URL + "api/jpushPhone";

    public static String ONEKEY_LOGIN = DOMAIN_URL + "phoneOnekeyLogin";

    /**
     * Browsing history is paged from labour/netUserBrower.
     */
    public static String BROWER_HISTORY = DOMAIN_URL + "labour/netUserBrower/page";

    /**
     * Has the same path as PROJECT_SALARY.
     */
    public static String LAYOR_PAY_LIST = DOMAIN_URL + "pro/settleWorker/payByIdCardList";

    public static String FIND_WORKER_DETAIL = DOMAIN_URL + "project/proWorker/workerInformation";

    /**
     * Attendance detail comes from pro/proAttendDayStat, while FIND_WORKER_DETAIL reads from
     * project/proWorker.
     */
    public static String FIND_WORKER_ATTENCE_DETAIL = DOMAIN_URL + "pro/proAttendDayStat/getAttendanceDetail";

    public static String UPDATE_PHONE = DOMAIN_URL + "user/updatePhone";

    /**
     * Month and day clock-in for labour contracts use labour/netContractAttend, the same prefix as
     * NEW_ATTENCE_CONTRACT.
     */
    public static String GET_MONTHCLOCK_CONTRACTID = DOMAIN_URL + "labour/netContractAttend/findByIdCardAndMonth";

    public static String GET_DAYCLOCK_CONTRACTID = DOMAIN_URL + "labour/netContractAttend/findByDayAndUserId";

    //============================ 积分模块 ===============================

    public static String GET_GOODS_LIST = DOMAIN_URL + "mall/scoreProduct/list"; //获取商品

    /**
     * Points detail, balance, adding points, the mall switch and the old-user check share
     * labour/netUserPoints, while goods, address and order endpoints use mall/ paths.
     */
    public static String GET_INTEGRAL_DETAIL_LIST = DOMAIN_URL + "labour/netUserPoints/paymentHistory"; //获取积分详情

    public static String GET_INTEGRAL_BALANCE = DOMAIN_URL + "labour/netUserPoints/scoreBalance"; //获取我的积分

    public static String GET_GOODS_DETAIL = DOMAIN_URL + "mall/scoreProduct/details"; //获取商品详情

    /**
     * Saving an address, setting the default and reading the default share
     * mall/mallRecipientAddress.
     */
    public static String SAVE_GOODS_ADDRESS = DOMAIN_URL + "mall/mallRecipientAddress/saveData"; //保存地址

    public static String UPDATE_GOODS_ADDRESS = DOMAIN_URL + "mall/mallRecipientAddress/updateDefaultAddress"; //更新默认

    public static String GET_GOODS_ADDRESS = DOMAIN_URL + "mall/mallRecipientAddress/getDefaultAddress"; //获取默认地址

    /**
     * The exchange request, the order list and the order detail share mall/mallOrder.
     */
    public static String CHANGE_GOODS = DOMAIN_URL + "mall/mallOrder/requireOrder"; //确定兑换

    public static String INTEGRAL_ORDER_LIST = DOMAIN_URL + "mall/mallOrder/getMyOrderList"; //积分订单列表

    public static String ADD_INTEGRAL = DOMAIN_URL + "labour/netUserPoints/alterScore"; //添加积分

    public static String GET_MARKET_STATUS = DOMAIN_URL + "labour/netUserPoints/scoreLimitState"; //查询商城开关

    public static String GET_ORDER_DETAIL = DOMAIN_URL + "mall/mallOrder/getOrderInfo"; //查询订单详情

    /**
     * The person and team issue checks differ only by their netUserCard and netTeamCard prefixes.
     */
    public static String IS_USERCARD = DOMAIN_URL + "labour/netUserCard/isIssue"; //是否有该证件

    public static String IS_TEAMCARD = DOMAIN_URL + "labour/netTeamCard/isIssue"; //是否有该证件

    public static String OPEN_INTEGRAL = DOMAIN_URL + "labour/netUserPoints/checkOldUser"; //查询老用户

    //============================ 摊位模块 ===============================
    public static String STALL_NUM = DOMAIN_URL + "stall/appt/log/margin"; //查询摊位

    /**
     * Stall count, save, list, delete and update share stall/appt/log. Cancelling a booking goes
     * through the delete path.
     */
    public static String STALL_SAVE = DOMAIN_URL + "stall/appt/log/save"; //享用时间

    public static String STALL_LIST = DOMAIN_URL + "stall/appt/log/list"; //查询列表

    public static String STALL_CANCEL = DOMAIN_URL + "stall/appt/log/delete"; //取消已预约

    public static String STALL_NUMNOW = DOMAIN_URL + "stall/appt/log/update"; //更新预约

    /**
     * Saves a worker through worker/admin/saveWorker, distinct from SAVE_PERSONAL_IDCARD_INFO's
     * worker/saveWorker.
     */
    public static String PROJECT_CJ = DOMAIN_URL + "worker/admin/saveWorker"; //保存工人

    //====================== 闲置利用 ========================
    public static String POST_INFO = DOMAIN_URL + "bbs/netBbsInfo/add"; //发布

    /**
     * Idle-item publish, list, detail, own list, delete, status change and update share
     * bbs/netBbsInfo.
     */
    public static String IDEL_LIST = DOMAIN_URL + "bbs/netBbsInfo/list"; //闲置列表

    public static String IDEL_DETAIL = DOMAIN_URL + "bbs/netBbsInfo/detail"; //闲置详情

    public static String MY_IDEL = DOMAIN_URL + "bbs/netBbsInfo/myList"; //我的闲置

    public static String IDEL_DELETE = DOMAIN_URL + "bbs/netBbsInfo/delete"; //删除闲置

    public static String IDEL_CHANGESTATUS = DOMAIN_URL + "bbs/netBbsInfo/changeStatus"; //修改闲置状态

    public static String IDEL_UPDATE = DOMAIN_URL + "bbs/netBbsInfo/update"; //更新闲置

    /**
     * Vaccine information sits under worker/, while the tracking log on the next line uses
     * net/buried/point/log.
     */
    public static String VACCINES = DOMAIN_URL + "worker/vaccine/info"; //疫苗信息

    public static String WORKER_PHONE_SAVE = DOMAIN_URL + "net/buried/point/log/save"; //工人: 埋点日志保存

    //============================ 考勤模块 ===============================
    public static String CLOCK_STATUS = DOMAIN_URL + "pro/proAttend/getClockStatus"; //打卡状态

    /**
     * The personal, key-person, defect and lateness attendance statistics share pro/proAttend. The
     * monthly key-person export uses pro/proAttendDayStat.
     */
    public static String ATTEND_BY_MONTH = DOMAIN_URL + "pro/proAttend/getPersonAttendByMonth"; //个人出勤率

    public static String GET_KEY_ATTEND_BY_DAY = DOMAIN_URL + "pro/proAttend/getKeyAttendStaByDay"; //关键人员出勤率

    public static String GET_PERSON_ATTEND_DEFECT = DOMAIN_URL + "pro/proAttend/getPersonAttendDefect"; //每日出勤缺陷

    public static String GET_ATTEND_LATE_BY_MONTH = DOMAIN_URL + "pro/proAttend/getAttendLateStaByMonth"; //月迟到统计

    public static String GET_KEY_MONTH_BY_MONTH = DOMAIN_URL + "pro/proAttend/getKeyAttendStaByMonth"; //关键人月出勤

    public static String GET_KEY_MONTH_BY_BB = DOMAIN_URL + "pro/proAttendDayStat/exportKeyAttendByMonth"; //关键人月出勤报表导出

    //============================ 劳务工人发布信息模块 ===============================
public static String SAVE_WORKER_ORDER = DOMAIN_URL + "sys/worker/order/saveWorkerOrder"; //工人发布信息

    /**
     * Saving, reading and deleting worker orders share sys/worker/order.
     */
    public static String GET_WORKER_ORDER = DOMAIN_URL + "sys/worker/order/getAppWorkerOrder"; //工人获取订单信息

    public static String DELETE_WORKER_ORDER = DOMAIN_URL + "sys/worker/order/delete"; //工人删除订单信息

    //============================ 劳务各工地零工记工== ===============================
    public static String FIND_TEMPORARY = DOMAIN_URL + "pro/odd/job/record/getWorkerList"; //获取零工记工人

    /**
     * Odd-job records (worker list, detail, month status and day log) share pro/odd/job/record.
     * Apart from the worker list, every path in this group adds app/.
     */
    public static String FIND_TEMPORARY_BY_ID = DOMAIN_URL + "pro/odd/job/record/app/getWorkerDetail"; //获取零工工人详情

    public static String FIND_TEMPORARY_BY_MONTH = DOMAIN_URL + "pro/odd/job/record/app/getWorkersStatusByMonth"; //获取零工记工月

    public static String FIND_TEMPORARY_BY_DAY = DOMAIN_URL + "pro/odd/job/record/app/getLogListByDay"; //获取零工记工日

    //============================ 招工授权 ===============================
    public static String GET_RECRUIT_LIST = DOMAIN_URL + "net/recruit/mandate/app/getRecruitListByPage"; //企业的招工列表

    /**
     * The recruitment list and its person list come from net/recruit/mandate/app. The person
     * detail on the next line comes from the odd-job record prefix.
     */
    public static String GET_RECRUIT_LIST_PERSON = DOMAIN_URL + "net/recruit/mandate/app/getListByRecruitId"; //企业的招工人员列表

    public static String GET_RECRUIT_LIST_PERSON_DETAIL = DOMAIN_URL + "pro/odd/job/record/app/getWorkersInfo"; //企业的招工人员详情

    public static String GET_CAR_BYNUM = DOMAIN_URL + "pro/car/app/getCarByNum"; //招工 车辆列表

    /**
     * Looks up a user by phone under user/ before a mandate is added or deleted through
     * net/recruit/mandate/app.
     */
    public static String GET_AUTHORZIZATION_PERSON_BY_PHONE = DOMAIN_URL + "user/selectUserByPhone"; //获取用户信息

    public static String ADD_AUTHORZIZATION = DOMAIN_URL + "net/recruit/mandate/app/addMandate"; //添加授权

    public static String DELETE_AUTHORZIZATION = DOMAIN_URL + "net/recruit/mandate/app/deleteMandate"; //删除授权

    /**
     * Listing workers by recruitment id and binding workers share the odd-job record app/ prefix.
     */
    public static String GET_WORKLIST_BY_ID = DOMAIN_URL + "pro/odd/job/record/app/getWorkersList"; //通过招工Id获取工人列表

    public static String BIND_WORKERS = DOMAIN_URL + "pro/odd/job/record/app/bindingWorkers"; // 绑定工人

    /**
     * Car status, the list by recruitment, detail and lookup by phone share pro/car/app.
     */
    public static String HAS_CAR = DOMAIN_URL + "pro/car/app/getCarStatusByUserId"; // 车辆状态

    public static String CAR_LIST = DOMAIN_URL + "pro/car/app/getListByRecruitId"; // 车辆列表
    public static String CAR_INFO = DOMAIN_URL + "pro/car/app/selectListByCarInfo"; // 车辆详情

    public static String ODD_JOB_DETAIL_INFO = DOMAIN_URL + "pro/app/getOddJobDetail"; // 零工单子详情

    public static String HAS_JOB_SCAN = DOMAIN_URL + "net/recruit/mandate/app/checkRecruitAuth"; // 是否打过二维码

    public static String JIFEN_ADDRESS = DOMAIN_URL + "system/informationSettings/app/getMallInfo"; // 获取积分信息

    public static String CAR_BY_PHONE = DOMAIN_URL + "pro/car/app/selectCarInfoOne"; // 获取车辆信息

    /**
     * Binding cars uses the odd-job record path. NEW_RECRUIT_BOUND_CARS uses a separate
     * verify/bound/car path with no module prefix.
     */
    public static String RECRUIT_BOUND_CARS = DOMAIN_URL + "pro/odd/job/record/app/recruitBoundCars";

    public static String NEW_RECRUIT_BOUND_CARS = DOMAIN_URL + "verify/bound/car";

    /**
     * Bound workers are read through an app/car/ segment, unbound workers through app/ alone, and
     * clearing uses app/clear/.
     */
    public static String GET_BOUND_WORKER = DOMAIN_URL + "pro/odd/job/record/app/car/getBoundWorkers";

    public static String GET_UNBOUND_WORKER = DOMAIN_URL + "pro/odd/job/record/app/getNotBoundWorkers"; // 获取没有绑车的工人

    public static String CLEAR_BOUND_WORKER = DOMAIN_URL + "pro/odd/job/record/app/clear/recruitBoundCars"; // 清除该工人的绑车

    /**
     * The sign-in and clock-status checks share labour/netUserPoints. CLOCK_STATUS reads
     * attendance clock status from pro/proAttend, a different endpoint.
     */
    public static String GET_SIGN_INSTATUS = DOMAIN_URL + "labour/netUserPoints/getSignInStatus"; // 是否可以签到

    public static String GET_CLOCK_STATUS = DOMAIN_URL + "labour/netUserPoints/getClockStatus"; // 是否可以打卡
}
