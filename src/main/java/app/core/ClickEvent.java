package app.core;

/** A click event of the data tracker; DataTracker.newClickBuilder hands out its builder. */
public class ClickEvent extends BaseEvent {

    public static class Builder {
    }
}
