/*
 * Groups static printers, Date producers, methods that throw, clock comparisons and empty loops.
 * None of them share state or call each other. Each print method outputs "Hello" regardless of
 * input. Each Date method returns a fresh current timestamp, and each throwing method raises a
 * RuntimeException wrapping an Exception named "Failed". The clock methods print one of three
 * messages according to successive currentTimeMillis reads, and the loops count to ten doing
 * nothing, so calls can come in any order.
 */
package oms.mmc.fortunetelling.gmpay.eightcharacters.home;

import java.util.Date;

public class TimeChecker {

    /**
     * Ignores args entirely, so a null array causes no error. printDetail, printSummary and
     * printTrace work the same way.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printTrace(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws unconditionally: the checked Exception is caught on the next step and its
     * RuntimeException wrapper escapes, so callers need no throws clause.
     */
    void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date is made per call, so changing the result leaves later calls unaffected. dateCopy
     * and the remaining Date methods behave the same.
     */
    Date produceDate() { return new Date(); }

    /**
     * Three separate clock reads take part. Suppose time is 2000: a second read of 2000 fails the
     * less-than test, then a third read of 2000 prints "Time stood still!", while 2001 prints
     * "forward".
     */
    void compareTimeNow() {
        long time = System.currentTimeMillis();
        // Only a wall-clock change between reads can make this true, since currentTimeMillis
        // reports that clock.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCopy() { return new Date(); }

    void errorOut() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() { return new Date(); }

    void checkTimeOrder() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDay() { return new Date(); }

    void checkTimeSteps() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same reads and branches as compareTimeNow. The message depends only on timing, because
     * nothing is stored between calls.
     */
    void inspectClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTime() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void generateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each of these five Date methods returns the current moment as its own new object.
     */
    Date sampleDate() { return new Date(); }

    Date timestampNow() { return new Date(); }

    Date recordDate() { return new Date(); }

    Date dateValue() { return new Date(); }

    Date lastDate() { return new Date(); }

    /**
     * The loop body is empty, so ten passes with idx from 0 to 9 leave no visible effect.
     */
    void spinBlock() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void pauseTen() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void delayLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void idleCount() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    /**
     * Matches spinBlock: ten empty iterations, then a return.
     */
    void loopDelay() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }
}
