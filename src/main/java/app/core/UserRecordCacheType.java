/*
 * RecordLoader for user records; it supplies the filter "user" and its own cache key.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class UserRecordCacheType extends RecordLoader {
    @Override
    public String getFilter() {
        return "user";
    }

    @Override
    public String getCacheKey() {
        return "record_model_list_cache_type_user";
    }
}
