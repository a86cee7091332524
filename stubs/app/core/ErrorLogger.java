package app.core;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stand-in for the Alipay security SDK's log utility, which the code names app.core.ErrorLogger
 * (the Alipay SDK isn't served): gives a throwable's stack trace as text.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static String getStackTrace(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
