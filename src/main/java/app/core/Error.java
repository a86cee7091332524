package app.core;

/** Why a request got no answer from the server (no network, time-out, ...), as ResultCallback5 reports it. */
public class Error extends Exception {
    public Error(String message) {
        super(message);
    }

    public Error(String message, Throwable cause) {
        super(message, cause);
    }
}
