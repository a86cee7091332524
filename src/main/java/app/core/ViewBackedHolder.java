/*
 * Holder around an item view that adds no members beyond its parents.
 */
package app.core;

import android.view.View;

public class ViewBackedHolder extends ViewHolderBase implements ConfigurableSource {
    public ViewBackedHolder(View itemView) {
        super(itemView);
    }
}
