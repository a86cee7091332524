/*
 * Predicate deciding whether a given View is accepted or rejected.
 */
package app.core;

import android.view.View;

public interface ViewFilter {
    boolean accept(View view);
}
