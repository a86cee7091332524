package app.core;

import kotlin.jvm.functions.Function1;

import oms.mmc.fast.multitype.RAdapter;

/**
 * Registers a list's item binders on its adapter when the list applies its config.
 */
public class AdapterBinder {
    private final Function1<? super RAdapter, ?> register;

    public AdapterBinder(Function1<? super RAdapter, ?> register) {
        this.register = register;
    }

    public void bind(RAdapter adapter) {
        register.invoke(adapter);
    }
}
