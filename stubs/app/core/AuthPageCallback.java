package app.core;

/** Stand-in for the ShanYan one-key login SDK's authorisation page callback. */
public interface AuthPageCallback {
}
