/*
 * Click listener whose onClick does nothing; it keeps the PayActivity2 it was created with.
 */
package app.core;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

    final PayActivity2 owner;

    NoOpClickListener(PayActivity2 obj) {
        owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // 空实现
    }

}
