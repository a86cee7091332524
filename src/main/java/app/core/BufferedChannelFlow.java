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
    protected Object q(ValueEmitter<? super T> valueEmitter, Continuation<? super Unit> continuation) {
        Object result = d_3.collect(valueEmitter, continuation);
        if (result == kotlin.coroutines.intrinsics.a.e()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public FlowSource<T> j() {
        return this.d_3;
    }

    @Override
    protected ChannelFlow<T> create(CoroutineContext ctx, int n, BufferOverflow bufferOverflow) {
        return new BufferedChannelFlow<>(this.d_3, ctx, n, bufferOverflow);
    }

    public BufferedChannelFlow(FlowSource<? extends T> source, CoroutineContext context, int i, BufferOverflow bufferOverflow, int mask, DefaultConstructorMarker constructorMarker) {
        this(source, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -3 : i, (mask & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    public BufferedChannelFlow(FlowSource<? extends T> flow, CoroutineContext context, int n, BufferOverflow capacity) {
        super(flow, context, n, capacity);
    }
}
