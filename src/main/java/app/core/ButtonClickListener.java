/*
 * Click listener that passes every click to ResultController.access$7200 on the controller given
 * at construction.
 */
package app.core;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
    final ResultController this$0;

    ButtonClickListener(ResultController resultController) {
        this.this$0 = resultController;
    }

    @Override
    public final void onClick(View v) {
        ResultController.access$7200(this.this$0);
    }
}
