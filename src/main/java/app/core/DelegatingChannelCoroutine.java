/*
 * A coroutine that is also a channel. Every send, receive, select clause, iteration and close call
 * passes unchanged to the wrapped channel, while the base class keeps the coroutine's own job
 * state. Cancellation ties the two together, because cancelling the coroutine also cancels the
 * wrapped channel with the same exception. getChannel returns this object rather than the wrapped
 * one, so callers stay bound to the coroutine's cancellation; getDelegate gives direct access to
 * the wrapped channel.
 */
package app.core;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine that forwards all channel operations to a wrapped channel.
 */
public class DelegatingChannelCoroutine<E> extends kotlinx.coroutines.a<Unit> implements CoroutineChannel<E> {
    private final CoroutineChannel<E> channel;

    public DelegatingChannelCoroutine(CoroutineContext context, CoroutineChannel<E> channel, boolean initParentJob,
            boolean active) {
        super(context, initParentJob, active);
        this.channel = channel;
    }

    @Override
    public SelectReceiveClause<kotlinx.coroutines.channels.b<E>> getOnReceiveCatching() {
        return channel.getOnReceiveCatching();
    }

    @Override
    public Object send(E element, Continuation<? super Unit> continuation) {
        return channel.send(element, continuation);
    }

    @Override
    public Object tryReceive() {
        return channel.tryReceive();
    }

    @Override
    public Object receive(Continuation<? super E> continuation) {
        return channel.receive(continuation);
    }

    @Override
    public boolean close(Throwable cause) {
        return channel.close(cause);
    }

    @Override
    public boolean isClosedForSend() {
        return channel.isClosedForSend();
    }

    /**
     * Builds one CancellationException from the cause, cancels the wrapped channel with it first,
     * and then hands the same exception to at, so both sides see a single cause.
     */
    @Override
    public void av(Throwable cause) {
        CancellationException exception = JobSupport.cr(this, cause, null, 1, null);
        channel.cancel(exception);
        at(exception);
    }

    /**
     * Cancelling a job that is already cancelled does nothing. A null cause is replaced by a
     * JobCancellationException that names this coroutine as its job.
     */
    @Override
    public final void cancel(CancellationException cause) {
        if (isCancelled()) {
            return;
        }
        av(cause == null ? new JobCancellationException(JobSupport.aj(this), null, this) : cause);
    }

    public final CoroutineChannel<E> getChannel() {
        return this;
    }

    protected final CoroutineChannel<E> getDelegate() {
        return channel;
    }

    /**
     * The delegate's result is returned unchanged, even when it is the marker for a suspended
     * call.
     */
    @Override
    public Object receiveCatching(Continuation<? super kotlinx.coroutines.channels.b<? extends E>> continuation) {
        Object result = channel.receiveCatching(continuation);
        kotlin.coroutines.intrinsics.a.e();
        return result;
    }

    @Override
    public ChannelIterator<E> iterator() {
        return channel.iterator();
    }

    @Override
    public SelectSendClause<E, kotlinx.coroutines.channels.h<E>> getOnSend() {
        return channel.getOnSend();
    }

    @Override
    public void invokeOnClose(Function1<? super Throwable, Unit> handler) {
        channel.invokeOnClose(handler);
    }

    @Override
    public Object trySend(E element) {
        return channel.trySend(element);
    }

    @Override
    public SelectReceiveClause<E> getOnReceive() {
        return channel.getOnReceive();
    }
}
