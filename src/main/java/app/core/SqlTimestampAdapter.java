/*
 * Lets Gson read and write java.sql.Timestamp. It reuses whatever adapter Gson has for
 * java.util.Date, so both types share one date format. FACTORY must be registered with Gson for
 * the adapter to be used.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

class SqlTimestampAdapter extends TypeAdapter<Timestamp> {

    final static TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // The raw type must be exactly Timestamp. Subclasses of Timestamp get null, which lets
            // Gson try other factories.
            if (typeToken.getRawType() == Timestamp.class) {
                return (TypeAdapter<T>) new SqlTimestampAdapter(gson.getAdapter(Date.class));
            }
            return null;
        }
    };

    private final TypeAdapter<Date> dateAdapter;

    private SqlTimestampAdapter(TypeAdapter<Date> adapter) {
        this.dateAdapter = adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Timestamp timestamp) throws IOException {
        // A Timestamp is a Date, so it is written unchanged through the date adapter, in that
        // adapter's format.
        this.dateAdapter.write(jsonWriter, timestamp);
    }

    @Override
    public Timestamp read(JsonReader jsonReader) throws IOException {
        Date date = this.dateAdapter.read(jsonReader);
        // A null date, such as from JSON null, gives a null Timestamp. Otherwise only milliseconds
        // carry over; for example, 1500 ms becomes a Timestamp of 1.5 seconds.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }
}
