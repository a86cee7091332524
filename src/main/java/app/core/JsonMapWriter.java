package app.core;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class JsonMapWriter {

    /**
     * Entries come out in HashMap iteration order. An empty map yields {}.
     */
    public static void appendMapAsJson(@NonNull StringBuilder sb, @NonNull HashMap<String,String> map) {
        boolean first = true;
        sb.append("{");
        for (String key : map.keySet()){
            if(!first) {
                sb.append(",");
            }
            String value = map.get(key);
            sb.append("\"");
            sb.append(key);
            sb.append("\":");
            // A null value is written as a bare JSON null, not as a quoted string.
            if(value == null) {
                sb.append("null");
            }else {
                sb.append("\"");
                sb.append(value);
                sb.append("\"");
            }
            first = false;
        }
        sb.append("}");
    }
}
