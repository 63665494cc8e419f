/*
 * Declares the app's HTTP endpoints as Retrofit service methods. A Retrofit instance turns this
 * interface into a working client, and every method returns an RxJava 1 Observable that sends its
 * request when subscribed. Paths without a leading slash are appended to the base URL's path,
 * while paths starting with a slash resolve from the host root. For a base URL whose path is
 * /app/, user/sendSMS becomes /app/user/sendSMS, but /api/v1/news/list stays /api/v1/news/list.
 * Parameters travel as form fields, URL query parameters, a converter-serialized body or multipart
 * parts. Except for getGeoAddress, responses arrive as a raw ResponseBody that the subscriber must
 * parse and close.
 */
package com.cyreto.compass.zaojiao.api;

import com.cyreto.compass.zaojiao.bean.GeoLocationBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiService {

    /**
     * The body object is serialized by whichever converter factory the Retrofit instance
     * registers. Passing null makes Retrofit reject the request with an IllegalArgumentException
     * instead of sending an empty body.
     */
    @POST("api/login/checkThirdLogin")
    Observable<ResponseBody> requestAutherLogin(@Body Object body);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("user/sendSMS")
    Observable<ResponseBody> requestCode(@FieldMap Map<String, String> mapParams);

    /**
     * 绑定注册
     */
    @FormUrlEncoded
    @POST("user/bindingRegister")
    Observable<ResponseBody> requestBind(@FieldMap Map<String, String> mapParams);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("user/registerSave")
    Observable<ResponseBody> requestRegisterNew(@FieldMap Map<String, String> mapParams);

    /**
     * 注册校验
     */
    @FormUrlEncoded
    @POST("user/checkRegister")
    Observable<ResponseBody> requestRegisterJiaoyan(@FieldMap Map<String, String> mapParams);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("user/phoneRegister")
    Observable<ResponseBody> requestRegister(@FieldMap Map<String, String> mapParams);


    /**
     * 验证手机号是否存在
     */
    @FormUrlEncoded
    @POST("user/checkphone")
    Observable<ResponseBody> requestCheckPhone(@FieldMap Map<String, String> mapParams);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/phoneLogin")
    Observable<ResponseBody> requestLogin(@FieldMap Map<String, String> mapParams);

    /**
     * 获取用户博客
     */
    @FormUrlEncoded
    @POST("quanzipost/postList")
    Observable<ResponseBody> requestDongtaiList(@FieldMap Map<String, String> mapParams);

    /**
     * 获取博客详情
     */
    @FormUrlEncoded
    @POST("quanzipost/postinfo")
    Observable<ResponseBody> requestDongTaiDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 问答列表
     */
    @FormUrlEncoded
    @POST("spaceinfo/answer")
    Observable<ResponseBody> requestQuestionList(@FieldMap Map<String, String> mapParams);

    /**
     * 订单列表
     */
    @GET("api/order/list")
    Observable<ResponseBody> requestBillList(@QueryMap Map<String, String> mapParams);

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("index/queryHotBq")
    Observable<ResponseBody> requestSearchHotList(@FieldMap Map<String, String> mapParams);

    /**
     * 搜索
     */
    @POST("project/spaces")
    Observable<ResponseBody> requestProjectHouseList(@Body Object body);

    /**
     * 浏览记录
     */
    @GET("api/user/getBrowseRecord")
    Observable<ResponseBody> requestHistoryViewList(@QueryMap Map<String, String> mapParams);

    /**
     * 订单数量
     */
    @GET("api/order/orderNumber")
    Observable<ResponseBody> requestPayCount(@QueryMap Map<String, String> mapParams);

    /**
     * 确认收货
     */
    @GET("api/order/confirmReceive")
    Observable<ResponseBody> requestShouhuo(@QueryMap Map<String, String> mapParams);

    /**
     * 上传通讯录
     */
    @POST("txl")
    Observable<ResponseBody> requestUploadContant(@Body Object body);

    /**
     * 分享
     */
    @POST("my/agentShare")
    Observable<ResponseBody> requestAgentShare(@Body Object body);

    /**
     * 获取微信授权
     */
    @FormUrlEncoded
    @POST("wx/login")
    Observable<ResponseBody> requestWeixinAuth(@FieldMap Map<String, String> mapParams);

    /**
     * 获取版本信息
     */
    @POST("checkNewVersion")
    Observable<ResponseBody> requestUpdateVersion(@Body Object body);

    /**
     * 启动图
     */
    @POST("startPic")
    Observable<ResponseBody> requestStartPic(@QueryMap Map<String, String> mapParams);

    /**
     * 注销
     */
    @FormUrlEncoded
    @POST("user/updateLastLoginInfo")
    Observable<ResponseBody> requestLogout(@FieldMap Map<String, String> mapParams);

    /**
     * 首页接口
     */
    @FormUrlEncoded
    @POST("index/queryHome")
    Observable<ResponseBody> requestHome(@FieldMap Map<String, String> mapParams);


    /**
     * 添加博客评论
     */
    @FormUrlEncoded
    @POST("comment/saveComment")
    Observable<ResponseBody> requestCommentAdd(@FieldMap Map<String, String> mapParams);

    /**
     * 获取评论列表
     */
    @FormUrlEncoded
    @POST("comment/queryCommentList")
    Observable<ResponseBody> requestCommentList(@FieldMap Map<String, String> mapParams);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("commentinfo/delete")
    Observable<ResponseBody> requestCommentDelete(@FieldMap Map<String, String> mapParams);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("commentclickinfo/save")
    Observable<ResponseBody> requestCommentZan(@FieldMap Map<String, String> mapParams);

    /**
     * 删除点赞
     */
    @FormUrlEncoded
    @POST("commentclickinfo/cancel")
    Observable<ResponseBody> requestCommentZanDelete(@FieldMap Map<String, String> mapParams);

    /**
     * 获取二级评论列表
     */
    @FormUrlEncoded
    @POST("post/comment/postCommentReplyList")
    Observable<ResponseBody> requestCommentChildList(@FieldMap Map<String, String> mapParams);

    /**
     * 添加二级评论
     */
    @FormUrlEncoded
    @POST("post/comment/save")
    Observable<ResponseBody> requestCommentStateAdd(@FieldMap Map<String, String> mapParams);

    /**
     * 发布博客列表
     */
    @FormUrlEncoded
    @POST("quanzipost/save")
    Observable<ResponseBody> requestStatePublish(@FieldMap Map<String, Object> mapParams);

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("followinfo/save")
    Observable<ResponseBody> requestFocus(@FieldMap Map<String, String> mapParams);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("followinfo/delete")
    Observable<ResponseBody> requestCancelFocus(@FieldMap Map<String, String> mapParams);

    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("followinfo/me")
    Observable<ResponseBody> requestMineFocusList(@FieldMap Map<String, String> mapParams);


    /**
     * 消息提醒数目
     */
    @FormUrlEncoded
    @POST("usertipsinfo/user")
    Observable<ResponseBody> requestMsgCountUnread(@FieldMap Map<String, String> mapParams);

    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("userdynamicnotify/empty")
    Observable<ResponseBody> requestMsgDelete(@FieldMap Map<String, String> mapParams);

    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("userdynamicnotify/list")
    Observable<ResponseBody> requestMsgDongTaiList(@FieldMap Map<String, String> mapParams);

    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("followinfo/user")
    Observable<ResponseBody> requestMsgFocusList(@FieldMap Map<String, String> mapParams);

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("search")
    Observable<ResponseBody> requestSearchMessage(@FieldMap Map<String, String> mapParams);

    /**
     * 推荐
     */
    @FormUrlEncoded
    @POST("index/queryTj")
    Observable<ResponseBody> requestTj(@FieldMap Map<String, String> mapParams);

    /**
     * 轮播详情
     */
    @FormUrlEncoded
    @POST("index/queryBannerInfo")
    Observable<ResponseBody> requestBannerDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("sysnoteinfo/list")
    Observable<ResponseBody> requestSysMsgList(@FieldMap Map<String, String> mapParams);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("user/feedback")
    Observable<ResponseBody> requestFeedback(@FieldMap Map<String, String> mapParams);

    /**
     * 更新信息
     */
    @FormUrlEncoded
    @POST("user/updateUserInfo")
    Observable<ResponseBody> requestUpdateUserInfo(@FieldMap Map<String, String> mapParams);

    /**
     * 更新信息
     */
    @FormUrlEncoded
    @POST("spaceinfo/update")
    Observable<ResponseBody> requestStateOpen(@FieldMap Map<String, String> mapParams);

    /**
     * 更新信息
     */
    @FormUrlEncoded
    @POST("spaceinfo/setPool")
    Observable<ResponseBody> requestStatePool(@FieldMap Map<String, String> mapParams);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("user/updateUserPassword")
    Observable<ResponseBody> requestPsdSetting(@FieldMap Map<String, String> mapParams);

    /**
     * 备注设置
     */
    @FormUrlEncoded
    @POST("setBz")
    Observable<ResponseBody> requestRemarkSetting(@FieldMap Map<String, String> mapParams);


    @POST("user/updateUMengToken")
    Observable<ResponseBody> requestUpdateUmeng(@QueryMap Map<String, String> mapParams);

    /**
     * 认证
     */
    @FormUrlEncoded
    @POST("user/updateCertInfo")
    Observable<ResponseBody> requestApprove(@FieldMap Map<String, String> mapParams);

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("report/addReport")
    Observable<ResponseBody> requestReport(@FieldMap Map<String, String> mapParams);

    /**
     * 用户认证
     */
    @FormUrlEncoded
    @POST("userauthinfo/save")
    Observable<ResponseBody> requestUserAuth(@FieldMap Map<String, String> mapParams);

    /**
     * 用户信息
     */
    @FormUrlEncoded
    @POST("user/getUserInfo")
    Observable<ResponseBody> requestUserInfo(@FieldMap Map<String, String> mapParams);

    /**
     * 更换手机号
     */
    @FormUrlEncoded
    @POST("user/changePhone")
    Observable<ResponseBody> requestChangePhone(@FieldMap Map<String, String> mapParams);

    /**
     * The relative path resolves under the base URL's path. The /api/v1/user/update routes just
     * below start from the host root instead.
     */
    @POST("api/user/updatePassword/sendCode")
    Observable<ResponseBody> requestUpdatePwdCode(@Body Object body);

    /**
     * The leading slash resolves from the host root, ignoring any path in the base URL. Map
     * entries are sent as form fields in the request body of this POST.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/update/password")
    Observable<ResponseBody> requestChangePwd(@FieldMap Map<String, String> mapParams);

    /**
     * A GET whose map entries become query parameters, under the same host-root prefix as
     * requestChangePwd. Nothing in this interface links the two calls, so callers decide the order
     * in which the code is fetched and then used.
     */
    @GET("/api/v1/user/update/getUpdatePasswordCode")
    Observable<ResponseBody> requestChangePwdCode(@QueryMap Map<String, String> mapParams);

    /**
     * 修改头像
     */
    @Multipart
    @POST("/api/v1/user/user/update/head")
    Observable<ResponseBody> uploadUserHeader(@Part MultipartBody.Part avatar);

    /**
     * 修改头像
     */
    @Multipart
    @POST("/api/v1/user/enterprise/update/head")
    Observable<ResponseBody> uploadCompanyHeader(@Part MultipartBody.Part avatar);

    /**
     * 删除分享
     */
    @POST("my/deleteShare")
    Observable<ResponseBody> requestDeleteShare(@Query("agentShareIds") String[] agentShareIds);

    /**
     * 取消预约
     */
    @POST("agent/removeAppointment")
    Observable<ResponseBody> requestRemoveAppoint(@Query("appointmentIds[]") String[] appointmentIds);

    /**
     * 取消收藏
     */
    @POST("space/removeCollection")
    Observable<ResponseBody> requestRemoveCollection(@Query("spaceIds[]") String[] spaceIds);

    /**
     * 删除记录
     */
    @POST("agentBook/removeBook")
    Observable<ResponseBody> requestRemoveBook(@Query("agentBookIds[]") String[] agentBookIds);

    /**
     * 修改状态
     */
    @POST("agentBook/updateStatus")
    Observable<ResponseBody> requestUpdateStatus(@QueryMap Map<String, String> mapParams);

    /**
     * 更新预约状态
     */
    @POST("my/readAppointment")
    Observable<ResponseBody> requestUpdateAppoStatus(@QueryMap Map<String, String> mapParams);

    /**
     * 获取预约信息
     */
    @POST("my/appointmentMsg")
    Observable<ResponseBody> requestAppointmentMsg(@QueryMap Map<String, String> mapParams);

    /**
     * 获取账号
     */
    @POST("my/account")
    Observable<ResponseBody> requestAccount(@Body Object body);

    @POST("/api/v1/bbs/save")
    @Multipart
    Observable<ResponseBody> requestPostAdd(@Part List<MultipartBody.Part> files);

    /**
     * 系统菜单
     */
    @FormUrlEncoded
    @POST("syscode/list")
    Observable<ResponseBody> requestSystemList(@FieldMap Map<String, String> mapParams);

    /**
     * Each map entry becomes one URL-encoded name=value field in the body, so a value containing
     * "&" is sent as "%26" and cannot split into two fields. A null key or value aborts the
     * request before anything is sent.
     */
    @FormUrlEncoded
    @POST("baby/saveBaby")
    Observable<ResponseBody> requestBabyAdd(@FieldMap Map<String, String> mapParams);

    /**
     * Uses the same form-field mechanics as requestBabyAdd. Because the path is relative, it
     * shares whatever prefix the base URL carries.
     */
    @FormUrlEncoded
    @POST("baby/updateBabyDay")
    Observable<ResponseBody> requestBabyEdit(@FieldMap Map<String, String> mapParams);

    /**
     * This list query is a POST with form fields rather than a GET, so its filter values travel in
     * the body and never appear in the URL.
     */
    @FormUrlEncoded
    @POST("baby/babyList")
    Observable<ResponseBody> requestBabyList(@FieldMap Map<String, String> mapParams);

    /**
     * Deletion goes through the same baby/ prefix as the rest of this group. Which record is
     * affected depends entirely on the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("baby/deleteBaby")
    Observable<ResponseBody> requestBabyDelete(@FieldMap Map<String, String> mapParams);

    /**
     * The last of the baby/ group. Like the others, it hands back the raw body, so the caller
     * decides how to read the server's reply.
     */
    @FormUrlEncoded
    @POST("baby/changeBaby")
    Observable<ResponseBody> requestBabyChange(@FieldMap Map<String, String> mapParams);

    /**
     * 获取年级列表
     */
    @FormUrlEncoded
    @POST("course/queryAgeClass")
    Observable<ResponseBody> requestAgeTypeList(@FieldMap Map<String, String> mapParams);

    /**
     * 分类列表
     */
    @FormUrlEncoded
    @POST("course/queryCourseClassLevelListByLevelOne")
    Observable<ResponseBody> requestCourseType(@FieldMap Map<String, String> mapParams);

    /**
     * 学习记录
     */
    @FormUrlEncoded
    @POST("babyUserXx/queryBabyUserXxList")
    Observable<ResponseBody> requestStudyRecordList(@FieldMap Map<String, String> mapParams);

    /**
     * 学习报告
     */
    @FormUrlEncoded
    @POST("babyUserXx/queryBabyUserXxWeek")
    Observable<ResponseBody> requestStudyReport(@FieldMap Map<String, String> mapParams);

    /**
     * 保存学习记录
     */
    @FormUrlEncoded
    @POST("babyUserXx/saveBabyUserXx")
    Observable<ResponseBody> requestStudySave(@FieldMap Map<String, String> mapParams);

    /**
     * 获取系列课程
     */
    @FormUrlEncoded
    @POST("course/queryMonthSeriesCourseList")
    Observable<ResponseBody> requestCourseXilieList(@FieldMap Map<String, String> mapParams);

    /**
     * 系列课程详情
     */
    @FormUrlEncoded
    @POST("course/queryZlCourseInfo")
    Observable<ResponseBody> requestCourseSeriesDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 首页课程列表
     */
    @FormUrlEncoded
    @POST("course/queryCourseList")
    Observable<ResponseBody> requestCourseList(@FieldMap Map<String, String> mapParams);

    /**
     * 首页分类
     */
    @FormUrlEncoded
    @POST("course/queryZlCourseMlList")
    Observable<ResponseBody> requestCourseMenuList(@FieldMap Map<String, String> mapParams);

    /**
     * 获取家长学课程
     */
    @FormUrlEncoded
    @POST("course/queryDayCourseList")
    Observable<ResponseBody> requestCourseDayList(@FieldMap Map<String, String> mapParams);

    /**
     * 每日课程详情
     */
    @FormUrlEncoded
    @POST("course/queryDayCourseInfo")
    Observable<ResponseBody> requestCourseDayDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 课程时间表详情
     */
    @FormUrlEncoded
    @POST("course/queryCourseTimetable")
    Observable<ResponseBody> requestCourseTimetableDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 记录每日学听课次
     */
    @FormUrlEncoded
    @POST("course/saveMfCourseTimetable")
    Observable<ResponseBody> requestCoursePlayCount(@FieldMap Map<String, String> mapParams);

    /**
     * 试听课程
     */
    @FormUrlEncoded
    @POST("course/queryTrialClassList")
    Observable<ResponseBody> requestCourseFreeList(@FieldMap Map<String, String> mapParams);

    /**
     * 试听详情
     */
    @FormUrlEncoded
    @POST("course/queryTrialClassUrlInfo")
    Observable<ResponseBody> requestCourseTiyanDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 热门课程列表
     */
    @FormUrlEncoded
    @POST("course/queryHotCourseList")
    Observable<ResponseBody> requestCourseHotList(@FieldMap Map<String, String> mapParams);

    /**
     * 热门推广课程列表
     */
    @FormUrlEncoded
    @POST("course/queryTjCourseList")
    Observable<ResponseBody> requestCourseTuiguangList(@FieldMap Map<String, String> mapParams);

    /**
     * 年度学习计划列表
     */
    @FormUrlEncoded
    @POST("course/queryYearCourseList")
    Observable<ResponseBody> requestCoursePlanXilie(@FieldMap Map<String, String> mapParams);

    /**
     * 月度学习计划列表
     */
    @FormUrlEncoded
    @POST("monthCourseJh/queryMonthCourseJhByMonth")
    Observable<ResponseBody> requestCoursePlan(@FieldMap Map<String, String> mapParams);

    /**
     * 我的课程
     */
    @FormUrlEncoded
    @POST("myCourse/queryMyCourseList")
    Observable<ResponseBody> requestCourseMineList(@FieldMap Map<String, String> mapParams);

    /**
     * 保存宝宝地址
     */
    @FormUrlEncoded
    @POST("address/saveAddress")
    Observable<ResponseBody> requestAddressAdd(@FieldMap Map<String, String> mapParams);

    /**
     * 删除宝宝地址
     */
    @FormUrlEncoded
    @POST("address/deleteAddress")
    Observable<ResponseBody> requestAddressDelete(@FieldMap Map<String, String> mapParams);

    /**
     * 保存默认服务地址
     */
    @FormUrlEncoded
    @POST("address/queryDefAddress")
    Observable<ResponseBody> requestAddressDefault(@FieldMap Map<String, String> mapParams);

    /**
     * 获取宝宝地址列表
     */
    @FormUrlEncoded
    @POST("address/queryAddressList")
    Observable<ResponseBody> requestAddressList(@FieldMap Map<String, String> mapParams);

    /**
     * 保存服务地址
     */
    @FormUrlEncoded
    @POST("address/updateAddress")
    Observable<ResponseBody> requestAddressEdit(@FieldMap Map<String, String> mapParams);

    /**
     * 文章列表
     */
    @FormUrlEncoded
    @POST("imgText/queryImgTextList")
    Observable<ResponseBody> requestArticeList(@FieldMap Map<String, String> mapParams);

    /**
     * 文章详情
     */
    @FormUrlEncoded
    @POST("imgText/queryImgTextInfo")
    Observable<ResponseBody> requestArticeDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("imgText/saveComment")
    Observable<ResponseBody> requestCommentToutiaoAdd(@FieldMap Map<String, String> mapParams);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("imgText/saveImgTextLike")
    Observable<ResponseBody> requestToutiaoZan(@FieldMap Map<String, String> mapParams);

    /**
     * 删除点赞
     */
    @FormUrlEncoded
    @POST("imgText/cancelImgTextLike")
    Observable<ResponseBody> requestToutiaoZanDelete(@FieldMap Map<String, String> mapParams);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("comment/saveCommentLike")
    Observable<ResponseBody> requestToutiaoCommentZan(@FieldMap Map<String, String> mapParams);

    /**
     * 删除点赞
     */
    @FormUrlEncoded
    @POST("comment/cancelCommentLike")
    Observable<ResponseBody> requestToutiaoCommentZanDelete(@FieldMap Map<String, String> mapParams);

    /**
     * 学校详情
     */
    @FormUrlEncoded
    @POST("schoolinfo/info")
    Observable<ResponseBody> requestSchoolDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 加入黑名单
     */
    @FormUrlEncoded
    @POST("blacklistinfo/save")
    Observable<ResponseBody> requestAddBlack(@FieldMap Map<String, String> mapParams);

    /**
     * 下单
     */
    @FormUrlEncoded
    @POST("order/saveOrder")
    Observable<ResponseBody> requestOrder(@FieldMap Map<String, String> mapParams);

    /**
     * 获取订单
     */
    @FormUrlEncoded
    @POST("order/userOrderList")
    Observable<ResponseBody> requestGetOrderList(@FieldMap Map<String, String> mapParams);

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("order/userOrderDetail")
    Observable<ResponseBody> requestGetOrderDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 获取版本详情
     */
    @FormUrlEncoded
    @POST("version/queryNewVersionInfo")
    Observable<ResponseBody> requestUpdate(@FieldMap Map<String, String> mapParams);

    /**
     * 根据极光获取手机号
     */
    @FormUrlEncoded
    @POST("user/queryAuroraUserPhone")
    Observable<ResponseBody> requestGetPhoneByJiguang(@FieldMap Map<String, String> mapParams);


    /**
     * 获取是否过期
     */
    @FormUrlEncoded
    @POST("user/isUserInValidDate")
    Observable<ResponseBody> requestIsUserInValid(@FieldMap Map<String, String> mapParams);

    /**
     * 生成订单
     */
    @FormUrlEncoded
    @POST("vip/saveVipOrder")
    Observable<ResponseBody> requestOrderVip(@FieldMap Map<String, String> mapParams);

    /**
     * 课程下单
     */
    @FormUrlEncoded
    @POST("course/saveCourseOrder")
    Observable<ResponseBody> requestOrderCourse(@FieldMap Map<String, String> mapParams);

    /**
     * 添加作息
     */
    @FormUrlEncoded
    @POST("weeksetting/update")
    Observable<ResponseBody> requestWeekSetting(@FieldMap Map<String, String> mapParams);

    /**
     * 添加课表
     */
    @FormUrlEncoded
    @POST("coursesetting/save")
    Observable<ResponseBody> requestCourseAdd(@FieldMap Map<String, String> mapParams);

    /**
     * 修改课表
     */
    @FormUrlEncoded
    @POST("coursesetting/update")
    Observable<ResponseBody> requestCourseEdit(@FieldMap Map<String, String> mapParams);

    /**
     * 删除课表
     */
    @FormUrlEncoded
    @POST("coursesetting/delete")
    Observable<ResponseBody> requestCourseDelete(@FieldMap Map<String, String> mapParams);

    /**
     * 添加学期
     */
    @FormUrlEncoded
    @POST("termsetting/save")
    Observable<ResponseBody> requestAddTerm(@FieldMap Map<String, String> mapParams);

    /**
     * 删除学期
     */
    @FormUrlEncoded
    @POST("termsetting/delete")
    Observable<ResponseBody> requestDeleteTerm(@FieldMap Map<String, String> mapParams);

    /**
     * 当前学期
     */
    @FormUrlEncoded
    @POST("termsetting/queryCurrentTerm")
    Observable<ResponseBody> requestTermCurrent(@FieldMap Map<String, String> mapParams);

    /**
     * 课程表详情
     */
    @FormUrlEncoded
    @POST("coursesetting/info")
    Observable<ResponseBody> requestCourseDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 学习须知
     */
    @FormUrlEncoded
    @POST("course/queryStudyNeedKnow")
    Observable<ResponseBody> requestCourseXuzhi(@FieldMap Map<String, String> mapParams);

    /**
     * 课表列表
     */
    @FormUrlEncoded
    @POST("course/queryXlyCourseMlList")
    Observable<ResponseBody> requestCourseMenuTrainList(@FieldMap Map<String, String> mapParams);

    /**
     * 乘坐汽车
     */
    @GET("/api/v1/life/car/list")
    Observable<ResponseBody> requestBusList(@QueryMap Map<String, String> mapParams);

    /**
     * 乘坐交通列表
     */
    @GET("/api/v1/life/traffic/list")
    Observable<ResponseBody> requestTrafficList(@QueryMap Map<String, String> mapParams);

    /**
     * 房子详情
     */
    @POST("space/spaceInfo")
    Observable<ResponseBody> requestHouseInfo(@QueryMap Map<String, String> mapParams);

    /**
     * 预约转化为租房记录
     */
    @POST("agentBook/list")
    Observable<ResponseBody> requestHouseRecordList(@QueryMap Map<String, String> mapParams);

    /**
     * 套餐详情
     */
    @FormUrlEncoded
    @POST("course/queryPackageCourseInfo")
    Observable<ResponseBody> requestTaocanDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 获取套餐
     */
    @FormUrlEncoded
    @POST("course/queryPackageList")
    Observable<ResponseBody> requestTaocanList(@FieldMap Map<String, String> mapParams);

    /**
     * 课程订单列表
     */
    @FormUrlEncoded
    @POST("courseOrder/queryCourseOrderList")
    Observable<ResponseBody> requestOrderCouseList(@FieldMap Map<String, String> mapParams);

    /**
     * 消息推送开关
     */
    @FormUrlEncoded
    @POST("user/updateUserPushSetting")
    Observable<ResponseBody> requestPush(@FieldMap Map<String, String> mapParams);

    /**
     * 动态消息列表
     */
    @FormUrlEncoded
    @POST("sysmessage/querySysMessageList")
    Observable<ResponseBody> requestMessageList(@FieldMap Map<String, String> mapParams);

    /**
     * 动态消息一级菜单
     */
    @FormUrlEncoded
    @POST("sysmessage/queryMessageOne")
    Observable<ResponseBody> requestMessageMenu(@FieldMap Map<String, String> mapParams);

    /**
     * 动态消息详情
     */
    @FormUrlEncoded
    @POST("sysmessage/querySysMessageInfo")
    Observable<ResponseBody> requestMessageDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 发起视频约
     */
    @FormUrlEncoded
    @POST("vedioauthinfo/save")
    Observable<ResponseBody> requestAuthVideo(@FieldMap Map<String, String> mapParams);

    /**
     * 训练营课程详情
     */
    @FormUrlEncoded
    @POST("course/queryXlyCourseInfo")
    Observable<ResponseBody> requestCoursTrainDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 我的积分
     */
    @FormUrlEncoded
    @POST("integralInfo/queryIntegralInfoList")
    Observable<ResponseBody> requestScoreRecordList(@FieldMap Map<String, String> mapParams);

    /**
     * 筛选类型
     */
    @FormUrlEncoded
    @POST("sysCode/querySysCodeList")
    Observable<ResponseBody> requestDictList(@FieldMap Map<String, String> mapParams);

    /**
     * 筛选地址(服务按地址)
     */
    @FormUrlEncoded
    @POST("sysCode/queryCityList")
    Observable<ResponseBody> requestCityList(@FieldMap Map<String, String> mapParams);

    /**
     * 服务城市列表
     */
    @FormUrlEncoded
    @POST("sysCode/queryCityList")
    Observable<ResponseBody> requestAddressServiceList(@FieldMap Map<String, String> mapParams);

    /**
     * 帮帮堂
     */
    @FormUrlEncoded
    @POST("bbtinfo/space")
    Observable<ResponseBody> requestBbtList(@FieldMap Map<String, String> mapParams);

    /**
     * 帮帮堂生成提交
     */
    @FormUrlEncoded
    @POST("bbtinfo/save")
    Observable<ResponseBody> requestBangBangTang(@FieldMap Map<String, String> mapParams);

    /**
     * 帮帮堂删除
     */
    @FormUrlEncoded
    @POST("bbtinfo/delete")
    Observable<ResponseBody> requestCancelBangBangTang(@FieldMap Map<String, String> mapParams);

    /**
     * 账本
     */
    @FormUrlEncoded
    @POST("user/queryCashOutList")
    Observable<ResponseBody> requestFeeList(@FieldMap Map<String, String> mapParams);

    /**
     * vip体验卡
     */
    @FormUrlEncoded
    @POST("vip/queryVipListByVipRange")
    Observable<ResponseBody> requestVipList(@FieldMap Map<String, String> mapParams);
    /**
     * 推广vip卡
     */
    @FormUrlEncoded
    @POST("vip/queryTsmmMmlxVipList")
    Observable<ResponseBody> requestVipTuiguangList(@FieldMap Map<String, String> mapParams);

    /**
     * 乘坐汽车
     */
    @GET("/api/v1/life/line/list")
    Observable<ResponseBody> requestLineList(@QueryMap Map<String, String> mapParams);

    /**
     * 绑定推广号
     */
    @FormUrlEncoded
    @POST("user/bindingTgCode")
    Observable<ResponseBody> requestBindTuiguangCode(@FieldMap Map<String, String> mapParams);

    /**
     * 推广信息
     */
    @FormUrlEncoded
    @POST("user/queryTsmmLjkhList")
    Observable<ResponseBody> requestTgUserList(@FieldMap Map<String, String> mapParams);

    /**
     * 申请成为推广
     */
    @FormUrlEncoded
    @POST("user/sqtsmm")
    Observable<ResponseBody> requestApplyTianshi(@FieldMap Map<String, String> mapParams);
    /**
     * 开通统计
     */
    @FormUrlEncoded
    @POST("user/queryTsmmMmlxSyhh")
    Observable<ResponseBody> requestCountKaitong(@FieldMap Map<String, String> mapParams);
    /**
     * 申请成为领秀
     */
    @FormUrlEncoded
    @POST("user/sqmmlx")
    Observable<ResponseBody> requestApplyLingxiu(@FieldMap Map<String, String> mapParams);
    /**
     * 申请合作人
     */
    @FormUrlEncoded
    @POST("user/sqsyhh")
    Observable<ResponseBody> requestApplyHehuoren(@FieldMap Map<String, String> mapParams);

    /**
     * 领秀信息
     */
    @FormUrlEncoded
    @POST("user/queryMmlxInfo")
    Observable<ResponseBody> requestMotherLingxiu(@FieldMap Map<String, String> mapParams);

    /**
     * 推广信息
     */
    @FormUrlEncoded
    @POST("user/queryTsmmInfo")
    Observable<ResponseBody> requestMotherTianshi(@FieldMap Map<String, String> mapParams);

    /**
     * 余额明细
     */
    @FormUrlEncoded
    @POST("userBalance/queryUserBalanceList")
    Observable<ResponseBody> requestBalanceList(@FieldMap Map<String, String> mapParams);

    /**
     * 浏览计数
     */
    @FormUrlEncoded
    @POST("clickinfo/save")
    Observable<ResponseBody> requestViewCount(@FieldMap Map<String, String> mapParams);

    /**
     * 标签设置
     */
    @FormUrlEncoded
    @POST("sysInfo/tagList")
    Observable<ResponseBody> requestTagList(@FieldMap Map<String, String> mapParams);

    /**
     * 我的学习报告
     */
    @FormUrlEncoded
    @POST("babyUserXx/queryUserXxCourseList")
    Observable<ResponseBody> requestCourseHistoryList(@FieldMap Map<String, String> mapParams);

    /**
     * 馒头系列课程加入抢鲜
     */
    @FormUrlEncoded
    @POST("course/saveMfCourseXx")
    Observable<ResponseBody> requestCourseJoin(@FieldMap Map<String, String> mapParams);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("forget")
    Observable<ResponseBody> requestForgetPwd(@FieldMap Map<String, String> mapParams);

    /**
     * 宝贝详情
     */
    @FormUrlEncoded
    @POST("goods/queryGoodsInfo")
    Observable<ResponseBody> requestGoodsDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 宝贝推荐
     */
    @FormUrlEncoded
    @POST("goods/queryHotGoodsList")
    Observable<ResponseBody> requestGoodsHotList(@FieldMap Map<String, String> mapParams);

    /**
     * 宝贝列表
     */
    @FormUrlEncoded
    @POST("goods/queryGoodsList")
    Observable<ResponseBody> requestGoodsList(@FieldMap Map<String, String> mapParams);

    /**
     * 多个banner详情
     */
    @FormUrlEncoded
    @POST("shop/queryBannerList")
    Observable<ResponseBody> requestBannerList(@FieldMap Map<String, String> mapParams);

    /**
     * 生成订单
     */
    @FormUrlEncoded
    @POST("goodsorder/saveScGoodsOrderV2")
    Observable<ResponseBody> requestOrderGoods(@FieldMap Map<String, String> mapParams);

    /**
     * 生成秒杀订单
     */
    @FormUrlEncoded
    @POST("goodsorder/saveMsGoodsOrderV2")
    Observable<ResponseBody> requestOrderGoodsMiaosha(@FieldMap Map<String, String> mapParams);

    /**
     * 生成积分订单
     */
    @FormUrlEncoded
    @POST("goodsorder/saveJfGoodsOrder")
    Observable<ResponseBody> requestOrderScore(@FieldMap Map<String, String> mapParams);

    /**
     * 积分商品详情
     */
    @FormUrlEncoded
    @POST("goods/queryJfGoodsInfo")
    Observable<ResponseBody> requestProductScoreDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 积分商品列表
     */
    @FormUrlEncoded
    @POST("goods/queryJfGoodsList")
    Observable<ResponseBody> requestProductScoreList(@FieldMap Map<String, String> mapParams);

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("goodsorder/queryScOrderList")
    Observable<ResponseBody> requestOrderList(@FieldMap Map<String, String> mapParams);

    /**
     * 商城信息
     */
    @FormUrlEncoded
    @POST("shop/shopinfo")
    Observable<ResponseBody> requestShopInfo(@FieldMap Map<String, String> mapParams);

    /**
     * 秒杀列表
     */
    @FormUrlEncoded
    @POST("goods/queryMsGoodsList")
    Observable<ResponseBody> requestMiaoshaList(@FieldMap Map<String, String> mapParams);

    /**
     * 秒杀详情
     */
    @FormUrlEncoded
    @POST("goods/queryMsGoodsInfo")
    Observable<ResponseBody> requestGoodsMiaoshaDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("goodsorder/queryScOrderInfo")
    Observable<ResponseBody> requestOrderDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("goodsorder/cancelOrder")
    Observable<ResponseBody> requestOrderCancel(@FieldMap Map<String, String> mapParams);

    /**
     * 确认订单
     */
    @FormUrlEncoded
    @POST("goodsorder/confirmOrder")
    Observable<ResponseBody> requestOrderConfirm(@FieldMap Map<String, String> mapParams);

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("goodsorder/deleteGoodsOrder")
    Observable<ResponseBody> requestOrderDelete(@FieldMap Map<String, String> mapParams);

    /**
     * 退货
     */
    @FormUrlEncoded
    @POST("goodsorder/sqthOrder")
    Observable<ResponseBody> requestOrderGoodsChange(@FieldMap Map<String, String> mapParams);

    /**
     * 公告详情
     */
    @FormUrlEncoded
    @POST("noticeinfo/info")
    Observable<ResponseBody> requestNoticeDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 公告列表
     */
    @FormUrlEncoded
    @POST("noticeinfo/list")
    Observable<ResponseBody> requestNoticeList(@FieldMap Map<String, String> mapParams);


    /**
     * The list call for the circlefileinfo/ prefix. Its companion requestFileAdd posts to
     * circlefileinfo/save in the same form-field shape.
     */
    @FormUrlEncoded
    @POST("circlefileinfo/list")
    Observable<ResponseBody> requestFileList(@FieldMap Map<String, String> mapParams);

    /**
     * A field map carries only text values. Binary content needs one of the multipart methods that
     * follow.
     */
    @FormUrlEncoded
    @POST("circlefileinfo/save")
    Observable<ResponseBody> requestFileAdd(@FieldMap Map<String, String> mapParams);

    /**
     * Uses two channels at once: the map becomes URL query parameters, while the single part forms
     * the multipart body. If the part is null it is skipped, leaving zero parts, and building the
     * body then throws an IllegalStateException.
     */
    @Multipart
    @POST("file/uploadQiniuFile")
    Observable<ResponseBody> uploadImageSingle(@QueryMap Map<String, String> mapParams, @Part MultipartBody.Part avatar);

    /**
     * Posts to the same path as uploadImageSingle but with a list of parts, added in list order.
     * The query map again goes into the URL, not the body.
     */
    @Multipart
    @POST("file/uploadQiniuFile")
    Observable<ResponseBody> uploadImageMulti(@QueryMap Map<String, String> mapParams, @Part List<MultipartBody.Part> files);

    /**
     * This overload takes only the part list and targets picUpload. Java picks it by argument
     * count, so adding a map argument at the call site switches the request to the other upload
     * path.
     */
    @Multipart
    @POST("picUpload")
    Observable<ResponseBody> uploadImageMulti(@Part List<MultipartBody.Part> files);

    /**
     * 档案分类列表
     */
    @FormUrlEncoded
    @POST("alumnusmannger/list")
    Observable<ResponseBody> requestAdminList(@FieldMap Map<String, String> mapParams);

    /**
     * 课程健康打卡
     */
    @FormUrlEncoded
    @POST("babyUserXx/saveCourseDk")
    Observable<ResponseBody> requestCourseDaka(@FieldMap Map<String, String> mapParams);

    /**
     * 标签删除
     */
    @FormUrlEncoded
    @POST("userlabelinfo/delete")
    Observable<ResponseBody> requestTagDelete(@FieldMap Map<String, String> mapParams);


    /**
     * 标签列表
     */
    @FormUrlEncoded
    @POST("userlabelinfo/list")
    Observable<ResponseBody> requestTagsList(@FieldMap Map<String, String> mapParams);

    /**
     * 分享模板列表
     */
    @FormUrlEncoded
    @POST("backgroupimg/queryBackGroupImg")
    Observable<ResponseBody> requestShareMobanList(@FieldMap Map<String, String> mapParams);

    /**
     * 团购列表
     */
    @FormUrlEncoded
    @POST("sku/queryTgGoodsList")
    Observable<ResponseBody> requestGroupList(@FieldMap Map<String, String> mapParams);

    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("sku/queryGoodsInfo")
    Observable<ResponseBody> requestProductDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 商品规格列表
     */
    @FormUrlEncoded
    @POST("sku/querySkuAttribute")
    Observable<ResponseBody> requestProductTagList(@FieldMap Map<String, String> mapParams);

    /**
     * 按规格查询商品
     */
    @FormUrlEncoded
    @POST("sku/querySkuAttributeGoods")
    Observable<ResponseBody> requestProductDetailByTag(@FieldMap Map<String, String> mapParams);

    /**
     * 拼团活动
     */
    @FormUrlEncoded
    @POST("sku/queryPtGroup")
    Observable<ResponseBody> requestPingGroup(@FieldMap Map<String, String> mapParams);

    /**
     * 团购详情
     */
    @FormUrlEncoded
    @POST("sku/queryTgGoodsInfo")
    Observable<ResponseBody> requestProductTGDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 拼团成员列表
     */
    @FormUrlEncoded
    @POST("sku/queryPtGroupInfo")
    Observable<ResponseBody> requestPingUserList(@FieldMap Map<String, String> mapParams);
    /**
     * 虚拟购买生成订单
     */
    @FormUrlEncoded
    @POST("skuOrder/saveXnOrder")
    Observable<ResponseBody> requestBuyXuni(@FieldMap Map<String, String> mapParams);

    /**
     * 拼团购买
     */
    @FormUrlEncoded
    @POST("skuOrder/savePtOrder")
    Observable<ResponseBody> requestBuyPing(@FieldMap Map<String, String> mapParams);

    /**
     * 佣金列表
     */
    @FormUrlEncoded
    @POST("order/queryYsOrderList")
    Observable<ResponseBody> requestYongjinList(@FieldMap Map<String, String> mapParams);

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("order/queryGroupOrderList")
    Observable<ResponseBody> requestYongjinGroupList(@FieldMap Map<String, String> mapParams);

    /**
     * 领取礼包
     */
    @FormUrlEncoded
    @POST("skuOrder/saveLbOrder")
    Observable<ResponseBody> requestGetGift(@FieldMap Map<String, String> mapParams);

    /**
     * A serialized-body POST under the relative api/wallet/ prefix, shared with requestReCharge
     * and requestOrderCreate. A null body is rejected before sending.
     */
    @POST("api/wallet/withdraw/balance")
    Observable<ResponseBody> requestGetMoney(@Body Object body);

    /**
     * 删除职位
     */
    @FormUrlEncoded
    @POST("business/deleteRecruitById")
    Observable<ResponseBody> requestJobDelete(@FieldMap Map<String, String> mapParams);

    /**
     * 首页
     */
    @FormUrlEncoded
    @POST("index/queryAgeHome")
    Observable<ResponseBody> requestAreaHome(@FieldMap Map<String, String> mapParams);

    /**
     * 活动列表
     */
    @FormUrlEncoded
    @POST("business/queryBusinessActivity")
    Observable<ResponseBody> requestActivtityList(@FieldMap Map<String, String> mapParams);

    /**
     * 活动删除
     */
    @FormUrlEncoded
    @POST("business/deleteActivityById")
    Observable<ResponseBody> requestActDelete(@FieldMap Map<String, String> mapParams);

    /**
     * 活动新增
     */
    @FormUrlEncoded
    @POST("business/saveActivity")
    Observable<ResponseBody> requestActAdd(@FieldMap Map<String, String> mapParams);

    /**
     * 活动修改
     */
    @FormUrlEncoded
    @POST("business/updateBusinessActivity")
    Observable<ResponseBody> requestActEdit(@FieldMap Map<String, String> mapParams);

    /**
     * 修改订单地址
     */
    @FormUrlEncoded
    @POST("goodsorder/updateAddress")
    Observable<ResponseBody> requestAddressOrderEdit(@FieldMap Map<String, String> mapParams);


    /**
     * 打开设备
     */
    @POST("device/openDevice")
    Observable<ResponseBody> requestCreateQrCode(@QueryMap Map<String, String> mapParams);

    /**
     * 小区信息
     */
    @POST("project/buildingInfo")
    Observable<ResponseBody> requestProjectBuildingInfo(@QueryMap Map<String, String> mapParams);

    /**
     * 个人设备
     */
    @POST("device/memberMyDevice")
    Observable<ResponseBody> requestMineDoorMemberList(@QueryMap Map<String, String> mapParams);

    /**
     * 通行记录
     */
    @POST("device/memberEntranceRecord")
    Observable<ResponseBody> requestMineDoorMember(@QueryMap Map<String, String> mapParams);

    /**
     * 房产设备
     */
    @POST("device/agentMyDevice")
    Observable<ResponseBody> requestMineDoorList(@QueryMap Map<String, String> mapParams);

    /**
     * 房产通行记录
     */
    @POST("device/agentEntranceRecord")
    Observable<ResponseBody> requestMineDoor(@QueryMap Map<String, String> mapParams);

    /**
     * 门禁条件参数
     */
    @POST("device/companyDeviceSearchParam")
    Observable<ResponseBody> requestDoorCategory(@QueryMap Map<String, String> mapParams);

    /**
     * 小区中心信息
     */
    @POST("project/buildings")
    Observable<ResponseBody> requestProjectBuildingList(@QueryMap Map<String, String> mapParams);

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("signin/signin")
    Observable<ResponseBody> requestSign(@FieldMap Map<String, String> mapParams);

    /**
     * 签到列表
     */
    @FormUrlEncoded
    @POST("signin/querySigninList")
    Observable<ResponseBody> requestSignRecord(@FieldMap Map<String, String> mapParams);

    /**
     * 商城首页
     */
    @FormUrlEncoded
    @POST("shop/index")
    Observable<ResponseBody> requestShopHome(@FieldMap Map<String, String> mapParams);

    /**
     * 测评题目
     */
    @FormUrlEncoded
    @POST("evaluating/queryEvaluatingList")
    Observable<ResponseBody> requestExamDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 测评报告
     */
    @FormUrlEncoded
    @POST("evaluating/queryUserSecond")
    Observable<ResponseBody> requestExamReportDetail(@FieldMap Map<String, String> mapParams);

    /**
     * 测评历史
     */
    @FormUrlEncoded
    @POST("evaluating/queryUserSecondList")
    Observable<ResponseBody> requestPinceHistoryList(@FieldMap Map<String, String> mapParams);

    /**
     * 保存测评
     */
    @FormUrlEncoded
    @POST("evaluating/saveEvaluating")
    Observable<ResponseBody> requestExamSave(@FieldMap Map<String, String> mapParams);

    /**
     * 预约下单
     */
    @POST("space/appointment")
    Observable<ResponseBody> requestAppoint(@Body Object body);

    /**
     * 我的预约
     */
    @POST("my/appointment")
    Observable<ResponseBody> requestAppointment(@QueryMap Map<String, String> mapParams);


    /**
     * 申请协会法人
     */
    @POST("user/companyCertification")
    Observable<ResponseBody> requestCompanyCertification(@Body Object body);

    /**
     * 申请预约代理人
     */
    @POST("agent/agentCertification")
    Observable<ResponseBody> requestAgentCertification(@Body Object body);

    /**
     * 代理人信息
     */
    @POST("agent/agentInfo")
    Observable<ResponseBody> requestAgentInfo(@QueryMap Map<String, String> mapParams);

    /**
     * 我的预约
     */
    @POST("my/appointmentAgent")
    Observable<ResponseBody> requestAppointmentAgent(@QueryMap Map<String, String> mapParams);

    /**
     * 修改昵称
     */
    @POST("user/changeName")
    Observable<ResponseBody> requestChangeName(@QueryMap Map<String, String> mapParams);

    /**
     * 充值
     */
    @POST("api/wallet/recharge/balance")
    Observable<ResponseBody> requestReCharge(@Body Object body);

    /**
     * 账单列表
     */
    @POST("api/wallet/recharge/fund")
    Observable<ResponseBody> requestOrderCreate(@Body Object body);

    /**
     * 新闻详情
     */
    @GET("/api/v1/news/detail")
    Observable<ResponseBody> requestNewsDetail(@QueryMap Map<String, String> mapParams);

    /**
     * 新闻列表
     */
    @GET("/api/v1/news/list")
    Observable<ResponseBody> requestNewsList(@QueryMap Map<String, String> mapParams);

    /**
     * The parameters ride in the query string and the body is empty, so anything the caller puts
     * in the map is visible in the URL.
     */
    @POST("my/removeAnnouncement")
    Observable<ResponseBody> requestRemoveAnnouncement(@QueryMap Map<String, String> mapParams);

    /**
     * Has the same my/ prefix and query-string shape as requestRemoveAnnouncement and
     * requestAnnouncement. It differs only in the path segment.
     */
    @POST("my/readAnnouncement")
    Observable<ResponseBody> requestReadAnnoucement(@QueryMap Map<String, String> mapParams);

    /**
     * 我的公告
     */
    @POST("my/announcement")
    Observable<ResponseBody> requestAnnouncement(@QueryMap Map<String, String> mapParams);


    /**
     * 添加身份证
     */
    @FormUrlEncoded
    @POST("user/saveUserIdcard")
    Observable<ResponseBody> requestIDCardAdd(@FieldMap Map<String, String> mapParams);

    /**
     * 修改身份证
     */
    @FormUrlEncoded
    @POST("user/updateUserIdcard")
    Observable<ResponseBody> requestIDCardEdit(@FieldMap Map<String, String> mapParams);

    /**
     * 身份证列表
     */
    @FormUrlEncoded
    @POST("user/queryUserIdcardList")
    Observable<ResponseBody> requestIDCardList(@FieldMap Map<String, String> mapParams);

    /**
     * A GET under api/user/ that resolves relative to the base URL path, unlike the /api/v1/ GET
     * calls, which start from the host root.
     */
    @GET("api/user/getAttention")
    Observable<ResponseBody> requestFollowList(@QueryMap Map<String, String> mapParams);

    /**
     * 第三方绑定发送验证码
     */
    @POST("api/login/out/bind/sendCode")
    Observable<ResponseBody> requestCodeThrid(@Body Object body);

    /**
     * 忘记密码发送验证码
     */
    @POST("api/login/forgetPassword/sendCode")
    Observable<ResponseBody> requestForgetPwdCode(@Body Object body);

    /**
     * 家庭成员列表
     */
    @FormUrlEncoded
    @POST("user/queryUserFamily")
    Observable<ResponseBody> requestFriendList(@FieldMap Map<String, String> mapParams);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("follow/deleteFollowUser")
    Observable<ResponseBody> requestRemoveFocus(@FieldMap Map<String, String> mapParams);

    /**
     * 我的粉丝
     */
    @FormUrlEncoded
    @POST("follow/followUserList")
    Observable<ResponseBody> requestFocusList(@FieldMap Map<String, String> mapParams);

    /**
     * 年度数据
     */
    @GET("/api/v1/data/year/list")
    Observable<ResponseBody> requestDataYearList(@QueryMap Map<String, String> mapParams);

    /**
     * 月度数据
     */
    @GET("/api/v1/data/month/list")
    Observable<ResponseBody> requestDataMonthList(@QueryMap Map<String, String> mapParams);

    /**
     * 季度数据
     */
    @GET("/api/v1/data/season/list")
    Observable<ResponseBody> requestDataQuarterList(@QueryMap Map<String, String> mapParams);

    /**
     * 国家列表
     */
    @FormUrlEncoded
    @POST("sysInfo/countryList")
    Observable<ResponseBody> requestCountryList(@FieldMap Map<String, String> mapParams);

    /**
     * bbs详情
     */
    @GET("/api/v1/bbs/get")
    Observable<ResponseBody> requestPostDetail(@QueryMap Map<String, String> mapParams);

    /**
     * bbs回复列表
     */
    @GET("/api/v1/bbs/bbsreply/list")
    Observable<ResponseBody> requestReplyList(@QueryMap Map<String, String> mapParams);

    /**
     * bbs保存回复
     */
    @Multipart
    @POST("/api/v1/bbs/reply/save")
    Observable<ResponseBody> requestPostReply(@Part List<MultipartBody.Part> files);

    /**
     * 详情
     */
    @GET("/api/v1/repair/get")
    Observable<ResponseBody> requestRepairDetail(@QueryMap Map<String, String> mapParams);

    /**
     * 食堂列表
     */
    @GET("/api/v1/life/restaurant/list")
    Observable<ResponseBody> requestFoodShopList(@QueryMap Map<String, String> mapParams);

    /**
     * 菜谱列表
     */
    @GET("/api/v1/life/cookbook/list")
    Observable<ResponseBody> requestFoodList(@QueryMap Map<String, String> mapParams);

    /**
     * 简历列表
     */
    @GET("/api/v1/resume/list")
    Observable<ResponseBody> requestResumeList(@QueryMap Map<String, String> mapParams);

    /**
     * 修改简历
     */
    @Multipart
    @POST("/api/v1/resume/update")
    Observable<ResponseBody> requestEditResume(@Part List<MultipartBody.Part> files);

    /**
     * 简历详情
     */
    @GET("/api/v1/resume/get")
    Observable<ResponseBody> requestResumeDetail(@QueryMap Map<String, String> mapParams);

    /**
     * 企业列表
     */
    @GET("/api/v1/business/list")
    Observable<ResponseBody> requestBusinessList(@QueryMap Map<String, String> mapParams);

    /**
     * 企业详情
     */
    @GET("/api/v1/business/get")
    Observable<ResponseBody> requestBusinessDetail(@QueryMap Map<String, String> mapParams);

    /**
     * 关注
     */
    @POST("api/auction/attention")
    Observable<ResponseBody> requestAttention(@Body Object body);

    /**
     * 城市会友列表
     */
    @GET("/api/v1/news/partner/list")
    Observable<ResponseBody> requestCityFriendList(@QueryMap Map<String, String> mapParams);

    /**
     * 城市会友详情
     */
    @GET("/api/v1/news/partner/detail")
    Observable<ResponseBody> requestCityFriendDetail(@QueryMap Map<String, String> mapParams);

    /**
     * 政策申请
     */
    @POST("/api/v1/policy/apply")
    Observable<ResponseBody> requestContact(@Body Object body);

    /**
     * 坐标定位
     */
    @GET("v3/")
    Observable<GeoLocationBean> getGeoAddress(@QueryMap Map<String, String> options);

    /**
     * 获取注册协议
     */
    @POST("agrContent")
    Observable<ResponseBody> requestAgrContent(@QueryMap Map<String, String> mapParams);

    /**
     * 获取阿里云视频认证
     */
    @POST("upload/createUploadVideo")
    @FormUrlEncoded
    Observable<ResponseBody> requestAliVod(@FieldMap Map<String, String> mapParams);

    /**
     * 提现记录列表
     */
    @FormUrlEncoded
    @POST("cashOut/queryCashOutList")
    Observable<ResponseBody> requestAccountRecordList(@FieldMap Map<String, String> mapParams);

    //==================商家端
    /**
     * 商家登录
     */
    @FormUrlEncoded
    @POST("business/login")
    Observable<ResponseBody> requestLoginShoper(@FieldMap Map<String, String> mapParams);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("business/updateBusinessPassword")
    Observable<ResponseBody> requestPsdSettingShop(@FieldMap Map<String, String> mapParams);

    /**
     * 通用接口
     */
    @FormUrlEncoded
    @POST("baj_api/s/api")
    Observable<ResponseBody> post(@FieldMap Map<String, String> mapParams);

    /**
     * A form-encoded POST under vip/, next to requestVipList and requestVipTuiguangList, which use
     * the same field-map shape.
     */
    @FormUrlEncoded
    @POST("vip/mtvipList")
    Observable<ResponseBody> requesMTVipList(@FieldMap Map<String, String> mapParams);

    /**
     * A host-root GET whose map becomes query parameters, with no body sent. Going by the code,
     * the path is /api/v1/property/get.
     */
    @GET("/api/v1/property/get")
    Observable<ResponseBody> requestActivityDetail(@QueryMap Map<String, String> mapParams);

    /**
     * Uses a different path from requestFeedback, which posts to user/feedback, although both send
     * form fields.
     */
    @FormUrlEncoded
    @POST("feedback/addFeedBack")
    Observable<ResponseBody> requestAddFeedBack(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to user/updateUserYwy and returns the response unparsed.
     */
    @FormUrlEncoded
    @POST("user/updateUserYwy")
    Observable<ResponseBody> requestApply(@FieldMap Map<String, String> mapParams);

    /**
     * Lists entries under circleapplyinfo/. requestCircleApply saves to circleapplyinfo/save, and
     * requestApplyNoCount reads circleapplyinfo/status.
     */
    @FormUrlEncoded
    @POST("circleapplyinfo/list")
    Observable<ResponseBody> requestApplyList(@FieldMap Map<String, String> mapParams);

    /**
     * Targets circleapplyinfo/status. Any number the caller needs has to be parsed out of the raw
     * body.
     */
    @FormUrlEncoded
    @POST("circleapplyinfo/status")
    Observable<ResponseBody> requestApplyNoCount(@FieldMap Map<String, String> mapParams);

    /**
     * A serialized-body POST under api/auction/, the same prefix used by requestBidding,
     * requestAttention, requestCarList and requestCarDetail.
     */
    @POST("api/auction/getAddRecord")
    Observable<ResponseBody> requestAuctionList(@Body Object body);

    /**
     * The bid is a converter-serialized body rather than form fields, so the field names on the
     * wire follow how the converter maps the object passed in.
     */
    @POST("api/auction/bidding")
    Observable<ResponseBody> requestBidding(@Body Object body);

    /**
     * Adds through the blackName/ prefix, with requestDeleteBlackName as its counterpart.
     * requestAddBlack and requestRemoveBlack use the separate blacklistinfo/ prefix.
     */
    @FormUrlEncoded
    @POST("blackName/addBlackName")
    Observable<ResponseBody> requestBlackName(@FieldMap Map<String, String> mapParams);

    /**
     * Form-encoded, so the account and password travel in the body, not the URL. The leading
     * slash resolves from the host root.
     */
    @FormUrlEncoded
    @POST("/api/v1/login/enterprise/login")
    Observable<ResponseBody> requestBusinessLogin(@FieldMap Map<String, String> mapParams);

    /**
     * An order save under skuOrder/, alongside saveXnOrder, savePtOrder and saveLbOrder, all of
     * which are form-encoded.
     */
    @FormUrlEncoded
    @POST("skuOrder/saveOrder")
    Observable<ResponseBody> requestBuyHunhe(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to uservoteinfoclick/cancel, the same prefix that requestVote saves to.
     */
    @FormUrlEncoded
    @POST("uservoteinfoclick/cancel")
    Observable<ResponseBody> requestCancelVote(@FieldMap Map<String, String> mapParams);

    /**
     * A GET under api/brand/ with map entries as query parameters. A null value in the map fails
     * the request before it is sent.
     */
    @GET("api/brand/list")
    Observable<ResponseBody> requestCarBrand(@QueryMap Map<String, String> mapParams);

    /**
     * A GET under api/auction/, so its parameters appear in the URL. The neighbouring
     * requestCarList sends a serialized body instead.
     */
    @GET("api/auction/getInfo")
    Observable<ResponseBody> requestCarDetail(@QueryMap Map<String, String> mapParams);

    /**
     * The filter arrives as a serialized body object rather than a query map, unlike
     * requestCarBrand and requestCarType.
     */
    @POST("api/auction/getList")
    Observable<ResponseBody> requestCarList(@Body Object body);

    /**
     * Reads api/dict/list with query parameters, in the same GET shape as requestCarBrand.
     */
    @GET("api/dict/list")
    Observable<ResponseBody> requestCarType(@QueryMap Map<String, String> mapParams);

    /**
     * Only this method hits this path. The fields in the map alone decide what the server does
     * with the cart entry.
     */
    @FormUrlEncoded
    @POST("shoppingCar/plusOrReduceShoppingCar")
    Observable<ResponseBody> requestCartAdd(@FieldMap Map<String, String> mapParams);

    /**
     * A form-field POST under shoppingCar/. What gets removed is decided by the map the caller
     * builds.
     */
    @FormUrlEncoded
    @POST("shoppingCar/deleteShoppingCar")
    Observable<ResponseBody> requestCartDelete(@FieldMap Map<String, String> mapParams);

    /**
     * Fetches the cart list through a form POST on the same relative shoppingCar/ prefix as the
     * add and delete calls.
     */
    @FormUrlEncoded
    @POST("shoppingCar/queryShoppingCarList")
    Observable<ResponseBody> requestCartList(@FieldMap Map<String, String> mapParams);

    /**
     * Sends a serialized body to api/user/updatePayPassword. requestUpdatePayPwdCode posts to the
     * sendCode path beneath it.
     */
    @POST("api/user/updatePayPassword")
    Observable<ResponseBody> requestChangePayPwd(@Body Object body);

    /**
     * An overload of the form-encoded requestChangePhone on the same path. Java chooses between
     * them by the argument's static type. A HashMap<String, String> argument resolves to the more
     * specific Map version and is sent as form fields. An argument typed Object lands here and is
     * serialized as a body.
     */
    @POST("user/changePhone")
    Observable<ResponseBody> requestChangePhone(@Body Object body);

    /**
     * Saves under circleuserinfo/, the prefix that requestCircleMemberList,
     * requestCircleMemberDelete, requestSetManage and requestTransferCircle also use.
     */
    @FormUrlEncoded
    @POST("circleuserinfo/save")
    Observable<ResponseBody> requestChatAddPeople(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to circleapplyinfo/save. Entries created here are what requestApplyList
     * reads back from circleapplyinfo/list.
     */
    @FormUrlEncoded
    @POST("circleapplyinfo/save")
    Observable<ResponseBody> requestCircleApply(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to circleinfo/dissolution. The circle is identified only by the fields the
     * caller supplies.
     */
    @FormUrlEncoded
    @POST("circleinfo/dissolution")
    Observable<ResponseBody> requestCircleDelete(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to circleinfo/gz under the circleinfo/ prefix shared with list, save,
     * update and dissolution.
     */
    @FormUrlEncoded
    @POST("circleinfo/gz")
    Observable<ResponseBody> requestCircleFocus(@FieldMap Map<String, String> mapParams);

    /**
     * A list query sent as a form POST, so paging values travel in the body rather than the URL.
     */
    @FormUrlEncoded
    @POST("circleinfo/list")
    Observable<ResponseBody> requestCircleList(@FieldMap Map<String, String> mapParams);

    /**
     * Deletes through circleuserinfo/delete. Which member is removed depends on the map contents.
     */
    @FormUrlEncoded
    @POST("circleuserinfo/delete")
    Observable<ResponseBody> requestCircleMemberDelete(@FieldMap Map<String, String> mapParams);

    /**
     * Lists members via circleuserinfo/list using the same form-field shape as the other circle
     * calls.
     */
    @FormUrlEncoded
    @POST("circleuserinfo/list")
    Observable<ResponseBody> requestCircleMemberList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to circleremark/save. This path is separate from the setBz path used by
     * requestRemarkSetting.
     */
    @FormUrlEncoded
    @POST("circleremark/save")
    Observable<ResponseBody> requestCircleRemarkSetting(@FieldMap Map<String, String> mapParams);

    /**
     * Updates through circleinfo/update. Only the fields placed in the map are sent, so any field
     * the caller leaves out is absent from the body.
     */
    @FormUrlEncoded
    @POST("circleinfo/update")
    Observable<ResponseBody> requestCircleUpdate(@FieldMap Map<String, String> mapParams);

    /**
     * Sends a serialized body to my/collection, unlike most other my/ calls, which put their
     * parameters in the query string.
     */
    @POST("my/collection")
    Observable<ResponseBody> requestCollection(@Body Object body);

    /**
     * Posts form fields to post/comment/postCommentInfo, beside the post/comment/ list, save and
     * like paths.
     */
    @FormUrlEncoded
    @POST("post/comment/postCommentInfo")
    Observable<ResponseBody> requestCommentDetail(@FieldMap Map<String, String> mapParams);

    /**
     * Lists comments via post/comment/list. Second-level replies come from postCommentReplyList
     * instead.
     */
    @FormUrlEncoded
    @POST("post/comment/list")
    Observable<ResponseBody> requestCommentStateList(@FieldMap Map<String, String> mapParams);

    /**
     * An overload of requestContact. The other version posts a serialized Object to host-root
     * /api/v1/policy/apply, while this one posts form fields to relative index/userContactDetail.
     * A Map<String, String> argument picks this version. The same map passed through a variable
     * typed Object goes to the policy path.
     */
    @FormUrlEncoded
    @POST("index/userContactDetail")
    Observable<ResponseBody> requestContact(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to coupon/queryCouponInfoList. requestCouponUseList reads a separate
     * coupon/ path.
     */
    @FormUrlEncoded
    @POST("coupon/queryCouponInfoList")
    Observable<ResponseBody> requestCouponList(@FieldMap Map<String, String> mapParams);

    /**
     * Uses the same coupon/ prefix and field-map shape as requestCouponList.
     */
    @FormUrlEncoded
    @POST("coupon/queryUseCouponList")
    Observable<ResponseBody> requestCouponUseList(@FieldMap Map<String, String> mapParams);

    /**
     * One of several course/ queries, all form-encoded POSTs returning raw bodies.
     */
    @FormUrlEncoded
    @POST("course/queryByUserList")
    Observable<ResponseBody> requestCourseUserList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to course/queryVipCourseList, beside requestCourseVipTypeList.
     */
    @FormUrlEncoded
    @POST("course/queryVipCourseList")
    Observable<ResponseBody> requestCourseVipList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to course/queryCourseVipClassByType. Any type filter must be one of the
     * map's fields.
     */
    @FormUrlEncoded
    @POST("course/queryCourseVipClassByType")
    Observable<ResponseBody> requestCourseVipTypeList(@FieldMap Map<String, String> mapParams);

    /**
     * Creates through circleinfo/save. The server's reply, including any new identifier, is left
     * in the raw body for the caller.
     */
    @FormUrlEncoded
    @POST("circleinfo/save")
    Observable<ResponseBody> requestCreateCircle(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to noticeinfo/save. requestNoticeList, requestNoticeDetail and requestGonggaoDelete
     * use the same noticeinfo/ prefix.
     */
    @FormUrlEncoded
    @POST("noticeinfo/save")
    Observable<ResponseBody> requestCreateNotice(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to circlephotoalbum/save. Individual pictures go through circlephotouserinfo/ calls
     * instead.
     */
    @FormUrlEncoded
    @POST("circlephotoalbum/save")
    Observable<ResponseBody> requestCreatePicture(@FieldMap Map<String, String> mapParams);

    /**
     * The delete counterpart of requestBlackName on the blackName/ prefix.
     */
    @FormUrlEncoded
    @POST("blackName/deleteBlackName")
    Observable<ResponseBody> requestDeleteBlackName(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to user/deleteUserImg, the removal side of requestUploadUserMedia, which posts to
     * user/addUserImg.
     */
    @FormUrlEncoded
    @POST("user/deleteUserImg")
    Observable<ResponseBody> requestDeleteMedia(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to circlephotoalbum/delete, sharing its prefix with album save, info and list.
     */
    @FormUrlEncoded
    @POST("circlephotoalbum/delete")
    Observable<ResponseBody> requestDeletePictureList(@FieldMap Map<String, String> mapParams);

    /**
     * A form-encoded POST on a host-root path, so the fields go in the body while the /api/v1/
     * path ignores the base URL's own path.
     */
    @FormUrlEncoded
    @POST("/api/v1/company/news/delete")
    Observable<ResponseBody> requestDeleteState(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to exchangeCode/saveExchange. Past exchanges are read back through
     * requestDuihuanRecordList.
     */
    @FormUrlEncoded
    @POST("exchangeCode/saveExchange")
    Observable<ResponseBody> requestDuihuan(@FieldMap Map<String, String> mapParams);

    /**
     * Lists entries via exchangeCode/queryExchangeCodeList in the same form-field shape.
     */
    @FormUrlEncoded
    @POST("exchangeCode/queryExchangeCodeList")
    Observable<ResponseBody> requestDuihuanRecordList(@FieldMap Map<String, String> mapParams);

    /**
     * Saves through collection/saveCollection. The space/removeCollection call elsewhere instead
     * sends repeated query parameters from an array.
     */
    @FormUrlEncoded
    @POST("collection/saveCollection")
    Observable<ResponseBody> requestFav(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to collection/deleteCollection. If several items are to be removed, they
     * must be encoded inside the map's string values.
     */
    @FormUrlEncoded
    @POST("collection/deleteCollection")
    Observable<ResponseBody> requestFavDelete(@FieldMap Map<String, String> mapParams);

    /**
     * Lists entries via collection/queryCollectionList as a form POST.
     */
    @FormUrlEncoded
    @POST("collection/queryCollectionList")
    Observable<ResponseBody> requestFavList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to user/saveYqFamily, the first of the user/…YqFamily… paths used by this group.
     */
    @FormUrlEncoded
    @POST("user/saveYqFamily")
    Observable<ResponseBody> requestFriendAdd(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to user/updateYqFamilyInfo. The change is described only by the submitted fields.
     */
    @FormUrlEncoded
    @POST("user/updateYqFamilyInfo")
    Observable<ResponseBody> requestFriendChangeState(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to user/deleteYqFamilyInfo, with the same form-field mechanics.
     */
    @FormUrlEncoded
    @POST("user/deleteYqFamilyInfo")
    Observable<ResponseBody> requestFriendDelete(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to user/queryUserFamilyYqInfo. requestFriendInviteStateList reads the separate
     * user/queryUserYqInfo.
     */
    @FormUrlEncoded
    @POST("user/queryUserFamilyYqInfo")
    Observable<ResponseBody> requestFriendInviteList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to user/queryUserYqInfo. The response is returned unparsed, like the rest of this
     * group.
     */
    @FormUrlEncoded
    @POST("user/queryUserYqInfo")
    Observable<ResponseBody> requestFriendInviteStateList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to order/addOrder, a different path from order/saveOrder used by requestOrder.
     */
    @FormUrlEncoded
    @POST("order/addOrder")
    Observable<ResponseBody> requestGetOrder(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to noticeinfo/delete. requestNoticeDelete, despite its name, targets
     * usernoteinfo/delete.
     */
    @FormUrlEncoded
    @POST("noticeinfo/delete")
    Observable<ResponseBody> requestGonggaoDelete(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to help/getHelpContentDetail. Its list counterpart is requestHelpList.
     */
    @FormUrlEncoded
    @POST("help/getHelpContentDetail")
    Observable<ResponseBody> requestHelpDetail(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to help/getHelpContentList.
     */
    @FormUrlEncoded
    @POST("help/getHelpContentList")
    Observable<ResponseBody> requestHelpList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to skuOrder/hxOrderDetail under the same skuOrder/ prefix as the
     * order-save calls.
     */
    @FormUrlEncoded
    @POST("skuOrder/hxOrderDetail")
    Observable<ResponseBody> requestHexiao(@FieldMap Map<String, String> mapParams);

    /**
     * A POST with query parameters only, leaving the body empty. The map's entries are visible in
     * the URL.
     */
    @POST("space/initSearchOption")
    Observable<ResponseBody> requestInitSearchOption(@QueryMap Map<String, String> mapParams);

    /**
     * The map's values are Objects. Unless a registered converter factory supplies a string
     * converter, each value is sent as its toString(). For example, a List holding "a" and "b"
     * arrives as the field value "[a, b]".
     */
    @FormUrlEncoded
    @POST("business/saveRecruit")
    Observable<ResponseBody> requestJobAdd(@FieldMap Map<String, Object> mapParams);

    /**
     * A host-root GET on /api/v1/job/get with query parameters. Saving and editing jobs use the
     * relative business/ paths instead.
     */
    @GET("/api/v1/job/get")
    Observable<ResponseBody> requestJobDetail(@QueryMap Map<String, String> mapParams);

    /**
     * Same Object-valued field map as requestJobAdd, so each value is stringified the same way
     * before being form-encoded.
     */
    @FormUrlEncoded
    @POST("business/updateRecruit")
    Observable<ResponseBody> requestJobEdit(@FieldMap Map<String, Object> mapParams);

    /**
     * The whole map is serialized as the request body by the converter, so nested values keep
     * their structure instead of being flattened into form fields. A null map is rejected.
     */
    @POST("userreportinfo/save")
    Observable<ResponseBody> requestJubao(@Body Map<String, Object> body);

    /**
     * Posts form fields to index/queryLbInfo under the index/ prefix.
     */
    @FormUrlEncoded
    @POST("index/queryLbInfo")
    Observable<ResponseBody> requestLibao(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to sysmessage/readMessage, next to the sysmessage/ list, menu and detail paths.
     */
    @FormUrlEncoded
    @POST("sysmessage/readMessage")
    Observable<ResponseBody> requestMessageRead(@FieldMap Map<String, String> mapParams);

    /**
     * Sends a serialized body to api/user/getUserAuction, even though the call reads data.
     */
    @POST("api/user/getUserAuction")
    Observable<ResponseBody> requestMineCarList(@Body Object body);

    /**
     * The first of the sysMessageMmlx/ group. Like the other non-list members, it posts form
     * fields.
     */
    @FormUrlEncoded
    @POST("sysMessageMmlx/delete")
    Observable<ResponseBody> requestMoMsgDelete(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to sysMessageMmlx/queryInfo.
     */
    @FormUrlEncoded
    @POST("sysMessageMmlx/queryInfo")
    Observable<ResponseBody> requestMoMsgDetail(@FieldMap Map<String, String> mapParams);

    /**
     * Uses Object-valued form fields, stringified one by one before encoding, just like
     * requestMoMsgPublish.
     */
    @FormUrlEncoded
    @POST("sysMessageMmlx/update")
    Observable<ResponseBody> requestMoMsgEdit(@FieldMap Map<String, Object> mapParams);

    /**
     * Uses a deeper path, sysMessageMmlx/mmlx/queryList, than the group's other calls.
     */
    @FormUrlEncoded
    @POST("sysMessageMmlx/mmlx/queryList")
    Observable<ResponseBody> requestMoMsgList(@FieldMap Map<String, String> mapParams);

    /**
     * Object-valued form fields again. A value without a meaningful toString() is sent as that
     * method's text output.
     */
    @FormUrlEncoded
    @POST("sysMessageMmlx/save")
    Observable<ResponseBody> requestMoMsgPublish(@FieldMap Map<String, Object> mapParams);

    /**
     * Read records of one team message: id is the message id, state "1" lists who has read it and
     * "0" who has not.
     */
    @FormUrlEncoded
    @POST("sysMessageMmlx/readList")
    Observable<ResponseBody> requestMoMsgReadList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to usertipsinfo/count, a separate path from usertipsinfo/user, which
     * requestMsgCountUnread uses.
     */
    @FormUrlEncoded
    @POST("usertipsinfo/count")
    Observable<ResponseBody> requestMsgCountAllUnread(@FieldMap Map<String, String> mapParams);

    /**
     * A host-root GET on /api/v1/notice/get. The map becomes the query string, and no body is
     * sent.
     */
    @GET("/api/v1/notice/get")
    Observable<ResponseBody> requestMsgDetail(@QueryMap Map<String, String> mapParams);

    /**
     * Sends a serialized body to api/user/updateTel/sendNewCode, beside sendOldCode and
     * vailOldTel. No call order among them is enforced here.
     */
    @POST("api/user/updateTel/sendNewCode")
    Observable<ResponseBody> requestNewCode(@Body Object body);

    /**
     * Serializes the whole map as the body, just like requestNoteUpdate. requestNoteDetail uses
     * form fields instead.
     */
    @POST("usernoteinfo/save")
    Observable<ResponseBody> requestNoteAdd(@Body Map<String, Object> body);

    /**
     * Posts form fields to usernoteinfo/info, although its sibling save and update calls send a
     * serialized body.
     */
    @FormUrlEncoded
    @POST("usernoteinfo/info")
    Observable<ResponseBody> requestNoteDetail(@FieldMap Map<String, String> mapParams);

    /**
     * Serializes the whole map as the body for usernoteinfo/update. A null map fails the request.
     */
    @POST("usernoteinfo/update")
    Observable<ResponseBody> requestNoteUpdate(@Body Map<String, Object> body);

    /**
     * Targets usernoteinfo/delete, the same prefix as requestNoteAdd, not the noticeinfo/ prefix.
     */
    @FormUrlEncoded
    @POST("usernoteinfo/delete")
    Observable<ResponseBody> requestNoticeDelete(@FieldMap Map<String, String> mapParams);

    /**
     * Sends a serialized body to api/user/updateTel/sendOldCode, the counterpart of
     * requestNewCode.
     */
    @POST("api/user/updateTel/sendOldCode")
    Observable<ResponseBody> requestOldCode(@Body Object body);

    /**
     * Posts form fields to skuOrder/getPayOrderCode and returns whatever raw body the server
     * sends.
     */
    @FormUrlEncoded
    @POST("skuOrder/getPayOrderCode")
    Observable<ResponseBody> requestOrderBuyAgain(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to skuOrder/refundOrder under the same skuOrder/ prefix.
     */
    @FormUrlEncoded
    @POST("skuOrder/refundOrder")
    Observable<ResponseBody> requestOrderTui(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields under pay/. requestWeixinPayParams uses a separate pay/ path.
     */
    @FormUrlEncoded
    @POST("pay/getAliPayInfo")
    Observable<ResponseBody> requestPayParams(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to index/userDetail. Its list counterpart is index/userList.
     */
    @FormUrlEncoded
    @POST("index/userDetail")
    Observable<ResponseBody> requestPeopleDetail(@FieldMap Map<String, String> mapParams);

    /**
     * A list query sent as a form POST to index/userList.
     */
    @FormUrlEncoded
    @POST("index/userList")
    Observable<ResponseBody> requestPeopleList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to circlephotouserinfo/deletes. Several ids can only travel as text within the map's
     * values.
     */
    @FormUrlEncoded
    @POST("circlephotouserinfo/deletes")
    Observable<ResponseBody> requestPictureDelete(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to circlephotoalbum/info.
     */
    @FormUrlEncoded
    @POST("circlephotoalbum/info")
    Observable<ResponseBody> requestPictureDetail(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to circlephotoalbum/list.
     */
    @FormUrlEncoded
    @POST("circlephotoalbum/list")
    Observable<ResponseBody> requestPictureList(@FieldMap Map<String, String> mapParams);

    /**
     * A host-root GET on /api/v1/policy/detail. The apply call for the same /api/v1/policy/ prefix
     * is the Object overload of requestContact.
     */
    @GET("/api/v1/policy/detail")
    Observable<ResponseBody> requestPolicyDetail(@QueryMap Map<String, String> mapParams);

    /**
     * Posts form fields to file/queryQiniuToken. The token arrives inside the raw body for the
     * caller to extract.
     */
    @FormUrlEncoded
    @POST("file/queryQiniuToken")
    Observable<ResponseBody> requestQiniuToken(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to spaceinfo/recommend, the spaceinfo/ prefix shared with update, setPool
     * and answer.
     */
    @FormUrlEncoded
    @POST("spaceinfo/recommend")
    Observable<ResponseBody> requestRecommendList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to blacklistinfo/delete, the removal side of requestAddBlack.
     */
    @FormUrlEncoded
    @POST("blacklistinfo/delete")
    Observable<ResponseBody> requestRemoveBlack(@FieldMap Map<String, String> mapParams);

    /**
     * A relative GET on api/instruction/get. It resolves under the base URL path, unlike the
     * /api/v1/ GET calls.
     */
    @GET("api/instruction/get")
    Observable<ResponseBody> requestSaleAgreeMent(@QueryMap Map<String, String> mapParams);

    /**
     * Posts form fields to goodsorder/queryJfOrderList under the goodsorder/ prefix.
     */
    @FormUrlEncoded
    @POST("goodsorder/queryJfOrderList")
    Observable<ResponseBody> requestScoreDuihuanRecordList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to circleuserinfo/setGly. The target member and circle come only from the map.
     */
    @FormUrlEncoded
    @POST("circleuserinfo/setGly")
    Observable<ResponseBody> requestSetManage(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to termsetting/update. The current term is read back from termsetting/queryCurrentTerm
     * by requestTermCurrent.
     */
    @FormUrlEncoded
    @POST("termsetting/update")
    Observable<ResponseBody> requestSetTermCurrent(@FieldMap Map<String, String> mapParams);

    /**
     * Sends a serialized body to space/share. requestAgentShare sends its body to my/agentShare
     * instead.
     */
    @POST("space/share")
    Observable<ResponseBody> requestShare(@Body Object body);

    /**
     * Posts form fields to business/checkIn, the first of the business/ shop calls.
     */
    @FormUrlEncoded
    @POST("business/checkIn")
    Observable<ResponseBody> requestShopAdd(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to business/getBusinessInfo.
     */
    @FormUrlEncoded
    @POST("business/getBusinessInfo")
    Observable<ResponseBody> requestShopDetail(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to business/updateBusinessInfo. Only the fields the caller includes are sent.
     */
    @FormUrlEncoded
    @POST("business/updateBusinessInfo")
    Observable<ResponseBody> requestShopEdit(@FieldMap Map<String, String> mapParams);

    /**
     * A list query sent as a form POST to business/queryBusinessList.
     */
    @FormUrlEncoded
    @POST("business/queryBusinessList")
    Observable<ResponseBody> requestShopList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to startupinfo/list. requestStartPic uses the separate startPic path with
     * query parameters.
     */
    @FormUrlEncoded
    @POST("startupinfo/list")
    Observable<ResponseBody> requestSplash(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to post/comment/deleteQuanziComment on the post/comment/ prefix.
     */
    @FormUrlEncoded
    @POST("post/comment/deleteQuanziComment")
    Observable<ResponseBody> requestStateCommentDelete(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to post/comment/saveLikes, paired with the cancelLikes call below.
     */
    @FormUrlEncoded
    @POST("post/comment/saveLikes")
    Observable<ResponseBody> requestStateCommentZan(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to post/comment/cancelLikes, the undo side of requestStateCommentZan.
     */
    @FormUrlEncoded
    @POST("post/comment/cancelLikes")
    Observable<ResponseBody> requestStateCommentZanDelete(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to quanzipost/delete, the same prefix used by save, postList and postinfo.
     */
    @FormUrlEncoded
    @POST("quanzipost/delete")
    Observable<ResponseBody> requestStateDelete(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to quanzipost/message/commentList, one of three message-list paths under
     * quanzipost/message/.
     */
    @FormUrlEncoded
    @POST("quanzipost/message/commentList")
    Observable<ResponseBody> requestStateMsgCommentList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to quanzipost/message/forwardList.
     */
    @FormUrlEncoded
    @POST("quanzipost/message/forwardList")
    Observable<ResponseBody> requestStateMsgShareList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to quanzipost/message/likesList.
     */
    @FormUrlEncoded
    @POST("quanzipost/message/likesList")
    Observable<ResponseBody> requestStateMsgZanList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to quanzipost/saveForwardPost.
     */
    @FormUrlEncoded
    @POST("quanzipost/saveForwardPost")
    Observable<ResponseBody> requestStateShare(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to quanzipost/saveLikes, paired with quanzipost/cancelLikes below.
     */
    @FormUrlEncoded
    @POST("quanzipost/saveLikes")
    Observable<ResponseBody> requestStateZan(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to quanzipost/cancelLikes, the undo side of requestStateZan.
     */
    @FormUrlEncoded
    @POST("quanzipost/cancelLikes")
    Observable<ResponseBody> requestStateZanDelete(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to ffgroup/queryGroupUserList. requestUpdateTeamInfo writes to the same
     * ffgroup/ prefix.
     */
    @FormUrlEncoded
    @POST("ffgroup/queryGroupUserList")
    Observable<ResponseBody> requestTeamUserList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to termsetting/list, beside termsetting/save, delete, update and queryCurrentTerm.
     */
    @FormUrlEncoded
    @POST("termsetting/list")
    Observable<ResponseBody> requestTermList(@FieldMap Map<String, String> mapParams);

    /**
     * A host-root GET on /api/v1/news/video/list with query parameters, in the same shape as the
     * news list and detail calls.
     */
    @GET("/api/v1/news/video/list")
    Observable<ResponseBody> requestThreeDList(@QueryMap Map<String, String> mapParams);

    /**
     * Posts to cashOut/saveCashOut. Records under the cashOut/ prefix are listed by
     * requestAccountRecordList.
     */
    @FormUrlEncoded
    @POST("cashOut/saveCashOut")
    Observable<ResponseBody> requestTixian(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to user/updateUserAlipay.
     */
    @FormUrlEncoded
    @POST("user/updateUserAlipay")
    Observable<ResponseBody> requestTixianAccout(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to user/updateUserCashOut.
     */
    @FormUrlEncoded
    @POST("user/updateUserCashOut")
    Observable<ResponseBody> requestTixianApply(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to user/queryCashOutList, the same path and field shape as requestFeeList, so both
     * calls produce identical requests for the same map.
     */
    @FormUrlEncoded
    @POST("user/queryCashOutList")
    Observable<ResponseBody> requestTixianList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to circleuserinfo/transfer. All inputs arrive as form fields.
     */
    @FormUrlEncoded
    @POST("circleuserinfo/transfer")
    Observable<ResponseBody> requestTransferCircle(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to business/getClassifyList. The sku variant below reads
     * sku/querySkuClassList.
     */
    @FormUrlEncoded
    @POST("business/getClassifyList")
    Observable<ResponseBody> requestTypeList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to sku/querySkuClassList under the sku/ prefix.
     */
    @FormUrlEncoded
    @POST("sku/querySkuClassList")
    Observable<ResponseBody> requestTypeSkuList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to the same user/changeName path as requestChangeName. That method puts a map in the
     * query string, while this one sends a serialized body.
     */
    @POST("user/changeName")
    Observable<ResponseBody> requestUpdateName(@Body Object body);

    /**
     * Sends a serialized body to api/user/updatePayPassword/sendCode, the code step beside
     * requestChangePayPwd.
     */
    @POST("api/user/updatePayPassword/sendCode")
    Observable<ResponseBody> requestUpdatePayPwdCode(@Body Object body);

    /**
     * Posts form fields to ffgroup/updateFfGroupName.
     */
    @FormUrlEncoded
    @POST("ffgroup/updateFfGroupName")
    Observable<ResponseBody> requestUpdateTeamInfo(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to user/updateMobile, a different path from user/changePhone.
     */
    @FormUrlEncoded
    @POST("user/updateMobile")
    Observable<ResponseBody> requestUpdateTel(@FieldMap Map<String, String> mapParams);

    /**
     * Serializes the whole map as the body for circlephotouserinfo/save. Deletion on that prefix
     * uses form fields instead.
     */
    @POST("circlephotouserinfo/save")
    Observable<ResponseBody> requestUploadPicture(@Body Map<String, Object> body);

    /**
     * Posts form fields to user/addUserImg. This call carries only text, so any media must already
     * exist elsewhere as a reference string.
     */
    @FormUrlEncoded
    @POST("user/addUserImg")
    Observable<ResponseBody> requestUploadUserMedia(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to index/userImages.
     */
    @FormUrlEncoded
    @POST("index/userImages")
    Observable<ResponseBody> requestUserImageList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to the single-segment relative path "friends", which sits directly under
     * the base URL path.
     */
    @FormUrlEncoded
    @POST("friends")
    Observable<ResponseBody> requestUserList(@FieldMap Map<String, String> mapParams);

    /**
     * Sends a serialized body to api/user/vailOldTel, beside the updateTel sendOldCode and
     * sendNewCode calls.
     */
    @POST("api/user/vailOldTel")
    Observable<ResponseBody> requestVailOldTel(@Body Object body);

    /**
     * Sends a serialized body to user/verificationMe. A null body is rejected before sending.
     */
    @POST("user/verificationMe")
    Observable<ResponseBody> requestVerificationMe(@Body Object body);

    /**
     * Posts form fields to sysInfo/vocationList, next to sysInfo/countryList and sysInfo/tagList.
     */
    @FormUrlEncoded
    @POST("sysInfo/vocationList")
    Observable<ResponseBody> requestVocationList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts to uservoteinfoclick/save, the counterpart of requestCancelVote.
     */
    @FormUrlEncoded
    @POST("uservoteinfoclick/save")
    Observable<ResponseBody> requestVote(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to uservoteinfo/info.
     */
    @FormUrlEncoded
    @POST("uservoteinfo/info")
    Observable<ResponseBody> requestVoteDetail(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to uservoteinfodetail/list.
     */
    @FormUrlEncoded
    @POST("uservoteinfodetail/list")
    Observable<ResponseBody> requestVoteInfoList(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to pay/getPreReqParamsModel, separate from the other pay/ path.
     */
    @FormUrlEncoded
    @POST("pay/getPreReqParamsModel")
    Observable<ResponseBody> requestWeixinPayParams(@FieldMap Map<String, String> mapParams);

    /**
     * Posts form fields to skuOrder/querySkuOrderExpressList and returns the raw body like the
     * other skuOrder/ calls.
     */
    @FormUrlEncoded
    @POST("skuOrder/querySkuOrderExpressList")
    Observable<ResponseBody> requestWuliuList(@FieldMap Map<String, String> mapParams);
}
