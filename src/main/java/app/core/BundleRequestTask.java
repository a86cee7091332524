/*
 * Runs a provider request and posts the resulting Bundle to the service's handler as message what
 * 0, with the Bundle, or null, as obj. The session key and extras are read from the service when
 * run() executes, not when the task is built.
 */
package app.core;

import android.os.Bundle;
import android.os.Message;

import java.util.HashMap;

/**
 * A {@link Runnable} that requests a bundle from a provider and posts it to the service's handler.
 */
final class BundleRequestTask implements Runnable {
    final ProtocolPage service;
    final BundleProvider provider;
    final UserProfile request;
    final String action;
    final HashMap arguments;

    BundleRequestTask(ProtocolPage service, BundleProvider provider, UserProfile request,
            String action, HashMap arguments) {
        this.service = service;
        this.provider = provider;
        this.request = request;
        this.action = action;
        this.arguments = arguments;
    }

    @Override
    public final void run() {
        Bundle serviceResponse =
                provider.getBundle(request, action, service.session.key, arguments, service.session.extras);
        // A null response is still posted, so the handler must accept a message whose obj is null.
        Message responseMsg = service.handler
                .obtainMessage(0, serviceResponse == null ? null : serviceResponse);
        service.handler.sendMessage(responseMsg);
    }
}
