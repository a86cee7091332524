/*
 * Turns URLs found in a string into clickable links on a TextView and gives link touches a pressed
 * highlight. linkify runs findUrls over the text, and applyLinks wraps each URL in a
 * UrlClickableSpan that passes the URL to a callback, then installs one shared
 * HighlightLinkMovementMethod. That movement method maps each touch to a text offset, highlights
 * the link under the finger on down and move, and fires the span's click on up. A touch listener
 * attached on down clears the highlight when the gesture ends.
 */
package app.core;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LinkifyHelper {

  public static final LinkifyHelper INSTANCE = new LinkifyHelper();

  private LinkifyHelper() {
  }

  public static final void linkify(TextView textView, String str, Function1<? super String, Unit> callBack) {
    Intrinsics.checkNotNullParameter(textView, "textView");
    Intrinsics.checkNotNullParameter(str, "str");
    Intrinsics.checkNotNullParameter(callBack, "callBack");
    LinkifyHelper linkifyHelper = INSTANCE;
    linkifyHelper.applyLinks(textView, str, linkifyHelper.findUrls(str), callBack);
  }

  /**
   * Spans are placed at the first occurrence of each URL, so a URL that appears twice only gets a
   * link on its first copy. Any exception while building the spans drops all links and shows the
   * plain text instead.
   */
  private final void applyLinks(TextView textView, String text, String[] urls, Function1<? super String, Unit> callBack) {
    try {
      SpannableString spannableString = new SpannableString(text);
      if (urls != null) {
        if (urls.length != 0) {
          int length = urls.length;
          for (int i = 0; i < length; i++) {
            // Null slots in the array from findUrls are skipped here.
            if (!TextUtils.isEmpty(urls[i])) {
              String url = urls[i];
              UrlClickableSpan urlClickableSpan = new UrlClickableSpan(callBack, url);
              Intrinsics.checkNotNull(url);
              int start = kotlin.text.StringsKt.indexOf(text, url, 0, false);
              // INCLUSIVE_EXCLUSIVE lets text inserted at the link's start join the link, while
              // text added at its end does not.
              spannableString.setSpan(urlClickableSpan, start, url.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
          }
        }
      }
      MovementMethod highlightLinkMovementMethod = HighlightLinkMovementMethod.Companion.get();
      textView.setMovementMethod(highlightLinkMovementMethod);
      textView.setText(spannableString);
    } catch (Exception e) {
      textView.setText(text);
    }
  }

  public static final boolean isHttpLink(String str) {
    Intrinsics.checkNotNullParameter(str, "str");
    return kotlin.text.StringsKt.contains(str, "http", false);
  }

  public final String[] findUrls(String str) {
    Intrinsics.checkNotNullParameter(str, "str");
    // Matches an http, ftp or https scheme, a host of at least two dot-separated parts, and an
    // optional path. The path's last character cannot be a period, comma or colon, so a
    // sentence-ending period is left out of the match.
    Matcher matcher = Pattern.compile("(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?").matcher(str);
    int i = 0;
    // The array holds one slot per five characters of input, so a 100-character string gets 20
    // slots. The counter is advanced before each store, so the first match goes to index 1, and
    // slot 0 and any unused slots stay null.
    String[] urls = new String[str.length() / 5];
    while (matcher.find()) {
      i++;
      urls[i] = matcher.group();
    }
    return urls;
  }

  public static final class HighlightLinkMovementMethod extends LinkMovementMethod {
    /**
     * Holds the single instance handed out by MovementMethodProvider.get. It is shared by every
     * TextView that linkify sets up.
     */
    private static LinkMovementMethod sharedMethod;
    public static final MovementMethodProvider Companion = new MovementMethodProvider(null);

    public static final LinkMovementMethod getSharedMethod() {
      return sharedMethod;
    }

    public static final void setSharedMethod(LinkMovementMethod linkMovementMethod) {
      sharedMethod = linkMovementMethod;
    }

    public static final class MovementMethodProvider {

      private MovementMethodProvider() {
      }

      public MovementMethodProvider(DefaultConstructorMarker defaultConstructorMarker) {
        this();
      }

      // Lazily creates the shared instance on first use
      public final MovementMethod get() {
        if (getSharedMethod() == null) {
          setSharedMethod(new HighlightLinkMovementMethod());
        }
        return getSharedMethod();
      }
    }

    /**
     * Covers each span's range with a new background span of color 0 instead of removing the
     * earlier highlight span, and clears the text selection.
     */
    private final void clearHighlights(Spannable spannable, ClickableSpan[] spans) {
      for (ClickableSpan clickableSpan : spans) {
        spannable.setSpan(new BackgroundColorSpan(0), spannable.getSpanStart(clickableSpan), spannable.getSpanEnd(clickableSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.removeSelection(spannable);
      }
    }

    private final void attachTouchListener(TextView textView, Spannable spannable, ClickableSpan[] spans) {
      final HighlightLinkMovementMethod highlightLinkMovementMethod = this;
      // Each ACTION_DOWN on a link installs a new listener bound to that touch's spans, replacing
      // the previous one.
      textView.setOnTouchListener((view, motionEvent) -> onTouchHighlight(highlightLinkMovementMethod, spannable, spans, view, motionEvent));
    }

    private static final boolean onTouchHighlight(HighlightLinkMovementMethod highlightLinkMovementMethod, Spannable spannable, ClickableSpan[] spans, View view, MotionEvent motionEvent) {
      Intrinsics.checkNotNullParameter(highlightLinkMovementMethod, "this$0");
      Intrinsics.checkNotNullParameter(spannable, "$buffer");
      Intrinsics.checkNotNullParameter(spans, "$link");
      int action = motionEvent.getAction();
      // The view's touch listener sees later events of the gesture before the movement method
      // does. On up, cancel or outside, it clears the highlight of the spans captured at down.
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
        highlightLinkMovementMethod.clearHighlights(spannable, spans);
      }
      // Returning false never consumes the event, so the TextView still passes it on to the
      // movement method.
      return false;
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
      Intrinsics.checkNotNullParameter(textView, "widget");
      Intrinsics.checkNotNullParameter(spannable, "buffer");
      Intrinsics.checkNotNullParameter(motionEvent, "event");
      int action = motionEvent.getAction();
      if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_CANCEL) {
        return false;
      }
      int x = (int) motionEvent.getX();
      int y = (int) motionEvent.getY();
      // Moves the touch point into layout coordinates by removing padding and adding scroll. For
      // example, x 50 with left padding 10 and scrollX 0 gives 40. The layout then turns the point
      // into a character offset.
      int scrollX = (x - textView.getTotalPaddingLeft()) + textView.getScrollX();
      int scrollY = (y - textView.getTotalPaddingTop()) + textView.getScrollY();
      Layout layout = textView.getLayout();
      Intrinsics.checkNotNullExpressionValue(layout, "getLayout(...)");
      int lineForVertical = layout.getLineForVertical(scrollY);
      int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, scrollX);
      // Only spans covering that exact offset are found, and only the first one is highlighted or
      // clicked.
      ClickableSpan[] spans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
      Intrinsics.checkNotNull(spans);
      if (spans.length == 0) {
        Selection.removeSelection(spannable);
        // A touch away from any link clears the selection and returns false, leaving the event
        // unconsumed.
        return false;
      } else if (action != MotionEvent.ACTION_DOWN) {
        if (action != MotionEvent.ACTION_UP) {
          if (action == MotionEvent.ACTION_MOVE) {
            spannable.setSpan(new BackgroundColorSpan(-7829368), spannable.getSpanStart(spans[0]), spannable.getSpanEnd(spans[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Selection.setSelection(spannable, spannable.getSpanStart(spans[0]), spannable.getSpanEnd(spans[0]));
          }
        } else {
          // The click fires on up only if the finger is still over a link at that moment.
          spans[0].onClick(textView);
          spannable.setSpan(new BackgroundColorSpan(0), spannable.getSpanStart(spans[0]), spannable.getSpanEnd(spans[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          Selection.removeSelection(spannable);
        }
      } else {
        attachTouchListener(textView, spannable, spans);
        spannable.setSpan(new BackgroundColorSpan(-7829368), spannable.getSpanStart(spans[0]), spannable.getSpanEnd(spans[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(spannable, spannable.getSpanStart(spans[0]), spannable.getSpanEnd(spans[0]));
      }
      // Cancel on a link reaches here with no highlight change and relies on the listener set at
      // down to clear it.
      return true;
    }
  }
}
