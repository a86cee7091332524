/*
 * Contract for resuming a continuation with a result, attaching a DisposableHandle, trying a keyed
 * resume and exposing its CoroutineContext.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public interface ContinuationHandler<R> {

    public void resumeWith(Object obj);

    public void registerHandle(DisposableHandle handle);

    public boolean tryResume(Object key, Object value);

    public CoroutineContext getContext();
}
