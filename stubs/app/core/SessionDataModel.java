package app.core;

/**
 * Stand-in for Firebase Sessions' SessionInfo (Firebase Sessions isn't served), under the code's
 * name: the session data that SessionEvent holds.
 */
public class SessionDataModel {
}
