package app.core;

/**
 * Function that takes any number of arguments.
 */
public interface VarargFunction<R> extends Function<R>, FunctionBase<R> {
  R invoke(Object... args);
}
