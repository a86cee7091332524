package app.core;

public interface FunctionWithArity<R> extends BaseFunction<R> {
    int getArity();
}
