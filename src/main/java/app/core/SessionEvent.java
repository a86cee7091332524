/*
 * Immutable value object that groups an event type, session data and application info; the
 * constructor requires all three to be non-null. Equality and the hash code cover all three
 * fields, so two events built from equal parts behave as the same map key.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.sessions.EventType;

public final class SessionEvent {
   private final EventType eventType;
   private final SessionDataModel sessionData;
   private final AppInfo applicationInfo;

   public SessionEvent(EventType eventType, SessionDataModel sessionData, AppInfo applicationInfo) {
      Intrinsics.checkNotNullParameter(eventType, "eventType");
      Intrinsics.checkNotNullParameter(sessionData, "sessionData");
      Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
      this.eventType = eventType;
      this.sessionData = sessionData;
      this.applicationInfo = applicationInfo;
   }

   /**
    * The short accessors map a to applicationInfo, b to eventType and c to sessionData.
    */
   public final AppInfo a() {
      return this.applicationInfo;
   }

   public final EventType b() {
      return this.eventType;
   }

   public final SessionDataModel c() {
      return this.sessionData;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         result = false;
         if(other instanceof SessionEvent) {
            SessionEvent event = (SessionEvent)other;
            // eventType is compared by reference; the other two fields go through Intrinsics.areEqual.
            if(this.eventType == event.eventType) {
               if(Intrinsics.areEqual(this.sessionData, event.sessionData)) {
                  if(Intrinsics.areEqual(this.applicationInfo, event.applicationInfo)) {
                     result = true;
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Standard multiply-by-31 combination. With field hashes 1, 2 and 3 the result is (1 * 31 +
      // 2) * 31 + 3 = 1026. Because the constructor rejects nulls, this cannot throw.
      return (this.eventType.hashCode() * 31 + this.sessionData.hashCode()) * 31 + this.applicationInfo.hashCode();
   }

   @Override
   public String toString() {
      return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
   }
}
