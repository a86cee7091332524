package app.core;

import android.app.Activity;
import android.app.Dialog;

/**
 * The course offer shown over the compass chooser while the first course is locked. Stand-in: its
 * content is not known, so the dialog is empty.
 */
public final class CourseDialog extends Dialog {
    public CourseDialog(Activity activity) {
        super(activity);
    }
}
