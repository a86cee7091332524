/*
 * Exposes one eagerly created shared instance through the public INSTANCE field.
 */
package app.core;

public final class AppSingleton {
    public static final AppSingleton INSTANCE = new AppSingleton();

    private AppSingleton() {} // 私有构造函数，防止外部实例化
}
