/*
 * Builds the team dividend screen from two MoFenhongListFrag tabs, passing each fragment the same
 * text that labels its tab.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu;

import com.cyreto.compass.zaojiao.base.BaseTabAct;

/**
 * 团队分红: 全部分红/今日分红
 */
public class MoFenhongTabAct extends BaseTabAct {

    @Override
    protected void initializeVariate() {
        addTab("全部分红", MoFenhongListFrag.newInstance("全部分红"));
        addTab("今日分红", MoFenhongListFrag.newInstance("今日分红"));
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("团队分红");
    }
}
