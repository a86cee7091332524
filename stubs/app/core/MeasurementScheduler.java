package app.core;

/**
 * Stand-in for Google Play services measurement's worker scheduler (play-services-measurement isn't
 * served): the owner a measurement thread factory is made for. No caller calls it, so it declares
 * nothing.
 */
final class MeasurementScheduler {
}
