/*
 * Contract for testing a view against two separate conditions, a primary one and a secondary one.
 */
package app.core;

import android.view.View;

public interface ViewPredicate {
    boolean matchesPrimary(View view);

    boolean matchesSecondary(View view);
}
