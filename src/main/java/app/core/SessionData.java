/*
 * Value holder for a session id; equality and the hash depend only on that id, and a null id is
 * allowed.
 */
package app.core;

public final class SessionData {

    private final String sessionId;

    public SessionData(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionData)) {
            return false;
        }
        SessionData other2 = (SessionData) other;
        // areEqual treats two null ids as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, other2.sessionId);
    }

    @Override
    public int hashCode() {
        String str = this.sessionId;
        // A null id hashes to 0, which stays consistent with equals for null ids.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is FirebaseSessionsData, not the class name.
        return "FirebaseSessionsData(sessionId=" + this.sessionId + ')';
    }
}
