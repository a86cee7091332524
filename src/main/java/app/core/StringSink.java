/*
 * Callback that receives a first component, pairs of strings and a last component.
 */
package app.core;

/**
 * Receives string values.
 */
public interface StringSink {

    void onFirst(String component);

    void onPair(String first, String second);

    void onLast(String component);
}
