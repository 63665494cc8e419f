/*
 * Shows settled and unsettled team-order tabs, each built with its tab label and the inherited
 * field id_2.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.yeji;

import com.cyreto.compass.zaojiao.base.BaseTabAct;

/**
 * 团队订单: 已结算/未结算, 团队 id 为 extra "id"
 */
public class YejiGroupTabAct extends BaseTabAct {

    @Override
    protected void initializeVariate() {
        addTab("已结算", YejiGroupRecordListFrag.newInstance("已结算", id_2));
        addTab("未结算", YejiGroupRecordListFrag.newInstance("未结算", id_2));
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("团队订单");
    }
}
