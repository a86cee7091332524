package app.core;

/**
 * Stand-in for the UnionPay SDK's delayed-task host (UnionPay isn't served, the code names it
 * app.core.DelayedTaskHost): holds the callback (a TaskCallback) that its handler callback,
 * MessageHandlerCallback2, fires.
 */
public class DelayedTaskHost {
    Object callback;
}
