package app.core;

public final class EmptySingleton extends BaseSingleton {
    public static final EmptySingleton INSTANCE = new EmptySingleton();

    @Deprecated
    public EmptySingleton() {}

    /**
     * Every instance equals every other, so constructed copies are interchangeable with INSTANCE.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof EmptySingleton;
    }

    @Override
    public int hashCode() {
        return EmptySingleton.class.hashCode();
    }
}
