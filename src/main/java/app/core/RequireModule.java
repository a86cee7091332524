/*
 * Implements a require function for a script environment. It evaluates its single argument to a
 * module name and returns the cached module if there is one. Otherwise it builds the module with
 * the matching factory from ApiRegistry. Unknown names yield Completion.NORMAL.
 */
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireModule extends FunctionBase {

    private final ApiRegistry apiRegistry;
    final Map loadedModules = new HashMap();

    public RequireModule(ApiRegistry apiRegistry) {
        super("require");
        this.apiRegistry = apiRegistry;
    }

    @Override
    public final Completion call(Environment2 environment, List args) {
        // The single-argument rule is enforced before args.get(0) is read.
        ArgChecks.checkArgCount("require", 1, args);
        String moduleName = environment.evaluate((Completion) args.get(0)).getLabel();

        // A cached module is returned without calling its factory again.
        if (this.loadedModules.containsKey(moduleName)) {
            return (Completion) this.loadedModules.get(moduleName);
        }

        Map<String, Callable<? extends Completion>> registry = this.apiRegistry.factories;
        Completion module;

        if (registry.containsKey(moduleName)) {
            try {
                // Any exception from a factory is rethrown as IllegalStateException whose message
                // names the module.
                module = (Completion) ((Callable) registry.get(moduleName)).call();
            } catch (Exception exception) {
                throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(moduleName)));
            }
        } else {
            module = Completion.NORMAL;
        }

        // Only FunctionBase results are cached; other results, including NORMAL for unknown names,
        // are produced again on each require.
        if (module instanceof FunctionBase) {
            this.loadedModules.put(moduleName, (FunctionBase) module);
        }

        return module;
    }
}
