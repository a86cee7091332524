/*
 * Declares a single method that returns a time in milliseconds as a long.
 */
package app.core;

public interface TimeService {
   long getTimeMillis();
}
