package app.core;

/**
 * Stand-in for ANetwork's UnifiedRequestTask (Alibaba's ANet network SDK isn't served; the code
 * names it RequestTaskHolder in app.core): holds the request it runs.
 */
class RequestTaskHolder {
    RequestHolder requestTask;
}
