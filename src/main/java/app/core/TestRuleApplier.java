package app.core;

import org.junit.runner.Description;

/**
 * 可应用于测试各个规则的接口
 *
 */
public interface TestRuleApplier {

    /**
     * Returns a statement that wraps the given one with this rule's behaviour.
     */
    Statement3 apply(Statement3 statement, Description description);
}
