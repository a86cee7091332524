// Stand-in for Firebase Sessions' EventType (Firebase Sessions isn't served): the event kind that
// app.core.SessionEvent holds.
package com.google.firebase.sessions;

public enum EventType {
}
