/*
 * Holds one scope of variable bindings, linked to parent scopes and sharing one Evaluator. Lookups
 * search outward from this scope. assign rebinds a name in the nearest scope that holds it, and
 * otherwise binds it here. A null value removes a binding, and names marked constant refuse later
 * writes in their scope.
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class EvalContext {
    /**
     * Bindings of this scope only; a null value is never stored, because writers remove the key
     * instead.
     */
    final Map values = new HashMap();
    /**
     * Names marked constant in this scope; only the keys matter.
     */
    final Map constants = new HashMap();
    public final EvalContext parent;
    final Evaluator evaluator;

    public EvalContext(EvalContext parent, Evaluator evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public final Completion evaluate(Completion expression) {
        return evaluator.evaluate(this, expression);
    }

    /**
     * Evaluates entries in index order and returns the last result. An empty list yields NORMAL,
     * and the first JumpCompletion stops the loop and is returned.
     */
    public final Completion evaluateList(ExpressionList expressions) {
        Completion result = Completion.NORMAL;
        Iterator iterator = expressions.indices();
        while (iterator.hasNext()) {
            int i = (Integer) iterator.next();
            result = evaluator.evaluate(this, expressions.get(i));
            if (result instanceof JumpCompletion) {
                break;
            }
        }
        return result;
    }

    public final EvalContext child() {
        return new EvalContext(this, evaluator);
    }

    public final boolean isDefined(String name) {
        if (values.containsKey(name)) {
            return true;
        }
        EvalContext parent = this.parent;
        return parent != null && parent.isDefined(name);
    }

    public final void assign(String name, Completion expression) {
        Map values = this.values;
        if (!values.containsKey(name)) {
            EvalContext parent = this.parent;
            if (parent != null && parent.isDefined(name)) {
                parent.assign(name, expression);
                return;
            }
        }
        // Only local names or names no ancestor holds get here, so constants are checked only in
        // this scope.
        if (constants.containsKey(name)) {
            return;
        }
        if (expression == null) {
            values.remove(name);
        } else {
            values.put(name, expression);
        }
    }

    public final void defineLocal(String name, Completion expression) {
        if (constants.containsKey(name)) {
            return;
        }
        if (expression == null) {
            values.remove(name);
        } else {
            values.put(name, expression);
        }
    }

    /**
     * Binds before marking, so the first definition goes through and later writes to this name
     * here are ignored.
     */
    public final void defineConstant(String name, Completion expression) {
        defineLocal(name, expression);
        constants.put(name, Boolean.TRUE);
    }

    public final Completion lookup(String name) {
        Map values = this.values;
        if (values.containsKey(name)) {
            return (Completion) values.get(name);
        }
        EvalContext parent = this.parent;
        if (parent != null) {
            return parent.lookup(name);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", name));
    }
}
