package app.core;

import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.entity.RequestConfig;

/**
 * Stand-in for ANetwork's Repeater, the per-request link to the client's listener (Alibaba's ANet
 * network SDK isn't served; the code names it RequestSession in app.core): holds whether the body
 * goes out as a stream, that stream once made, the request settings the stream is made with, and
 * the request's end once it comes.
 */
class RequestSession {
    boolean useStream;
    BodyStream bodyStream;
    RequestConfig streamConfig;
    DefaultFinishEvent finishEvent;

    void onFinish(DefaultFinishEvent event) {
        this.finishEvent = event;
    }
}
