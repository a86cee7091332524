package app.core;

/**
 * Something that can be registered and unregistered.
 */

public interface LifecycleRegistrable {

    /**
     * Pairs with unRegister; the interface itself sets no ordering or repeat rules.
     */
    void register();

    void unRegister();
}
