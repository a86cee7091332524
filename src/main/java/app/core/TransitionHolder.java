/*
 * Immutable holder of a value plus enter and exit handler functions, exposed through
 * TransitionSpec. The default action is fetched from FlowDefaults once, at construction. A second
 * constructor that takes a mask and a DefaultConstructorMarker lets callers leave onExit at its
 * default.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.CoroutineContext;

public final class TransitionHolder implements TransitionSpec {
    private final Object value;
    private final Function3<Object, ContinuationHandler<?>, Object, Unit> onEnter;
    private final Function3<ContinuationHandler<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> onExit;
    private final Function3<Object, Object, Object, Object> defaultAction;

    public TransitionHolder(Object value,
                            Function3<Object, ? super ContinuationHandler<?>, Object, Unit> onEnter,
                            Function3<? super ContinuationHandler<?>, Object, Object, ? extends Function3<? super Throwable, Object, ? super CoroutineContext, Unit>> onExit) {
        this.value = value;
        // The double cast drops the wildcard bounds so the handlers can be stored under the exact
        // types the getters return. The cast is unchecked and performs no runtime check.
        this.onEnter = (Function3<Object, ContinuationHandler<?>, Object, Unit>) (Function3) onEnter;
        this.onExit = (Function3<ContinuationHandler<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>>) (Function3) onExit;
        // Fetched for each instance rather than passed in by the caller.
        this.defaultAction = FlowDefaults.defaultAction();
    }

    @Override
    public Function3<Object, ContinuationHandler<?>, Object, Unit> getOnEnter() { return this.onEnter; }
    @Override
    public Function3<ContinuationHandler<?>, Object, Object, Function3<Throwable, Object, CoroutineContext, Unit>> getOnExit() { return this.onExit; }
    @Override
    public Function3<Object, Object, Object, Object> getDefaultAction() { return this.defaultAction; }
    @Override
    public Object getValue() { return this.value; }

    // Bit 4 of the mask means onExit was left at its default (null)
    public TransitionHolder(Object value,
                            Function3 onEnter,
                            Function3 onExit,
                            int mask,
                            DefaultConstructorMarker marker) {
        // A mask of 4 or 6 forces onExit to null whatever was passed, while a mask of 0 or 1 keeps
        // the passed onExit. Other bits have no effect here.
        this(value, onEnter, ((mask & 4) != 0) ? (Function3) null : onExit);
    }
}
