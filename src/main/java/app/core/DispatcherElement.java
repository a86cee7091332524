/*
 * Abstract closeable coroutine dispatcher with its own context key. The Key is registered under
 * CoroutineDispatcher.Key, so a context lookup with it finds the dispatcher element but returns it
 * only when it is a DispatcherElement.
 */
package app.core;

import java.io.Closeable;

import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DispatcherElement extends CoroutineDispatcher implements Closeable {

    public static final class Key extends AbstractCoroutineContextKey<CoroutineDispatcher, DispatcherElement> {
        private Key() {
            super(CoroutineDispatcher.Key, element -> safeCast(element));
        }

        public Key(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private static DispatcherElement safeCast(CoroutineContext.Element element) {
            // Returns null for any other dispatcher, so the lookup reports absence instead of
            // failing on a cast.
            return element instanceof DispatcherElement ? (DispatcherElement) element : null;
        }
    }
    public static final Key Key = new Key(null);
}
