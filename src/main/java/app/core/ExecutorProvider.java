/*
 * Supplies an executor that runs submitted tasks one at a time on a single background thread,
 * wrapped in DelegatingExecutor.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

abstract class ExecutorProvider {

    static Executor createExecutor() {
        return new DelegatingExecutor(Executors.newSingleThreadExecutor());
    }
}
