/*
 * Holds independent demonstration methods that keep no fields and need no call order. The
 * throwWrapped methods always end by throwing a RuntimeException whose cause is a checked
 * Exception. The getDate methods return the current wall-clock time as a new Date. The checkTime
 * methods compare clock readings and print one of three messages. The loop methods run an empty
 * loop.
 */
package com.live.fuxin.timing;

import java.util.Date;

public class ErrorLoopDemo {
    /**
     * The checked Exception is thrown and caught in the same block, then rethrown as the cause of
     * an unchecked RuntimeException, so the method never returns normally and callers need no
     * throws clause; "Failed" is reached through getCause().getMessage(). Every other throwWrapped
     * method in this class has this same body.
     */
    void throwWrappedFlaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the wall-clock time at construction, so two calls give
     * separate objects that may differ by a few milliseconds; getDateStamp and getDateCurrent do
     * the same.
     */
    Date getDateToday() {
        return new Date();
    }

    void throwWrappedCode() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeJump() {
        // Only this first reading is kept; each comparison below reads the clock again. With
        // sample = 500, a second read of 500 fails the less-than test and a third read of 501
        // fails the equality test, so the forward message prints. A smaller reading is possible
        // only because currentTimeMillis follows the wall clock, which can be set back.
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedMistake() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateStamp() {
        return new Date();
    }

    Date getDateCurrent() {
        return new Date();
    }

    /**
     * Same three-way check as checkTimeJump, with reference as the saved reading and fresh reads
     * in each condition.
     */
    void checkTimeDrift() {
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssueAlt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9, ten iterations with an empty body, as every loop method in this class
     * does; it has no effect beyond the time the loop takes.
     */
    void loopFiveTimes() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void loopEightTimes() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void loopThreeTimes() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void loopSixTimes() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void loopNineTimes() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void loopTwelveTimes() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void loopTwoTimes() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void loopSevenTimes() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void loopOneTime() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void loopFourTimes() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void loopElevenTimes() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
