package app.core;

/**
 * Stand-in for Google Play services measurement's event handler proxy (play-services-measurement isn't
 * served): the listener registered with the measurement service. No caller calls it, so it declares
 * nothing.
 */
interface MeasurementEventListener {
}
