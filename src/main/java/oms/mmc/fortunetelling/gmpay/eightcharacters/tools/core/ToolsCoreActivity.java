/*
 * An Android activity whose only lifecycle work is inflating one layout in onCreate; the other
 * methods read no fields and call none of each other. They come in five kinds: static methods that
 * print a fixed line, methods that compare successive clock readings and print which case held,
 * methods that return a new Date, methods that wrap a thrown checked exception in an unchecked
 * one, and loops that count to ten with empty bodies.
 */
package oms.mmc.fortunetelling.gmpay.eightcharacters.tools.core;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class ToolsCoreActivity extends Activity {

    /**
     * Ignores args, so a null or empty array behaves the same; being static, it needs no activity
     * instance.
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

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each condition reads the wall clock afresh, so the else-if compares a third reading, not the
     * second. The first branch fires only if the system clock was set back between reads; the
     * second fires when both reads fall in the same millisecond, e.g. a start of 1000 and a later
     * read of 1000.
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

    /**
     * Each call builds a new mutable Date holding the moment of the call, so one caller changing
     * it does not affect another.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception with message "Failed" becomes the cause of the
     * thrown RuntimeException, so callers need no throws clause and can get the original back
     * through getCause().
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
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

    Date currentDate2() {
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

    Date currentDate3() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Activity checks that it ran and fails the launch if
        // it did not.
        super.onCreate(savedInstanceState);
        // Inflates the layout whose resource id is written as a literal, so that literal must
        // match the app's generated resource table.
        setContentView(2131493529);
    }

    Date currentDate4() {
        return new Date();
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

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    Date currentDate6() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and a local counter, so it leaves no state behind.
     */
    void spinLoop1() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop2() {
        for (int i = 0; i < 10; ++i) {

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

    void spinLoop6() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    void spinLoop7() {
        for (int i = 0; i < 10; ++i) {

        }
    }

    /**
     * The cause chain holds exactly one checked Exception, wrapped once.
     */
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception originalException) {
            throw new RuntimeException(originalException);
        }
    }

}
