// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks (In-App Messaging
// isn't served): the callbacks of a shown message; the copies name only its error-reason type.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingErrorReason {
    }
}
