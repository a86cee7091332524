package app.core;

/** A track event of the data tracker; DataTracker.newTrackBuilder hands out its builder. */
public class TrackEvent extends BaseEvent {

    public static class Builder {
    }
}
