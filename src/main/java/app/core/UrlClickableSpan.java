/*
 * Clickable text span that passes its URL to a callback when tapped and draws the link in a fixed
 * blue with no underline.
 */
package app.core;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UrlClickableSpan extends ClickableSpan {
  final Function1<String, Unit> callback;
  final String url;

  UrlClickableSpan(Function1<? super String, Unit> callBack, String url) {
    this.callback = (Function1<String, Unit>) callBack;
    this.url = url;
  }

  @Override
  public void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Clears the host TextView's highlight color before the callback runs.
    if (view instanceof TextView) {
      ((TextView) view).setHighlightColor(0);
    }
    Function1<String, Unit> function = this.callback;
    String str = this.url;
    // A null URL reaches the callback as an empty string, so the callback never receives null.
    if (str == null) {
      str = "";
    }
    function.invoke(str);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    Intrinsics.checkNotNullParameter(ds, "ds");
    super.updateDrawState(ds);
    ds.setColor(Color.parseColor("#5A9CFF"));
    ds.setUnderlineText(false);
  }
}
