package app.core;

import android.text.style.ClickableSpan;

/**
 * Abstract base for clickable text spans that adds nothing to ClickableSpan.
 */
public abstract class ClickableLinkSpan extends ClickableSpan {
}
