package app.core;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** A client of an event store. */
public interface EventStoreClient {
  /** Returns the event store. */
  EventStore getEventStore();

  void flush();

  /**
   * Records that events have been dropped.
   *
   * @param numDroppedEvents number of dropped events
   * @param reason reason for dropping events
   */
  void recordDropped(long numDroppedEvents, LogEventDropped.Reason reason, String fileName);
}
