/*
 * Holds two int constants, 2 and 5.
 */
package app.core;

public class BindingVariables2 {

    public static final int SMALL_VALUE;
    public static final int LARGE_VALUE;

    static {
        SMALL_VALUE = 2;
        LARGE_VALUE = 5;
    }

}
