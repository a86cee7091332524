package app.core;

/**
 * Stand-in for the UnionPay TSM SDK's request options (UnionPay isn't served, the code names it
 * app.core.UnionPayOptions): accepted by UnionPayRequestRunner's constructor, which doesn't read it.
 */
public class UnionPayOptions {
}
