/*
 * Thin wrapper over the default EventBus. register and unregister check isRegistered first,
 * because EventBus throws when the same subscriber registers twice. post sends an EventMessage to
 * the matching subscribers.
 */
package com.valtemex.common.event

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber)
    }

    fun post(event: EventMessage) = EventBus.getDefault().post(event)
}
