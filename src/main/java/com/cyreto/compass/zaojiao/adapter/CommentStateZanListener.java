/*
 * Handles the reply to a like request from CommentStateAdapter. After the base success handling,
 * it posts an EventRefresh tagged REFRESH_STATE on the default EventBus so that subscribers reload
 * the comments. A failure gets only the base handling.
 */
package com.cyreto.compass.zaojiao.adapter;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

import org.greenrobot.eventbus.EventBus;

class CommentStateZanListener extends ZnzHttpListener {
    final CommentStateAdapter adapter;

    CommentStateZanListener(CommentStateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(JSONObject resultObject) {
        super.onSuccess(resultObject);
        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
    }

    @Override
    public void onFail(String tag) {
        super.onFail(tag);
    }
}
