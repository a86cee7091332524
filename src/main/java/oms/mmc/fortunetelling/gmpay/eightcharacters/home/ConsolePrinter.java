/*
 * Holds standalone helpers with no fields and no calls between them. Six static printers each
 * write "Hello" and ignore their argument. Several methods always throw a RuntimeException that
 * wraps a checked Exception, and others return a new Date for the present moment. A group reads
 * the system clock repeatedly and prints one of three messages. The rest count an index from 0 to
 * 9 without doing anything in the loop, so the order of calls never matters.
 */
package oms.mmc.fortunetelling.gmpay.eightcharacters.home;

import java.util.Date;

public class ConsolePrinter {

    /**
     * The args parameter is never read, so null or any array prints the same "Hello" line. The
     * five static printers after this one behave identically.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the Exception "Failed" is caught at once and rethrown as the cause
     * of an unchecked RuntimeException. The other throwing methods in this class follow the same
     * steps.
     */
    void raiseBoundFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call, holding the current time to the millisecond, so two results
     * never share one object.
     */
    Date stampDate() { return new Date(); }

    Date captureDate() { return new Date(); }

    void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first read sets time, the second read is tested against it with less-than, and only if
     * that fails a third read is tested for equality. With time 500 and both later reads at 500,
     * "Time stood still!" prints. If the third read reaches 501, "forward" prints instead.
     */
    void compareTicks() {
        long time = System.currentTimeMillis();
        // This can happen only when the system wall clock is moved backwards between reads,
        // because currentTimeMillis tracks that clock.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Repeats the comparison in compareTicks. Each clock method below also takes fresh reads, so
     * results from separate calls are unrelated.
     */
    void compareTime() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void judgeClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBoundary() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like stampDate and captureDate, this gives the current instant as a new object on every
     * call.
     */
    Date buildDate() { return new Date(); }

    void recordClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked Exception "Failed" in a RuntimeException, keeping it as the cause, so a
     * stack trace shows both.
     */
    void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockStatus() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten iterations with an empty body, from 0 through 9, and returns with no output and no
     * state changed.
     */
    void tickTen() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void stallLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinIdleTen() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void raiseSpin() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void emptySpin() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void pollTen() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    /**
     * Follows the same empty ten-step loop as tickTen and the methods between them.
     */
    void idleTicks() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }
}
