/*
 * Single-method predicate on an int, so a lambda can implement it.
 */
package app.core;

public interface IntChecker {
    boolean check(int candidate);
}
