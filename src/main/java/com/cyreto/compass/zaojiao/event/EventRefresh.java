/*
 * An event carrying an int flag, which is handed to BaseEvent, plus either a text value or an
 * object. Each constructor sets at most one of the two and leaves the other null. bean is typed
 * Object, so receivers cast it.
 */
package com.cyreto.compass.zaojiao.event;

import com.cyreto.compass.znzlibray.eventbus.BaseEvent;

/**
 * 刷新的Event: flag 区分事件, value 为文字, bean 为对象
 */
public class EventRefresh<T> extends BaseEvent {
    private String value;
    private Object bean;

    public EventRefresh(int flag) {
        super(flag);
    }

    public EventRefresh(int flag, String value) {
        super(flag);
        this.value = value;
    }

    public EventRefresh(int flag, Object bean) {
        super(flag);
        this.bean = bean;
    }

    public String getValue() {
        return value;
    }

    public Object getBean() {
        return bean;
    }
}
