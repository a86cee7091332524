/*
 * Abstract base that only marks its subclasses as Statement2 implementations and adds no members.
 */
package app.core;

public abstract class BaseBinding implements Statement2 {
}
