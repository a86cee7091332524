package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BufferedChannelFlow<T> extends ChannelFlowOperator<T, T> {
    @Override
    protected Object flowCollect(kotlinx.coroutines.flow.FlowCollector<? super T> valueEmitter, Continuation<? super Unit> continuation) {
        Object result = flow.collect(valueEmitter, continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public kotlinx.coroutines.flow.Flow<T> dropChannelOperators() {
        return this.flow;
    }

    @Override
    protected ChannelFlow<T> create(CoroutineContext ctx, int n, BufferOverflow bufferOverflow) {
        return new BufferedChannelFlow<>(this.flow, ctx, n, bufferOverflow);
    }

    public BufferedChannelFlow(kotlinx.coroutines.flow.Flow<? extends T> source, CoroutineContext context, int i, BufferOverflow bufferOverflow, int mask, DefaultConstructorMarker constructorMarker) {
        this(source, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -3 : i, (mask & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    public BufferedChannelFlow(kotlinx.coroutines.flow.Flow<? extends T> flow, CoroutineContext context, int n, BufferOverflow capacity) {
        super(flow, context, n, capacity);
    }
}
