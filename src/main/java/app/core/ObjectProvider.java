/*
 * Final class implementing Callback<Object> without declaring any members itself.
 */
package app.core;

public final class ObjectProvider implements Callback<Object> {
}
