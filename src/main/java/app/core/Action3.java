/*
 * Abstract base for an action whose only member, execute, subclasses implement.
 */
package app.core;

public abstract class Action3 {
    /**
     * 事件执行
     */
    public abstract void execute();
}
