package app.core;

/**
 * Stand-in for a RenderNode blur library's RenderableNode (the library isn't served): the type of
 * a node that draws through an android.graphics.RenderNode; no caller calls a member of it.
 */
public interface RenderableNode {
}
