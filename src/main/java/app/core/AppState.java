/*
 * Holds process-wide mutable state as public static fields that any class can read or overwrite
 * directly. Every timestamp is captured once, when the class is first initialized, and keeps that
 * instant until something assigns it again. Only the volatile and atomic fields guarantee that a
 * write on one thread is seen on another; the plain fields and the list do not.
 */
package app.core;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class AppState {
    public static int retryCount;
    public static String operatorName = "Unknown_Operator";
    public static String thinAccountInitUrl = "https://sy.cl2009.com//flash/thin/accountInit/v3";
    public static String accountInitUrl = "https://sy.cl2009.com//flash/accountInit/v4";
    public static long startTimeMillis = System.currentTimeMillis();
    public static boolean enabled = true;
    public static int maxRetries = 4;
    public static long lastSyncTimeMillis = System.currentTimeMillis();
    /**
     * Volatile, so a write here is seen by readers on other threads. uptimeMillis ignores
     * wall-clock changes and does not advance during deep sleep.
     */
    public static volatile long uptimeSnapshot = SystemClock.uptimeMillis();
    public static long createTimeMillis = System.currentTimeMillis();
    public static long createUptimeMillis = SystemClock.uptimeMillis();
    public static long resumeTimeMillis = System.currentTimeMillis();
    public static long resumeUptimeMillis = SystemClock.uptimeMillis();
    public static long pauseUptimeMillis = SystemClock.uptimeMillis();
    public static int errorCode = 0;
    public static boolean paused = false;
    /**
     * Starts true; as an AtomicBoolean it can be flipped with compareAndSet so that exactly one
     * caller observes the change.
     */
    public static AtomicBoolean firstRun = new AtomicBoolean(true);
    public static long authPageStartUptime;
    public static long authPageStartTimeMillis;
    public static boolean authLoginComplete;
    public static AtomicBoolean requesting = new AtomicBoolean(false);
    public static AtomicBoolean succeeded = new AtomicBoolean(false);
    public static AtomicBoolean failed = new AtomicBoolean(false);
    public static AtomicBoolean cancelled = new AtomicBoolean(false);
    public static AtomicBoolean finished = new AtomicBoolean(false);
    public static AtomicInteger attemptCounter = new AtomicInteger(0);
    public static boolean allowNetwork = true;
    public static boolean allowCache = true;
    public static boolean allowTracking = true;
    public static boolean allowAds = true;
    public static boolean allowPush = true;
    public static boolean debugMode = false;
    public static boolean loaded;
    public static boolean initialized;
    public static ActionListener callback;
    /**
     * ArrayList is not synchronized, so access from several threads needs outside locking.
     */
    public static ArrayList<String> pendingUrls = new ArrayList<>();
}
