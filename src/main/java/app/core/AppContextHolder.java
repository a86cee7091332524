package app.core;

import android.content.Context;

/**
 * @ClassName AppContextHolder
 * @Description 全局 Application Context 持有者
 */
public final class AppContextHolder {

    private static final AppContextHolder instance = new AppContextHolder();

    public Context context;

    // 伴生对象
    public static final Companion companion = new Companion();

    public AppContextHolder() {
    }

    public final Context getContext() {
        Context ctx = context;
        if (ctx != null) {
            return ctx;
        }
        NullChecks.throwUninitialized("context");
        return null;
    }

    public final void setContext(Context context) {
        NullChecks.checkParameterNotNull(context, "<set-?>");
        this.context = context;
    }

    public static final AppContextHolder getInstance() {
        return instance;
    }

    /**
     * 伴生对象
     */
    public static final class Companion {

        private Companion() {
        }

        public final AppContextHolder getInstance() {
            return AppContextHolder.getInstance();
        }

        public /* synthetic */ Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }

}
