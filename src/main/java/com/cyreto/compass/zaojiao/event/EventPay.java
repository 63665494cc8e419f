/*
 * Bus event that only carries an int tag, passed to BaseEvent.
 */
package com.cyreto.compass.zaojiao.event;

import com.cyreto.compass.znzlibray.eventbus.BaseEvent;

/**
 * 支付的Event
 *
 */

public class EventPay extends BaseEvent {
    public EventPay(int tag) {
        super(tag);
    }
}
