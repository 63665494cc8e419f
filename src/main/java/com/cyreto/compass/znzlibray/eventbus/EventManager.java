/*
 * Wraps the default EventBus so subscribers can be registered and unregistered.
 */
package com.cyreto.compass.znzlibray.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 注册/注销
 */
public final class EventManager {
    private EventManager() {
    }

    public static void register(Object subscriber) {
        // EventBus throws when the same subscriber registers twice, so this check makes repeated
        // register calls harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
