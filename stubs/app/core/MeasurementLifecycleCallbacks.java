package app.core;

/**
 * Stand-in for Google Play services measurement's activity lifecycle callbacks of the client engine
 * (play-services-measurement isn't served): holds the engine that its activity tasks report to.
 */
final class MeasurementLifecycleCallbacks {
    final MeasurementService owner;

    MeasurementLifecycleCallbacks(MeasurementService owner) {
        this.owner = owner;
    }
}
