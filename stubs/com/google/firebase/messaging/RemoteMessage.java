// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage), part of a
// plain stand-in for the push service: a received message and its data payload (none arrives).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    RemoteMessage(Map<String, String> data) {
        this.data = data == null ? Collections.<String, String>emptyMap() : data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
