// Stand-in for ANet's anet.channel.session.HttpConnector (Alibaba's ANet network SDK isn't served):
// its connections aren't to be had here, so a request finishes at once as failed (no network).
package anet.channel.session;

import anet.channel.RequestCb;
import anet.channel.request.Request;
import anet.channel.util.ErrorConstant;

public class HttpConnector {
    private HttpConnector() {
    }

    public static void connect(Request request, RequestCb callback) {
        callback.onFinish(ErrorConstant.ERROR_NO_NETWORK, ErrorConstant.getErrMsg(ErrorConstant.ERROR_NO_NETWORK), request.rs);
    }
}
