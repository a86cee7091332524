package app.core;

/**
 * Listener type for taps on the empty part of the chat message list (MessageRecyclerView).
 */
public interface EmptySpaceClickListener {
}
