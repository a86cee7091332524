/*
 * Abstract dispatcher whose enqueue takes a request, an Executor and a listener; Request and
 * Listener are empty base types.
 */
package app.core;

import java.util.concurrent.Executor;

public abstract class RequestDispatcher {

    public abstract static class Request {

    }

    public abstract static class Listener {

    }

    public abstract void enqueue(Request request, Executor executor, Listener listener);
}
