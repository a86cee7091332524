/*
 * Lets a component reach its hosting Activity, store and find ViewModel2 objects by string key,
 * and start activities for a result.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ViewModelHost {
   @Nullable
   Activity getActivity();

   /**
    * Looks up the model by key and expected class; the result is nullable, so callers must handle
    * a missing entry.
    */
   @Nullable
   <T extends ViewModel2> T getViewModel(@NonNull String key, @NonNull Class<T> type);

   void putViewModel(@NonNull String key, @NonNull ViewModel2 viewModel);

   void startActivityForResult(@NonNull Intent intent, int requestCode);
}
