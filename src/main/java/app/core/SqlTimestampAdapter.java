package app.core;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

class SqlTimestampAdapter extends JsonAdapter<Timestamp> {

    final static JsonAdapterFactory FACTORY = new JsonAdapterFactory() {

        @Override
        public <T> JsonAdapter<T> create(JsonParser gson, TypeToken<T> typeToken) {
            // Matches only the exact Timestamp class, not subclasses, and returns null for any
            // other type.
            if (typeToken.getRawType() == Timestamp.class) {
                return (JsonAdapter<T>) new SqlTimestampAdapter(gson.getAdapter(Date.class));
            }
            return null;
        }
    };

    private final JsonAdapter<Date> dateAdapter;

    private SqlTimestampAdapter(JsonAdapter<Date> adapter) {
        this.dateAdapter = adapter;
    }

    @Override
    public void write(JsonStreamWriter jsonWriter, Timestamp timestamp) throws IOException {
        // Timestamp extends Date, so it is written in whatever form the Date adapter uses.
        this.dateAdapter.write(jsonWriter, timestamp);
    }

    @Override
    public Timestamp read(JsonStreamReader jsonReader) throws IOException {
        Date date = this.dateAdapter.read(jsonReader);
        // A null date reads back as null. Otherwise the Timestamp is rebuilt from getTime()
        // milliseconds, so sub-millisecond nanos are lost.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }
}
