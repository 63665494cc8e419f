/*
 * Fills the shared tab screen with two coupon list pages, each created with the same text as its
 * tab title, and sets the screen title.
 */
package com.cyreto.compass.zaojiao.ui.mine.coupon;

import com.cyreto.compass.zaojiao.base.BaseTabAct;

/**
 * 我的优惠券: 未使用/已使用
 */
public class CouponTabAct extends BaseTabAct {

    @Override
    protected void initializeVariate() {
        addTab("未使用", CouponListFrag.newInstance("未使用"));
        addTab("已使用", CouponListFrag.newInstance("已使用"));
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("我的优惠券");
    }
}
