/*
 * A dynamic-proxy handler that reports each called Method to a MethodVisitor. It then forwards the
 * call and its arguments to the delegate and returns the delegate's result.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ProxyHandler implements InvocationHandler {
    final Object delegate;
    final MethodVisitor recorder;

    ProxyHandler(MethodVisitor recorder, Object delegate) {
        this.recorder = recorder;
        this.delegate = delegate;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Recording comes first, so a call is seen even when the delegate throws. That exception
        // reaches the caller wrapped in InvocationTargetException.
        this.recorder.visitMethod(method);
        return method.invoke(this.delegate, args);
    }
}
