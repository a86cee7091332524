package app.core;

/** Stand-in for the ShanYan one-key login SDK's listener. */
public interface AuthListener {
}
