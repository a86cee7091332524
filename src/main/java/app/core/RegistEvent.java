/*
 * Builds a "$Regist" event from a Builder's insertion-ordered map. The constructor copies each
 * entry into the event with putProperty and then clears the map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegistEvent extends BaseEvent {


    public static class Builder {
        private LinkedHashMap<String, String> params = new LinkedHashMap<>();

        public Builder setRegistWay(String registWay) {
            params.put("$regist_way", registWay);
            return this;
        }

        public RegistEvent build() {
            return new RegistEvent(params);
        }
    }

    private RegistEvent(LinkedHashMap<String, String> params) {
        setEventName("$Regist");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            putProperty(entry.getKey(), entry.getValue());
        }
        // This clears the Builder's own map, so a second build on the same Builder yields an event
        // without the earlier properties.
        params.clear();
    }
}
