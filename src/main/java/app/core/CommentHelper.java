package app.core;

import android.app.Activity;

/**
 * Stand-in for the talisman comments page, which this app does not have: there is no page to
 * open and no comment entry to show or hide.
 */
public class CommentHelper {

    public static void openComments(Activity activity) {
    }

    public static void setCommentVisible(Activity activity, boolean visible) {
    }
}
