package app.core;

import com.google.gson.Gson;

/** JSON helpers for the request and response models, on Gson. */
public final class GroupModelParser {
    private static final Gson GSON = new Gson();

    private GroupModelParser() {
    }

    /** The values as a JSON array, e.g. "[0,0,1]". */
    public static String toArrayString(Object... values) {
        return GSON.toJson(values);
    }
}
