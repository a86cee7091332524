package app.core;

import android.content.Context;
import android.view.View;

/** A click on a button of the ShanYan one-key login page, e.g. its "other login" button. */
public interface ShanYanClickListener {
    void onClick(Context context, View view);
}
