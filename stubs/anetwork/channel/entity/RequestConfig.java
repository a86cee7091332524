// Stand-in for ANetwork's anetwork.channel.entity.RequestConfig (Alibaba's ANet network SDK isn't
// served): a request's settings: the request, its URL, whether cookies go with it, and its
// statistics record.
package anetwork.channel.entity;

import anet.channel.request.Request;
import anet.channel.statist.RequestStatistic;

public class RequestConfig {
    public RequestStatistic requestStatistic;
    private Request request;
    private String url;
    private boolean cookieEnabled;

    public Request getRequest() {
        return request;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCookieEnabled() {
        return cookieEnabled;
    }
}
