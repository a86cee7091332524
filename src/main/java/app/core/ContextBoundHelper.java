package app.core;

import android.content.Context;

/**
 * Adds no behavior of its own to ContextHolder.
 */
public class ContextBoundHelper extends ContextHolder {
	public ContextBoundHelper(Context baseContext) {
		super(baseContext);
	}
}
