/*
 * Shows the personal performance screen as two YejiRecordListFrag tabs, settled and unsettled,
 * each receiving its own tab label.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.yeji;

import com.cyreto.compass.zaojiao.base.BaseTabAct;

/**
 * 个人业绩: 已结算/未结算
 */
public class YejiTabAct extends BaseTabAct {

    @Override
    protected void initializeVariate() {
        addTab("已结算", YejiRecordListFrag.newInstance("已结算"));
        addTab("未结算", YejiRecordListFrag.newInstance("未结算"));
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("个人业绩");
    }
}
