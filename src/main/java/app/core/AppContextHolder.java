/*
 * Keeps one application Context for the whole process in a single shared AppContextHolder, which
 * every static accessor, alias field and Companion method returns. init must run before any
 * getter: it stores the argument's application context, and getContext throws Kotlin's
 * uninitialized-property exception while nothing is stored. getApplication casts the stored
 * context's application context to Application.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @ClassName AppContextHolder
 * @Description 全局 Application Context 持有者
 */
public final class AppContextHolder {

    public static final AppContextHolder instance = new AppContextHolder();
    public static final AppContextHolder current = instance;

    public Context context;

    // 伴生对象
    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;
    public static final Companion holder = companion;

    public AppContextHolder() {
    }

    public final Context getContext() {
        Context ctx = context;
        if (ctx != null) {
            return ctx;
        }
        // Throws before the return below is reached, so callers get an exception instead of null
        // here.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    /** Keeps the application context; the start-up calls it first thing. */
    public final void init(Context context) {
        // Because the application context is stored rather than the argument, an Activity passed
        // in is not held by this shared instance.
        setContext(context.getApplicationContext());
    }

    public final Context getNonNullContext() {
        return getContext();
    }

    public final AppContextHolder getAppContext() {
        return this;
    }

    public final Application getApplication() {
        return (Application) getContext().getApplicationContext();
    }

    public final void setContext(Context context) {
        // Kotlin's parameter check refuses a null argument instead of storing it.
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public static final AppContextHolder getInstance() {
        return instance;
    }

    public static final AppContextHolder get() {
        return instance;
    }

    public static final AppContextHolder current() {
        return instance;
    }

    /**
     * 伴生对象
     */
    public static final class Companion {

        private Companion() {
        }

        // Static, so that Kotlin's AppContextHolder.Companion.getInstance() finds it too.
        public static AppContextHolder getInstance() {
            return AppContextHolder.getInstance();
        }

        public static AppContextHolder get() {
            return AppContextHolder.getInstance();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
