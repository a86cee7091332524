/*
 * A text span that runs the supplied callback when tapped. It keeps the default clickable styling
 * except for the underline.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class ClickableTextSpan extends ClickableSpan {
    private final Function0<Unit> click;
    public ClickableTextSpan(Function0<Unit> click) {
        super();
        this.click = click;
    }

    @Override
    public void onClick(View widget) {
        this.click.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // This must run after super, because the default span turns the underline on and this line
        // turns it back off.
        ds.setUnderlineText(false);
    }
}
