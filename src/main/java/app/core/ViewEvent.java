package app.core;

/** A view event of the data tracker; DataTracker.newViewBuilder hands out its builder. */
public class ViewEvent extends BaseEvent {

    public static class Builder {
    }
}
