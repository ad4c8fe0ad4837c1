package com.live.fusi.lib_event_bus;

import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.thread.ThreadEnforcer;

/**
 * The app's one event bus: subscribers register and mark handlers with rxbus's @Subscribe, and
 * post() delivers an event to the handlers of its type. Registering a subscriber that is already
 * registered changes nothing (LikeDewView registers when made and again on each attach), nor does
 * unregistering one that is not registered (a room's mic helper is released when the room is left
 * and again when its player is reset), where rxbus itself would refuse both.
 */
public class EventBus {
    private static final String ALREADY_REGISTERED = "Object already registered.";
    private static final String NOT_REGISTERED = "Missing event subscriber for an annotated method.";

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

        @Override
        public void unregister(Object object) {
            try {
                super.unregister(object);
            } catch (IllegalArgumentException e) {
                if (e.getMessage() == null || !e.getMessage().startsWith(NOT_REGISTERED)) {
                    throw e;
                }
            }
        }
    };

    public static Bus get() {
        return BUS;
    }
}
