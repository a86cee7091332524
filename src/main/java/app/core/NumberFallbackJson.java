/*
 * Holds one Gson instance whose deserializers for boxed Integer, Long, Float and Double return -1
 * of the matching type whenever conversion throws, instead of failing the whole parse. Example: an
 * Integer field given "abc" becomes -1, while 12.7 becomes 12 through intValue. The only public
 * method serializes an object with this instance.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class NumberFallbackJson {

    private static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new JsonDeserializer<Integer>() {
                public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                    try {
                        // A number is truncated, so 12.7 gives 12; a string is parsed, so "12.7"
                        // fails parseInt and gives -1.
                        return json.getAsInt();
                    } catch (Exception e) {
                        // Catches any Exception, including NumberFormatException and the errors
                        // thrown when the element is an object or an array.
                        return -1;
                    }

                }
            })
            .registerTypeAdapter(Long.class, new JsonDeserializer<Long>() {
                public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                    try {
                        // The same fallback for Long: "9.5" as a string cannot be parsed as a long
                        // and gives -1L.
                        return json.getAsLong();
                    } catch (Exception e) {
                        return -1L;
                    }
                }
            })
            .registerTypeAdapter(Float.class, new JsonDeserializer<Float>() {
                public Float deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                    try {
                        // Strings in float syntax parse, so "1e3" gives 1000f; anything unparsable
                        // gives -1f.
                        return json.getAsFloat();
                    } catch (Exception e) {
                        return -1f;
                    }
                }
            })
            .registerTypeAdapter(Double.class, new JsonDeserializer<Double>() {
                public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                    try {
                        return json.getAsDouble();
                    } catch (Exception e) {
                        return -1d;
                    }
                }
            })
            .create();

    /**
     * A null src serializes to the text "null".
     */
    public static String toJson(Object src) {
        return gson.toJson(src);
    }
}
