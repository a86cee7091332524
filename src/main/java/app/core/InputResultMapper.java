/*
 * Maps an input plus a result to a possibly null input-typed value.
 */
package app.core;

import androidx.annotation.Nullable;

/**
 * 结果映射器
 */
public interface InputResultMapper<TInput, TResult> {

    @Nullable
    TInput map(TInput input, TResult result);
}
