/*
 * Wraps a base JUnit Statement in each rule, in iteration order. The last rule applied ends up
 * outermost. Evaluating the statement runs the whole chain.
 */
package app.core;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import java.util.Iterator;

import org.junit.runner.Description;

public class RuleChainStatement extends Statement {
    private final Statement statement;

    public RuleChainStatement(Statement base, Iterable<TestRule> rules, Description description) {
        statement = applyRules(base, rules, description);
    }

    /**
     * Example: rules [A, B] give B.apply(A.apply(base)), so B's behaviour encloses A's.
     */
    private static Statement applyRules(Statement statement, Iterable<TestRule> rules, Description description) {
        Iterator<TestRule> it = rules.iterator();
        Statement current = statement;
        while (it.hasNext()) {
            current = it.next().apply(current, description);
        }
        return current;
    }

    @Override
    public void evaluate() throws Throwable {
        statement.evaluate();
    }
}
