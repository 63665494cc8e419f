/*
 * Circle message screen with three StateMsgListFrag tabs; each fragment gets its tab label as
 * from, which selects its endpoint.
 */
package com.cyreto.compass.zaojiao.ui.state.msg;

import com.cyreto.compass.zaojiao.base.BaseTabAct;

/**
 * 圈子消息: 评论/点赞/转发
 */
public class StateMsgTabAct extends BaseTabAct {

    @Override
    protected void initializeVariate() {
        addTab("评论", StateMsgListFrag.newInstance("评论"));
        addTab("点赞", StateMsgListFrag.newInstance("点赞"));
        addTab("转发", StateMsgListFrag.newInstance("转发"));
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("消息");
    }
}
