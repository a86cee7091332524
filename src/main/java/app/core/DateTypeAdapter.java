/*
 * Gson adapter for java.util.Date. Writing uses the US default date-time format. Reading tries
 * several DateFormat instances in order and then falls back to ISO 8601 parsing. The format list
 * is guarded by its own monitor because the DateFormat objects are shared and DateFormat keeps
 * mutable state.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*
 * 日期时间类型适配器，进行日期时间的格式化与解析
 *
 */
public final class DateTypeAdapter extends TypeAdapter<Date> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to guarantee that 'T' is Date
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Only an exact match on Date.class gets this adapter, so subclasses receive null and
            // Gson keeps searching other factories.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };

    /**
     * The list order is the parse priority. The first entry is also the only format used for
     * writing.
     */
    private final List<DateFormat> formats = new ArrayList<DateFormat>();

    public DateTypeAdapter() {
        // The US format goes first, so output does not depend on the device locale.
        formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        // The device-locale format is added only when it differs from US, which avoids trying the
        // same format twice.
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT,DateFormat.DEFAULT));
        }
        // On Java 9 and later, the default US format differs from the older style, so the older US
        // format is added to read strings written that way.
        if (JavaVersion.isJava9OrLater()) {
            formats.add(PreJava9DateFormatProvider.getUsDateTimeFormat(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // A JSON null is consumed and returned as null rather than being parsed.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return readDate(in);
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Always the US format, even when the device locale differs.
        DateFormat dateFormat = formats.get(0);
        String dateFormatAsString;
        // Formatting shares the lock with parsing, so no two threads use one DateFormat at the
        // same time.
        synchronized (formats) {
            dateFormatAsString = dateFormat.format(value);
        }
        out.value(dateFormatAsString);
    }

    private Date readDate(JsonReader in) throws IOException {
        String s = in.nextString();
        synchronized (formats) {
            // The first format that parses wins. A ParseException simply moves on to the next
            // format.
            for (DateFormat f : formats) {
                try {
                    return f.parse(s);
                } catch (ParseException ignored) {
                }
            }
        }
        try {
            // Reached only when every DateFormat has failed. Parsing starts at position 0 of the
            // whole string.
            return ISO8601Utils.parse(s, new ParsePosition(0));
        } catch (ParseException e) {
            // The message includes the raw string and the JSON path of the value just read, so the
            // failing field can be located.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as Date; at path " + in.getPreviousPath(), e);
        }
    }
}
