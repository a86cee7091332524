/*
 * Calls static methods by reflection, using argument descriptors that each carry a parameter type
 * and a value. Both public entry points fix the method name (invokeStats fixes the class as well)
 * and go through invokeStatic.
 */
package app.core;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ReflectionInvoker.
 *
 * @Description: 统一反射调用管理
 */
public final class ReflectionInvoker {
    @Nullable
    public static Object invokeStats(String className, String methodName, ClassLoader classLoader, ReflectArg... args) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, ClassNotFoundException {
        // The class is loaded through the given loader, so it must be visible there or
        // ClassNotFoundException is thrown.
        Class providerClass = classLoader.loadClass("com.google.android.gms.common.security.ProviderInstallerImpl");
        return invokeStatic(providerClass, "reportRequestStats2", null, false, args);
    }

    @Nullable
    public static Object invokeIsolated(Class cl, String methodName, ReflectArg... args) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        return invokeStatic(cl, "isIsolated", null, false, args);
    }

    @Nullable
    private static Object invokeStatic(Class cl, String methodName, @Nullable Object target, boolean flag, ReflectArg... args) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        final Class[] types = new Class[args.length];
        final Object[] values = new Object[args.length];
        for(int i = 0; i < args.length; ++i) {
            ReflectArg arg = args[i];
            types[i] = arg.getType();
            values[i] = args[i].getValue();
        }
        // getDeclaredMethod sees only methods declared on cl itself, matched on exact parameter
        // types. invoke with a null receiver works only for static methods.
        final Method method = cl.getDeclaredMethod(methodName, types);
        return method.invoke(null, values);
    }
}
