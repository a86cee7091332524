// Stand-in for ANet's anet.channel.util.ErrorConstant (Alibaba's ANet network SDK isn't served):
// the error codes the callers use and their messages.
package anet.channel.util;

public class ErrorConstant {
    public static final int ERROR_NO_NETWORK = -200;
    public static final int ERROR_REQUEST_TIME_OUT = -202;

    private ErrorConstant() {
    }

    public static String getErrMsg(int code) {
        switch (code) {
            case ERROR_NO_NETWORK:
                return "无网络";
            case ERROR_REQUEST_TIME_OUT:
                return "请求超时";
            default:
                return "";
        }
    }
}
