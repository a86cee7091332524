/*
 * Marker type that is a javax.inject.Provider and adds no members.
 */
package app.core;

public interface Provider2<T> extends javax.inject.Provider<T> {
}
