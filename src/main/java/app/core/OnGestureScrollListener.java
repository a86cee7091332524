package app.core;

/**
 * Listener type for scroll gestures on the chat message list (MessageRecyclerView).
 */
public interface OnGestureScrollListener {
}
