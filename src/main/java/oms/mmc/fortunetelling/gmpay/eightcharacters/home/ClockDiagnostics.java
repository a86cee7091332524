/*
 * Holds independent helpers that share no state and never call one another. The static printers
 * write "Hello" to standard output. Other methods return a new Date for the current instant, or
 * always throw a RuntimeException that wraps a checked Exception. Some read the wall clock and
 * print how later reads compare with the first, and the rest run loops that count to ten with
 * empty bodies. No method relies on another having run first, so they may be called in any order.
 */
package oms.mmc.fortunetelling.gmpay.eightcharacters.home;

import java.util.Date;

public class ClockDiagnostics {

    /**
     * The args array is never read, so null, empty or full arrays all give the same single output
     * line. Each static print method below behaves the same way.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so a caller may change
     * the returned object without affecting any other result. The other Date methods in this class
     * work the same way.
     */
    Date currentDate() { return new Date(); }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed", so
     * callers need not declare a checked exception. It never returns normally.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times: it keeps the first read, the second decides the travelling
     * branch and the third decides the stood-still branch. For example, with time 1000 a second
     * read of 1000 is not smaller, and a third read of 1001 is not equal, so "forward" prints even
     * though the second read matched.
     */
    void checkTimeProgress() {
        long time = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so this branch is reached only if that
        // clock is set back between the two reads.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeFlow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() { return new Date(); }

    void logTimeDirection() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() { return new Date(); }

    Date todayDate() { return new Date(); }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockState() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeNow() {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() { return new Date(); }

    Date systemDate() { return new Date(); }

    Date dateNow() { return new Date(); }

    Date dateValue() { return new Date(); }

    /**
     * Uses the same three-read comparison as checkTimeProgress, so the message printed depends
     * only on when the reads happen.
     */
    void inspectTimeOrder() {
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
     * idx runs from 0 to 9 with nothing in the body, so the method returns without output or any
     * change of state. The three loops after it match.
     */
    void spinTenTimes() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void idleLoop() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void busyWaitTen() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }

    void spinTen() {
        for (int idx = 0; idx < 10; idx++) {

        }
    }
}
