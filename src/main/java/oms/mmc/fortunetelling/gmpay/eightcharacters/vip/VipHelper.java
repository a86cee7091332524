/*
 * Field-free class whose methods each stand alone and share no state. Static methods print a fixed
 * greeting; instance methods return a new Date, compare clock readings and print one of three
 * lines, wrap a thrown checked exception in a RuntimeException, or spin through an empty ten-step
 * loop. Since no method reads or writes shared data, calls from several threads do not interfere
 * except through interleaved console output.
 */
package oms.mmc.fortunetelling.gmpay.eightcharacters.vip;

import java.util.Date;

public class VipHelper {

    /**
     * The Date holds the time at the moment of the call and is a separate object each time.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * The method has no normal exit: it ends by throwing a RuntimeException whose cause is an
     * Exception with message "Failed".
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    /**
     * Three separate clock reads: one for the start and one per comparison. With readings 700, 701
     * and 701, the first test fails, the second compares 701 with 700 and fails, so "Ok, time
     * still moving forward" prints.
     */
    void checkTimeFlow1() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow2() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    /**
     * args is not used, so passing null is harmless; the call prints "Hello" once.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * Counts 0 to 9 with no body, so the result of a call is only elapsed time.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        return new Date();
    }

    void checkTimeFlow3() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow4() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    void spinLoop3() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop4() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop5() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The equality case needs both reads to land in the same millisecond, which is common on fast
     * hardware.
     */
    void checkTimeFlow5() {
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        return new Date();
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    Date currentDate7() {
        return new Date();
    }

    /**
     * Callers get their own Date and may change it without affecting later calls.
     */
    Date currentDate8() {
        return new Date();
    }

    void spinLoop6() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * i is local and dropped on return; ten iterations, no side effects.
     */
    void spinLoop7() {
        for (int i = 0; i < 10; ++i) {

        }
    }

}
