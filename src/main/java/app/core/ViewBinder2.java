/*
 * Single-method contract that takes a View together with its Context.
 */
package app.core;

import android.content.Context;
import android.view.View;

public interface ViewBinder2 {
   void bindView(Context context, View view);
}
