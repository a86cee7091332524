/*
 * Immutable value holding a session id, the first session id, an index and a start timestamp.
 * equals, hashCode and toString all use all four fields, as a Kotlin data class would.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
   private final String sessionId;
   private final String firstSessionId;
   private final int sessionIndex;
   private final long sessionStartTimestampUs;

   public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
      super();
      this.sessionId = sessionId;
      this.firstSessionId = firstSessionId;
      this.sessionIndex = sessionIndex;
      this.sessionStartTimestampUs = sessionStartTimestampUs;
   }

   public final String getSessionId() {
      return this.sessionId;
   }

   public final String getFirstSessionId() {
      return this.firstSessionId;
   }

   public final int getSessionIndex() {
      return this.sessionIndex;
   }

   public final long getSessionStartTimestampUs() {
      return this.sessionStartTimestampUs;
   }

   public int hashCode() {
      // Chains the four field hashes with factor 31, so for index 2 and timestamp 5 the result is
      // ((h1*31+h2)*31+2)*31+5. Both ids must be non-null here, while equals tolerates null
      // through areEqual.
      int result = ((this.sessionId.hashCode() * 31 + this.firstSessionId.hashCode()) * 31 + Integer.hashCode(this.sessionIndex)) * 31;
      return result + Long.hashCode(this.sessionStartTimestampUs);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionDetails)) {
         return false;
      } else {
         SessionDetails that = (SessionDetails)other;
         // The fields are compared in declaration order, and the first difference returns false.
         if (!Intrinsics.areEqual(this.sessionId, ((SessionDetails)other).sessionId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.firstSessionId, that.firstSessionId)) {
            return false;
         } else if (this.sessionIndex != that.sessionIndex) {
            return false;
         } else {
            return this.sessionStartTimestampUs == that.sessionStartTimestampUs;
         }
      }
   }

   public String toString() {
      // Prints every field in declaration order, in the form ClassName(field=value, ...).
      return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ')';
   }
}
