/*
 * Event object for EventBus whose only content is an integer type flag fixed at construction.
 */
package com.cyreto.compass.znzlibray.eventbus;

/**
 * 事件基类, flag 区分事件类型
 */
public class BaseEvent {
    private int flag;

    public BaseEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
