/*
 * Callback run on the main thread, plus a factory that builds one from a
 * PlaceholderDrawableProvider and a coil ImageResult. DEFAULT_FACTORY is a
 * DefaultLifecycleCallback.Factory, and DefaultHolder is a singleton with a private constructor.
 */
package app.core;

import androidx.annotation.MainThread;

public interface LifecycleCallback {
    @MainThread
    void onMainThread();

    interface Factory {
        public static final DefaultHolder DEFAULT_HOLDER = DefaultHolder.INSTANCE;
        public static final Factory DEFAULT_FACTORY = new DefaultLifecycleCallback.Factory();
   

        LifecycleCallback createFor(PlaceholderDrawableProvider placeholderDrawableProvider, coil.request.ImageResult viewState);

    
        public static final class DefaultHolder {
        	static final DefaultHolder INSTANCE = new DefaultHolder();

            private DefaultHolder() {
            }
        }
    }
}
