/*
 * Prepares the measurement through its controller and runs every callback registered on the host.
 * It then checks that it is off the main thread and that the measurement is submitted, and
 * delivers it once to each distinct target URI. Preparation and callbacks happen before either
 * check.
 */
package app.core;

import android.net.Uri;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Delivers a submitted measurement to each of its targets once per URI.
 */
final class MeasurementDeliverTask implements Runnable {
    /**
     * The Tracker.
     */
    final TaskHost tracker;
    /**
     * The measurement.
     */
    final ServiceImpl measurement;

    MeasurementDeliverTask(TaskHost track, ServiceImpl hit) {
        tracker = track;
        measurement = hit;
    }

    @Override
    public final void run() {
        this.measurement.getController().prepare(this.measurement);
        for (Callback3 callback : (List<Callback3>) TaskHost.getCallbacks(this.tracker)) {
            callback.handle();
        }

        ServiceImpl measurement = this.measurement;
        ErrorUtils.checkNotMainThread("deliver should be called from worker thread");
        ErrorUtils.checkState(measurement.isSubmitted(),
                "Measurement must be submitted");
        List<DeliveryTarget> targets = measurement.getTargets();
        if (targets.isEmpty()) {
            return;
        }
        // Duplicates are found by Uri equality, so targets with equal URIs get one delivery, to
        // whichever comes first in the list.
        Set<Uri> set = new HashSet<Uri>();
        for (DeliveryTarget target : targets) {
            Uri uri = target.getUri();
            if (set.contains(uri)) {
                continue;
            }
            set.add(uri);
            target.deliver(measurement);
        }
    }
}
