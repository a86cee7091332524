package app.core;

/**
 * Stand-in for Firebase Messaging's listener type that MessagingHolder takes (Firebase Messaging
 * internals aren't served): a bare type with no calls of its own.
 */
public final class MessagingEvents {
    private MessagingEvents() {
    }

    public interface Listener {
    }
}
