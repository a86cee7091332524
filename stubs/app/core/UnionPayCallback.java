package app.core;

/**
 * Stand-in for the UnionPay TSM SDK's result callback (ITsmCallback; UnionPay isn't served, the code
 * names it app.core.UnionPayCallback): handed to the service with each request; the stand-in service
 * answers "not available" at once and never calls it back.
 */
public interface UnionPayCallback {
}
