/*
 * User-defined function for the script interpreter. It stores parameter names, body statements and
 * the environment where it was defined, giving lexical scoping. On each call it binds arguments in
 * a fresh child environment and evaluates the body in order. A JumpCompletion ends the call with
 * its value, and reaching the end yields Completion.NORMAL.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ScriptFunction extends FunctionBase implements Invocable {
    protected final List argNames;
    protected final List body;
    protected Environment2 environment;

    /**
     * Copies the parameter and body lists but shares the same defining environment.
     */
    private ScriptFunction(ScriptFunction other) {
        super(other.name);
        this.argNames = new ArrayList(other.argNames.size());
        this.argNames.addAll(other.argNames);
        this.body = new ArrayList(other.body.size());
        this.body.addAll(other.body);
        this.environment = other.environment;
    }

    @Override
    public final Completion invoke(Environment2 caller, List args) {
        // A fresh child per call keeps each invocation's locals separate while outer variables
        // stay visible.
        Environment2 fenv = this.environment.child();
        for (int i = 0; i < this.argNames.size(); i++) {
            if (i < args.size()) {
                // Arguments are evaluated in the caller's environment. Missing ones become NORMAL
                // and extra ones are ignored. For example, with two parameters and one argument,
                // the second parameter is bound to NORMAL.
                fenv.defineLocal((String) this.argNames.get(i), caller.evaluate((Completion) args.get(i)));
            } else {
                fenv.defineLocal((String) this.argNames.get(i), Completion.NORMAL);
            }
        }
        for (Completion entry : (List<Completion>) body) {
            Completion result = fenv.evaluate(entry);
            // A RetryCompletion causes the statement to be evaluated exactly one more time.
            if (result instanceof RetryCompletion) {
                result = fenv.evaluate(entry);
            }
            // A JumpCompletion stops the body and its carried value becomes the call's result.
            if (result instanceof JumpCompletion) {
                return (((JumpCompletion) result).getValue());
            }
        }
        return Completion.NORMAL;
    }

    @Override
    public final Completion copy() {
        return new ScriptFunction(this);
    }

    public ScriptFunction(String name, List arguments, List body, Environment2 environment) {
        super(name);
        this.argNames = new ArrayList();
        this.environment = environment;
        if (!arguments.isEmpty()) {
            for (Completion argument : (List<Completion>) arguments) {
                // Parameter names are taken from the label of each argument node.
                this.argNames.add(argument.getLabel());
            }
        }
        this.body = new ArrayList(body);
    }
}
