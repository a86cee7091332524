// Stand-in for ANetwork's anetwork.channel.aidl.DefaultFinishEvent (Alibaba's ANet network SDK
// isn't served): holds a request's end: its code, message and the request.
package anetwork.channel.aidl;

import anet.channel.request.Request;

public class DefaultFinishEvent {
    private final int code;
    private final String desc;
    private final Request request;

    public DefaultFinishEvent(int code, String desc, Request request) {
        this.code = code;
        this.desc = desc;
        this.request = request;
    }
}
