/*
 * Copies an existing ContentInfo into a new builder so its fields can be changed.
 */
package app.core;

import android.view.ContentInfo;

public final class ContentInfos {
    public static ContentInfo.Builder toBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
