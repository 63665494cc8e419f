/*
 * Fills the shared tab screen with three course list pages in tab order, passing each page the
 * same text as its tab title, and sets the screen title.
 */
package com.cyreto.compass.zaojiao.ui.mine.course;

import com.cyreto.compass.zaojiao.base.BaseTabAct;

/**
 * 已购课程: 专栏课程/训练营课程/附赠课程
 */
public class MineCourseTabAct extends BaseTabAct {

    @Override
    protected void initializeVariate() {
        addTab("专栏课程", MineCourseListFrag.newInstance("专栏课程"));
        addTab("训练营课程", MineCourseListFrag.newInstance("训练营课程"));
        addTab("附赠课程", MineCourseListFrag.newInstance("附赠课程"));
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("已购课程");
    }
}
