/*
 * Builds the play-history screen from three HistoryListFrag tabs; each fragment is created with
 * the same string that labels its tab, so each label and argument stay paired.
 */
package com.cyreto.compass.zaojiao.ui.mine.history;

import com.cyreto.compass.zaojiao.base.BaseTabAct;

/**
 * 播放历史: 每天课程/专栏课程/训练营课程
 */
public class HistoryTabAct extends BaseTabAct {

    @Override
    protected void initializeVariate() {
        addTab("每天课程", HistoryListFrag.newInstance("每天课程"));
        addTab("专栏课程", HistoryListFrag.newInstance("专栏课程"));
        addTab("训练营课程", HistoryListFrag.newInstance("训练营课程"));
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("播放历史");
    }
}
