/*
 * Mutable holder pairing an integer type with an untyped payload; callers get fresh instances
 * through the shared Factory and then set both fields, with no validation or copying on either
 * setter.
 */
package com.velviria.chatroom.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AudioState {

    /**
     * Starts at 0 until setType is called; no range is enforced.
     */
    private int type;
    /**
     * Starts null; any object is accepted and returned as the same reference.
     */
    private Object payload;

    /**
     * Single static factory shared by all callers; it has no state of its own.
     */
    public static final Factory Companion = new Factory(null);

    public final Object getPayload() {
        return payload;
    }

    public final int getType() {
        return type;
    }

    public final void setPayload(Object obj) {
        this.payload = obj;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public AudioState() {
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Each call builds a new, independent instance, so no state leaks between states created
         * here.
         */
        public final AudioState create() {
            return new AudioState();
        }

        /**
         * Public entry point that only delegates to the private no-argument constructor; the
         * marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
