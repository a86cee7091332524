package app.core;

/**
 * Stand-in for the UnionPay SDK's task callback (UnionPay isn't served, the code names it
 * app.core.TaskCallback): what MessageHandlerCallback2 fires when its delayed task comes due.
 */
public interface TaskCallback {
    void onTrigger();
}
