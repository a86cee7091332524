/*
 * A rule-style hook: given a JUnit Statement and its Description, it returns the Statement to run
 * in their place.
 */
package app.core;

import org.junit.runners.model.Statement;
import org.junit.runner.Description;

/**
 * 可应用于测试各个规则的接口
 *
 */
public interface TestRuleApplier {

    Statement apply(Statement statement, Description description);
}
