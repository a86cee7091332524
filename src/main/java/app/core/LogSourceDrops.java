/*
 * An immutable record of dropped log events for one log source, built through a Builder. The
 * getters carry protobuf field tags, with the log source as 1 and the events as 2, and the encoder
 * writes the message by these tags. Changing a tag changes the encoded form.
 */
package app.core;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogSourceDrops {
    /**
     * Built from the Builder defaults: an empty log source and an empty event list.
     */
    private static final LogSourceDrops DEFAULT_INSTANCE = new LogSourceDrops.Builder().build();
    private final String logSource;
    private final List<LogEventDropped> events;

    LogSourceDrops(String logSource, List<LogEventDropped> events) {
        super();
        this.logSource = logSource;
        this.events = events;
    }

    public static LogSourceDrops.Builder builder() {
        return new LogSourceDrops.Builder();
    }

    @Protobuf(tag = 2)
    public List<LogEventDropped> getEvents() {
        return this.events;
    }

    @Protobuf(tag = 1)
    public String getLogSource() {
        return this.logSource;
    }

    public static final class Builder {
        private List<LogEventDropped> events;
        private String logSource;

        Builder() {
            super();
            this.logSource = "";
            this.events = new ArrayList<>();
        }

        public LogSourceDrops build() {
            // unmodifiableList wraps the list rather than copying it, so later changes to a list
            // passed to setEvents still show through the built object.
            return new LogSourceDrops(this.logSource, Collections.unmodifiableList(this.events));
        }

        public LogSourceDrops.Builder setEvents(List<LogEventDropped> events) {
            this.events = events;
            return this;
        }

        public LogSourceDrops.Builder setLogSource(String logSource) {
            this.logSource = logSource;
            return this;
        }
    }
}
