package app.core;

import androidx.annotation.NonNull;

public interface SuccessContinuation<TResult, TContinuationResult> {
    @NonNull
    PendingResult2<TContinuationResult> then(TResult tresult) throws Exception;
}
