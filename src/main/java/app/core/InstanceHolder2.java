package app.core;

public final class InstanceHolder2 {
    public static final InstanceObject INSTANCE = InstanceObject.INSTANCE;
}
