/*
 * Builds dbflow-scheme content URIs that carry a model's table name as a query parameter, an
 * optional action as the fragment, and column=value conditions as further query parameters. It
 * also turns byte arrays into uppercase hex. buildUri and buildUriWithValue both funnel into
 * buildUriFromArray, while buildUriFromIterable builds the same URI shape from any Iterable of
 * conditions.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class UriBuilders {

    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    @NonNull
    public static String toHex(byte[] bytes) {
        // Two characters per byte, so {0x0F, 0xA0} gives "0FA0".
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns a negative byte such as -1 into 255 first, so both table indexes stay
            // within 0..15.
            int value = bytes[i] & 255;
            chars[i * 2] = HEX_CHARS[value >>> 4];
            chars[(i * 2) + 1] = HEX_CHARS[value & 15];
        }
        return new String(chars);
    }

    public static Uri buildUri(@NonNull String authority, @NonNull Class<?> table, @NonNull BaseModel.Action action) {
        // Passes an empty key and a null value to buildUriWithValue, which adds a condition only
        // when StringChecks.hasText accepts the key.
        return buildUriWithValue(authority, table, action, "", null);
    }

    public static Uri buildUriFromIterable(@NonNull String authority, @NonNull Class<?> table, @Nullable BaseModel.Action action, @Nullable Iterable<ConditionValue> iterable) {
        // Same URI shape as buildUriFromArray, but taking conditions from any Iterable and with no
        // null check on individual entries.
        Uri.Builder builder = new Uri.Builder().scheme("dbflow").authority(authority).appendQueryParameter("tableName", FlowManager.getTableName(table));
        if (action != null) {
            // The enum constant's name becomes the URI fragment.
            builder.fragment(action.name());
        }
        if (iterable != null) {
            for (ConditionValue conditionValue : iterable) {
                // Names and values go through Uri.encode before appendQueryParameter, which
                // encodes them again, so readers must decode twice. String.valueOf turns a null
                // value into "null".
                builder.appendQueryParameter(Uri.encode(conditionValue.columnName()), Uri.encode(String.valueOf(conditionValue.value())));
            }
        }
        return builder.build();
    }

    public static Uri buildUriWithValue(@NonNull String authority, @NonNull Class<?> table, @NonNull BaseModel.Action action, @NonNull String key, @Nullable Object value) {
        // The array always has exactly one slot. When the key lacks text, that slot is null and
        // buildUriFromArray skips it.
        return buildUriFromArray(authority, table, action, new ConditionValue[]{StringChecks.hasText(key) ? ConditionOperator.of(new NameAlias.Builder(key).build()).withValue(value) : null});
    }

    public static Uri buildUriFromArray(@NonNull String authority, @NonNull Class<?> table, @NonNull BaseModel.Action action, @Nullable ConditionValue[] conditions) {
        Uri.Builder builder = new Uri.Builder().scheme("dbflow").authority(authority).appendQueryParameter("tableName", FlowManager.getTableName(table));
        if (action != null) {
            builder.fragment(action.name());
        }
        if (conditions != null && conditions.length > 0) {
            for (ConditionValue conditionValue : conditions) {
                // Null entries are skipped; this is how buildUriWithValue drops a condition for an
                // absent key.
                if (conditionValue != null) {
                    builder.appendQueryParameter(Uri.encode(conditionValue.columnName()), Uri.encode(String.valueOf(conditionValue.value())));
                }
            }
        }
        return builder.build();
    }
}
