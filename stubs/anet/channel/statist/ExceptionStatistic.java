// Stand-in for ANet's anet.channel.statist.ExceptionStatistic (Alibaba's ANet network SDK isn't
// served): the record of a failed request (error code, message, its request statistics, the cause).
package anet.channel.statist;

public class ExceptionStatistic extends StatObject {
    public int resultCode;
    public String errorMsg;
    public RequestStatistic rs;
    public Throwable exception;

    public ExceptionStatistic(int resultCode, String errorMsg, RequestStatistic rs, Throwable exception) {
        this.resultCode = resultCode;
        this.errorMsg = errorMsg;
        this.rs = rs;
        this.exception = exception;
    }
}
