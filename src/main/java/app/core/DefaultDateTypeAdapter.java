/*
 * Converts JSON strings to and from java.util.Date or a subclass T for Gson. A DateTypeBase
 * supplies the target class and the Date-to-T step, and its two create methods build an adapter
 * from either DateFormat styles or a pattern, then wrap it in a factory for that class. Each
 * adapter keeps an ordered list of formats. Writing uses the first format; reading tries each one
 * in turn and then falls back to ISO 8601. Every format and parse call locks the list, because the
 * factory hands the same adapter instance to every caller.
 */
package app.core;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class DefaultDateTypeAdapter<T extends Date> extends TypeAdapter<T> {

   /**
    * Subclasses fix T and say how a parsed Date becomes a T; the adapter calls toDate on every
    * non-null value it reads.
    */
   public static abstract class DateTypeBase<T extends Date> {
      public static final DateTypeBase<Date> DEFAULT = new DateTypeBase<Date>(Date.class) {
         @Override
         protected Date toDate(Date timestamp) {
            return timestamp;
         }
      };

      private final Class<T> valueClass;

      /**
       * TypeAdapters.newFactory matches only the exact valueClass, so a subclass of T does not
       * pick up this adapter.
       */
      private TypeAdapterFactory createAdapter(DefaultDateTypeAdapter<T> adapter) {
         return TypeAdapters.newFactory(valueClass, adapter);
      }

      public final TypeAdapterFactory createDateTimeAdapter(int dataStyle, int timeStyle) {
         return createAdapter(new DefaultDateTypeAdapter<T>(this, dataStyle, timeStyle));
      }

      public final TypeAdapterFactory createPatternAdapter(String pattern) {
         return createAdapter(new DefaultDateTypeAdapter<T>(this, pattern));
      }

      protected DateTypeBase(Class<T> valueClass) {
         this.valueClass = valueClass;
      }

      protected abstract T toDate(Date ts);
   }

   private final List<DateFormat> formats = new ArrayList<>();
   private final DateTypeBase<T> dateType;

   /**
    * The US-locale format comes first, so written text does not depend on the device locale. The
    * default-locale format is added only when the locale differs, so it never duplicates the US
    * one. On Java 9 or later, a US format from PreJava9DateFormatProvider is tried last.
    */
   private DefaultDateTypeAdapter(DateTypeBase<T> dateType, int dateStyle, int timeStyle) {
      this.dateType = Objects.requireNonNull(dateType);
      formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
      if (!Locale.getDefault().equals(Locale.US)) {
         formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
      }
      if (JavaVersion.isJava9OrLater()) {
         formats.add(PreJava9DateFormatProvider.getUsDateTimeFormat(dateStyle, timeStyle));
      }
   }

   private DefaultDateTypeAdapter(DateTypeBase<T> dateType, String datePattern) {
      this.dateType = Objects.requireNonNull(dateType);
      formats.add(new SimpleDateFormat(datePattern, Locale.US));
      if (!Locale.getDefault().equals(Locale.US)) {
         formats.add(new SimpleDateFormat(datePattern));
      }
   }

   @Override
   public T read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and maps to null without calling toDate.
      if (jsonReader.peek() == JsonToken.NULL) {
         jsonReader.nextNull();
         return null;
      }
      Date date = readDate(jsonReader);
      return dateType.toDate(date);
   }

   @Override
   public void write(JsonWriter jsonWriter, Date value) throws IOException {
      if (value == null) {
         jsonWriter.nullValue();
         return;
      }
      DateFormat dateFormat = formats.get(0);
      String dateFormatAsString;
      // DateFormat instances keep mutable state, so the shared list serves as the lock for
      // formatting as well as for parsing.
      synchronized (formats) {
         dateFormatAsString = dateFormat.format(value);
      }
      jsonWriter.value(dateFormatAsString);
   }

   @Override
   public String toString() {
      DateFormat defaultFormat = formats.get(0);
      if (defaultFormat instanceof SimpleDateFormat) {
         return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ')';
      } else {
         return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ')';
      }
   }

   private Date readDate(JsonReader in) throws IOException {
      String s = in.nextString();
      synchronized (formats) {
         // The first format whose parse succeeds wins. DateFormat.parse(String) may stop before
         // the end of the text, so a match on a leading part still counts.
         for (DateFormat f : formats) {
            try {
               return f.parse(s);
            } catch (ParseException ignored) {
            }
         }
      }
      // none of the configured formats matched; fall back to ISO 8601
      try {
         return ISO8601Utils.parse(s, new ParsePosition(0));
      } catch (ParseException e) {
         // The message carries the raw text and the reader's JSON path.
         throw new JsonSyntaxException("Failed parsing '" + s + "' as Date; at path " + in.getPath(), e);
      }
   }
}
