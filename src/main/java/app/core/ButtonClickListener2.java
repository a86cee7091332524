/*
 * Click listener that passes the controller captured at construction to
 * ResultController.access$7800 on every click.
 */
package app.core;

import android.view.View;

final class ButtonClickListener2 implements View.OnClickListener {
    final ResultController owner;

    ButtonClickListener2(ResultController controller) {
        owner = controller;
    }

    @Override
    public final void onClick(View view) {
        ResultController.access$7800(owner);
    }
}
