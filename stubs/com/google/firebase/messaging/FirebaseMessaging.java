// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging), part of
// a plain stand-in for the push service: there is no messaging backend, so asking for the
// registration token gives a failed Task (play-services-tasks).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException("Firebase messaging is not available"));
    }
}
