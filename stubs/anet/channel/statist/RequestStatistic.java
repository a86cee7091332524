// Stand-in for ANet's anet.channel.statist.RequestStatistic (Alibaba's ANet network SDK isn't
// served): one request's statistics: how it was sent, its times, its outcome and whether it is
// closed.
package anet.channel.statist;

import java.util.concurrent.atomic.AtomicBoolean;

public class RequestStatistic extends StatObject {
    public final AtomicBoolean isDone = new AtomicBoolean(false);
    public int degraded;
    public long reqStart = System.currentTimeMillis();
    public long sendBeforeTime;
    public long rspEnd;
    public int statusCode;
    public String msg;
}
