/*
 * Builds a small script runtime holding a module registry, an evaluator, a root scope bound to
 * that evaluator and a child scope.
 */
package app.core;

public final class EvaluationContext {
    /**
     * Field initialisers run in textual order, so bufferStore exists before rootScope uses it, and
     * rootScope exists before childScope is derived from it.
     */
    final ModuleRegistry moduleRegistry = new ModuleRegistry();
    final Evaluator bufferStore = new Evaluator();
    final Environment2 rootScope = new Environment2(null, this.bufferStore);
    final Environment2 childScope = this.rootScope.child();

    public EvaluationContext() {
        this.rootScope.assign("require", new RequireModule(this.moduleRegistry));
        this.moduleRegistry.register("internal.platform", PlatformModule::new);
        this.rootScope.assign("runtime.counter", new NumberValue(0.0d));
    }

    /**
     * Each entity is converted in turn, and only expressions and functions are evaluated in env;
     * the last completion is returned, or Completion.NORMAL when no statements are given.
     */
    public final Completion executeStatements(Environment2 env, com.google.android.gms.internal.measurement.cs... statements) {
        Completion completion = Completion.NORMAL;
        for (com.google.android.gms.internal.measurement.cs entity : statements) {
            completion = ValueConverter.fromEntity(entity);
            ArgValidator.checkScope(this.rootScope);
            if (completion instanceof ScriptExpression || (completion instanceof ScriptFunction)) {
                completion = this.bufferStore.evaluate(env, completion);
            }
        }
        return completion;
    }
}
