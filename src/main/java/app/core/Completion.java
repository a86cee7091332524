/*
 * Defines the value type an evaluator passes around, with shared constants for normal flow,
 * undefined, three jump kinds, both booleans and the empty string, plus accessors every value must
 * provide.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public interface Completion {
    /**
     * NORMAL and UNDEFINED are separate objects of the same class, so only an identity check with
     * == can tell them apart.
     */
    Completion NORMAL = new UndefinedValue();
    Completion UNDEFINED = new UndefinedValue();
    Completion CONTINUE = new JumpCompletion("continue");
    Completion BREAK = new JumpCompletion("break");
    Completion RETURN = new JumpCompletion("return");
    Completion TRUE = new BooleanValue(Boolean.TRUE);
    Completion FALSE = new BooleanValue(Boolean.FALSE);
    Completion EMPTY_STRING = new StringValue("");

    Double getNumber();

    Completion unwrap();

    Completion invoke(String name, EvalContext context, List args);


    String getLabel();

    Boolean getBooleanValue();

    Iterator propertyIterator();
}
