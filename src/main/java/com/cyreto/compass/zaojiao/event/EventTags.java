/*
 * Int tags that identify event-bus events, such as the tag an EventPay carries. Many values are
 * chained off a neighbour by adding an offset, so their numbers only show once worked out. All of
 * them are distinct as written.
 */
package com.cyreto.compass.zaojiao.event;

/**
 * EventBus类型
 */

public interface EventTags {
    //搜索相关
    int REFRESH_SEARCH_VALUE = 0x0208;
    /**
     * REFRESH_SEARCH_VALUE is 0x0208, which is 520, so the three search tags are 520, 521 and 528.
     */
    int REFRESH_SEARCH_HISTORY = 521;
    int REFRESH_SEARCH_INDEX = 528;



    /**
     * 258 anchors a chain: COUPON is 257, and ADDRESS 259 counts up by one to USER_INFO 265.
     */
    int REFRESH_ADDRESS_SELECT_BUY = 258;
    int REFRESH_COUPON = REFRESH_ADDRESS_SELECT_BUY - 1;
    int REFRESH_ADDRESS=REFRESH_ADDRESS_SELECT_BUY+1;
    int REFRESH_ORDER=REFRESH_ADDRESS+1;
    int REFRESH_MESSAGE=REFRESH_ORDER+1;
    int REFRESH_COMMEND=REFRESH_MESSAGE+1;
    int REFRESH_GOODS=REFRESH_COMMEND+1;
    int REFRESH_COURSE_PLAY=REFRESH_GOODS+1;
    int REFRESH_USER_INFO=REFRESH_COURSE_PLAY+1;
    /**
     * 265 + 15 gives 280; REFRESH_GO_STUDY is 281, which falls between this tag and REFRESH_EXAM
     * 282.
     */
    int REFRESH_GOODS_BUY_SUCCESS=REFRESH_USER_INFO+15;
    int REFRESH_EXAM = 282;
    int REFRESH_GO_STUDY=REFRESH_GOODS_BUY_SUCCESS+1;
    int REFRESH_GO_PLAN = 272;
    /**
     * Chain from 272: COUPON_SELECT 273 up to REFRESH_TOUTIAO 279.
     */
    int REFRESH_COUPON_SELECT = REFRESH_GO_PLAN+1;
    int REFRESH_COURSE = REFRESH_COUPON_SELECT+1;
    int REFRESH_CEPIN_GO_TOP = REFRESH_COURSE+1;
    int REFRESH_CEPIN_GO_BOTTOM = REFRESH_CEPIN_GO_TOP+1;
    int REFRESH_STATE = REFRESH_CEPIN_GO_BOTTOM+1;

    int REFRESH_MSG = REFRESH_STATE+1;
    int REFRESH_TOUTIAO = REFRESH_MSG+1;
    //讨论组最新课程
    int REFRESH_COUSER_LAST = REFRESH_TOUTIAO+16;
    int REFRESH_COUPON_REGISTER = 292;

    int REFRESH_GO_QUANZI = REFRESH_COUPON_REGISTER+1;
    int REFRESH_UPLOAD_VIDEO = REFRESH_GO_QUANZI+1;

    /**
     * 294 + 2 gives 296, skipping 295, which REFRESH_COUSER_LAST uses; BANNER_COLOR is then 297.
     */
    int REFRESH_VIP_PAY_SUCCESS = REFRESH_UPLOAD_VIDEO+2;

    int REFRESH_BANNER_COLOR = REFRESH_VIP_PAY_SUCCESS+1;

    //登录成功
    int REFRESH_LOGIN_SUCCESS = 289;
    //签到成功
    int REFRESH_SIGN = REFRESH_LOGIN_SUCCESS+1;
    //刷新收藏数量
    int REFRESH_FAV = 288;		//288

    //微信支付的结果
    int PAY_WX_SUCCESS = 0x1400;
    /**
     * 0x1400 to 0x1402 are 5120 to 5122, well above every refresh tag.
     */
    int PAY_WX_FAIL = 0x1401;
    int PAY_WX_CANCEL = 0x1402;

}
