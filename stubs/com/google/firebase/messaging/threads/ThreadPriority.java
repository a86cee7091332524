// Stand-in for Firebase Cloud Messaging's ThreadPriority (Firebase Messaging isn't served): the
// priority type that app.core.ExecutorFactory takes; nothing reads a value of it.
package com.google.firebase.messaging.threads;

public enum ThreadPriority {
}
