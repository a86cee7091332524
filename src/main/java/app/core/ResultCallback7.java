/*
 * Single-method callback that receives a non-null Google Play services Result of type R.
 */
package app.core;

import com.google.android.gms.common.api.Result;

import androidx.annotation.NonNull;

public interface ResultCallback7<R extends Result> {
    void onResult(@NonNull R result);
}
