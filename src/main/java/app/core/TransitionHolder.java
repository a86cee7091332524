package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * Immutable holder for a value, an enter callback, an exit callback and a shared default action.
 */
public final class TransitionHolder implements TransitionSpec {
    private final Object value;
    private final ComposeFunction3<Object, ContinuationHandler<?>, Object, VoidResult> onEnter;
    private final ComposeFunction3<ContinuationHandler<?>, Object, Object, ComposeFunction3<Throwable, Object, CoroutineContext, VoidResult>> onExit;
    private final ComposeFunction3<Object, Object, Object, Object> defaultAction;

    public TransitionHolder(Object value,
                            ComposeFunction3<Object, ? super ContinuationHandler<?>, Object, VoidResult> onEnter,
                            ComposeFunction3<? super ContinuationHandler<?>, Object, Object, ? extends ComposeFunction3<? super Throwable, Object, ? super CoroutineContext, VoidResult>> onExit) {
        this.value = value;
        // The wildcard-typed arguments are cast through the raw type to the exact stored types;
        // the casts are unchecked.
        this.onEnter = (ComposeFunction3<Object, ContinuationHandler<?>, Object, VoidResult>) (ComposeFunction3) onEnter;
        this.onExit = (ComposeFunction3<ContinuationHandler<?>, Object, Object, ComposeFunction3<Throwable, Object, CoroutineContext, VoidResult>>) (ComposeFunction3) onExit;
        // The default action always comes from the flow defaults, not from the caller.
        this.defaultAction = FlowDefaults.defaultAction();
    }

    @Override
    public ComposeFunction3<Object, ContinuationHandler<?>, Object, VoidResult> getOnEnter() { return this.onEnter; }
    @Override
    public ComposeFunction3<ContinuationHandler<?>, Object, Object, ComposeFunction3<Throwable, Object, CoroutineContext, VoidResult>> getOnExit() { return this.onExit; }
    @Override
    public ComposeFunction3<Object, Object, Object, Object> getDefaultAction() { return this.defaultAction; }
    @Override
    public Object getValue() { return this.value; }

    // Bit 4 of the mask means onExit was left at its default (null)
    public TransitionHolder(Object value,
                            ComposeFunction3 onEnter,
                            ComposeFunction3 onExit,
                            int mask,
                            ConstructorMarker marker) {
        // When mask bit 4 is set, the given onExit is ignored and null is stored. For example,
        // mask 5 drops onExit, while mask 1 keeps it.
        this(value, onEnter, ((mask & 4) != 0) ? (ComposeFunction3) null : onExit);
    }
}
