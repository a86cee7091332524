package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 引导布局的偏移 (px): left/top push the guide layout right/down, right/bottom push it left/up.
 * Written for the guide callers: only the members they use.
 */
public final class GuideOffset {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public GuideOffset(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Default-argument bridge: bits 1, 2, 4, 8 mark left, top, right, bottom as omitted (0).
    public GuideOffset(int left, int top, int right, int bottom, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : right,
                (mask & 8) != 0 ? 0 : bottom);
    }
}
