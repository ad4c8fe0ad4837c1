package com.live.fusi.lib_event_bus;

import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.thread.ThreadEnforcer;

/**
 * The app's one event bus: subscribers register and mark handlers with rxbus's @Subscribe, and
 * post() delivers an event to the handlers of its type. Registering a subscriber that is already
 * registered changes nothing (LikeDewView registers when made and again on each attach), where
 * rxbus itself would refuse it.
 */
public class EventBus {
    private static final String ALREADY_REGISTERED = "Object already registered.";

    private static final Bus BUS = new Bus(ThreadEnforcer.ANY) {
        @Override
        public void register(Object object) {
            try {
                super.register(object);
            } catch (IllegalArgumentException e) {
                if (!ALREADY_REGISTERED.equals(e.getMessage())) {
                    throw e;
                }
            }
        }
    };

    public static Bus get() {
        return BUS;
    }
}
