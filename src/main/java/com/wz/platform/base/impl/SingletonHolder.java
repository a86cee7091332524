/*
 * Holds one shared JsBridge for the whole process. INSTANCE is created when the class loads, and
 * the private constructor stops any other copy. The static getInstance and Companion.getInstance
 * return that same object, so every caller sees the last bridge that was set.
 */
package com.wz.platform.base.impl;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.JsBridge;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class SingletonHolder {

    public static final Companion Companion = new Companion(null);

    private static final SingletonHolder INSTANCE = new SingletonHolder();

    /**
     * This is null until setBridge is called, and each call replaces the earlier value.
     */
    private JsBridge bridge;

    public JsBridge getBridge() {
        return bridge;
    }

    public void setBridge(JsBridge bridge) {
        this.bridge = bridge;
    }

    public static SingletonHolder getInstance() {
        return INSTANCE;
    }

    private SingletonHolder() {
    }

    public static final class Companion {
        private Companion() {
        }

        public SingletonHolder getInstance() {
            return SingletonHolder.getInstance();
        }

        /**
         * The marker argument is ignored; this constructor only lets the Companion field be built
         * from outside.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
