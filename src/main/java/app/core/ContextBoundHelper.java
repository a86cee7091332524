package app.core;

import android.content.Context;

/**
 * Adds no behavior of its own to ContextWrapper.
 */
public class ContextBoundHelper extends android.content.ContextWrapper {
	public ContextBoundHelper(Context baseContext) {
		super(baseContext);
	}
}
