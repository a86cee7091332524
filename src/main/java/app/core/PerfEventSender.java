/*
 * Sends event messages through a Google datatransport Transport, creating the transport lazily on
 * first use from a provided TransportFactory. sendEvent calls ensureTransport first; if no factory
 * is available yet it logs a warning and drops the event, and the next call tries again.
 */
package app.core;

import javax.inject.Provider;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;

final class PerfEventSender {

    private final String transportName;

    private final Provider<TransportFactory> transportFactory;

    private Transport<com.google.firebase.perf.v1.g> transport;

    private static final AppLogger2 LOGGER = AppLogger2.getInstance();

    PerfEventSender(
            Provider<TransportFactory> provider, String transportName) {
        this.transportName = transportName;
        this.transportFactory = provider;
    }

    private boolean ensureTransport() {
        if (this.transport == null) {
            TransportFactory factory = this.transportFactory.get();
            // A null factory leaves transport null, so the lookup is retried on the next send;
            // once built, the transport is reused and the provider is not asked again. Messages
            // are encoded under the "proto" name by serializing each one to bytes.
            if (factory != null) {
                transport =
                        factory.getTransport(
                                this.transportName,
                                com.google.firebase.perf.v1.g.class,
                                Encoding.of("proto"),
                                com.google.protobuf.a::toByteArray);
            } else {
                LOGGER.logWarn("Flg TransportFactory is not available at the moment");
            }
        }
        return this.transport != null;
    }

    @WorkerThread
    public void sendEvent(@NonNull com.google.firebase.perf.v1.g event) {
        if (!ensureTransport()) {
            LOGGER.logWarn("Unable to dispatch event because Flg Transport is not available");
            return;
        }

        this.transport.send(Event.ofData(event));
    }
}
