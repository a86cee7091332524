// Stand-in for DBFlow's FlowManager (com.raizlabs.android.dbflow, obfuscated method names as the
// callers name them; DBFlow isn't served): the registry of the app's databases, which DBFlow fills
// from its generated database holders when it is initialised. This build has no generated holder
// and nothing initialises it, so no table is registered: every look-up answers as DBFlow does for
// a table that no database holds, and getContext as DBFlow does before init.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import app.core.Database2;
import app.core.ModelNotifier;

public final class FlowManager {
    private FlowManager() {
    }

    /** The context given at init; DBFlow was never initialised here. */
    public static Context getContext() {
        throw new IllegalStateException("You must provide a valid FlowConfig instance."
                + " We recommend calling init() in your application class.");
    }

    /** The writable database that holds the table. */
    public static Database2 n(Class<?> table) {
        throw notRegistered(table);
    }

    /** The table's name, as its model adapter gives it. */
    public static String getTableName(Class<?> table) {
        throw notRegistered(table);
    }

    /** The notifier of the database that holds the table. */
    public static ModelNotifier getModelNotifierForTable(Class<?> table) {
        throw notRegistered(table);
    }

    private static IllegalStateException notRegistered(Class<?> table) {
        return new IllegalStateException("Model object: " + table.getName()
                + " is not registered with a Database. Did you forget an annotation?");
    }
}
