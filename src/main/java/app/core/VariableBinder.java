/*
 * Binds one value to the fixed key in a new child of the stored ScriptContext and returns that
 * child; each evaluate call creates a separate child.
 */
package app.core;

final class VariableBinder implements ValueBinder {

    private final ScriptContext factory;
    private final String key;

    public VariableBinder(ScriptContext factory, String key) {
        this.factory = factory;
        this.key = key;
    }

    @Override
    public final ScriptContext evaluate(ScriptValue value) {
        ScriptContext child = this.factory.createChild();
        child.setVariable(this.key, value);
        return child;
    }
}
