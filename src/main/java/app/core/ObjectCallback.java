package app.core;

/**
 * Object 类型的 {@link Callback} 实现
 *
 */
public final class ObjectCallback implements Callback<Object> {
}
