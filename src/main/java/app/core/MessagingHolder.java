/*
 * Implements MessagingEvents.Listener and only keeps the FirebaseMessaging instance it is given,
 * as a public final field.
 */
package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingHolder implements MessagingEvents.Listener {
    public final FirebaseMessaging messaging;

    public MessagingHolder(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }
}
