/*
 * Shows read and unread receipt tabs for one message; both fragments get the message id from the
 * launching intent's extra "id" and differ only in state.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.msg;

import com.cyreto.compass.zaojiao.base.BaseTabAct;

/**
 * 团队消息阅读记录: 已读/未读
 */
public class MoMsgReadTabAct extends BaseTabAct {

    @Override
    protected void initializeVariate() {
        String msgId = getIntent().getStringExtra("id");
        addTab("已读", MoMsgReadListFrag.newInstance(msgId, "1"));
        addTab("未读", MoMsgReadListFrag.newInstance(msgId, "0"));
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("阅读记录");
    }
}
