package app.core;

import androidx.annotation.NonNull;
import com.bumptech.glide.manager.LifecycleListener;

/**
 * Receives add and remove notifications for non-null LifecycleListeners.
 */
public interface DataRecordListener {
    void onAdded(@NonNull LifecycleListener listener);

    void onRemoved(@NonNull LifecycleListener listener);
}
