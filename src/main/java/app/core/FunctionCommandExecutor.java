/*
 * Runs a command by looking its name up in the environment and calling the function bound to it
 * with the given arguments. It returns that function's Completion and throws
 * IllegalArgumentException when the name is absent or bound to something else.
 */
package app.core;

import java.util.List;

/**
 * Command executor that finds a predefined function by name and invokes it.
 */
public final class FunctionCommandExecutor extends CommandHandler {
    @Override
    public final Completion execute(String commandName, Environment2 environment, List arguments) {
        // Null and empty names are rejected before isDefined runs, so the environment never sees
        // them.
        if (commandName == null ||
            commandName.isEmpty() ||
            !environment.isDefined(commandName)) {
            throw new IllegalArgumentException(
                String.format("Command not found: %s", commandName));
        }
        var value = environment.lookup(commandName);
        // A null lookup result also fails this instanceof test and gets the "not defined" error.
        if (!(value instanceof FunctionBase)) {
            throw new IllegalArgumentException(
                String.format("Function %s is not defined", commandName));
        }
        var function = (FunctionBase)value;
        return function.call(environment, arguments);
    }
}
