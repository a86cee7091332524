package app.core;

/**
 * Integer 类型的 {@link Callback} 实现
 *
 */
public final class IntegerCallback implements Callback<Integer> {
}
