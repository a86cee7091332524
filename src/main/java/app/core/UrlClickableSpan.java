package app.core;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import app.core.pe3;
import app.core.su6;

/**
 * Link span that reports its URL to a callback and draws it in blue without an underline.
 */
public final class UrlClickableSpan extends ClickableSpan {
  final Function1<String, su6> callback;
  final String url;

  UrlClickableSpan(Function1<? super String, su6> callBack, String url) {
    this.callback = (Function1<String, su6>) callBack;
    this.url = url;
  }

  @Override
  public void onClick(View view) {
    pe3.h(view, "view");
    if (view instanceof TextView) {
      ((TextView) view).setHighlightColor(0);
    }
    Function1<String, su6> function = this.callback;
    String str = this.url;
    // A null URL reaches the callback as an empty string.
    if (str == null) {
      str = "";
    }
    function.invoke(str);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    pe3.h(ds, "ds");
    super.updateDrawState(ds);
    ds.setColor(Color.parseColor("#5A9CFF"));
    ds.setUnderlineText(false);
  }
}
