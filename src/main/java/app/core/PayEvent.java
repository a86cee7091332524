/*
 * Builds a payment event named "$Pay": the Builder gathers string properties in insertion order,
 * and build() copies them into the event through putProperty.
 */
package app.core;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class PayEvent extends BaseEvent {

    /**
     * Copies entries in insertion order, then clears the map, which is the Builder's own map
     * object; a second build() on the same Builder therefore produces an event with no properties
     * unless the setters are called again.
     */
    private PayEvent(LinkedHashMap<String, String> properties) {
        setEventName("$Pay");
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            putProperty(entry.getKey(), entry.getValue());
        }
        properties.clear();
    }

    public static class Builder {
        private LinkedHashMap<String, String> properties;

        public Builder() {
            properties = new LinkedHashMap();
        }

        public PayEvent build() {
            return new PayEvent(properties);
        }

        /**
         * A repeated key overwrites the earlier value but keeps its original position in the
         * order.
         */
        public Builder addProperty(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public Builder setGoodsName(String goodsName) {
            properties.put("$goods_name", goodsName);
            return this;
        }

        public Builder setOrderId(String orderId) {
            properties.put("$order_id", orderId);
            return this;
        }

        public Builder setPayPrice(String payPrice) {
            properties.put("$pay_price", payPrice);
            return this;
        }

        /**
         * Stored as "1" for success and "0" otherwise.
         */
        public Builder setPayResult(boolean payResult) {
            properties.put("$pay_result", payResult ? "1" : "0");
            return this;
        }

        public Builder setPayWay(String payWay) {
            properties.put("$pay_way", payWay);
            return this;
        }

        public Builder setStartWay(String startWay) {
            LinkedHashMap<String, String> map = properties;
            // Null and empty input both become "", so calling this always leaves the key present.
            if (TextUtils.isEmpty(startWay)) {
                startWay = "";
            }
            map.put("$start_way", startWay);
            return this;
        }
    }
}
