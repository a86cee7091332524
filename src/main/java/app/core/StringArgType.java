/*
 * Flag type whose coerce keeps String values and turns any other value, including null, into null.
 */
package app.core;

final class StringArgType extends BooleanFlag {
    StringArgType(FlagsBuilder builder, String name, String desc, boolean multiple) {
        super(builder, name, desc, true, null);
    }

    @Override
    final Object coerce(Object o) {
        if (o instanceof String) {
            return (String) o;
        }
        return null;
    }
}
