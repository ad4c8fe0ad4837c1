package com.live.fusi.lib_event_bus;

import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.RxBus;

/**
 * The app's one event bus: subscribers register and mark handlers with rxbus's @Subscribe, and
 * post() delivers an event to the handlers of its type.
 */
public class EventBus {
    public static Bus get() {
        return RxBus.get();
    }
}
