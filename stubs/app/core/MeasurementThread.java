package app.core;

/**
 * Stand-in for Google Play services measurement's worker thread (play-services-measurement isn't
 * served): a named thread that runs the given work.
 */
final class MeasurementThread extends Thread {
    MeasurementThread(Runnable work, String name) {
        super(work, name);
    }
}
