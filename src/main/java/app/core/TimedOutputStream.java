/*
 * Wraps an OutputStream and feeds a request metric. Each successful write adds its byte count to
 * bytesWritten and pushes the running total into the metric. Any IOException from the wrapped
 * stream sets the response-completed value from timer.e(), passes the metric to
 * MetricErrors.logError and is rethrown unchanged. close records the byte count and a
 * request-completed value before closing the wrapped stream.
 */
package app.core;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream wrapper that records written bytes and timing on a request metric.
 */
public final class TimedOutputStream extends OutputStream {
    /**
     * Starts at -1, and close sends it to the metric only when a write has changed it.
     */
    long bytesWritten = -1L;
    private final OutputStream outputStream;
    /**
     * Not final and visible within the package, so code in the same package can replace the metric
     * after construction.
     */
    RequestMetricBuilder metric;
    private final Timer timer;

    public TimedOutputStream(OutputStream outputStream, RequestMetricBuilder metric, Timer timer) {
        this.outputStream = outputStream;
        this.metric = metric;
        this.timer = timer;
    }

    @Override
    public void close() throws IOException {
        long written = this.bytesWritten;
        if (written != -1L) {
            metric.setRequestBytes(written);
        }
        // Set before the wrapped close runs, so the completion value is recorded even when that
        // close throws.
        metric.setRequestCompletedMicros(timer.e());
        try {
            outputStream.close();
            return;
        } catch (IOException e) {
            metric.setResponseCompletedMicros(timer.e());
            MetricErrors.logError(metric);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            outputStream.flush();
            return;
        } catch (IOException e) {
            metric.setResponseCompletedMicros(timer.e());
            MetricErrors.logError(metric);
            throw e;
        }
    }

    @Override
    public void write(int value) throws IOException {
        try {
            outputStream.write(value);
            // The count changes only after the wrapped write returns, so a failed write adds
            // nothing.
            long total = bytesWritten += 1L;
            metric.setRequestBytes(total);
            return;
        } catch (IOException e) {
            metric.setResponseCompletedMicros(timer.e());
            MetricErrors.logError(metric);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        try {
            outputStream.write(buffer);
            long total = bytesWritten += (long) buffer.length;
            metric.setRequestBytes(total);
            return;
        } catch (IOException e) {
            metric.setResponseCompletedMicros(timer.e());
            MetricErrors.logError(metric);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            outputStream.write(buffer, offset, length);
            long total = bytesWritten += (long) length;
            metric.setRequestBytes(total);
            return;
        } catch (IOException e) {
            metric.setResponseCompletedMicros(timer.e());
            MetricErrors.logError(metric);
            throw e;
        }
    }
}
