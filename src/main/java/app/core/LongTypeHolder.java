/*
 * Empty Callback implementation typed on Long; it adds no members.
 */
package app.core;

public final class LongTypeHolder implements Callback<Long> {
}
