/*
 * Callback that receives a new int value.
 */
package app.core;

public interface IntListener {

    void onValue(int newValue);

}
