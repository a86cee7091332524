package app.core;

/**
 * Stand-in for ANetwork's Repeater, the per-request link to the client's listener (Alibaba's ANet
 * network SDK isn't served; the code names it RequestSession in app.core): holds whether the body
 * goes out as a stream, that stream once made, and the request settings the stream is made with.
 */
class RequestSession {
    boolean useStream;
    BodyStream bodyStream;
    Object streamConfig;
}
