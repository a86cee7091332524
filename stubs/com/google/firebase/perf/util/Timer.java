// Stand-in for Firebase Performance Monitoring's Timer (Performance Monitoring isn't served): starts
// when made; e() (the obfuscated getDurationMicros) gives the microseconds since then.
package com.google.firebase.perf.util;

public class Timer {
    private final long startNanos = System.nanoTime();

    public long e() {
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
