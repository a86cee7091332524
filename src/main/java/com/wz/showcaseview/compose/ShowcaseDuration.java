/*
 * Holds two immutable int values, width and height, that are set once in the constructor, with a
 * shared default of 700 for both.
 */
package com.wz.showcaseview.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 设置引导图消失或出现时的动画间隔
 */
@StabilityInferred(parameters = 0)
public final class ShowcaseDuration {
    private final int width;

    private final int height;

    public ShowcaseDuration(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    /**
     * One shared instance; the class has no setters, so handing it to every caller cannot let one
     * caller change another's value.
     */
    private static final ShowcaseDuration DEFAULT = new ShowcaseDuration(700, 700);

    public static final class Companion {
        private Companion(){}

        /**
         * Delegates to the static getDefault, so ShowcaseDuration.Companion.getDefault() and
         * ShowcaseDuration.getDefault() return the same object.
         */
        public final ShowcaseDuration getDefault() {
            return ShowcaseDuration.getDefault();
        }

        /**
         * The marker argument is ignored; it only gives this constructor a public signature
         * distinct from the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final ShowcaseDuration getDefault() {
        return DEFAULT;
    }

    public static final Companion Companion = new Companion(null);
}
