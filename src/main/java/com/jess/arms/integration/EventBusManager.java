/*
 * Single shared instance that forwards register, unregister and post to the default
 * AndroidEventBus, so every caller uses one bus.
 */
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

/**
 * The app's event bus (AndroidEventBus): subscribers mark their handlers with @Subscriber.
 */
public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each register should be paired with an unregister, as the base screens do in onDestroy.
     */
    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
