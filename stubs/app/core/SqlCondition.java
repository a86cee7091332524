package app.core;

/**
 * Stand-in for DBFlow's SQLOperator as change listeners receive it (DBFlow isn't served): one
 * condition of a changed row; the listeners get it as a type only.
 */
public interface SqlCondition {
}
