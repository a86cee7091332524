/*
 * Declares one JUnit hook that filters a Request and may throw NoTestsRemainException.
 */
package app.core;

import org.junit.runner.Request;
import org.junit.runner.manipulation.NoTestsRemainException;

public interface TestFilter {
  void filter(Request request) throws NoTestsRemainException;
}
