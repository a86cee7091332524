// Stand-in for ANet's anet.channel.RequestCb (Alibaba's ANet network SDK isn't served): the
// callback a connection reports a request's end to.
package anet.channel;

import anet.channel.statist.RequestStatistic;

public interface RequestCb {
    void onFinish(int code, String msg, RequestStatistic rs);
}
