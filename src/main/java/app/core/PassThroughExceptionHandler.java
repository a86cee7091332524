package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

// A job that is not cancelled when one of its children fails.
final class PassThroughExceptionHandler extends JobImpl {
    public PassThroughExceptionHandler(Job parent) {
        super(parent);
    }

    /**
     * Returning false keeps a failing child from cancelling this job or its siblings.
     */
    @Override
    public boolean childCancelled(Throwable exception) {
        return false;
    }
}
