/*
 * Turns each view click into a call to the wrapped ClickAction's perform().
 */
package app.core;

import android.view.View;

final class ClickForwarder implements View.OnClickListener {
	final ClickAction owner;

	ClickForwarder(ClickAction clickAction) {
		this.owner = clickAction;
	}

	@Override
	public final void onClick(View view) {
		this.owner.perform();
	}
}
