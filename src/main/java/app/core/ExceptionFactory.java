/*
 * Creates and returns a new InspectionCompanion.UninitializedPropertyMapException on each call,
 * leaving throwing it to the caller.
 */
package app.core;

import android.view.inspector.InspectionCompanion;

public final class ExceptionFactory {
    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
