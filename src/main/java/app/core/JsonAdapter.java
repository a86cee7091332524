/*
 * Base for Gson-style converters that read and write one type through streaming JSON. nullSafe
 * wraps an adapter so JSON null maps to Java null in both directions. toJsonTree writes into an
 * in-memory tree instead of a stream.
 */
package app.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public abstract class JsonAdapter<T> {
    public abstract T read(JsonReader reader) throws IOException;

    public abstract void write(JsonWriter writer, T value) throws IOException;

    public final JsonAdapter<T> nullSafe() {
        return new JsonAdapter<T>() {

            @Override
            public T read(JsonReader reader) throws IOException {
                // The null token must be consumed with nextNull, or the reader stays positioned on
                // it and the next read fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                return JsonAdapter.this.read(reader);
            }

            @Override
            public void write(JsonWriter writer, T value) throws IOException {
                if (value == null) {
                    writer.nullValue();
                } else {
                    JsonAdapter.this.write(writer, value);
                }
            }
        };
    }

    /**
     * JsonTreeWriter collects the written value as a JsonElement, and any IOException is rethrown
     * as the unchecked JsonIOException.
     */
    public final JsonElement toJsonTree(T value) {
        try {
            JsonTreeWriter jsonWriter = new JsonTreeWriter();
            write(jsonWriter, value);
            return jsonWriter.get();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
