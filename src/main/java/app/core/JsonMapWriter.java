/*
 * Writes a String map as a flat JSON object into a caller's StringBuilder, quoting and escaping
 * each key and each non-null value.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class JsonMapWriter {

    public static void appendMapAsJson(@NonNull StringBuilder sb, @NonNull HashMap<String,String> map) {
        boolean first = true;
        sb.append("{");
        // HashMap iteration order is unspecified, so member order can differ between maps with the
        // same entries; an empty map yields {}.
        for (String key : map.keySet()){
            if(!first) {
                sb.append(",");
            }
            String value = map.get(key);
            sb.append("\"");
            appendEscaped(sb, key);
            sb.append("\":");
            // A null value becomes the bare literal null, while a null key reaches appendEscaped
            // and is written as the quoted text "null".
            if(value == null) {
                sb.append("null");
            }else {
                sb.append("\"");
                appendEscaped(sb, value);
                sb.append("\"");
            }
            first = false;
        }
        sb.append("}");
    }

    private static void appendEscaped(StringBuilder sb, String s) {
        if (s == null) {
            sb.append(s);
            return;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append("\\u00");
                        sb.append(Character.forDigit(c >> 4, 16));
                        sb.append(Character.forDigit(c & 0xF, 16));
                    } else {
                        sb.append(c);
                    }
            }
        }
    }
}
